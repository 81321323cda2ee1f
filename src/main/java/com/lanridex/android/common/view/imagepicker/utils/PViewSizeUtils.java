/*
 * Reads the screen width or height in pixels from the context's display metrics; the private
 * constructor keeps the class from being instantiated.
 */
package com.lanridex.android.common.view.imagepicker.utils;

import android.content.Context;

/**
 * Screen sizes, in pixels.
 */
public class PViewSizeUtils {
    private PViewSizeUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
