/*
 * Chat message status codes; FAILED is -1, so an unset int reads as NORMAL.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ChatMsgStatus {
    int FAILED = -1;
    int NORMAL = 0;
}
