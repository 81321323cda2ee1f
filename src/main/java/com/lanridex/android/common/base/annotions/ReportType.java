/*
 * Int report reasons from 0 to 3; ADVER is 0, the value of an unset int.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ReportType {
    int ADVER = 0;
    int VIOLATION = 1;
    int CONTENT = 2;
    int OTHER = 3;
}
