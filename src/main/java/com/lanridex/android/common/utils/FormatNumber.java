/*
 * Inserts comma thousands separators into a number string, splitting off the fractional part at
 * the first dot and grouping the integer digits in threes from the right, with a leading minus
 * sign left outside the count.
 */
package com.lanridex.android.common.utils;

import java.util.ArrayList;

public class FormatNumber {
    public static String addThousandSeparator(String s) {
        if (s == null) {
            return null;
        }
        else {
            String integerPart = s;
            String decimalPart = "";
            int iIndex = s.indexOf(".");
            // A dot at index 0, as in ".5", is not split off; the whole string then comes back
            // unchanged from the integer step.
            if (iIndex > 0) {
                /**
                 * 将小数点分离出来
                 */
                integerPart = s.substring(0, iIndex);
                decimalPart = s.substring(iIndex);
                return addThousandSeparatorForInteger(integerPart) + decimalPart;
            } else {

                return addThousandSeparatorForInteger(s);
            }

        }
    }

    public static String addThousandSeparatorForInteger(String inteString) {
        String formatString = "";
        if (inteString.indexOf(".") != -1) {
            return inteString;
        }
        int len = inteString.length();
        ArrayList<String> list = new ArrayList<String>();
        int ix;
        int startIx = len;
        /**
         * 依次截取三个字符，最后一截可能不到三个字符
         */
        while (startIx - (inteString.startsWith("-") ? 1 : 0) > 3) {
            ix = startIx - 3;
            list.add(inteString.substring(ix, startIx));
            startIx = startIx - 3;
        }
        list.add(inteString.substring(0, startIx));
        /**
         * 从集合中倒置输出字符串，并在每截字符串后面添加"，"
         */
        StringBuffer sb = new StringBuffer();
        for (int i = list.size() - 1; i >= 0; i--) {
            sb.append(list.get(i) + ",");
        }
        /**
         * 去掉最后一个","
         */
        sb.deleteCharAt(sb.length() - 1);
        formatString = sb.toString();
        return formatString;
    }
}
