/*
 * Collects the property keys attached to analytics events as string constants, grouped loosely by
 * feature, plus a nested holder for the values naming how the publish screen was entered. Several
 * key strings recur elsewhere: AdPosInfo uses ad_id, referrer_module, index, block_name, block_id,
 * click_type, follow_name and type as @SerializedName values, and ArticleInfo has fields named
 * item_type, item_id and keyword. The nested values run from publish_entryType1 to
 * publish_entryType13, each distinct, with only the numeric suffix telling the entry routes apart.
 * Most keys are lower snake_case, and the exceptions are noted where they occur.
 */
package com.lanridex.android.common.statistics;

/**
 * <p>
 * 属性标识
 */
public final class SaProps {
    /**
     * Private so the class serves only as a namespace for its constants.
     */
    private SaProps() {

    }

    /**
     * The constant name drops the underscore, but the stored key is "ad_id"; ITEMTYPE and ITEMID
     * below follow the same pattern.
     */
    public static final String ADID = "ad_id";

    public static final String BUTTON_TYPE = "button_type";

    public static final String BLOCK_ID = "block_id";
    public static final String BLOCK_NAME = "block_name";

    public static final String CARD_ID = "card_id";
    public static final String CARD_NAME = "card_name";

    public static final String CATEGORY = "category";

    public static final String AD_CONTENT = "ad_content";

    public static final String IS_EDIT = "is_edit";

    public static final String IS_AT_USER = "is_at_user";

    public static final String IS_OPEN_TREASURE = "is_open_treasure";

    /**
     * 是否是第一次
     */
    public static final String IS_FIRST = "is_first";
    public static final String BEHAVIOR = "behavior";
    public static final String BUILD_NUM = "build_num";
    public static final String EVENT_NUMBER = "event_number";


    public static final String IMAGE_COUNT = "image_count";
    public static final String IS_VIDEO = "is_video";
    /**
     * Keys that begin with "$", like this one, EVENT_DURATION, TITLE and SCREEN_NAME, keep that
     * character as part of the key string, so it must be kept whenever a key is compared or
     * copied.
     */
    public static final String REFERRER = "$referrer";
    public static final String REFERRER_AREA = "referrer_area";
    public static final String REFERRER_INDEX = "referrer_index";
    public static final String REFERRER_MODULE = "referrer_module";
    public static final String RESULT_COUNT = "result_count";


    public static final String AD_TITLE = "ad_title";
    public static final String AD_TYPE = "ad_type";
    public static final String ITEMTYPE = "item_type";
    public static final String ITEMID = "item_id";


    public static final String EVENT_DURATION = "$event_duration";

    /**
     * 安装渠道
     */
    public static final String INSTALL_CHANNEL = "InstallChannel";
    /**
     * 下载渠道
     */
    public static final String DOWNLOAD_CHANNEL = "DownloadChannel";

    /**
     * 进入的方式
     */
    public static class PublishEnter {
        /**
         * 正常进入
         */
        public static final String FROM_DEFAULT = "publish_entryType1";
        /**
         * 草稿箱
         */
        public static final String FROM_DRAFT = "publish_entryType2";
        /**
         * 款式编辑
         */
        public static final String FROM_ARTICLE_DETAIL_EDITOR = "publish_entryType3";
        /**
         * 解趣详情
         */
        public static final String FROM_BLOCK_DETAIL = "publish_entryType4";
        /**
         * 话题
         */
        public static final String FROM_TOPIC = "publish_entryType5";

        /**
         * 测评
         */
        public static final String FROM_CEPING = "publish_entryType6";
        /**
         * H5
         */
        public static final String FROM_H5 = "publish_entryType7";
        /**
         * 品牌
         */
        public static final String FROM_BRAND = "publish_entryType8";
        /**
         * c5tv
         */
        public static final String FROM_C5TV = "publish_entryType9";
        /**
         * 投稿日历
         */
        public static final String FROM_CALENDAR = "publish_entryType10";
        /**
         * VS首页
         */
        public static final String FROM_VS_PUSH_CHALLENGE = "publish_entryType11";
        /**
         * VS首页-接受挑战
         */
        public static final String FROM_VS_ACCEPT_CHALLENGE = "publish_entryType12";
        /**
         * 款式详情-接受挑战
         */
        public static final String FROM_NOTES_ACCEPT_CHALLENGE = "publish_entryType13";
    }

    public static final String FOLLOW_NAME = "follow_name";
    public static final String FOLLOW_ID = "follow_id";
    public static final String TITLE = "$title";
    public static final String CONTENT = "content";
    public static final String TOPIC_ID = "topic_id";
    public static final String TOPIC_NAME = "topic_name";

    public static final String KEY_WORD = "keyword";
    /**
     * "index" is shared with AdPosInfo.index, which holds the list position passed to its parse
     * methods.
     */
    public static final String INDEX = "index";


    public static final String LINK_TYPE = "link_type";
    public static final String LINK_URL = "link_url";
    public static final String LINK_URL_SHORT = "link_url_short";

    public static final String SCREEN_NAME = "$screen_name";

    public static final String ACTIVITY_ID = "activity_id";
    public static final String ACTIVITY_NAME = "activity_name";

    public static final String INTERACTION_TYPE = "interaction_type";
    public static final String BRAND_NAME = "brand_name";
    public static final String MEDIA = "media";
    public static final String PUBLISH_TITLE = "publish_title";
    public static final String PUBLISH_TYPE = "publish_type";
    public static final String IS_SUCCESS = "is_success";
    public static final String FAILED_RESULT = "failed_result";

    public static final String PLATFORM = "platform";
    public static final String SHARE_ID = "share_id";
    public static final String SHARE_TYPE = "share_type";
    /**
     * A generic "type" key; AdPosInfo serializes its type field under it, and for star-gather and
     * article items that value is the item title.
     */
    public static final String TYPE = "type";
    public static final String IS_JOIN = "is_join";

    /**
     * 提示点击
     */
    public static final String CLICK_TYPE = "click_type";

    /**
     * 是否存在历史
     */
    public static final String IS_HISTORY = "is_history";

    public static final String X5J_DEVICE_ID = "x5j_device_id";
    public static final String JPUSH_ID = "jpush_id";
    public static final String JPUSH_KEEPALIVE = "jpush_keepalive";

    /** 头条：是否热门 **/
    public static final String IS_HOT = "is_hot";

    /** 美颜开关 **/
    public static final String PHOTO_BEAUTY = "photo_beauty";

    /** 滤镜开关 **/
    public static final String PHOTO_FILTER = "photo_filter";

    /** 滤镜 **/
    public static final String IS_CLICK_FILTER = "is_click_filter";

    /** 是否点击美颜 **/
    public static final String IS_CLICK_BEAUTY = "is_click_beauty";

    /** 是否直播 **/
    public static final String IS_ALIVE = "is_alive";

    /** 是否强词联想 **/
    public static final String SEARCH_COMB_WORD = "search_comb_word";

    /** 是否强制搜索 **/
    public static final String SEARCH_IS_FORCE = "search_is_force";

    /** 是否点击搜索 **/
    public static final String IS_CLICK_SEARCH = "is_click_search";

    /** 搜索类型 **/
    public static final String SEARCH_TYPE = "search_type";

    public static final String SORT_TYPE = "sort_type";
    public static final String TRIGGER_AREA = "trigger_area";
}
