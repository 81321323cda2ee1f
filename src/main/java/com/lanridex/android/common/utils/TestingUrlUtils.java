package com.lanridex.android.common.utils;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Tells a web link apart from other text (such as a shop's share code).
 */
public class TestingUrlUtils {

    private TestingUrlUtils() {
    }

    /**
     * True for an http(s) link, or text that is a web address as a whole ("m.shop.example/x").
     */
    public static boolean isLink(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String value = text.trim();
        if (value.regionMatches(true, 0, "http://", 0, 7) || value.regionMatches(true, 0, "https://", 0, 8)) {
            return !value.contains(" ");
        }
        return Patterns.WEB_URL.matcher(value).matches();
    }
}
