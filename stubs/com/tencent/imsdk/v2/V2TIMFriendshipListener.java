// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose served aar needs Android-only native code.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMFriendshipListener {
    public void onFriendListAdded(List<V2TIMFriendInfo> users) {
    }

    public void onFriendApplicationListAdded(List<V2TIMFriendApplication> applicationList) {
    }
}
