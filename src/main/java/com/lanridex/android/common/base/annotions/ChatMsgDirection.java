/*
 * Two direction codes for chat messages; BOTTOM is 0, so an unset int reads as BOTTOM.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ChatMsgDirection {
    int BOTTOM = 0;
    int TOP = 1;
}
