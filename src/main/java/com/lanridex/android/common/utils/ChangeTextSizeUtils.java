package com.lanridex.android.common.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

/**
 * Price text as the order pages show it: the whole yuan in full size, everything else (the label,
 * "¥" and the fen after the point) smaller, e.g. "返现后 ¥12.50" with only "12" large.
 */
public class ChangeTextSizeUtils {

    private static final float SMALL = 0.7f;

    private ChangeTextSizeUtils() {
    }

    public static SpannableString changTVsize(String text) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (text == null || text.isEmpty()) {
            return span;
        }
        int yuan = text.lastIndexOf('¥');
        int start = yuan >= 0 ? yuan + 1 : 0;
        while (start < text.length() && !Character.isDigit(text.charAt(start))) {
            start++;
        }
        int end = start;
        while (end < text.length() && Character.isDigit(text.charAt(end))) {
            end++;
        }
        if (start > 0) {
            span.setSpan(new RelativeSizeSpan(SMALL), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (end < text.length()) {
            span.setSpan(new RelativeSizeSpan(SMALL), end, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
