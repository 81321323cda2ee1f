/*
 * Clears all of the app's user data through ActivityManager and returns the result of that call.
 */
package com.lanridex.android.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public class ClearAppCache {
    private ClearAppCache() {

    }

    public static boolean clearCache(Context context) {

        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        // Returns false below API 19, where clearApplicationUserData does not exist, or when no
        // ActivityManager is available.
        if (Build.VERSION.SDK_INT < 19 || am == null) {
            return false;
        }

        return am.clearApplicationUserData();
    }

}
