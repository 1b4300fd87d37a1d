// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose served aar needs Android-only native code:
// in-process only. There is no IM login: getLoginUser returns what setLoginUserForTest set, logout clears it.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private String loginUser;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** Stand-in: the signed-in IM user. */
    public void setLoginUserForTest(String userID) {
        loginUser = userID;
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }
}
