/*
 * Int codes for C5TV feed kinds, numbered from 1, so 0 matches none of them.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface C5TvType {
    int REC_VIDEO = 1;
    int REC_FOLLOW = 2;
    int TOPIC_GATHER = 3;
    int VERTICAL_GATHER = 4;
}
