/*
 * Int star list item kinds 0 to 3; these differ from ArticleListModel, where TOPIC is 1 and AD 2.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StarListModelType {
    //文章
    int ARTICLE = 0;
    //广告
    int AD = 1;
    //话题
    int TOPIC = 2;
    //聚合
    int GATHER = 3;
}
