package com.lanridex.android.common.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String helpers shared by the screens: null-safe text, URL checks and query parameters, and the
 * number formats the app shows (counts in 万 as "w", percentages, countdowns).
 */
public class StringUtils {

    private static final Pattern URL_PATTERN = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://\\S+$");
    private static final Pattern HTTP_URL_PATTERN = Pattern.compile("^https?://\\S+$", Pattern.CASE_INSENSITIVE);
    private static final Pattern EMAIL_PATTERN = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern NUMERIC_PATTERN = Pattern.compile("^[0-9]+$");

    private StringUtils() {
    }

    /**
     * The text of {@code value}, or "" when it is null.
     */
    public static String stringOrEmpty(Object value) {
        return stringOrEmpty(value, "");
    }

    /**
     * The text of {@code value}, or {@code defaultValue} when it is null or empty.
     */
    public static String stringOrEmpty(Object value, String defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        String text = value.toString();
        return TextUtils.isEmpty(text) ? defaultValue : text;
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /**
     * The first argument that is neither null nor empty, or "" when there is none.
     */
    public static CharSequence getFirstNotEmpty(CharSequence... values) {
        if (values != null) {
            for (CharSequence value : values) {
                if (!TextUtils.isEmpty(value)) {
                    return value;
                }
            }
        }
        return "";
    }

    /**
     * The non-empty lines joined with line breaks, in the order given.
     */
    public static String getMultiLineText(String... lines) {
        StringBuilder builder = new StringBuilder();
        if (lines != null) {
            for (String line : lines) {
                if (TextUtils.isEmpty(line)) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(line);
            }
        }
        return builder.toString();
    }

    /**
     * The value of query parameter {@code key} in {@code url}, or null when the url has none.
     */
    public static String getParam(String url, String key) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            Uri uri = Uri.parse(url);
            if (uri.isHierarchical()) {
                String value = uri.getQueryParameter(key);
                if (value != null) {
                    return value;
                }
            }
        } catch (Exception ignore) {
            // fall through to the plain scan
        }
        Matcher matcher = Pattern.compile("[?&#]" + Pattern.quote(key) + "=([^&#]*)").matcher(url);
        return matcher.find() ? Uri.decode(matcher.group(1)) : null;
    }

    /**
     * Share of {@code num} in {@code total} as a whole percentage, rounded half up; 0 when total
     * is 0.
     */
    public static int getPercentNum(int num, int total) {
        if (total == 0) {
            return 0;
        }
        return new BigDecimal(num * 100L).divide(new BigDecimal(total), 0, RoundingMode.HALF_UP).intValue();
    }

    public static boolean isUrl(String text) {
        return !TextUtils.isEmpty(text) && URL_PATTERN.matcher(text.trim()).matches();
    }

    public static boolean isHttpUrl(String text) {
        return !TextUtils.isEmpty(text) && HTTP_URL_PATTERN.matcher(text.trim()).matches();
    }

    public static boolean isEmail(String text) {
        return !TextUtils.isEmpty(text) && EMAIL_PATTERN.matcher(text.trim()).matches();
    }

    /**
     * True for a non-empty string of digits only.
     */
    public static boolean isNumeric(String text) {
        return !TextUtils.isEmpty(text) && NUMERIC_PATTERN.matcher(text).matches();
    }

    /**
     * A count as shown in the app: below 10000 as it is, from 10000 on in 万 with one decimal
     * ("12345" gives "1.2w", "20000" gives "2w"). Text that is not a number is returned unchanged.
     */
    public static String formatNumStrForW(String num) {
        if (TextUtils.isEmpty(num)) {
            return "0";
        }
        try {
            long value = Long.parseLong(num.trim());
            if (value < 10000) {
                return String.valueOf(value);
            }
            BigDecimal w = new BigDecimal(value).divide(new BigDecimal(10000), 1, RoundingMode.DOWN);
            return w.stripTrailingZeros().toPlainString() + "w";
        } catch (NumberFormatException e) {
            return num;
        }
    }

    /**
     * Seconds as a countdown: "mm:ss", or "HH:mm:ss" from an hour on; negative values count as 0.
     */
    public static String formatNumStrForTime(long seconds) {
        long s = Math.max(0, seconds);
        long hours = s / 3600;
        long minutes = (s % 3600) / 60;
        long secs = s % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /**
     * The zodiac sign of a birthday written year-month-day ("1995-04-21" gives "金牛座"); "" when
     * the date cannot be read.
     */
    public static String getConstellation(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return "";
        }
        String[] parts = birthday.trim().split("[^0-9]+");
        if (parts.length < 3) {
            return "";
        }
        int month;
        int day;
        try {
            month = Integer.parseInt(parts[1]);
            day = Integer.parseInt(parts[2]);
        } catch (NumberFormatException e) {
            return "";
        }
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            return "";
        }
        // first day of each sign that starts within the month, January to December
        int[] startDay = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        String[] signs = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
                "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        return day < startDay[month - 1] ? signs[month - 1] : signs[month];
    }

    /**
     * {@code url} with every {@code macro} (such as "%%PRICE%%") replaced by {@code value}.
     */
    public static String replaceDspUrlParam(String url, String macro, String value) {
        if (url == null || TextUtils.isEmpty(macro)) {
            return url;
        }
        return url.replace(macro, value == null ? "" : value);
    }
}
