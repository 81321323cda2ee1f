/*
 * Gathers the String keys under which screens put and read extra values, each a public static
 * final constant on a class that cannot be instantiated. A sender and its receiver stay in step
 * only by naming the same constant, because the stored key is the constant's value, not its name.
 * Values mix styles: upper-case KEY_ strings, lower-case words like "url" and camelCase like
 * "userId".
 */
package com.lanridex.android.common.constant;

/**
 * Intent数据传输的extra常量
 */

public final class ExtraKeys {

    /**
     * Private and empty so the class serves only as a namespace for its constants.
     */
    private ExtraKeys() {
    }

    /**
     * Each constant is a compile-time String literal, so Java copies its value into every class
     * that uses it; after changing a value, all users must be recompiled or they keep sending the
     * old key.
     */
    public static final String KEY_ID = "KEY_ID";
    public static final String KEY_ACT_ID = "KEY_ACT_ID";
    /**
     * The stored key is "POSITION", without the KEY_ prefix the name suggests; any read by a
     * literal string must use that exact text.
     */
    public static final String KEY_POSITION = "POSITION";
    public static final String KEY_JQ_ID = "KEY_JQ_ID";
    public static final String KEY_GOODS_ID = "KEY_GOODS_ID";
    public static final String KEY_RESULT = "KEY_RESULT";
    public static final String KEY_ADDRESS_RESULT = "KEY_ADDRESS_RESULT";
    public static final String KEY_SERIES_ID = "KEY_SERIES_ID";
    public static final String KEY_ARTICLEID = "KEY_ARTICLE_ID";
    public static final String KEY_TIME = "KEY_TIME";
    public static final String KEY_TYPE = "KEY_TYPE";
    public static final String KEY_STATUS = "KEY_STATUS";
    public static final String KEY_CONTENT = "KEY_CONTENT";
    public static final String KEY_TITLE = "KEY_TITLE";
    /**
     * The value is spelled differently from the constant name; an extra written or read with a
     * hand-typed string must match the value, and changing the value stops extras passed under the
     * current key from being found.
     */
    public static final String KEY_BOARDID = "KEY_BOSRD_ID";
    public static final String KEY_VIDEO_URL = "KEY_VIDEO_URL";
    public static final String KEY_IMAGE_INFO = "KEY_IMAGE_INFO";
    public static final String KEY_IMAGE_RESULT = "KEY_IMAGE_RESULT";

    public static final String KEY_OBJECT = "KEY_OBJECT";
    public static final String KEY_DRAFT = "KEY_DRAFT";
    public static final String KEY_IS_EDIT = "KEY_IS_EDIT";
    public static final String KEY_BRANDNAME = "KEY_BRAND_NAME";

    public static final String KEY_USERID = "userId";

    /**
     * 图片编辑带进去的照片
     */
    public static final String KEY_IMAGE_LIST = "KEY_PIC_LIST";

    /**
     * 视频编辑
     */
    public static final String KEY_VIDEO_FILE = "KEY_VIDEO_FILE";

    /**
     * 标记这个会话是从用户喜欢跳转过去的
     */
    public static final String KEY_IS_FROM_USER_LIKE = "KEY_IS_FROM_USER_LIKE";

    /**
     * 确认取消弹窗传递的文本
     */
    public static final String KEY_OK_TEXT = "KEY_OK_TEXT";
    /**
     * Second of the confirm/cancel text pair; the two keys are distinct strings so both labels can
     * travel in one set of extras.
     */
    public static final String KEY_CANCEL_TEXT = "KEY_CANCEL_TEXT";

    /**
     * 链接地址
     */
    public static final String KEY_URL = "url";

    /**
     * 图片地址
     */
    public static final String KEY_IMAGE_URL = "image_url";

    /**
     * 图片信息
     */
    public static final String KEY_COVER_IMAGE_INFO = "cover_image";
    /**
     * Distinct from KEY_COVER_IMAGE_INFO ("cover_image"), so one set of extras can hold both
     * values at once.
     */
    public static final String KEY_COVER_IMAGE_LOCAL = "cover_image_local";
    public static final String KEY_BLOCK = "block";
    public static final String KEY_TOPIC = "topic";
    public static final String KEY_TREASURE = "treasure";
    public static final String KEY_TREASURE_LIST = "treasure_list";
    /**
     * These three values ("isClock", "clockDate", "clockXimi") are distinct strings, so all three
     * can sit in the same extras.
     */
    public static final String KEY_CLOCK = "isClock";
    public static final String KEY_CLOCK_DATE = "clockDate";
    public static final String KEY_CLOCK_XIMI = "clockXimi";
    public static final String KEY_USER = "user";
    public static final String KEY_BRAND = "brand";
    public static final String KEY_DESC = "desc";
    public static final String KEY_ICON = "icon";
    public static final String KEY_LOGO = "logo";
    public static final String KEY_AUDIO = "audio";
    public static final String KEY_AUTHOR_NICK = "author_nick";

    public static final String KEY_INDEX = "index";
    /**
     * 发布界面传过来的参数
     */
    public final static String KEY_PUBLISH_DATA = "KEY_PUBLISH_DATA";
    public final static String KEY_PUBLISH_PIC_TIP = "publishPicTip";
    public final static String KEY_PUBLISH_TEXT_TIP = "publishTextTip";
    public final static String KEY_PUBLISH_CHOOSE_IMAGES_FIRST = "chooseImagesFirst";
    public final static String KEY_PUBLISH_CHOOSE_IMAGES_TYPE = "chooseImagesType";
    public final static String KEY_PUBLISH_EMOTICON_ID = "emoticonId";


    /**
     * Value is "PUBLISH_FROM", without the KEY_ prefix used by the publish keys below it.
     */
    public final static String KEY_PUBLISH_FROM = "PUBLISH_FROM";
    public final static String KEY_PUBLISH_DRAFT_ID = "KEY_PUBLISH_DRAFT_ID";
    public final static String KEY_PUBLISH_DRAFT_INFO = "KEY_PUBLISH_DRAFT_INFO";
    public final static String KEY_PUBLISH_EDIT_CONTENT_HINT = "KEY_PUBLISH_EDIT_CONTENT_HINT";
    public final static String KEY_PUBLISH_EDIT_TITLE_HINT = "KEY_PUBLISH_EDIT_TITLE_HINT";
    public final static String KEY_PUBLISH_IMAGE_LIST = "KEY_PUBLISH_IMAGE_LIST";
    public final static String KEY_PUBLISH_VIDEO = "KEY_PUBLISH_VIDEO";
    public final static String KEY_PUBLISH_BRING_TOPIC = "KEY_PUBLISH_BRING_TOPIC";
    public final static String KEY_PUBLISH_MODE = "KEY_PUBLISH_MODE";
    public final static String KEY_PUBLISH_TOPIC_LIST = "KEY_PUBLISH_TOPIC_LIST";
    public final static String KEY_PUBLISH_TOPIC = "KEY_PUBLISH_TOPIC";
    public final static String KEY_PUBLISH_EDIT_TITLE = "KEY_PUBLISH_EDIT_TITLE";
    public final static String KEY_PUBLISH_EDIT_CONTENT = "KEY_PUBLISH_EDIT_CONTENT";
    public final static String KEY_PUBLISH_EDIT_ARTICLE_ID = "KEY_PUBLISH_EDIT_ARTICLE_ID";
    public final static String KEY_PUBLISH_CPG = "publishCpg";
    public final static String KEY_EVALUATION_INFO = "evaluationInfo";

    /**
     * 将跳转详情的标签数据传递给详情页面消费
     */
    public static final String KEY_EXTRA_INFO = "extraInfo";
    /**
     * 修改文章状态，不可修改
     */
    public static final String KEY_MODIFY_DISABLED = "modifyDisabled";


    /**
     * 绑定过来的shareData数据
     */
    public static final String KEY_SHARE_DATA_INFO = "KEY_SHARE_DATA_INFO";

    /**
     * 从哪个页面跳过来的
     */
    public static final String KEY_FROM_PAGE = "from_page";

    /**
     * SensorsAnalytics
     */
    public static final String KEY_SA_REFERRER = "SA.REFERRER";
    /**
     * Both analytics keys carry a dotted "SA." prefix in their values, keeping them apart from the
     * plain keys above.
     */
    public static final String KEY_SA_PAGE_INFO = "SA.PAGE_INFO";
}
