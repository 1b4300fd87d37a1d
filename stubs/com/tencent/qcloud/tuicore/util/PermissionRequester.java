// Stand-in for TUICore (com.tencent.qcloud.tuicore), which Maven does not serve: only its nested permission activity
// is referenced, here a plain Activity.
package com.tencent.qcloud.tuicore.util;

import android.app.Activity;

public class PermissionRequester {
    public static class PermissionActivity extends Activity {
    }
}
