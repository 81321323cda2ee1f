/*
 * Holds the page identifiers a push payload can name, as String constants on an annotation type.
 * Interface fields are implicitly public static final compile-time constants. Code that compares a
 * page string against them gets the values inlined, so a changed value takes effect only after
 * that code is recompiled. Matching is by exact, case-sensitive string, so each value must be sent
 * exactly as written here. The constant name is no guide to it.
 */
package com.lanridex.android.module.push;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PushPage {
    // 主目录App页面
    String APP = "app";
    // 用户主页
    String HOME = "home";
    // 公告
    String NOTICE_PAGE = "noticePage";
    // 邮件
    String MAILBOX = "mailbox";
    // 领取街猫币
    String GATHER = "gather";
    // 签到记录
    String DAILY_SIGN_IN = "dailySignIn";
    // 消息设置
    String NOTICE_SETTING = "noticeSettingPage";
    // 帮助中心
    String HELP_CENTER = "helpCenter";
    // 我的钱包
    String WALLET = "wallet";
    // 奖励记录
    String BALANCE_RECORD_LIST = "balanceRecordList";
    // 街猫币首页
    String STREET_COIN = "streetCoinPage";
    // 积攒街猫币
    String STREET_COIN_DETAIL = "streetCoinDetailPage";
    // 赚取街猫币
    String STREET_COIN_TASK = "streetCoinTaskPage";
    /**
     * EVALUATION_PAGE and EVALUATION further down differ only by the Page suffix in their values,
     * and exact matching keeps them apart.
     */
    String EVALUATION_PAGE = "evaluationPage";
    String EVALUATIONINFO_PAGE = "evaluationInfoPage";
    // 网页
    String WEBSITE = "website";
    // 我的榜
    String RANK_LIST = "rankListPage";
    String LOTTERY_DETAILS = "lotteryDetails";
    // 用户首页
    String USER_PAGE = "userPage";
    // 邀请签到页面
    String INVITE_SIGN_IN = "inviteSignIn";
    // 发布推文来自链接
    String OUTSIDE_PLAT_EDIT = "outsidePlatEdit";
    // 街区
    String HOME_STREET = "blockNewPage";
    // 选择感兴趣页面
    String SELECT_INTEREST = "selectInterestPage";
    // 专题
    String GOODS_SUBJECT = "goodsSubject";
    String CARDFLIP_SHARE_PAGE = "cardflipSharePage";
    // 邀请翻牌分享页
    String INVITE_SHARE_PAGE = "inviteSharePage";
    // 画境页
    String INK_LANDS_SCAPE = "inkLandscapePage";
    // 画境相册
    String INK_LANDS_SCAPE_ALBUM = "inkLandscapeAlbumPage";
    // 直播
    String LIVE_PAGE = "livePage";
    // 往期评定展示
    String CEPING_LIST_PAGE = "cepingListPage";
    // 搜索发现好友
    String SEARCH_PAGE = "searchPage";
    // 手机通讯录好友发现
    String DISCOVERY_FRIENDS = "discoveryFriends";
    String BLACK_LIST = "blackList";
    // 发布
    String PUBLISH_HOME = "publishHome";
    String BRAND = "brandPage";
    String DRESSSER = "dresserDetailPage";
    // C5TV详情页
    String C5TV = "c5tvPage";
    String QUALITY_NOTES = "publishQualityNotes";
    // 已关注的用户的新帖
    String HOME_NOTICE = "homeNotice";
    // 街区
    String BLOCK = "jiequ";
    /**
     * Several home values do not follow their constant names: HOME_WEED is weed and
     * HOME_GRAVITATION is xwjGravitation. BLOCK above is jiequ while HOME_STREET is blockNewPage,
     * even though both carry the same label.
     */
    String HOME_WEED = "weed";
    String DISCOVER_BLOCK = "discoverBlock";
    String HOME_COLLECT = "homeCollect";
    String HOME_GRAVITATION = "xwjGravitation";
    String HOME_STAR = "homeStar";
    // 首页閒逛
    String HOME_STROLL = "homeStroll";
    // 专题文章详情页
    String SPECIAL_DETAIL = "specialDetail";
    /**
     * The value personalitydata is all lower case, unlike the camel-case values around it, so a
     * payload sending personalityData would not match.
     */
    String PERSONALITY_PAGE = "personalitydata";
    // 积分兑换详情
    String CONVERT_ORDER_STATUS = "convertOrderStatus";
    // 充值会员
    String AUTH = "authPage";
    // 充值失败
    String AUTH_FAIL = "authFail";
    // 充值成功
    String AUTH_SUCCESS = "authSuccess";
    String AUTH_CHANGE = "authChange";
    String XWJ_AUTH_NOTIFY = "xwjAuthNotifyPage";
    String SERVICECHAT = "serviceChat";
    // 收藏的贴子
    String ARTICLE_COLLECT_LIST = "articleCollectList";
    // APP网页
    String APP_WEB = "appweb";
    // 全局WebView
    String WEBVIEW = "appview";
    // 我的勋章/挂件
    String MY_PENDANT_LIST = "myPendantList";
    // 挂件分类
    String PENDANT_LIST = "pendantList";
    String DIGITAL_PAGE = "digitalPage";
    // 回复通知
    String COMMENT_NOTIFY = "commentNotify";
    // 喜欢收藏通知
    String LIKE_COLLECT_NOTIFY = "likeCollectNotify";
    // 关注通知
    String FANS_NOTIFY = "fansNotify";
    // 周边
    String GOODS_CATE = "goodsCate";
    // 部落
    String TOPIC = "topic";
    // 用户申请认证页
    String XWJ_AUTH = "xwjAuthPage";
    // 部落专题页
    String TOPIC_HOME_PAGE = "topicHomePage";
    String GOODS_DETAIL = "goodsDetail";
    String FLUTTER_SHARE = "flutterShare";
    // 选择圈子
    String SELECT_STREET_PAGE = "selectStreetPage";
    // 圈子业态
    String BLOCK_HOME_LIST = "blockHomeListPage";
    // 圈子业态二级页面
    String BLOCK_TRADE_PAGE_LIST = "blockTradePageList";
    // 圈子业态详情
    String BLOCK_TRADE_DETAIL = "blockTradeDetail";

    // 认证状态页
    String ENTERPRISE_CERTIFY_STATUS = "enterpriseCertifyStatus";
    // 发布文章页
    String PUBLISH_ARTICLE = "publishArticle";
    // 新订单详情
    String NEW_ORDER_DETAIL = "newOrderDetail";
    String CEPING_DECLARE_PAGE = "cepingDeclarePage";
    String VIDEO_PLAYER = "videoPlayer";
    // 投票页详情
    String VOTE_DETAIL = "voteDetail";
    /**
     * This is the only value that begins with upper-case letters, so a lower-cased payload would
     * miss it.
     */
    String SHOP_ORDER_DETAIL = "ECShopOrderDetail";
    /**
     * OUTSIDE_WEBSITE, WEBSITE, APP_WEB and WEBVIEW are four distinct strings. Code handling web
     * pages must list whichever of them it accepts.
     */
    String OUTSIDE_WEBSITE = "outsideWebPage";

    String PERFECT_USER_INFO = "perfectUserInfo";

    String GOODS_REWARD_LIST = "goodsRewardList";

    String LIPSTICK_LIST_PAGE = "lipstickListPage";
    String LIPSTICK_LIST_DETAIL_PAGE = "lipstickListDetailPage";
    String TREASURE_LIST = "treasureList";
    String TREASURE_LIST_DETAIL_PAGE = "treasureListDetailPage";

    String EVALUATION = "evaluation";

    String CREATER_CENTER_COMMENT = "createrCenterComment";
    String NEW_TRENDS_MORE_LIST = "newTrendsMoreList";
    // 自定义类的投放链接
    String BUSINESS_AD_GENERIC = "businessAdGeneric";

    String MY_TRIAL_LIST = "myTrialList";
    String MY_CABINET = "myCabinet";
    String ANNUNCIATE_APPLY = "annunciateApply";

    // 第三方平台设置
    String PLATFORM_SETTING = "thirdPlatformSetting";

    String TOP_REWARD_RANKING_LIST = "topRewardRankingList";

    String PUBLISHPET_CEPING_PAGE = "publishPetCeping";

    String FEED_BACK = "feedBack";

    String TO_VOTE_PAGE = "toVotePage";

    String KANYIDAO_DECLARE_PAGE = "kanyidaoDeclarePage";
    String KANYIDAO_RECORD_PAGE = "kanyidaoRecordPage";
    /**
     * The share-help value uses the short form kydShareHelp, while its neighbours spell kanyidao
     * in full.
     */
    String KANYIDAO_SHARE_HELP_PAGE = "kydShareHelp";
    // 幸运翻牌
    String LUCKY_CARDFLIP_PAGE = "luckyCardFlipPage";
    // 官方任务 - 零元购
    String ZERO_DATAIL = "zeroTaskPage";
    String HOME_MINE = "homeMine";
    String XHS_INDEX = "xhsIndex";
    //订单列表
    String XHS_ORDER_LIST_PAGE = "orderList";
    /**
     * These two constants hold unprefixed values, orderDetail and goodsPage, unlike XHS_INDEX,
     * whose value is xhsIndex.
     */
    String XHS_ORDER_DETAIL_PAGE = "orderDetail";
    String XHS_GOODS_DETAIL_PAGE = "goodsPage";

    String ARTICLE_DETAIL = "articleDetail";
    /**
     * CHAT maps to chat2, not chat. SERVICECHAT holds the separate value serviceChat.
     */
    String CHAT = "chat2";
    String CREDIT_PAGE = "creditPage";
    String GOODS_GRADE_SUBMIT = "goodsGradeSubmit";
    String MALL = "mall";
    String SEAT_BONUS_DETAILS = "seatBonusDetailsPage";
    String SEAT_MANAGE = "seatManagePage";
    String USER_EDIT_PAGE = "userEdit";
}
