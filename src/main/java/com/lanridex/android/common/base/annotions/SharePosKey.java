/*
 * String keys for where a share was started. All values are lower case except
 * TREASURE_BOARD_DETAIL and NEW_TRENDS_MORE_LIST, which are camel case. BLOCK sends "jiequ", the
 * same text used for BLOCK in ChatMsgType and ExposureFrom.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SharePosKey {
    //个人主页
    String USERPAGE = "userpage";
    //话题
    String TOPIC = "topic";
    //聚合
    String GATHER = "gather";
    //文章分享
    String ARTICLE = "article";
    //探店种草页
    String HOMEPAGE = "homepage";
    // 探店种草页面关注tab
    String FOLLOW = "follow";
    //导航栏
    String NAVLIST = "navlist";

    String STAR = "star";

    String PUBLISH = "publish";

    //商品
    String GOODS = "goods";
    //二维码
    String QRCODE = "qrcode";
    //趣
    String BLOCK = "jiequ";
    //c5tv分享
    String C5TV = "c5tv";
    //直播
    String ZHIBO = "zhibo";
    //戴好货
    String DRESSER = "dresser";
    //宝盒详情
    String TREASURE_BOARD_DETAIL = "treasureBoardDetail";

    //推荐页-enAR榜单文章列表更多弹窗(分享按钮)
    String NEW_TRENDS_MORE_LIST = "newTrendsMoreList";

}
