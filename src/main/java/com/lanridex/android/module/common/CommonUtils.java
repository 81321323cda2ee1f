/*
 * Static helpers: a click throttle keyed on one global timestamp, and a file name built from the
 * current time.
 */
package com.lanridex.android.module.common;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonUtils {

    private static long lastclicked = 0;
    private final static long INTERVAL = 300L;

    /**
     * 防重复点击
     */
    public static boolean isFastClick() {
        // Every call resets the timestamp, so steady taps under 300 ms apart all report fast.
        if (System.currentTimeMillis() - lastclicked < INTERVAL) {
            lastclicked = System.currentTimeMillis();
            return true;
        }
        lastclicked = System.currentTimeMillis();
        return false;
    }

    /**
     * 定义文件名
     */
    public static synchronized String createtFileName(String suffixName) {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return dateFormat.format(date) + suffixName;
    }
}
