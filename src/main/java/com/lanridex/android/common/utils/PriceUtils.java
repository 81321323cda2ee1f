/*
 * Turns price text or BigDecimal values into BigDecimal or String form. The getPrice overloads and
 * convertPrice cut values to two decimal places, while convertToBigDecimal and convertToString
 * keep whatever scale they receive. Null, empty or unparseable input gives zero instead of an
 * exception.
 */
package com.lanridex.android.common.utils;

import android.text.TextUtils;

import com.annimon.stream.Optional;

import java.math.BigDecimal;

public final class PriceUtils {

    private static final int PRICE_SCALE = 2;

    public static BigDecimal getPrice(String priceStr) {
        BigDecimal price;
        try {
            // BigDecimal 的正确用法，参数是String！
            price = new BigDecimal(priceStr);
        } catch (Exception e) {
            price = BigDecimal.ZERO;
        }
        // ROUND_DOWN truncates toward zero, so "12.349" gives 12.34 and "-1.005" gives -1.00. A
        // failed parse, including a null string, still comes back as 0.00 at scale two.
        price = price.setScale(PRICE_SCALE, BigDecimal.ROUND_DOWN);
        return price;
    }

    public static String getPrice(BigDecimal bigDecimal) {
        return Optional.ofNullable(bigDecimal).orElse(BigDecimal.ZERO).setScale(PRICE_SCALE, BigDecimal.ROUND_DOWN).toString();
    }

    public static BigDecimal convertPrice(BigDecimal bigDecimal) {
        return Optional.ofNullable(bigDecimal).orElse(BigDecimal.ZERO).setScale(PRICE_SCALE, BigDecimal.ROUND_DOWN);
    }

    public static BigDecimal convertToBigDecimal(String priceStr) {
        if (TextUtils.isEmpty(priceStr)) {
            return BigDecimal.ZERO;
        }
        try {
            // No scale is applied here, so "5" stays 5 and "5.100" stays 5.100, unlike getPrice.
            BigDecimal price = new BigDecimal(priceStr);
            return price;
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static String convertToString(BigDecimal value) {
        if (value == null) {
            return BigDecimal.ZERO.toString();
        }
        return value.toString();
    }

    private PriceUtils() {
    }

}
