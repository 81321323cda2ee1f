package com.lanridex.android.module.x5jpublisher.util;

import java.util.Locale;

/**
 * Play times of the editor's timelines, which count in microseconds.
 */
public class FormatUtils {

    private FormatUtils() {
    }

    /**
     * "mm:ss" of a time in microseconds ("hh:mm:ss" from one hour on).
     */
    public static String microsecond2Time(long microsecond) {
        long totalSeconds = Math.max(0, microsecond) / 1000000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
