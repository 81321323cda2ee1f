/*
 * Strings for where a comment was published from.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CommentPubFrom {
    String ARTICLE_DETAIL = "article_detail";
    /**
     * ARTICLE_LIST sends "star_list", not a value built from its name.
     */
    String ARTICLE_LIST = "star_list";
    String OTHER = "other";
}
