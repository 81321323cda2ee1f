package com.lanridex.android.module.x5jpublisher.util;

import android.widget.TextView;

import java.util.Locale;

/**
 * Durations of the video editors as text. Timeline positions are in microseconds.
 */
public class TimeFormatUtil {

    private static TimeFormatUtil instance;

    private TimeFormatUtil() {
    }

    public static synchronized TimeFormatUtil getInstance() {
        if (instance == null) {
            instance = new TimeFormatUtil();
        }
        return instance;
    }

    /**
     * Shows a position in microseconds as seconds with one decimal, e.g. "3.4s".
     */
    public void setTrimDurationText(long trimDuration, TextView textView) {
        if (textView != null) {
            textView.setText(getSec(trimDuration) + "." + getLongMill(trimDuration) + "s");
        }
    }

    /**
     * Shows a position against the whole duration, e.g. "3.4s/15.0s".
     */
    public void setTrimDurationText(long trimDuration, long duration, TextView textView) {
        if (textView != null) {
            textView.setText(getSec(trimDuration) + "." + getLongMill(trimDuration) + "s/"
                    + getSec(duration) + "." + getLongMill(duration) + "s");
        }
    }

    /**
     * Whole seconds of a time in microseconds, e.g. 3400000 gives "3".
     */
    public static String getSec(long microsecond) {
        return String.valueOf(Math.max(0, microsecond) / 1000000);
    }

    /**
     * The tenths of a second of a time in microseconds, e.g. 3400000 gives "4".
     */
    public static String getLongMill(long microsecond) {
        return String.valueOf((Math.max(0, microsecond) % 1000000) / 100000);
    }

    /**
     * A ruler label for a time in milliseconds, e.g. 4000 gives "00:04".
     */
    public static String getSecond(long millisecond) {
        long seconds = Math.max(0, millisecond) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
