/*
 * Measures and shortens text by display width. A char counts 1 when it lies in 0x20–0x7f or the
 * halfwidth range 0xff61–0xff9f, and 2 otherwise. getLength sums these widths; subString cuts by
 * width and subString2 by plain char count, and both append the suffix only when they cut.
 */
package com.lanridex.android.common.utils;

/**
 * 半角/全角字符串辅助工具
 */
public final class DbcSbcUtils {

    private DbcSbcUtils() {
        // hidden constructor
    }

    /**
     * 计算半角字符串长度
     */
    public static int getLength(CharSequence src) {

        /* 半角字符串长度 */
        int length = 0;

        if (src != null) {

            for (int i = 0; i < src.length(); i++) {

                if (isDbcCase(src.charAt(i))) {
                    /* 半角字符*/
                    length += 1;

                } else {
                    /* 不为半角字符 */
                    length += 2;
                }
            }
        }
        return length;
    }


    /**
     * If the next char would pass maxLen it is dropped, so the kept width can be maxLen-1: with
     * maxLen 5, "ab中文d" has widths 1,1,2,2,1, and the sum passes 5 at 文, giving "ab中" plus the
     * suffix.
     */
    public static CharSequence subString(CharSequence src, int maxLen, String suffixLen) {

        if (DbcSbcUtils.getLength(src) <= maxLen) {
            return src;
        }

        // Works per UTF-16 char, so a character outside the Basic Multilingual Plane is two chars
        // and counts 4.
        char[] arr = String.valueOf(src).toCharArray();
        int getLen = 0;
        StringBuilder sBuilder = new StringBuilder();
        for (char c : arr) {
            int clen;
            if (isDbcCase(c)) {
                clen = 1;
            } else {
                clen = 2;
            }
            getLen += clen;

            if (getLen > maxLen) {
                return sBuilder.append(suffixLen).toString();
            } else {
                sBuilder = sBuilder.append(c);
                if (getLen == maxLen) {
                    return sBuilder.append(suffixLen).toString();
                }
            }
        }

        return "";
    }

    public static CharSequence subString2(CharSequence src, int maxLen, String suffixLen) {

        // Counts chars without widths: with maxLen 3, "abcde" gives "abc" plus the suffix.
        if (src.length() <= maxLen) {
            return src;
        }

        char[] arr = String.valueOf(src).toCharArray();
        int getLen = 0;
        StringBuilder sBuilder = new StringBuilder();
        for (char c : arr) {
            getLen += 1;

            if (getLen > maxLen) {
                return sBuilder.append(suffixLen).toString();
            } else {
                sBuilder = sBuilder.append(c);
                if (getLen == maxLen) {
                    return sBuilder.append(suffixLen).toString();
                }
            }
        }
        return "";
    }

    /**
     * 检测字符是否为半角字符
     *
     * @param c 待检测字符
     * @return true:半角字符
     */
    public static boolean isDbcCase(char c) {
        return (c >= 0x20 && c <= 0x7f) || (c >= 0xff61 && c <= 0xff9f);
    }
}
