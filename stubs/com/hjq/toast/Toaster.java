// Stand-in for Toaster (com.hjq.toast), which Maven does not serve: shows an android.widget.Toast on the main
// thread, its view made by the IToastStyle given.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

public final class Toaster {
    private static Application application;
    private static IToastStyle<?> style;

    public static void init(Application app) {
        application = app;
    }

    public static void setStyle(IToastStyle<?> toastStyle) {
        style = toastStyle;
    }

    public static void show(CharSequence text) {
        Runnable show = () -> {
            // Without setStyle this throws; Toaster's init sets a default style.
            View view = style.createView(application);
            ((TextView) view.findViewById(android.R.id.message)).setText(text);
            Toast toast = new Toast(application);
            toast.setView(view);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
