/*
 * As activity lifecycle callbacks, it stores each resumed AppCompatActivity in MyApplication and
 * clears the stored one when that activity is destroyed. All other callbacks do nothing.
 */
package com.lorvalor.shopstore.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lorvalor.shopstore.MyApplication;

/**
 * Keeps MyApplication.currentActivity on the activity in the foreground.
 */
public class ActivityLifeCycle implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Only AppCompatActivity instances are stored; any other resumed activity leaves the
        // previous value in place.
        if (activity instanceof AppCompatActivity) {
            ((MyApplication) activity.getApplication()).setCurrentActivity((AppCompatActivity) activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        MyApplication app = (MyApplication) activity.getApplication();
        // Clears only when the destroyed activity is the stored one; e.g. A resumes, B resumes
        // over it, then A is destroyed, and B stays stored.
        if (app.getCurrentActivity() == activity) {
            app.setCurrentActivity(null);
        }
    }
}
