/*
 * Holds the string names of analytics events, grouped by the comments around them. The string
 * values are the event identifiers: renaming a field changes nothing that is reported, but editing
 * a value changes the event name. The class holds only constants and cannot be instantiated.
 */
package com.lanridex.android.common.statistics;

/**
 * Every field is a static final String initialised with a literal, so it is a compile-time
 * constant that Java inlines into referencing classes; after changing a value, those classes must
 * be recompiled too.
 */
public final class EventId {
    /**
     * Private, so the class is used only through its static fields.
     */
    private EventId() {
    }

    /**
     * 页面加载
     */
    public static final String SPLASH_ON_CLICK = "Splash_OnClick";// 闪屏点击事件
    public static final String SPLASH_EXPOSURE = "Splash_Exposure";// 闪屏曝光事件

    /**
     * 登陆埋点
     */
    public static final String SIGN_LAYER_SIGN = "SignLayer_Sign";// 点击登录按键上报

    /**
     * 发布埋点
     */
    public static final String CLICK_PUBLISH = "clickPublish";// 点击底部发布按键
    /**
     * CLICK_PUBLISH above is "clickPublish", while SaEvent.CLICK_PUBLISH is "ClickPublish".
     * Strings compare case-sensitively, so these are two different events and the two constants
     * must not be swapped.
     */
    public static final String CLICK_PUBLISH_LONG = "clickPublishLong";// 快捷发布
    public static final String PUBLISH_PG_SHOW = "PublishPg_Show";// 打开发布页面
    public static final String CLICK_SEARCH_AD_BAR = "clickSearchAdBar";// 点击搜索框横插
    public static final String PUBLISH_SUCCESS = "Publish_Success";// 点击发布成功

    /**
     * 搜索埋点
     */
    public static final String CLICK_SEARCH = "ClickSearch";//点击搜索

    /**
     * 选择页埋点
     */
    public static final String SELECT_PG_CLICK_SIGN_ICON = "SelectPg_ClickSignIcon";// 点击签到按键
    public static final String SELECT_PG_CLICK_ZONE = "SelectPg_ClickZone";// 点击圈子列表
    /**
     * SELECT_PG_NOTE_EXPOSURE and CLICK_NOTE_EXPOSURE below both describe note exposure but are
     * separate event names.
     */
    public static final String SELECT_PG_NOTE_EXPOSURE = "SelectPg_NoteExposure";// 笔记曝光
    public static final String SELECT_PG_REFRESH = "SelectPg_Refresh";// 笔记刷新

    /**
     * 我的
     */
    public static final String MINE_PG_SHOW = "MinePg_Show";// 进入我的
    public static final String SHOP_PG_SHOW = "ShopPg_Show";// 打开玉玺商城
    public static final String FRIEND_PG_SHOW = "FriendPg_Show";// 打开我的好友页面
    public static final String CLICK_NOTE = "ClickNote";// 点击进入笔记
    public static final String CLICK_NOTE_EXPOSURE = "ClickNoteExposure";// 笔记曝光数
    public static final String CLICK_PRAISE = "ClickPraise";// 点赞
    public static final String CLICK_COLLECT = "ClickCollect";// 收藏
    public static final String CLICK_SHARE = "ClickShare";// 分享
    public static final String PRAISE_SUCCESS = "Praise_Success";// 点赞成功
    public static final String REMARK_SUCCESS = "Remark_Success";// 评论成功
    public static final String TOPIC_EXPOSURE = "TopicExposure";// 话题按键曝光数埋点
    public static final String TOPIC_LIST_PG_SHOW = "TopicListPg_Show";// 打开话题列表页面
    public static final String STROLL_PG = "StrollPg";// 进入逛页
    public static final String STROLL_PG_CLICK_TYPE = "StrollPg_ClickType";// 点击圈子栏
    public static final String STROLL_PG_CLICK_FOLLOW = "StrollPg_ClickFollow";// 点击圈子关注
    // 话题埋点
    public static final String CLICK_REMARK_LAYER = "ClickRemarkLayer";// 点击发布评论
    public static final String FOLLOW_TOPIC_SUCCESS = "FollowTopic_Success";// 关注话题成功埋点
    public static final String FOLLOW_USER_SUCCESS = "FollowUser_Success";// 关注用户成功埋点
    public static final String NOTE_DETAIL_PG = "NoteDetailPg";// 进入笔记详情
    public static final String REWARD_SUCCESS = "Reward_Success";// 打赏成功

    // 红包
    public static final String NOTE_CARD_CLICK = "NOTE_CARD_CLICK";// 红包入口点击

    // 推荐
    public static final String ARTICLE_DETAIL_PG_RECOMMEND_CLICK = "ArticleDetailPg_RrecommendClick";//详情页通栏推荐点击入口文案
    /**
     * The values in this group spell "Rrecommend" while the field names say RECOMMEND. Anything
     * that matches these events must use the strings exactly as written.
     */
    public static final String ARTICLE_DETAIL_PG_RECOMMEND_EXPOSURE = "ArticleDetailPg_RrecommendExposure";//详情页通栏推荐点击曝光文案
    public static final String VIDEO_DETAIL_PG_RECOMMEND_EXPOSURE = "VideoDetailPg_RrecommendExposure";// 视频推荐曝光
    public static final String VIDEO_DETAIL_PG_SWITCH = "VideoDetailPg_Switch";// 视频切换
    public static final String FOLLOW_PG_KOL_EXPOSURE = "FollowPg_KolExposure";// 关注页面推荐认证曝光
    public static final String FOLLOW_PG_KOL_FOLLOW_SUCCESS = "FollowPg_KolFollowSuccess";// 关注页面推荐认证关注成功
    public static final String FOLLOW_PG_KOL_FOLLOW_CLOSE = "FollowPg_KolFollowClose";//关注页面推荐认证关闭

}
