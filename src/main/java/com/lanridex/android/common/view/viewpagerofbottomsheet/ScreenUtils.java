/*
 * Reads screen sizes in pixels from the context's resources or window manager, and converts
 * between dp and pixels with the display density; each method stands alone and nothing is cached.
 */
package com.lanridex.android.common.view.viewpagerofbottomsheet;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen sizes and dp conversions, in pixels.
 */
public class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The full height of the display, system bars included.
     */
    public static int getScreenHeightNew(Context context) {
        // getRealMetrics measures the whole display, system bars included; without a window
        // manager the resources' height is used, which can leave the bars out.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return context.getResources().getDisplayMetrics().heightPixels;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    private static int systemDimension(Context context, String name) {
        Resources resources = context.getResources();
        // getIdentifier gives 0 when the platform defines no such dimension, and the height is
        // then 0.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 is 27.5, which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, int px) {
        // The same rounding in reverse: 100 px at density 2.75 is 36.4, which gives 36.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
