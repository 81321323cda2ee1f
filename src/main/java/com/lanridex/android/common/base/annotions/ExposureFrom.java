/*
 * String sources attached to exposure events. The values, not the constant names, are what gets
 * compared.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ExposureFrom {
    String ARTICLE_DETAIL = "articleDetail";
    String ARTICLE_RECOMMEND = "articleRecommend";
    String C5TV = "c5tv";
    String ARTICLE_TOPIC_HOME = "articleTopicHome";
    String GATHER = "gather";
    String H5 = "h5";
    String BLOCK = "jiequ";
    String QRCODE = "qRcode";
    String USER_INFO = "userInfo";
    String DISCOUNT = "discount";
    /**
     * Has the same value as VIDEO_DETAIL, so the two sources cannot be told apart once sent.
     */
    String VIDEO_DETAIL_C5TV = "videoDetail";
    String VIDEO_DETAIL = "videoDetail";
    String ARTICLE_RELATE_REC = "articleRelateRec";
    String ARTICLE_SEARCH = "articleSearch";
    String GOODS_DETAIL = "goodsDetail";
    String SPLASH_AD = "splashAd";
    /**
     * The name says STAR_DIALOG but the value is "suspensionAd".
     */
    String STAR_DIALOG = "suspensionAd"; //推荐页全局Dialog弹窗广告
    String MY_FOLLOW = "myFollow"; //我的关注列表
    String STAR_HEADER = "starHeader"; //推荐列表头部焦点图
    String PUSH = "push";
}
