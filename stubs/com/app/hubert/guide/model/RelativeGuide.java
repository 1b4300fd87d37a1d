// Stand-in for NewbieGuide (com.app.hubert.guide): a layout shown beside a highlight, on the side given by gravity.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class RelativeGuide {
    private final int layout;
    private final int gravity;
    private final int padding;

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    protected void onLayoutInflated(View view) {
    }

    View inflate(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        parent.addView(view);
        onLayoutInflated(view);
        return view;
    }

    void place(View view, RectF highlight) {
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        float x = highlight.left;
        float y = highlight.bottom + padding;
        if (gravity == Gravity.TOP) {
            y = highlight.top - padding - h;
        } else if (gravity == Gravity.LEFT || gravity == Gravity.RIGHT) {
            x = gravity == Gravity.LEFT ? highlight.left - padding - w : highlight.right + padding;
            y = highlight.top;
        }
        view.layout((int) x, (int) y, (int) x + w, (int) y + h);
    }
}
