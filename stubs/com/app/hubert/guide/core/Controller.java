// Stand-in for NewbieGuide (com.app.hubert.guide): adds each page's overlay to the decor view in turn; a label not
// set to always show is shown once (SharedPreferences).
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

public class Controller {
    private final Builder builder;
    private View overlay;
    private int index;

    Controller(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        SharedPreferences prefs = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if (!builder.alwaysShow && prefs.getBoolean(builder.label, false)) return;
        prefs.edit().putBoolean(builder.label, true).apply();
        index = 0;
        showPage();
    }

    private void showPage() {
        if (index >= builder.pages.size()) return;
        overlay = builder.pages.get(index).createView(builder.activity, () -> {
            remove();
            index++;
            showPage();
        });
        ((ViewGroup) builder.activity.getWindow().getDecorView()).addView(overlay,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void remove() {
        if (overlay != null) ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
    }
}
