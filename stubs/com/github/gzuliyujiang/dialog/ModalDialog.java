// Stand-in for AndroidPicker (com.github.gzuliyujiang.dialog), which Maven does not serve: a dialog with a cancel
// button, a title and an OK button above a row of wheels; OK calls onOk, both buttons close it.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class ModalDialog extends Dialog {
    private final TextView cancelView;
    private final TextView titleView;
    private final TextView okView;
    private final LinearLayout body;

    protected ModalDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelView = button(activity, "取消", DialogConfig.color.cancelTextColor);
        cancelView.setOnClickListener(v -> dismiss());
        okView = button(activity, "确定", DialogConfig.color.okTextColor);
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        LinearLayout header = new LinearLayout(activity);
        header.addView(cancelView);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        header.addView(okView);
        body = new LinearLayout(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(header);
        root.addView(body);
        setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(DialogConfig.style == 0 ? Gravity.BOTTOM : Gravity.CENTER);
    }

    private static TextView button(Activity activity, String text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setPadding(40, 30, 40, 30);
        return view;
    }

    protected abstract void onOk();

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(getContext());
        body.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected static void fill(NumberPicker wheel, String[] labels) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getOkView() {
        return okView;
    }
}
