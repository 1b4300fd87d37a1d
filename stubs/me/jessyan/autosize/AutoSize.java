// Stand-in for AndroidAutoSize (me.jessyan.autosize), which Maven does not serve: scales the density so the screen
// width equals the manifest meta-data design_width_in_dp.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {
    private static int designWidth;

    public static void autoConvertDensityOfGlobal(Activity activity) {
        // Unlike AndroidAutoSize, this reads design_width_in_dp on the first call, not at startup,
        // and always scales by width, never by design height.
        if (designWidth == 0) {
            try {
                designWidth = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                        PackageManager.GET_META_DATA).metaData.getInt("design_width_in_dp");
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = (float) system.widthPixels / designWidth;
        float scaledDensity = density * system.scaledDensity / system.density;
        for (Resources resources : new Resources[]{activity.getResources(), activity.getApplication().getResources()}) {
            DisplayMetrics metrics = resources.getDisplayMetrics();
            metrics.density = density;
            metrics.scaledDensity = scaledDensity;
            metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        }
    }
}
