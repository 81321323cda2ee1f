/*
 * Forwards log calls to BuglyLog under a fixed tag. It formats only the message, with no thread or
 * caller prefix. When a cause is given, the call always goes to the error level, and the cause is
 * wrapped in a PaiException that carries the message.
 */
package com.lanridex.android.common.logger.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.logger.LoggerUtils;
import com.tencent.bugly.crashreport.BuglyLog;

public class BuglyLogger implements Logger {

    public static final String TAG = "Bugly";

    @Override
    public void log(@NonNull Level level, @NonNull String format, Object... args) {
        log(level, null, format, args);
    }

    @Override
    public void log(@NonNull Level level, @Nullable Throwable throwable, String format, Object... args) {
        String message = LoggerUtils.buildMessage(format, args);

        // A cause overrides the requested level, so even a V call with a throwable goes out
        // through BuglyLog.e.
        if (throwable != null) {
            BuglyLog.e(TAG, message, new PaiException(message, throwable));
            return;
        }

        switch (level) {
            // WTF has no separate BuglyLog call and shares the error path; default covers V.
            case WTF:
            case E:
                BuglyLog.e(TAG, message);
                return;
            case W:
                BuglyLog.w(TAG, message);
                return;
            case I:
                BuglyLog.i(TAG, message);
                return;
            case D:
                BuglyLog.d(TAG, message);
                return;
            default:
                BuglyLog.v(TAG, message);
                return;
        }
    }
}
