/*
 * Writes log lines to Android's Log under one fixed tag, choosing the Log call by level. When
 * enabled, it builds each line with LoggerUtils.buildFinalMessage, which prefixes the thread and
 * the calling code's location. The location is found by skipping frames from the classes listed
 * here.
 */
package com.lanridex.android.common.logger.impl;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.Lists;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.logger.LoggerUtils;
import com.lanridex.android.common.rx.CatchErrorSubscriber;
import com.lanridex.android.common.rx.LogErrorSubscriber;

import java.util.List;

public class AndroidLogger implements Logger {

    public static final String TAG = "X5J";

    /**
     * Frames from these classes are skipped when looking up the caller, so wrappers such as the
     * parent logger or the error subscribers do not appear as the logging site. LoggerUtils adds
     * its own class name to this shared list on first use.
     */
    private static final List<String> IN_STACK_CLASS_NAMES = Lists.newArrayList(
            Log.class.getName(),
            AndroidLogger.class.getName(),
            BuglyLogger.class.getName(),
            PaiLoggerParent.class.getName(),
            Logger.class.getName(),
            CatchErrorSubscriber.class.getName(),
            LogErrorSubscriber.class.getName()
    );

    /**
     * Set only in the constructor; both log overloads check it, so a disabled instance does no
     * formatting.
     */
    private boolean enable;

    public AndroidLogger(boolean enable) {
        this.enable = enable;
    }

    @Override
    public void log(@NonNull Level level, @NonNull String format, Object... args) {
        if (!enable) return;

        log(level, null, format, args);
    }

    @Override
    public void log(@NonNull Level level, @Nullable Throwable throwable, String format, Object... args) {
        if (!enable) return;

        String message = LoggerUtils.buildFinalMessage(IN_STACK_CLASS_NAMES, throwable, format, args);
        // Each level goes to the Log method of the same letter, all using TAG; the cause's trace
        // is already part of message.
        switch (level) {
            case WTF:
                Log.wtf(TAG, message);
                return;
            case E:
                Log.e(TAG, message);
                return;
            case W:
                Log.w(TAG, message);
                return;
            case I:
                Log.i(TAG, message);
                return;
            case D:
                Log.d(TAG, message);
                return;
            case V:
                Log.v(TAG, message);
                return;
        }
    }
}
