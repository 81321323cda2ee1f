/*
 * Sends each log call to every child logger added to it, in the order they were added, unless the
 * flag given at construction is off. Children are kept in a plain list that add and remove change
 * directly.
 */
package com.lanridex.android.common.logger.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.logger.LoggerParent;

import java.util.ArrayList;
import java.util.Collection;

public class PaiLoggerParent implements LoggerParent {

    /**
     * A plain list allows duplicates: a logger added twice gets each message twice, and remove
     * drops one occurrence.
     */
    private Collection<Logger> loggers = new ArrayList<>();
    private boolean enable;

    public PaiLoggerParent(boolean enable) {
        this.enable = enable;
    }

    @Override
    public void add(@NonNull Logger logger) {
        loggers.add(logger);
    }

    @Override
    public void remove(@NonNull Logger logger) {
        loggers.remove(logger);
    }

    @Override
    public void log(@NonNull Level level, @NonNull String format, Object... args) {
        // When disabled, no child receives the call, even if that child is enabled itself.
        if (!enable) return;

        for (Logger logger : loggers) {
            logger.log(level, format, args);
        }
    }

    @Override
    public void log(@NonNull Level level, @Nullable Throwable cause, String format, Object... args) {
        if (!enable) return;

        for (Logger logger : loggers) {
            logger.log(level, cause, format, args);
        }
    }
}
