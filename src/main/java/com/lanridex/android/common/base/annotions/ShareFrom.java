package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Codes cover 1 to 24 with none missing, though declared out of order (ARTICLE 2 after TOPIC 4);
 * look them up by value.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ShareFrom {
    //商品
    int GOODS = 1;
    //话题
    int TOPIC = 4;
    //文章
    int ARTICLE = 2;
    //用户
    int USER = 3;
    //H5分享
    int H5 = 5;
    //H5分享回传淘口令
    int H5_PICK = 6;
    //趣
    int BLOCK = 7;
    //分享自己的二维码
    int MY_QRCODE = 8;
    // 商品聚合页 [商品页-关注品牌 and 商品页-更多品牌]
    int GATHER = 9;
    // 直播
    int ZHIBO = 11;
    // c5tv
    int C5TV = 10;
    // 小红书
    int XHS = 12;
    // 宝盒详情
    int TREASURE_BOARD_DETAIL = 13;
    // 个人中心-我的收藏
    int USER_COLLECTION = 15;
    //  个人中心-收到的奖励-送你一份礼物
    int TOP_REWARD_RANKING=14;
    // 淘口令分享
    int DRESSER = 16;
    /**
     * These numbers differ from ShareType: ZHIBO is 11 here but 12 there, and RANK is 17 here but
     * 14 there.
     */
    int RANK = 17;
    // 推荐页-enAR榜单文章列表更多弹窗(分享按钮)
    int NEW_TRENDS_MORE_LIST = 18;
    // 探宝列表分享
    int TREASURE_LIST = 19;
    //文章详情分享
    int FLUTTER_SHARE = 20;
    //视频文章分享
    int ARTICLE_VIDEO = 21;
    // 每日签到分享
    int SHARE_SIGN_IN = 22;
    // 发现-热门帖子分享
    int HOT_NOTES = 23;
    //翻牌页分享
    int CARDFLIP_SHARE = 24;
}
