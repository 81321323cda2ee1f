/*
 * Strings naming the screen area a visit came from. Each value is the constant name in upper camel
 * case, except C5TV_CARD ("C5TVCard") and XM_CARD ("XmBjCard"). SPLASH, HOME_DIALOG, BLOCK_TOP,
 * GATHER and STAR_AD hold the same text as the like-named constants in SaReferrerArea.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ReferrerArea {
    //home上的焦点图
    String HOME_AD = "HomeAd";
    //我的页面上的banner
    String MINE_BANNER = "MineBanner";
    //信息流上的广告卡片
    String AD_CARD = "AdCard";
    //小红书卡片
    String XHS_CARD = "XhsCard";

    String DH_CARD = "DhCard";

    String CP_CARD = "CpCard";

    //搜索首页热词
    String SEARCH_HOT = "SearchHot";
    //街道页面信息流
    String STREET_CARD = "StreetCard";
    //私有化启动页广告
    String SPLASH = "Splash";
    //私有化首页推荐页曝光弹窗
    String HOME_DIALOG = "HomeDialog";
    //私有化首页推荐页曝广告（标签风格）
    String TOPIC_CARD = "TopicCard";
    //私有化首页推荐-首页焦点图
    String BLOCK_TOP = "BlockTop";

    //聚合
    String GATHER = "Gather";
    //h5浮动小广告
    String STAR_AD = "StarAd";
    //话题头部
    String TOPIC_HEADER = "TopicHeader";
    //C5TV卡片
    String C5TV_CARD = "C5TVCard";
    //寻迷Card
    String XM_CARD = "XmBjCard";
}
