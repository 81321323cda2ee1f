/*
 * Writes an int in Chinese numerals. toChinese handles zero, the sign and the split at ten
 * thousand, and below10000 writes up to four digits with their units. For example, 10015 becomes
 * "一万", then "零", then "一十五".
 */
package com.lanridex.android.common.utils;

/**
 * Whole numbers in Chinese numerals, as in rankings: 1 "一", 10 "十", 15 "十五", 20 "二十",
 * 105 "一百零五".
 */
public class NumberTransformationUtils {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    private NumberTransformationUtils() {
    }

    public static String toChinese(int number) {
        if (number == 0) {
            return DIGITS[0];
        }
        if (number < 0) {
            return "负" + toChinese(-number);
        }
        // The part above ten thousand is converted recursively and followed by "万". A low part
        // under 1000 needs a "零" between the two parts.
        if (number >= 10000) {
            int high = number / 10000;
            int low = number % 10000;
            String text = toChinese(high) + "万";
            if (low == 0) {
                return text;
            }
            return text + (low < 1000 ? DIGITS[0] : "") + below10000(low, true);
        }
        return below10000(number, false);
    }

    private static String below10000(int number, boolean inner) {
        StringBuilder builder = new StringBuilder();
        String text = String.valueOf(number);
        int length = text.length();
        boolean pendingZero = false;
        for (int i = 0; i < length; i++) {
            int digit = text.charAt(i) - '0';
            int unit = length - 1 - i;
            if (digit == 0) {
                // A run of zeros adds a single "零", and only before the next non-zero digit. So
                // 1005 gives "一千零五" and 1000 gives "一千".
                pendingZero = builder.length() > 0;
                continue;
            }
            if (pendingZero) {
                builder.append(DIGITS[0]);
                pendingZero = false;
            }
            // "十五" rather than "一十五" at the start of a number below 20
            if (!(digit == 1 && unit == 1 && i == 0 && !inner)) {
                builder.append(DIGITS[digit]);
            }
            builder.append(UNITS[unit]);
        }
        return builder.toString();
    }
}
