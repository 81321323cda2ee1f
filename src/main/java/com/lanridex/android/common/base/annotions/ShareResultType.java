/*
 * Three int share result codes numbered from 1, so 0 matches none.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShareResultType {
    int TKL = 1;
    int WEB = 2;
    int MINI = 3;
}
