// Stand-in for JShare's WeChat module (cn.jiguang.share.wechat), which Maven does not serve: the base of the app's
// WXEntryActivity, which the WeChat app starts; here a plain Activity.
package cn.jiguang.share.wechat;

import android.app.Activity;

public class WeChatHandleActivity extends Activity {
}
