// Stand-in for JShare (cn.jiguang.share), which Maven does not serve: the platforms' keys, unused here.
package cn.jiguang.share.android.api;

public class PlatformConfig {
    public PlatformConfig setWechat(String appId, String appSecret) {
        return this;
    }
}
