// Stand-in for ShadowLayout (com.lihang), which Maven does not serve: a plain FrameLayout that shows its
// children, with a gradient background where the code sets one.
package com.lihang;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shadow, corner and stroke attributes are ignored here, unlike ShadowLayout, which draws them.
 */
public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGradientColor(int startColor, int endColor) {
        setGradientColor(0, startColor, endColor);
    }

    public void setGradientColor(int angle, int startColor, int endColor) {
        GradientDrawable.Orientation orientation = angle == 90 ? GradientDrawable.Orientation.BOTTOM_TOP
                : angle == 180 ? GradientDrawable.Orientation.RIGHT_LEFT
                : angle == 270 ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.LEFT_RIGHT;
        setBackground(new GradientDrawable(orientation, new int[]{startColor, endColor}));
    }
}
