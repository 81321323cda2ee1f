package com.lanridex.android.module.x5jpublisher.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for ratios and scales.
 */
public class OperationUtils {

    private OperationUtils() {
    }

    /**
     * v1 / v2 rounded half up to {@code scale} decimals; 0 when v2 is 0.
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        if (v2 == 0) {
            return 0;
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The same for whole numbers (Kotlin passes Int and Long without widening them to double).
     */
    public static double div(Number v1, Number v2, int scale) {
        return div(v1.doubleValue(), v2.doubleValue(), scale);
    }
}
