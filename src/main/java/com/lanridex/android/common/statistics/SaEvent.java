/*
 * Holds the string names of analytics events for pages, ads, sharing, push, retention, publishing,
 * search, ranking boards and other features. The values identify the events, and in several
 * entries they differ from the field names, for example the BOARD_ fields use "RankList" values
 * and the LIP_ fields use "Good" values. All fields are compile-time constants, so code that
 * references them inlines the strings.
 */
package com.lanridex.android.common.statistics;

public final class SaEvent {
    /**
     * Private; the class serves only as a holder for constants.
     */
    private SaEvent() {
    }

    //进入塔罗型变量导入页面
    public static final String XYL_MAIN_PAGE = "XylMainPage";

    //进入星座（八字）变量导入页面
    public static final String XYL_BZ_PAGE = "XylBzPage";

    //进入星座（八字）变量导入页面（我的）
    public static final String XYL_BZ_PAGE_MY = "XylBzPage_My";

    //进入星座（八字）变量导入页面（收藏）
    public static final String XYL_BZ_PAGE_FAV = "XylBzPage_Fav";

    //进入星座（八字）变量导入页面（thatItem）
    public static final String XYL_BZ_PAGE_TA_ITEM = "XylBzPage_TaItem";

    //进入星座（八字）变量导入页面（meItem）
    public static final String XYL_BZ_PAGE_ME_ITEM = "XylBzPage_Meitem";

    //进入星座（塔罗）变量结果页面
    public static final String XYL_YO_XQS_PAGE = "XylYoxqsPage";

    //打开应用
    public static final String APP_CLICK = "AppClick";

    //打开落地页
    public static final String LANDING_PAGE = "LandingPage";

    public static final String GOODSEXPOSURE = "GoodsExposure";

    //广告曝光-店中店
    public static final String STOREADEXPOSURE = "StoreAdExposure";

    //广告曝光-商店
    public static final String APP_VIEW_EXPOSURE = "AppViewExposure";

    //商品点击
    public static final String OPEN_GOODS = "OpenGoods";

    //广告点击-店中店
    public static final String CLICKSTOREAD = "ClickStoreAd";

    //星动广告曝光量（临时）
    public static final String STAR_AD_EXPOSURE = "StarAdExposure";
    //星动广告点击（临时）
    public static final String CLICK_STAR_AD = "ClickStarAd";

    //小绿书申请
    public static final String CLICK_XHS_APPLY = "ClickApply";

    //小绿书首页曝光
    public static final String MFSPAGE_EXPOSURE = "xhsindex";

    //用户主页展示
    public static final String USER_PAGE_SHOW = "UserPageShow";

    //点击街区按钮
    public static final String CLICK_BLOCK_BUTTON = "ClickBlockButton";

    //文章时长统计
    public static final String ARTICLE_DURATION = "ArticleDuration";

    //街区事件
    public static final String BLOCK_SHOW = "BlockShow";
    /**
     * Each value in the class must stay unique, because two fields with the same string would
     * report as one event.
     */
    public static final String BLOCK_DETAIL_DURATION = "BlockDetailDuration";
    public static final String BLOCK_DETAIL_CARD_CLICK = "BlockDetailCardClick";
    public static final String STREET_CARD_SHOW = "StreetCardShow";
    public static final String STREET_CARD_CLICK = "StreetCardClick";
    public static final String ART_TEXT_CARD_CLICK = "ArtTextCardClick";
    public static final String ART_TEXT_CARD_SHOW = "ArtTextCardShow";
    public static final String HOME_STREET_DURATION = "HomeStreetDuration";
    /**
     * HOME_STREET_DURATION and HOME_NEW_STREET_DURATION are distinct strings and therefore
     * separate events.
     */
    public static final String HOME_NEW_STREET_DURATION = "HomeNewStreetDuration";

    /**
     * A third home-duration name, besides HOMEPAGE_DURATION and HOME_NEW_STREET_DURATION; each one
     * reports on its own.
     */
    public static final String C5TV_NEW_HOME_DURATION = "C5tvNewHomeDuration";

    /***
     ----------------
     ---   优化   ---
     ---------------*/
    //联盟广告
    public static final String AD_UNION_EXPOSURE = "AdUnionExposure";
    public static final String CLICK_AD_UNION = "ClickAdUnion";

    /***
     ------------
     ---  分享 ---
     -----------*/
    //显示分享弹窗
    public static final String SHOW_SHARE_DIALOG = "ShowShareDialog";
    //结束分享
    public static final String SHARE_RESULT = "ShareResult";

    /***
     ----------------
     ---  platform ---
     ----------------
     */
    //推送接收到
    public static final String PUSH_RECEIVED = "PushReceived";
    //打开通知
    public static final String APP_OPEN_NOTIFICATION = "AppOpenNotification";

    public static final String SNACKBAR_SHOW = "SnackbarShow";
    public static final String SNACKBAR_CLICK = "SnackbarClick";

    /***
     ------------
     ---  留存 ---
     ------------
     */
    public static final String KEEP_ALIVE_POP = "Alive_pop";
    /**
     * KEEP_ALIVE_POP's value is "Alive_pop", with an underscore and a lowercase word unlike most
     * values here, and matching is exact.
     */
    public static final String KEEP_ALIVE = "Alive";

    /**
     * 首页停留时长
     */
    public static final String HOMEPAGE_DURATION = "HomepageDuration";

    // 点击发布
    public static final String CLICK_PUBLISH = "ClickPublish";
    /**
     * CLICK_PUBLISH has the same field name as EventId.CLICK_PUBLISH but a different value
     * ("ClickPublish" against "clickPublish"). A static import from the wrong class compiles fine
     * and sends a different event name.
     */
    public static final String CLICK_PUBLISH_TYPE = "ClickPublishType";
    // 上传图片
    public static final String CHOOSE_PUBLISH_PHOTO = "ChoosePublishPhoto";
    // 编辑图片
    public static final String EDIT_PUBLISH_PHOTO = "EditPublishPhoto";
    // 编辑文本
    public static final String EDIT_PUBLISH_CONTENT = "EditPublishContent";

    /**
     * 登陆
     * */
    public static final String CLICK_LOGIN = "ClickLogin";

    /**
     * 星动实验
     * */
    public static final String BACK_GROUND_CLICK = "BackgroundClick";

    /**
     * 商品探秘事件
     * */
    public static final String QUIT_TREASURE_SEARCH = "QuitTreasureSearch";

    /**
     * Dresser
     * */
    public static final String DRESSER_SHOW_DURATION = "DresserShowDuration";
    /**
     * The poster dialog has its own names, separate from SHOW_SHARE_DIALOG and SHARE_RESULT above.
     */
    public static final String POSTER_SHARE_DIALOG = "PosterShareDialog";
    public static final String CLICK_SHARE_POSTER = "ClickSharePoster";
    public static final String CLICK_SHARE_BUTTON = "ClickShareButton";
    /**
     * The field name and the value differ here; the event is recorded as "TestWExposure", so
     * search for that string.
     */
    public static final String CLICK_LIVING_ARTICLE = "TestWExposure";

    /**
     * 新的搜索页
     * */
    public static final String CLICK_LINK = "ClickLink";
    /**
     * Because values are inlined, changing one here renames the event only in callers that are
     * recompiled.
     */
    public static final String IDENTIFY_LINK = "IdentifyLink";
    /**
     * The BOARD_ fields map to values starting with "RankList" or "Rank", so trace these events by
     * value rather than by field name.
     */
    public static final String BOARD_DETAILPAGE_SHOW = "RankListDetailPageShow";
    public static final String BOARD_HOMEPAGE_CLICK = "RankListPageClick";
    public static final String BOARD_HOMEPAGE_DURATION = "RankListPageDuration";
    public static final String BOARD_DETAILPAGE_DURATION = "RankListDetailPageDuration";
    public static final String BOARD_HOMEPAGE_SHOW = "RankListPageShow";
    /**
     * BOARD_HOME_DURATION ("RankPageDuration") and BOARD_HOMEPAGE_DURATION
     * ("RankListPageDuration") are different events despite their similar field names.
     */
    public static final String BOARD_HOME_DURATION = "RankPageDuration";
    public static final String SEARCH_SUGGEST_CLICK = "SearchSuggestClick";
    public static final String SEARCH_SUGGEST_SHOW = "SearchSuggestShow";
    public static final String SEARCH_ITEM_SHOW = "SearchItemShow";
    public static final String SEARCH_ITEM_CLICK = "SearchItemClick";
    public static final String SEARCH_RESULT = "SearchResult";

    /**
     * 二维码排行榜结果页
     * */
    public static final String LIP_DETAIL_CLICK = "GoodDetailClick";
    /**
     * The LIP_ fields map to "Good..." values, and LIP_DETAIL_DURATION is "GoodDatailDuration";
     * consumers must use each string exactly as written.
     */
    public static final String LIP_DETAIL_SHOW = "GoodDetailShow";
    public static final String LIP_DETAIL_DURATION = "GoodDatailDuration";
    public static final String LIP_WHOLE_PAGE_DURATION = "GoodWholePageDuration";

    /**
     * 赚谷子
     * */
    public static final String FREETRY_PAGE = "FreetryPage";
    public static final String ATTRACT_PAGE_DURATION = "AttractPageDuration";

    //端内页面
    public static final String OPEN_ARTICLE_DETAIL = "OpenArticleDetail";
    //互动事件
    public static final String CLICK_INTERACTION = "ClickInteraction";
    //点击话题
    public static final String CLICK_TOPIC = "ClickTopic";
    //互动曝光
    public static final String INTERACTION_EXPOSURE = "InteractionExposure";

    //登录弹窗
    public static final String LOGIN_DIALOG = "LoginDialog";

    //圈子base总入口-我的
    public static final String ITEM_SHOW = "itemShow";
    //圈子base总出口
    public static final String ITEM_CLICK = "itemClick";
}
