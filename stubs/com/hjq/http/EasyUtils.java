// Stand-in for EasyHttp (com.hjq.http), which Maven does not serve: its thread helper.
package com.hjq.http;

import android.os.Looper;

public final class EasyUtils {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
