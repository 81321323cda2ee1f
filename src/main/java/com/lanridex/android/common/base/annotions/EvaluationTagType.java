/*
 * Int codes for evaluation tag kinds, from 0 to 2 with no gaps.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EvaluationTagType {
    //情感标签
    int EMOTION = 0;
    //感想标签，优点
    int ADVANTAGE = 1;
    //不足
    int DISADVANTAGE = 2;
}
