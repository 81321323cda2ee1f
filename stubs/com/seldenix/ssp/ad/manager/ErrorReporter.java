/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: reports
 * errors and ad events to the ad service; that service can't be reached here, so they are written
 * to the log.
 */
package com.seldenix.ssp.ad.manager;

import android.util.Log;

import com.seldenix.ssp.ad.bean.SAAllianceAdData;

public final class ErrorReporter {
    private static final String TAG = "SeldenixAd";
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(String code, String message, Throwable error) {
        Log.w(TAG, code + " " + message, error);
    }

    public void reportException(String code, String message, Throwable error) {
        Log.w(TAG, code + " " + message, error);
    }

    public void reportAdEvent(int event, int stage, SAAllianceAdData adData, String requestId, String extra) {
        Log.i(TAG, "ad event " + event + "/" + stage + " request " + requestId);
    }
}
