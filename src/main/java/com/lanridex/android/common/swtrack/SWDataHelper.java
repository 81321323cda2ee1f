/*
 * Builds analytics events for the app. Each public helper gathers fields from its arguments or
 * response models into a JSONObject and hands it to track. track drops events with an empty name,
 * normalises the properties through convertJsonObject and forwards them to SWTrackUtil.tracking.
 * Most helpers replace null or empty strings with "-" themselves, and convertJsonObject does the
 * same for any top-level empty string still present. setUserId and clearUserId call the GrowingIO
 * instance directly to attach or detach the logged-in user and their age and gender variables, and
 * all members are static with no state besides the shared logger.
 */
package com.lanridex.android.common.swtrack;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.growingio.android.sdk.collection.GrowingIO;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.ZeroTaskInfo;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据统计公共方法
 */
public final class SWDataHelper {
    /**
     * Single logger shared by every method; it only records informational messages about user
     * binding and converted payloads.
     */
    private static final Logger logger = LoggerHelper.getLogger();

    /**
     * 设置用户id
     *
     * @param info 用户基础信息
     */
    public static void setUserId(ResUserInfo info) {
        // A null info leaves the GrowingIO user untouched and sets no variables.
        if (null == info) return;
        // The uid is bound first, so it stays set even if building the people variables below
        // fails.
        GrowingIO.getInstance().setUserId(info.uid);
        //设置登录用户变量
        try {
            JSONObject variableObj = new JSONObject();
            variableObj.put("age_ppl", info.age);
            // Only sex 0 maps to 女; any other value, for example 1 or 2, is reported as 男.
            variableObj.put("gender_ppl", info.sex == 0 ? "女" : "男");
            // Passed through convertJsonObject so an empty string value would be sent as "-"
            // rather than empty.
            GrowingIO.getInstance().setPeopleVariable(convertJsonObject(variableObj));
        } catch (JSONException e) {
            // A JSONException only costs the people variables; the log line after the try still
            // runs.
            logger.log(Logger.Level.I, "设置登录用户变量错误");
        }
        logger.log(Logger.Level.I, "关联用户id，设置登录用户变量");
    }

    /**
     * 清除用户ID
     */
    public static void clearUserId() {
        // Counterpart of setUserId; only the GrowingIO user id is cleared here, and this method
        // resets no people variables.
        GrowingIO.getInstance().clearUserId();
        logger.log(Logger.Level.I, "清除用户id");
    }

    //针对JSONObject转化
    public static JSONObject convertJsonObject(JSONObject publicObj) {
        // Null in gives null out, so a direct caller must handle a null result.
        if (publicObj == null) return null;

        // Builds a fresh object instead of editing the input, so the caller's JSONObject keeps its
        // original empty strings.
        JSONObject finalObj = new JSONObject();
        // Only top-level keys are visited; strings inside nested JSONObject or JSONArray values
        // pass through unchanged.
        for (Iterator<String> iterator = publicObj.keys(); iterator.hasNext(); ) {
            String key = iterator.next();
            try {
                Object value = publicObj.get(key);
                // Non-string values such as numbers, booleans or JSONObject.NULL are copied as
                // they are, so {"a":"","b":3} becomes {"a":"-","b":3}.
                if (value instanceof String) {
                    // 空字符串替换为"-"
                    if (TextUtils.isEmpty((String) value)) {
                        value = "-";
                    }
                    finalObj.put(key, value);
                } else {
                    finalObj.put(key, value);
                }
            } catch (JSONException e) {
                // The JSONException is rethrown unchecked, so it escapes through track and the
                // callers' own catch (JSONException) blocks do not see it.
                throw new RuntimeException(e);
            }
        }
        // The full converted payload is logged for each event that has properties.
        logger.log(Logger.Level.I, "gio转换埋点值\n" + finalObj);
        return finalObj;
    }

    /**
     * 埋点方法二次封装
     *
     * @param eventName  事件名
     * @param properties 事件公共参数
     */
    public static void track(String eventName, JSONObject properties) {
        // Events with a null or empty name are dropped without logging.
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        // Without properties the event is still sent, just through the name-only overload of
        // SWTrackUtil.tracking.
        if (null == properties) {
            SWTrackUtil.tracking(eventName);
            return;
        }
        // Every event with properties is converted here, so a helper that passes an empty string
        // still produces "-" in the sent payload.
        SWTrackUtil.tracking(eventName, convertJsonObject(properties));
    }

    /**
     * activityPageView事件
     * @param info activityPageView参数
     */
    public static void trackActivityPageView(SaPageInfo info) {
        if (info == null) {
            return;
        }
        String enterVar = info.referrerArea;
        // A null or empty referrerArea sends no activityPageView event at all.
        if (!TextUtils.isEmpty(enterVar)) {
            String enterName;
            // Maps referrer codes to the labels sent as enter_var; an unrecognised code such as
            // "Banner" is still tracked, with enterName "-".
            switch (enterVar) {
                case "Splash":
                    enterName = "开屏广告";
                    break;
                case "StarAd":
                    enterName = "首页feed卡片";
                    break;
                case "HomeDialog":
                    enterName = "首页弹窗";
                    break;
                case "MineBanner":
                    enterName = "“我的”页面轮播图";
                    break;
                case "HomeAd":
                    enterName = "首页右下角浮窗";
                    break;
                default:
                    enterName = "-";
                    break;
            }
            try {
                JSONObject params = new JSONObject();
                params.put("enter_var", enterName);
                // params is converted here and again inside track; the second pass changes nothing
                // because the only value is already non-empty.
                track("activityPageView", convertJsonObject(params));
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * 資源位相關
     *
     * @param module       频道/位置理由
     * @param position     资源位
     * @param positionName 资源位名称
     * @param showOrClick  feed stream曝光[kf_mkt_resource_sw]
     *                     按钮点击[kf_mkt_resource_ck]
     */
    public static void trackResourceLocation(String module, String position, String positionName, boolean showOrClick) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("module_var", module);
            jsonObject.put("position_var", position);
            // Only positionName gets the "-" default here; an empty module or position string is
            // turned into "-" later by convertJsonObject inside track.
            jsonObject.put("positonName_var", TextUtils.isEmpty(positionName) ? "-" : positionName);
            // True selects kf_mkt_resource_ck and false selects kf_mkt_resource_sw; both events
            // carry the same three properties.
            String sensorsEvent = showOrClick ? "kf_mkt_resource_ck" : "kf_mkt_resource_sw";
            // A JSONException from put is swallowed, so no event is sent in that case.
            track(sensorsEvent, jsonObject);
        } catch (JSONException e) {
        }
    }

    /**
     * 单机人站内入口点击
     *
     * @param clickEntrance 点击入口
     */
    public static void comeFight(String clickEntrance) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The ternary also covers null, which convertJsonObject alone would never turn into
            // "-".
            jsonObject.put("click_entrance", TextUtils.isEmpty(clickEntrance) ? "-" : clickEntrance);
            track("come_fight", jsonObject);
        } catch (JSONException e) {
        }
    }

    /**
     * 点击事件统计
     *
     * @param btnName  按钮名称
     * @param pageName 页面名称
     */
    public static void clickEvent(String btnName, String pageName) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Both fields default to "-" when null or empty, so click_event always carries both
            // keys with a value.
            jsonObject.put("buttonName_var", TextUtils.isEmpty(btnName) ? "-" : btnName);
            jsonObject.put("pageName_pvar", TextUtils.isEmpty(pageName) ? "-" : pageName);
            track("click_event", jsonObject);
        } catch (JSONException e) {
        }
    }

    /**
     * 点击事件统计
     *
     * @param tab          频道tab
     * @param channel      频道流来源
     * @param module       模块
     * @param position     模块位置
     * @param ifVote       是否有投票
     * @param positionName 模块名称
     * @param id           笔记ID
     */
    public static void hpClick(String tab, String channel, String module, String position, String ifVote, String positionName, String id) {
        try {
            JSONObject jsonObject = new JSONObject();
            // All seven fields are defaulted the same way; for example, tab null and channel
            // "feed" give tab_var "-" and channel_var "feed".
            jsonObject.put("tab_var", TextUtils.isEmpty(tab) ? "-" : tab);
            jsonObject.put("channel_var", TextUtils.isEmpty(channel) ? "-" : channel);
            jsonObject.put("module_var", TextUtils.isEmpty(module) ? "-" : module);
            jsonObject.put("position_var", TextUtils.isEmpty(position) ? "-" : position);
            jsonObject.put("ifVote_var", TextUtils.isEmpty(ifVote) ? "-" : ifVote);
            jsonObject.put("positonName_var", TextUtils.isEmpty(positionName) ? "-" : positionName);
            jsonObject.put("noteID_var", TextUtils.isEmpty(id) ? "-" : id);
            track("hpClick", jsonObject);
        } catch (JSONException ignored) {
        }
    }

    /**
     * 笔记曝光
     *
     * @param articleDetailInfo 笔记详情
     * @param isDetailExposure  是否是详情笔记曝光
     */
    public static void viewExposureNotes(ArticleDetailInfo articleDetailInfo, boolean isDetailExposure) {
        if (articleDetailInfo != null) {
            String noteType;
            // Only type 2 counts as video; every other type, including 0, is reported as 文章.
            if (articleDetailInfo.type == 2) {
                noteType = "视频";
            } else {
                noteType = "文章";
            }
            // An id of 0 is treated as absent and sent as "-"; any other id, such as 1024, is sent
            // as the string "1024".
            String articleID = articleDetailInfo.id == 0 ? "-" : String.valueOf(articleDetailInfo.id);
            String title = TextUtils.isEmpty(articleDetailInfo.title) ? "-" : articleDetailInfo.title;
            String combinedContent = null;
            // Text blocks are joined only when a content list exists; otherwise combinedContent
            // stays null and the note is classed as 普通.
            if (ListHelper.hasData(articleDetailInfo.content)) {
                StringBuilder result = new StringBuilder();
                // Only blocks whose type is "text" and whose content is non-null contribute; other
                // block types are skipped.
                Stream.ofNullable(articleDetailInfo.content)
                        .filter(item -> TextUtils.equals(item.type, "text") && item.content != null)
                        .map(item -> String.valueOf(item.content))
                        .forEachIndexed((index, item) -> {
                            if (index > 1) {
                                result.append('\n');
                            }
                            result.append(item);
                        });
                combinedContent = result.toString();
            }
            String noteValue = "普通";
            // A pk marker counts only when pkDetail is also present, so "[##PK" text without
            // detail data leaves the value 普通.
            if (!TextUtils.isEmpty(combinedContent) && combinedContent.contains("[##PK") && articleDetailInfo.pkDetail != null) {
                noteValue = "pk";
            }
            // The vs check runs last, so a note with both markers and both detail objects is
            // reported as vs.
            if (!TextUtils.isEmpty(combinedContent) && combinedContent.contains("[##VS") && articleDetailInfo.vsDetail != null) {
                noteValue = "vs";
            }
            String ifTopic;
            String topicName = "-";
            // With topics, the names are joined by commas, so topics A and B give "A,B" and
            // ifTopic 是; with no topics, topicName stays "-" and ifTopic is 否.
            if (ListHelper.hasData(articleDetailInfo.topic)) {
                int size = articleDetailInfo.topic.size();
                topicName = "";
                for (int i = 0; i < size; i++) {
                    ArticleDetailTopic info = articleDetailInfo.topic.get(i);
                    if (info != null) {
                        topicName += info.name + ((i + 1 == size) ? "" : ",");
                    }
                }
                ifTopic = "是";
            } else {
                ifTopic = "否";
            }
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("noteType_var", noteType);
                jsonObject.put("noteValue_var", noteValue);
                jsonObject.put("ifTopic_var", ifTopic);
                jsonObject.put("topicName_var", topicName);
                jsonObject.put("noteID_var", articleID);
                jsonObject.put("noteName_var", title);
                // The same payload goes out as viewNotes when isDetailExposure is true and as
                // notesExposure otherwise.
                track(isDetailExposure ? "viewNotes" : "notesExposure", jsonObject);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * 笔记互动
     *
     * @param articleDetailInfo 笔记详情
     * @param interactType      互动类型
     */
    public static void interactBehavior(ArticleDetailInfo articleDetailInfo, String interactType) {
        // Nothing is sent unless both the note and a non-empty interactType are given.
        if (articleDetailInfo != null && !TextUtils.isEmpty(interactType)) {
            String noteType;
            // Same derivation as viewExposureNotes, except that non-video notes are labelled 笔记
            // instead of 文章.
            if (articleDetailInfo.type == 2) {
                noteType = "视频";
            } else {
                noteType = "笔记";
            }
            String articleID = articleDetailInfo.id == 0 ? "-" : String.valueOf(articleDetailInfo.id);
            String title = TextUtils.isEmpty(articleDetailInfo.title) ? "-" : articleDetailInfo.title;
            String combinedContent = null;
            if (ListHelper.hasData(articleDetailInfo.content)) {
                StringBuilder result = new StringBuilder();
                Stream.ofNullable(articleDetailInfo.content)
                        .filter(item -> TextUtils.equals(item.type, "text") && item.content != null)
                        .map(item -> String.valueOf(item.content))
                        .forEachIndexed((index, item) -> {
                            if (index > 1) {
                                result.append('\n');
                            }
                            result.append(item);
                        });
                combinedContent = result.toString();
            }
            String noteValue = "普通";
            if (!TextUtils.isEmpty(combinedContent) && combinedContent.contains("[##PK") && articleDetailInfo.pkDetail != null) {
                noteValue = "pk";
            }
            if (!TextUtils.isEmpty(combinedContent) && combinedContent.contains("[##VS") && articleDetailInfo.vsDetail != null) {
                noteValue = "vs";
            }
            String ifTopic;
            String topicName = "-";
            if (ListHelper.hasData(articleDetailInfo.topic)) {
                int size = articleDetailInfo.topic.size();
                topicName = "";
                for (int i = 0; i < size; i++) {
                    ArticleDetailTopic info = articleDetailInfo.topic.get(i);
                    if (info != null) {
                        topicName += info.name + ((i + 1 == size) ? "" : ",");
                    }
                }
                ifTopic = "是";
            } else {
                ifTopic = "否";
            }
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("noteType_var", noteType);
                jsonObject.put("noteValue_var", noteValue);
                jsonObject.put("ifTopic_var", ifTopic);
                jsonObject.put("topicName_var", topicName);
                // interactType is the only field not shared with the exposure payload, and it is
                // passed through unchanged.
                jsonObject.put("interactType_var", interactType);
                jsonObject.put("noteID_var", articleID);
                jsonObject.put("noteName_var", title);
                track("interactBehavior", jsonObject);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * 搜索结果展示
     *
     * @param searchType 搜索类型
     * @param searchWord 搜索词
     */
    public static void searchSuccess(String searchType, String searchWord) {
        // Both the type and the word must be non-empty; a search without a word produces no event.
        if (!TextUtils.isEmpty(searchType) && !TextUtils.isEmpty(searchWord)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("searchType_var", searchType);
                jsonObject.put("searchWord_var", searchWord);
                track("searchSuccess", jsonObject);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * 分享发生
     *
     * @param shareType 分享类型
     */
    public static void shareSuccess(String shareType) {
        // An empty shareType drops the event instead of defaulting to "-".
        if (TextUtils.isEmpty(shareType)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("shareType_var", shareType);
            track("shareSuccess", jsonObject);
        } catch (JSONException ignored) {
        }
    }

    /**
     * 浏览商品
     *
     * @param zeroTaskInfo    0元兑信息
     * @param isDetailExposure 是否是详情
     */
    public static void viewExposureProduct(ZeroTaskInfo zeroTaskInfo, boolean isDetailExposure) {
        if (zeroTaskInfo != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                // id, taskName and taskPrice are put as they come, with no "-" default of their
                // own; only empty string values among them are replaced later by
                // convertJsonObject.
                jsonObject.put("productID_var", zeroTaskInfo.id);
                jsonObject.put("productIName_var", zeroTaskInfo.taskName);
                // An empty or non-numeric taskXm leaves pointsQuantity_var out of the event.
                if (!TextUtils.isEmpty(zeroTaskInfo.taskXm)) {
                    try {
                        // Sent as a number rather than a string, so taskXm "300" becomes 300.
                        jsonObject.put("pointsQuantity_var", Integer.valueOf(zeroTaskInfo.taskXm));
                    } catch (NumberFormatException ignored) {
                    }
                }
                jsonObject.put("price_var", zeroTaskInfo.taskPrice);
                // The product type is a constant label on every event from this helper.
                jsonObject.put("productIType_var", "0元兑");
                // isDetailExposure picks productView; otherwise the event is productExposure.
                track(isDetailExposure ? "productView" : "productExposure", jsonObject);
            } catch (JSONException ignored) {
            }
        }
    }
}
