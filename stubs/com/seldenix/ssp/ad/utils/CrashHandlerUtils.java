/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the
 * handler for errors on the SDK's own threads: it logs them.
 */
package com.seldenix.ssp.ad.utils;

import android.util.Log;

public final class CrashHandlerUtils {
    public static final Thread.UncaughtExceptionHandler handler =
            (thread, error) -> Log.e("SeldenixAd", "uncaught on " + thread.getName(), error);
    public static final Thread.UncaughtExceptionHandler exceptionHandler = handler;

    private CrashHandlerUtils() {
    }
}
