// Stand-in for JShare (cn.jiguang.share), which Maven does not serve: no share service is reached.
package cn.jiguang.share.android.api;

import android.content.Context;

public class JShareInterface {
    public static void init(Context context, PlatformConfig config) {
    }

    public static void setDebugMode(boolean debug) {
    }
}
