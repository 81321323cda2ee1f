/*
 * Stand-in for Alibaba's TLog remote log (com.alibaba.ha), which no registry serves: the log
 * service can't be reached here, so each line goes to the phone's own log (android.util.Log) and no
 * further.
 */
package com.alibaba.ha.adapter.service.tlog;

import android.util.Log;

public class TLogService {
    public static void logv(String tag, String value, String extra) {
        Log.v(tag, line(value, extra));
    }

    public static void logd(String tag, String value, String extra) {
        Log.d(tag, line(value, extra));
    }

    public static void logi(String tag, String value, String extra) {
        Log.i(tag, line(value, extra));
    }

    public static void logw(String tag, String value, String extra) {
        Log.w(tag, line(value, extra));
    }

    public static void loge(String tag, String value, String extra) {
        Log.e(tag, line(value, extra));
    }

    private static String line(String value, String extra) {
        return extra == null ? String.valueOf(value) : value + " " + extra;
    }
}
