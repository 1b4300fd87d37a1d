/*
 * Reads this app's own version name and version code from PackageManager, returning fallback
 * values instead of throwing when the lookup fails.
 */
package com.lorvalor.shopstore.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

public class AppUtils {

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Gives an empty string when the package info cannot be found.
        return info == null ? "" : info.versionName;
    }

    /**
     * Returned as text; an unknown package gives "0".
     */
    public static String getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return String.valueOf(info == null ? 0 : PackageInfoCompat.getLongVersionCode(info));
    }

    /**
     * Flags 0 ask for the basic PackageInfo only; NameNotFoundException becomes null so each
     * caller picks its own fallback.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
