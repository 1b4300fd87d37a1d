// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose served aar needs Android-only native code:
// friends and friend applications are kept in memory, added through the stand-in's own addFriendForTest and
// addApplicationForTest, which notify the listeners. Callbacks run on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMFriendshipManager {
    private final List<V2TIMFriendInfo> friends = new ArrayList<>();
    private final List<V2TIMFriendApplication> applications = new ArrayList<>();
    private final List<V2TIMFriendshipListener> listeners = new ArrayList<>();

    V2TIMFriendshipManager() {
    }

    /**
     * Answers the list even when no user is logged in, unlike the IM SDK, which fails such a call
     * with an error.
     */
    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> list = new ArrayList<>(friends);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(list));
    }

    public void addFriendListener(V2TIMFriendshipListener listener) {
        listeners.add(listener);
    }

    public void removeFriendListener(V2TIMFriendshipListener listener) {
        listeners.remove(listener);
    }

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        V2TIMFriendApplicationResult result = new V2TIMFriendApplicationResult(applications.size());
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
    }

    /** Stand-in (read by NewFriendActivity): the pending friend applications, oldest first. */
    public List<V2TIMFriendApplication> getPendingApplications() {
        return new ArrayList<>(applications);
    }

    /** Stand-in: no friends, applications or listeners, as for a new process. */
    public void resetForTest() {
        friends.clear();
        applications.clear();
        listeners.clear();
    }

    /** Stand-in: a new friend, as if the IM service had reported it. */
    public void addFriendForTest(V2TIMFriendInfo friend) {
        friends.add(friend);
        for (V2TIMFriendshipListener l : new ArrayList<>(listeners)) l.onFriendListAdded(Collections.singletonList(friend));
    }

    /** Stand-in: a new friend application, as if the IM service had reported it. */
    public void addApplicationForTest(V2TIMFriendApplication application) {
        applications.add(application);
        for (V2TIMFriendshipListener l : new ArrayList<>(listeners)) l.onFriendApplicationListAdded(Collections.singletonList(application));
    }
}
