// Stand-in for com.jimmysun.guide, which Maven does not serve: a full-screen dialog that darkens the screen around the
// highlighted view's bounds; a tap on the highlight calls the click listener, any other tap closes it unless told not to.
package com.jimmysun.guide;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public class GuideManager {
    private final Dialog dialog;
    private View target;
    private View.OnClickListener listener;
    private boolean canceledOnTouch = true;
    private final RectF rect = new RectF();

    public GuideManager(Context context) {
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        Paint outline = new Paint();
        outline.setStyle(Paint.Style.STROKE);
        outline.setColor(Color.WHITE);
        outline.setStrokeWidth(4);
        Paint shade = new Paint();
        shade.setColor(0xB3000000);
        dialog.setContentView(new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                int[] origin = new int[2];
                int[] at = new int[2];
                getLocationOnScreen(origin);
                target.getLocationOnScreen(at);
                rect.set(at[0] - origin[0], at[1] - origin[1],
                        at[0] - origin[0] + target.getWidth(), at[1] - origin[1] + target.getHeight());
                canvas.drawRect(0, 0, getWidth(), rect.top, shade);
                canvas.drawRect(0, rect.bottom, getWidth(), getHeight(), shade);
                canvas.drawRect(0, rect.top, rect.left, rect.bottom, shade);
                canvas.drawRect(rect.right, rect.top, getWidth(), rect.bottom, shade);
                canvas.drawRect(rect, outline);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_UP) return true;
                if (listener != null && rect.contains(event.getX(), event.getY())) {
                    listener.onClick(target);
                } else if (canceledOnTouch) {
                    dismiss();
                }
                return true;
            }
        });
    }

    public GuideManager highlightViewInRect(View view) {
        target = view;
        return this;
    }

    public GuideManager setCanceledOnTouch(boolean cancel) {
        canceledOnTouch = cancel;
        return this;
    }

    public GuideManager setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
