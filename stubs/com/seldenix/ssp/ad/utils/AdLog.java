/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the
 * SDK's log, written to android.util.Log when debugging is on.
 */
package com.seldenix.ssp.ad.utils;

import android.util.Log;

import com.seldenix.ssp.ad.debug.DebugConfig;

public final class AdLog {
    private AdLog() {
    }

    public static void debug(String tag, String msg) {
        if (DebugConfig.isDebug()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        if (DebugConfig.isDebug()) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
