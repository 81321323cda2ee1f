/*
 * Formats numbers for display: counts become plain numbers or values in units of ten thousand with
 * the 万 suffix, strings are parsed to numbers with a logged fallback, and millisecond durations
 * are converted to seconds. The string variants catch parse errors, log a warning and return the
 * input or zero instead of throwing.
 */
package com.lanridex.android.common.utils;

import com.lanridex.android.common.logger.Logger;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 格式化数据
 */
public final class FormatUtils {
    private static final Logger logger = LoggerHelper.getLogger();

    private static final String PARSE_NUMBER_FAILED = "数字格式化失败";

    public static String formatCount(int count) {
        return formatCount((long) count);
    }

    public static String formatCount(long count) {
        // Zero and negatives show as "0" and values up to 9998 as they are; from 9999 up the count
        // is divided by 10,000 and rounded half up to one decimal, so 9999 gives "1.0万" and 123456
        // gives "12.3万".
        if (count <= 0) {
            return String.valueOf(0);
        } else if (count < 9999) {
            return String.valueOf(count);
        } else { //按万显示
            return new BigDecimal(count).movePointLeft(4).setScale(1, BigDecimal.ROUND_HALF_UP).toString() + "万";
        }
    }

    public static String formatCount(String count) {
        try {
            return formatCount(Integer.parseInt(count));
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, PARSE_NUMBER_FAILED);
            // Unparseable input, including null or a value outside int range, is returned
            // unchanged.
            return count;
        }
    }

    public static String formatCount(String count, int offset) {
        try {
            // The offset is applied before formatting and the sum clamped at zero, so "3" with
            // offset -5 shows "0".
            return formatCount(Math.max(0, Integer.parseInt(count) + offset));
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, PARSE_NUMBER_FAILED);
            return count;
        }
    }

    public static String formatCount1(String count, int offset) {
        try {
            // A plain sum without the 万 formatting: "5" with offset 2 gives "7".
            return Integer.parseInt(count) + offset + "";
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, PARSE_NUMBER_FAILED);
            return count;
        }
    }

    public static long formatLong(String number) {
        long result = 0L;

        try {
            result = Long.parseLong(number);
        } catch (Exception e) {
            // A failed parse yields 0, which callers cannot tell apart from a parsed zero.
            logger.log(Logger.Level.W, e, PARSE_NUMBER_FAILED);
        }

        return result;
    }

    public static int formatInteger(String number) {
        int result = 0;

        try {
            result = Integer.parseInt(number);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, PARSE_NUMBER_FAILED);
        }

        return result;
    }

    public static double formatDurationSeconds(long duration) {
        try {
            // duration is in milliseconds: 1500 becomes "1.500" seconds and then 1.5. Formatting
            // with Locale.CHINA keeps a dot as decimal separator, so Double.valueOf can parse the
            // string back.
            return Double.valueOf(duration(duration, TimeUnit.SECONDS));
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, PARSE_NUMBER_FAILED);
            return 0;
        }
    }

    private static String duration(long duration, TimeUnit unit) {
        try {
            // Values below zero or above one day (86,400,000 ms) give "0".
            if (duration < 0 || duration > 1000 * 60 * 60 * 24) {
                return String.valueOf(0);
            }

            float value = duration;
            switch (unit) {
                // Only seconds, minutes and hours are converted; any other unit leaves the
                // millisecond value as it is.
                case SECONDS:
                    value /= 1000f;
                    break;
                case MINUTES:
                    value = value / 1000f / 60;
                    break;
                case HOURS:
                    value = value / 1000f / 60 / 60;
                    break;
            }

            if (value < 0) {
                return String.valueOf(0);
            } else {
                return String.format(Locale.CHINA, "%.3f", value);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, PARSE_NUMBER_FAILED);
            return String.valueOf(0);
        }

    }

    private FormatUtils() {
    }
}
