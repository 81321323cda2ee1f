/*
 * Assigns int request codes that a screen passes when starting another for a result, so the
 * returned result can be routed by its code. Several values are shared: 0xC1 (193) by
 * REQUEST_CODE_EVALUATION and REQUEST_CODE_POPULARIZE, plus 0xA2, 0xC13 and 0xC14 as noted below,
 * so such a code alone does not tell which request returned, and equal values cannot both be case
 * labels in one switch. REQUEST_CODE_PUBLISH_EVALUATION is written in decimal, 3088, which is
 * 0xC10, next to the 0xC1x codes.
 */
package com.lanridex.android.common.constant;

/**
 * 启动activity或fragment请求的code
 */

public final class RequestCodes {

    /**
     * Private so the class is used only for its constants.
     */
    private RequestCodes() {
    }

    public static final int REQUEST_CODE_CAPTURE = 0x18;        // 拍照
    public static final int REQUEST_CODE_CHOOSE = 0x10;         // 选择照片
    public static final int REQUEST_CODE_CHOOSE_ADD = 0x11;     // 在已选择的基础上追加
    public static final int REQUEST_CODE_PREVIEW = 0x17;        // 预览
    public static final int REQUEST_CODE_PHOTO_EDITOR = 0x41;
    public static final int REQUEST_CODE_PHOTO_EDITOR_SINGLE = 0x42;
    public static final int REQUEST_CODE_CROP = 0xb1;
    public static final int REQUEST_CODE_VIDEO_EDITOR = 0x31;   // 视频编辑
    public static final int REQUEST_CODE_COMMENT_CHOOSE = 0x19; // 评论选择图片
    public static final int REQUEST_CODE_PUBLISH_ARTICLE = 0xA1; // 发布文章
    /**
     * The largest value here is 0xA302 = 41730; every code in the class fits in 16 bits, which
     * requests started from a support-library fragment require.
     */
    public static final int REQUEST_CODE_EDIT_LONG_TEXT = 0xA302;
    public static final int REQUEST_CODE_NEW_LONG_TEXT = 0xA301;
    /**
     * 0xA31 is 2609, unlike 0xA301 (41729) above; the similar hex spellings are different values.
     */
    public static final int REQUEST_CODE_LONG_TEXT_NEW_COVER = 0xA31;
    public static final int REQUEST_CODE_LONG_TEXT_NEW_CONTENT_IMAGE = 0xA32;
    public static final int REQUEST_CODE_LONG_TEXT_EDIT_COVER = 0xA33;
    public static final int REQUEST_CODE_LONG_TEXT_EDIT_CONTENT_IMAGE = 0xA34;

    public static final int REQUEST_CODE_OPEN_JSWEBVIEW = 0xA2; // 打开JSWebView
    public static final int REQUEST_CODE_OPEN_SCANPAGE = 0xC14; // 打开scanpage
    public static final int REQUEST_CODE_OPEN_TEENAGER_MODE = 0xC15; // 打开青少年模式
    public static final int REQUEST_CODE_OPEN_CUSTOM_ACTIVITY = 0xC13; // 打开自定义页面
    public static final int REQUEST_CODE_OPEN_NEW_CEPING_LIST = 0xC16; // 打开ceping评论列表页面

    public static final int REQUEST_CODE_BLOCK_HOME = 0XC01; // 打开版块首页
    public static final int REQUEST_CODE_SELECT_BRAND = 0xB01; // 选择品牌
    public static final int REQUEST_CODE_SELECT_BLOCK = 0xB02; // 选择版块
    public static final int REQUEST_CODE_SELECT_TOPIC = 0xB04; // 选择话题
    public static final int REQUEST_CODE_SELECT_TREASURE = 0xB03; // 选择宝贝
    public static final int REQUEST_CODE_SELECT_USER = 0xB05; // 选择用户
    public static final int REQUEST_CODE_PUBLISH_SETTING = 0xB06; // 发内容-设置界面
    public static final int REQUEST_CODE_SELECT_LOCATION = 0xB07; // 选择地址

    public static final int REQUEST_CODE_SHOW_LOGIN = 0xC12; // 启动登录界面

    /**
     * Same value, 0xC14 (3092), as REQUEST_CODE_OPEN_SCANPAGE, so a result carrying it cannot be
     * told apart by code alone.
     */
    public static final int REQUEST_CODE_CANCEL_PHONE_LOGIN = 0xC14; // 取消手机号登录

    //订单
    public static final int REQUEST_CODE_ORDER = 0xD2;
    public static final int REQUEST_CODE_ADDRESS = 0xD1;
    public static final int REQUEST_CODE_ORDERDETAIL = 0xE1;
    /**
     * Decimal 10010 is 0x271A, outside the hex ranges used above.
     */
    public static final int REQUEST_CODE_PRODUCT = 10010;

    //测评
    public static final int REQUEST_CODE_EVALUATION = 0xC1;
    //提交宝贝
    public static final int REQUEST_CODE_SUBMIT_TREASURE = 0xC11;


    //推广推荐
    public static final int REQUEST_CODE_POPULARIZE = 0xC1;
    /**
     * 发布测评
     */
    public static final int REQUEST_CODE_PUBLISH_EVALUATION = 3088;
    /**
     * Shares 0xA2 (162) with REQUEST_CODE_OPEN_JSWEBVIEW.
     */
    public static final int REQUEST_CODE_PUBLISH_TOPIC = 0xA2; // 发布话题

    /**
     * Shares 0xC13 (3091) with REQUEST_CODE_OPEN_CUSTOM_ACTIVITY.
     */
    public static final int REQUEST_CODE_SHOW_LOGIN_WELCOME = 0xC13; // 启动手机号登陆页面




}
