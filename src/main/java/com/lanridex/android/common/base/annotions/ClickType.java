/*
 * String labels for what a click landed on, compared as exact text.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ClickType {
    //视频
    String VIDEO = "video";
    //文章
    String ARTICLE = "article";
    //话题
    String TOPIC = "topic";
    //聚合
    String GATHER = "gather";
    String OTHER = "other";
    //分享
    String SHARE = "share";
    //广告
    String AD = "ad";

    /**
     * The constant is STAR_NAV but its value is "startNav"; match by the value.
     */
    String STAR_NAV = "startNav";

    String XMYD = "xmyd";

    String C5TV = "c5tv";

}
