/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the
 * SDK's log, written to android.util.Log when LogManager allows it.
 */
package com.seldenix.common;

import android.util.Log;

import com.seldenix.core.LogManager;

public final class Logger {
    private static final String TAG = "SeldenixAd";

    private Logger() {
    }

    public static void d(String tag, String msg) {
        if (LogManager.isEnabled()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (LogManager.isEnabled()) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void log(String msg) {
        d(TAG, msg);
    }
}
