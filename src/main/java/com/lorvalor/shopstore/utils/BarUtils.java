package com.lorvalor.shopstore.utils;

import android.content.res.Resources;

public class BarUtils {

    /**
     * Height in pixels of the system status bar, 0 when the system does not define it.
     */
    public static int getStatusBarHeight() {
        // System resources give the platform's value, unaffected by the app's own resources or
        // theme.
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
