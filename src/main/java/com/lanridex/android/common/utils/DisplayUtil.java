package com.lanridex.android.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Converts between dp, sp and px with the display's density, and reads the screen size.
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * metrics(context).density + 0.5f);
    }

    public static int dip2px(Context context, int dpValue) {
        return dip2px(context, (float) dpValue);
    }

    /**
     * dp to px without rounding.
     */
    public static float dp2px(Context context, float dpValue) {
        return dpValue * metrics(context).density;
    }

    /**
     * px to dp, rounded to the nearest dp.
     */
    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / metrics(context).density + 0.5f);
    }

    /**
     * sp to px with the user's font scale, rounded to the nearest pixel.
     */
    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * metrics(context).scaledDensity + 0.5f);
    }

    public static int screenWidthPx(Context context) {
        return metrics(context).widthPixels;
    }

    public static int screenHeightPx(Context context) {
        return metrics(context).heightPixels;
    }
}
