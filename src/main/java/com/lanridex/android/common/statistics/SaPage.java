/*
 * Holds the string names by which screens are identified in analytics data, as constants in a
 * holder with no state and no instances. Callers pass these values wherever a page name is
 * expected, such as the screen or referrer strings of SaPageInfo, so the exact spelling and case
 * of each value, not the constant name, is what ends up in recorded data.
 */
package com.lanridex.android.common.statistics;

/**
 * <p>
 * 页面标识
 */
public final class SaPage {
    /**
     * Private and empty so the holder can never be instantiated from outside; only the static
     * constants are meant to be used.
     */
    private SaPage() {

    }

    /**
     * Values are PascalCase words that mostly mirror the constant name, for example
     * HOME_STREET_HOT gives "HomeStreetHot".
     */
    public static final String SPLASH = "Splash";
    public static final String HOME = "Home";

    public static final String WEB_VIEW = "WebView";

    public static final String HOME_HOT = "HomeHot";

    public static final String HOME_STAR = "HomeStar";
    public static final String HOME_FOCUS = "HomeFocus";

    /**
     * 款式
     */
    public static final String HOME_STREET = "HomeStreet";
    /**
     * 解趣
     */
    public static final String TOP_BLOCK = "TopBlock";
    /**
     * 款式-热门视频
     */
    public static final String HOME_STREET_HOT = "HomeStreetHot";
    /**
     * 解趣-热门解趣
     */
    public static final String BLOCK_HOT = "BlockHot";
    /**
     * 款式-我的视频
     */
    public static final String HOME_STREET_MINE = "HomeStreetMine";
    /**
     * 解趣-最新解趣
     */
    public static final String BLOCK_NEW = "BlockNew";

    public static final String GATHER = "Gather";

    public static final String REC_FOLLOW = "RecFollow";


    /**
     * c5送
     */
    public static final String DRAW = "Draw";

    public static final String HOME_MALL = "HomeMall";

    public static final String C5TV = "C5TV";


    public static final String HOME_MESSAGE = "HomeMessage";

    public static final String MESSAGE_COMMENT = "MessageComment";

    public static final String MESSAGE_FOLLOW = "MessageFollow";

    public static final String MESSAGE_LIKE = "MessageLike";

    public static final String MESSAGE_NOTICE = "MessageNotice";

    public static final String HOME_MY = "HomeMy";

    public static final String USER_PAGE = "UserPage";

    public static final String DRAFT_BOX = "DraftBox";

    public static final String COMMENT_LIST = "CommentList";

    public static final String SEARCH = "Search";

    public static final String SEARCH_HISTORY = "SearchHistory";

    public static final String SEARCH_TOTAL = "SearchTotal";

    public static final String SEARCH_ARTICLE = "SearchArticle";

    public static final String SEARCH_USER = "SearchUser";

    public static final String SETTING_PROFILE = "SettingProfile";

    public static final String SETTING_MODIFY_NICK = "SettingModifyNick";

    public static final String BLOCK_DETAIL = "BlockDetail";
    public static final String ARTICLE_DETAIL = "ArticleDetail";
    public static final String COMMENT_PUBLISH = "CommentPublish";

    /**
     * Case differs between related values: this one ends in upper-case "VS" while PUBLISH_VS ends
     * in "Vs", and string comparison is case-sensitive, so the two suffixes never match.
     */
    public static final String HOME_VS = "HomeVS";

    public static final String TREASURE_CABINET = "TreasureCabinet";

    public static final String PUBLISH_HOME = "PublishHome";

    public static final String PUBLISH_PK = "PublishPk";

    public static final String PUBLISH_VS = "PublishVs";

    public static final String PERSONALITY_DATA = "PersonalityData";
    public static final String LOGIN_DIALOG = "LoginDialog";
    public static final String GOODS_DETAIL = "GoodsDetail";
    public static final String GOODS_SUBJECT = "GoodsSubject";

    public static final String TOPIC = "Topic";

    public static final String FIND_BLOCK = "FindBlock";
    public static final String FIND_FRIEND = "FindFriend";

    public static final String GOODS_CATEGORY = "GoodsCategory";

    /**
     * The value does not follow the constant name; it is "CreaterCenterCommentManager", so
     * anything keyed on this page must use the string exactly as written.
     */
    public static final String COMMENT_MANAGER = "CreaterCenterCommentManager";

    public static final String BRAND = "Brand";
}
