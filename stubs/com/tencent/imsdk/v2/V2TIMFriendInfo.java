// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose served aar needs Android-only native code.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    private final String userID;
    private final V2TIMUserFullInfo userProfile;

    /** Stand-in constructor, for V2TIMFriendshipManager.addFriendForTest. */
    public V2TIMFriendInfo(String userID, String faceUrl) {
        this.userID = userID;
        userProfile = new V2TIMUserFullInfo(faceUrl);
    }

    public String getUserID() {
        return userID;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return userProfile;
    }
}
