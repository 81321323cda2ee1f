/*
 * Int tab indexes for search entry: 0 for the combined tab, 1 for users.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SearchEntryTab {
    //综合
    int TAB_TOTAL = 0;
    //用户
    int TAB_USER = 1;
}
