/*
 * Defines a leveled logging contract with two formatted log methods, one also taking an optional
 * cause.
 */
package com.lanridex.android.common.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Logger {
    void log(@NonNull Level level, @NonNull String format, Object... args);
    void log(@NonNull Level level, @Nullable Throwable cause, String format, Object... args);

    enum Level {
        WTF, E, W, I, D, V
    }
}
