/*
 * Int codes for ad sources, each a compile-time constant copied into the code that reads it.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AdType {
    //自家广告
    int X5J = 0;
    //广点通
    int GDT = 1;
    //穿山甲
    int CSJ = 2;
}
