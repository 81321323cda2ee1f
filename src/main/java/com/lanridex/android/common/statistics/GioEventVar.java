/*
 * Defines the property keys that GioDataHelper puts into GrowingIO payloads, and each value equals
 * its field name. In the shown code, age_ppl and gender_ppl are sent as people variables by
 * setUserId. pageName_pvar goes with click_event, and the _var keys name event variables.
 */
package com.lanridex.android.common.statistics;

public final class GioEventVar {
    private GioEventVar() {
    }

    /**
     * Both people-variable keys are set together in setUserId; gender receives "女" or "男".
     */
    public static final String age_ppl = "age_ppl";//年龄
    public static final String gender_ppl = "gender_ppl";//性别

    public static final String activityID_var = "activityID_var";//活动id
    public static final String category_var = "category_var";//栏目
    public static final String module_var = "module_var";//模块，如排行榜等
    public static final String position_var = "position_var";//位置，如1楼
    /**
     * The value is spelled "positonName_var" and is sent that way by trackResourceLocation and
     * hpClick, so it must be matched exactly.
     */
    public static final String positonName_var = "positonName_var";//位置名称，如热议话题
    public static final String buttonName_var = "buttonName_var";//按钮名称
    public static final String pageName_pvar = "pageName_pvar";//页面名称
    public static final String pageType_pvar = "pageType_pvar";//页面类型
    public static final String channel_var = "channel_var";//频道
    //    首页反馈属性
    public static final String tab_var = "tab_var";//页签
    public static final String ifVote_var = "ifVote_var";//是否有投票
    public static final String noteID_var = "noteID_var";//笔记id
    public static final String blockName_var = "blockName_var";//模块名称
    public static final String bestTopic_var = "bestTopic_var";//最热话题
    public static final String bestQuantity_var = "bestQuantity_var";//最热数量
    public static final String notesQuantity_var = "notesQuantity_var";//笔记总量
    //    搜索属性
    public static final String searchType_var = "searchType_var";//搜索类型
    public static final String searchWord_var = "searchWord_var";//搜索词
    //进入落地页
    public static final String enter_var = "enter_var";//进入来源
    //话题属性
    public static final String topicName_var = "topicName_var";//话题名称
    public static final String topicType_var = "topicType_var";//话题类型
    public static final String ifTopic_var = "ifTopic_var";//是否包含话题
    public static final String ifBest_var = "ifBest_var";//是否精选贴
    public static final String interactType_var = "interactType_var";//互动类型
    /**
     * Filled with "普通", "pk" or "vs" by the note summaries in GioDataHelper.
     */
    public static final String noteValue_var = "noteValue_var";//笔记值，普通、pk、vs
    public static final String noteType_var = "noteType_var";//笔记类型
    public static final String noteName_var = "noteName_var";//笔记名称
    /**
     * Unlike most keys here, it has no _var suffix; comeFight sends it with the entry point or
     * "-".
     */
    public static final String click_entrance = "click_entrance";//返回来源
    //    商品属性
    public static final String productID_var = "productID_var";//商品id
    public static final String productIName_var = "productIName_var";//商品名称
    /**
     * viewExposureProduct sends this as an Integer parsed from taskXm, not as a String.
     */
    public static final String pointsQuantity_var = "pointsQuantity_var";//商品需要谷子数量
    public static final String price_var = "price_var";//商品价格
    public static final String productIType_var = "productIType_var";//商品类型
    public static final String shareType_var = "shareType_var";//分享

}
