// Stand-in for JShare (cn.jiguang.share), which Maven does not serve: the content of a share (the app sets none).
package cn.jiguang.share.android.api;

public class ShareParams {
}
