package com.lanridex.android.common.view.imagepicker.utils;

import android.graphics.drawable.GradientDrawable;

/**
 * Rounded-rectangle backgrounds.
 */
public class PCornerUtils {
    private PCornerUtils() {
    }

    /**
     * A fill of bgColor with every corner rounded by radius pixels.
     */
    public static GradientDrawable cornerDrawable(int bgColor, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(bgColor);
        return drawable;
    }
}
