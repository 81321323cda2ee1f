/*
 * Shared numeric constants: int range bounds 0 and Integer.MAX_VALUE, and multipliers of 1024 and
 * 1024 squared.
 */
package com.lanridex.android.common.base;

/**
 * 常量集合
 */
public abstract class Filter {
    public static final int MIN = 0x00000000;
    public static final int MAX = 0x7FFFFFFF;
    public static final int K = 1024;
    public static final int M = K * K;
}
