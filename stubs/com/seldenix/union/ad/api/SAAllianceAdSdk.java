/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the
 * SDK's entry point. The ad service can't be reached here, so the SDK never finishes starting: its
 * status is "not started" and a listener is told, on the main thread, that start-up failed.
 */
package com.seldenix.union.ad.api;

import android.os.Handler;
import android.os.Looper;

public final class SAAllianceAdSdk {
    /** The code given when the ad service can't be reached. */
    public static final int ERROR_NO_SERVICE = 40001;

    private SAAllianceAdSdk() {
    }

    public static boolean checkSDKInitStatus() {
        return false;
    }

    public static void checkSDKInitStatusWithListener(SAAllianceAdInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFail(ERROR_NO_SERVICE, "ad service not available"));
    }
}
