/*
 * Int view types for article list items, declared 0 to 11 and then 16, with BUSINESS_AD_GENERIC at
 * 101 as an ad subtype code.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ArticleListModel {
    /**
     * ARTICLE is 0, so an unset int field reads as an article.
     */
    int ARTICLE = 0;
    int TOPIC = 1;
    int AD = 2;
    int BLOCK = 3;
    int JIE_SELECTED_CARD = 4;
    int C5TV = 5;
    int XHS_GOODS_CARD = 6;
    int ZERO_GOODS_CARD = 7;
    int GATHER = 8;
    int ARTICLE_LOTTERY_CARD = 9; //抽奖卡片
    int BUSINESS_AD_GENERIC_CARD = 10; //通用广告大卡上下结构
    int BUSINESS_AD_ARTICLE_CARD = 11; //图文广告 文章卡布局
    //dto中AD广告子类型枚举
    int BUSINESS_AD_GENERIC = 101; //通用广告大卡上下结构
    /**
     * 16 leaves 12 to 15 free for new card types.
     */
    int TREASURE_LIST = 16; //寻宝页面通用列表卡片
}
