/*
 * String item kinds in an article detail, matched as exact lower-case text; IMGTEXT is a value of
 * its own, not IMG plus TEXT.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ArticleDetailItemType {
    String ARTICLE = "article";
    String TEXT = "text";
    String IMG = "img";
    String IMGTEXT = "imgtext";
    String TOPIC = "topic";
}
