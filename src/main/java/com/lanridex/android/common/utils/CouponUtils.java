/*
 * Strips every ".00" from a price string; null or empty input gives an empty string.
 */
package com.lanridex.android.common.utils;

import android.text.TextUtils;

public final class CouponUtils {

  private CouponUtils() {

  }

  public static String convertCouponInfo(String priceInfo) {
    if (!TextUtils.isEmpty(priceInfo)) {
      return priceInfo.replaceAll("\\.00", "");
    }
    return "";
  }
}
