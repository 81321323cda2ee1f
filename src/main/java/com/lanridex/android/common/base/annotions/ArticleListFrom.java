/*
 * Int codes for where an article list is opened from.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ArticleListFrom {
    int RECOMMEND = 1;
    int GREAT = 2;
    int USER_PAGE = 3;
    int MY_ACCOUNT = 4;
    int SEARCH = 5;
    int TOPIC = 6;
    int COLLECTION = 7;
    int GATHER = 8;
    int BRAND_CUSTOM = 9;
    int BRAND_DETAIL = 10;
    int SEAECH_RESULT = 11;
    int C5TV = 12;
    /**
     * Jumps to 201, so codes 13 to 200 are still free for a new entry.
     */
    int LIPSTICK_SHOP_DETAIL = 201;
    /**
     * UNKNOWN is 0, the int default, so an unset int field reads as unknown.
     */
    int UNKNOWN = 0;

}
