// Stand-in for AndroidPicker (com.github.gzuliyujiang.dialog), which Maven does not serve: button text colours.
package com.github.gzuliyujiang.dialog;

import android.graphics.Color;

public class DialogColor {
    int cancelTextColor = Color.GRAY;
    int okTextColor = Color.BLACK;

    public DialogColor cancelTextColor(int color) {
        cancelTextColor = color;
        return this;
    }

    public DialogColor okTextColor(int color) {
        okTextColor = color;
        return this;
    }
}
