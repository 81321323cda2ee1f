/*
 * Limits decimal places in a text field. A "." typed into an empty field becomes "0.". Once the
 * text after the dot has dotLength characters, any further input is dropped by returning an empty
 * string.
 */
package com.lanridex.android.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class MyInputFilter implements InputFilter {

    private int dotLength;

    //这个表示这个类的对象所拥有的小数点的位数。
    public MyInputFilter(int dotLength) {
        this.dotLength = dotLength;
    }

    /*
     空输入时输入.则补为0.，
     小数位数已达到dotLength时不再接受输入。
     */

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        if (dest.length() == 0 && source.equals(".")) {
            return "0.";
        }

        //attention: use to split's parameter is String
        String[] strArray = dest.toString().split("\\.");

        if (strArray.length > 1) {
            if (strArray[1].length() == dotLength)
                return "";
        }

        // null keeps the typed text unchanged.
        return null;
    }
}
