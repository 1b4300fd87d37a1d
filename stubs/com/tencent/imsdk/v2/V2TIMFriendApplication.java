// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose served aar needs Android-only native code.
package com.tencent.imsdk.v2;

public class V2TIMFriendApplication {
    private final String userID;
    private final String addWording;

    /** Stand-in constructor, for V2TIMFriendshipManager.addApplicationForTest. */
    public V2TIMFriendApplication(String userID, String addWording) {
        this.userID = userID;
        this.addWording = addWording;
    }

    public String getUserID() {
        return userID;
    }

    public String getAddWording() {
        return addWording;
    }
}
