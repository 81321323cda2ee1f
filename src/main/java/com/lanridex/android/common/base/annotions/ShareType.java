/*
 * Int share types, declared out of order and skipping 17 and 18 to reach 19 for TREASURE_LIST,
 * which is also 19 in ShareFrom. Most names shared with ShareFrom carry different numbers, e.g.
 * DRESSER is 13 here and 16 there.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShareType {
    int TAO = 1;
    int GOODS = 2;
    int ARTICLE = 3;
    int USER = 5;
    int TOPIC = 4;
    int ACTIVITY = 6;
    //趣
    int BLOCK = 7;
    //我的二维码
    int MY_QRCODE = 8;
    //聚合
    int GATHER = 9;
    //c5tv
    int C5TV = 10;
    // 直播
    int ZHIBO = 12;
    // 宝盒详情
    int TREASURE_BOARD_DETAIL = 11;
    //保存到本地
    int SAVE = 15;
    int RANK = 14;
    // 淘口令分享
    int DRESSER = 13;
    // 推荐页-enAR榜单文章列表更多弹窗(分享按钮)
    int NEW_TRENDS_MORE_LIST = 16;
    // 探宝列表分享
    int TREASURE_LIST = 19;
}
