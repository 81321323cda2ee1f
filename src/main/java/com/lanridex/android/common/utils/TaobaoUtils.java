/*
 * Declares a final class whose private constructor blocks instantiation; it has no other members.
 */
package com.lanridex.android.common.utils;

/**
 * 淘宝工具类。
 *
 */
public final class TaobaoUtils {

  private TaobaoUtils() {
  }

}
