/*
 * Empty class with no fields or methods.
 */
package com.lanridex.android.common.utils;

public class ProtoGsonUtil {
}
