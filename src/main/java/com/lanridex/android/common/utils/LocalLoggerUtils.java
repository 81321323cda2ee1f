/*
 * Static pass-through sending info, verbose and error messages to the orhanobut Logger.
 */
package com.lanridex.android.common.utils;

import com.orhanobut.logger.Logger;

public class LocalLoggerUtils {

    public static void i(String msg) {
        Logger.i(msg);
    }

    public static void v(String msg) {
        Logger.v(msg);
    }

    public static void e(String msg) {
        Logger.e(msg);
    }
}
