// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: scales a Resources'
// density so that the screen is as many dp wide as the design width that the app's manifest names
// (<meta-data android:name="design_width_in_dp">); without that meta-data it leaves the density as it
// is. cancelAdapt puts the system's density back.
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private static int designWidthInDp = -1;

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        int designWidth = designWidthInDp();
        if (designWidth <= 0 || resources == null) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int screenWidth = Math.min(system.widthPixels, system.heightPixels);
        float density = screenWidth / (float) designWidth;
        float scaledDensity = density * (system.scaledDensity / system.density);
        apply(resources.getDisplayMetrics(), density, scaledDensity);
    }

    public static void cancelAdapt(Resources resources) {
        if (resources == null) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        apply(resources.getDisplayMetrics(), system.density, system.scaledDensity);
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = Math.round(density * DisplayMetrics.DENSITY_DEFAULT);
    }

    private static synchronized int designWidthInDp() {
        if (designWidthInDp == -1) {
            designWidthInDp = 0;
            try {
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) {
                    ApplicationInfo info = app.getPackageManager()
                            .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                    if (info.metaData != null) {
                        designWidthInDp = info.metaData.getInt("design_width_in_dp", 0);
                    }
                }
            } catch (Exception e) {
                // no application yet: nothing is adapted
                designWidthInDp = -1;
                return 0;
            }
        }
        return designWidthInDp;
    }
}
