/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: string
 * helpers.
 */
package com.seldenix.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
