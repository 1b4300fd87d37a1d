// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose served aar needs Android-only native code.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    private final String faceUrl;

    V2TIMUserFullInfo(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
