package com.lorvalor.shopstore.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive, in the order they were created.
 */
public class ActivityManager {
    private static final ActivityManager instance = new ActivityManager();
    /**
     * Holds strong references, so an activity stays reachable until removeActivity is called for
     * it.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getAppInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removing an activity that is not in the list does nothing.
        activities.remove(activity);
    }
}
