// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), which Maven does not serve: one wheel of the
// given items; OK hands the picked position and item to the listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.List;

public class OptionPicker extends ModalDialog {
    private final NumberPicker wheel;
    private List<?> data;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheel = addWheel();
    }

    public void setData(List<?> data) {
        this.data = data;
        String[] labels = new String[data.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(data.get(i));
        fill(wheel, labels);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        if (listener != null) listener.onOptionPicked(wheel.getValue(), data.get(wheel.getValue()));
    }
}
