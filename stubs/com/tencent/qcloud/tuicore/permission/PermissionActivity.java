// Stand-in for TUICore (com.tencent.qcloud.tuicore), which Maven does not serve: its permission activity, here a plain
// Activity.
package com.tencent.qcloud.tuicore.permission;

import android.app.Activity;

public class PermissionActivity extends Activity {
}
