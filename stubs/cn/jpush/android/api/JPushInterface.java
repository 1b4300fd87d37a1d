// Stand-in for JPush (cn.jpush.android), which Maven does not serve: no push service is reached; setAlias keeps the
// alias asked for in JPushInterface.alias.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static String alias;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
