package com.lanridex.android.common.view.swipebacklayout;

import android.app.Activity;
import android.app.ActivityOptions;

import java.lang.reflect.Method;

/**
 * Window helpers for swipe-back.
 */
public class Utils {
    private Utils() {
    }

    /**
     * Makes the activity's window translucent, so the activity below shows while the content
     * slides away. Uses the platform's hidden Activity.convertToTranslucent; where that is not
     * available the window simply stays opaque.
     */
    public static void convertActivityToTranslucent(Activity activity) {
        try {
            Class<?> listener = null;
            for (Class<?> c : Activity.class.getDeclaredClasses()) {
                if (c.getSimpleName().contains("TranslucentConversionListener")) {
                    listener = c;
                }
            }
            if (listener == null) {
                return;
            }
            Method method = Activity.class.getDeclaredMethod("convertToTranslucent", listener,
                    ActivityOptions.class);
            method.setAccessible(true);
            method.invoke(activity, null, null);
        } catch (Throwable ignored) {
            // hidden API absent or refused: the window stays opaque
        }
    }
}
