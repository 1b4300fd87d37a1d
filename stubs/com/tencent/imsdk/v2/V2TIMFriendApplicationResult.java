// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose served aar needs Android-only native code:
// every application the stand-in holds is unread, as the app marks none read.
package com.tencent.imsdk.v2;

public class V2TIMFriendApplicationResult {
    private final int unreadCount;

    V2TIMFriendApplicationResult(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
