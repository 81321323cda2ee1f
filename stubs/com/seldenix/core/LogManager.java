/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the
 * SDK's log switch.
 */
package com.seldenix.core;

public final class LogManager {
    public enum LogLevel {
        ALL, OFF
    }

    private static volatile LogLevel level = LogLevel.OFF;

    private LogManager() {
    }

    public static void setLogLevel(LogLevel logLevel) {
        level = logLevel;
    }

    public static boolean isEnabled() {
        return level == LogLevel.ALL;
    }
}
