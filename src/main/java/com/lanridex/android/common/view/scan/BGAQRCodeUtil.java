/*
 * Converts dp and sp values to whole screen pixels using the context's display metrics; the int
 * cast drops any fraction, so 1.5 px becomes 1.
 */
package com.lanridex.android.common.view.scan;

import android.content.Context;
import android.util.TypedValue;

/**
 * Size helpers of the scanner.
 */
public class BGAQRCodeUtil {
    private BGAQRCodeUtil() {
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics());
    }
}
