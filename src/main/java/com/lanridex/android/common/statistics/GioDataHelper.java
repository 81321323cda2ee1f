/*
 * Sends analytics events and user variables to the GrowingIO SDK. Each event method builds a
 * JSONObject keyed by GioEventVar constants, usually fills blank inputs with the placeholder "-",
 * and passes it to track. track drops unnamed events and runs the properties through
 * convertJsonObject before calling GrowingIO. setUserId and clearUserId bind and unbind the
 * signed-in user, and setUserId also pushes age and gender as people variables. Every member is
 * static, and most methods swallow JSONException, so a bad property loses only that one event.
 */
package com.lanridex.android.common.statistics;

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
 * Has no instance fields; every member is static and is called through the class.
 */
public final class GioDataHelper {
    /**
     * Shared by all methods for info-level trace lines, including a dump of each converted
     * payload.
     */
    private final static Logger logger = LoggerHelper.getLogger();

    public static void setUserId(ResUserInfo user) {
        // A null user leaves the current GrowingIO identity and people variables unchanged.
        if (user == null) {
            return;
        }
        GrowingIO.getInstance().setUserId(user.uid);

        try {
            JSONObject properties = new JSONObject();
            properties.put(GioEventVar.age_ppl, user.age);
            // Gender is binary here: sex 0 maps to "女", and every other value, including unknown
            // codes, maps to "男".
            properties.put(GioEventVar.gender_ppl, user.sex == 0 ? "女" : "男");
            GrowingIO.getInstance().setPeopleVariable(convertJsonObject(properties));
        } catch (JSONException ignored) {
            logger.log(Logger.Level.I, "设置登录用户变量错误");
        }
        // Logged on both paths, even after a caught JSONException, so this message alone does not
        // show that the variables were sent.
        logger.log(Logger.Level.I, "关联用户id，设置登录用户变量");
    }

    public static void clearUserId() {
        GrowingIO.getInstance().clearUserId();
        logger.log(Logger.Level.I, "清除用户id");
    }

    /**
     * Copies properties key by key into a new object, replacing empty String values with "-" and
     * keeping every other value as is; the input object is not modified. Example:
     * {"a":"","b":3,"c":"x"} becomes {"a":"-","b":3,"c":"x"}. A null input returns null.
     * Converting an already converted object gives the same result, because "-" is not empty.
     */
    public static JSONObject convertJsonObject(JSONObject properties) {
        if (properties == null) {
            return null;
        }

        JSONObject convert = new JSONObject();
        Iterator<String> keys = properties.keys();
        String key;
        Object temp;
        while (keys.hasNext()) {
            key = keys.next();
            try {
                temp = properties.get(key);
                if (temp instanceof String) {
                    if (TextUtils.isEmpty((String) temp)) {
                        temp = "-";
                    }
                    convert.put(key, temp);
                } else {
                    convert.put(key, temp);
                }
            } catch (JSONException e) {
                // get is called only with keys the iterator has just returned. A JSONException
                // here is rethrown unchecked instead of silently dropping the key.
                throw new RuntimeException(e);
            }
        }
        // Runs on every call, so property values such as note titles reach the log.
        logger.log(Logger.Level.I, "gio转换埋点值\n" + convert);
        return convert;
    }

    /**
     * Single exit point to GrowingIO for the event methods here. An empty or null event name is
     * dropped, null properties send a bare event, and any other properties are converted first, so
     * callers may pass raw objects.
     */
    public static void track(String event, JSONObject properties) {
        if (TextUtils.isEmpty(event)) {
            return;
        }

        if (properties == null) {
            GrowingIO.getInstance().track(event);
            return;
        }
        GrowingIO.getInstance().track(event, convertJsonObject(properties));
    }

    public static void trackActivityPageView(SaPageInfo pageInfo) {
        if (pageInfo == null) {
            return;
        }

        String enterVar = "-";
        String api = pageInfo.referrerArea;
        // An empty or null referrerArea sends no event. A non-empty code missing from the switch
        // still sends, with enter_var left at "-". Example: "Splash" gives enter_var "开屏广告", while
        // "Banner" gives "-".
        if (!TextUtils.isEmpty(api)) {
            switch (api) {
                case "StarAd":
                    enterVar = "首页feed卡片";
                    break;
                case "Splash":
                    enterVar = "开屏广告";
                    break;
                case "HomeDialog":
                    enterVar = "首页弹窗";
                    break;
                case "MineBanner": {
                    enterVar = "“我的”页面轮播图";
                    break;
                }
                case "HomeAd": {
                    enterVar = "首页右下角浮窗";
                    break;
                }
            }
            try {
                JSONObject properties = new JSONObject();
                properties.put(GioEventVar.enter_var, enterVar);
                // The properties are converted here and again inside track; the second pass
                // changes nothing.
                track("activityPageView", convertJsonObject(properties));
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * 各个资源位元素点击数和曝光数
     *
     * @param module          模块名称
     * @param position        位置
     * @param positionName    位置内容
     * @param isResourceClick 是否是点击事件
     */
    public static void trackResourceLocation(
            String module,
            String position,
            String positionName,
            boolean isResourceClick
    ) {
        // module and position are put unchanged, so an empty string becomes "-" only through
        // track's conversion, and a null one gets no "-" fallback. Only positionName is defaulted
        // explicitly.
        try {
            JSONObject properties = new JSONObject();
            properties.put(GioEventVar.module_var, module);
            properties.put(GioEventVar.position_var, position);
            properties.put(GioEventVar.positonName_var, TextUtils.isEmpty(positionName) ? "-" : positionName);
            // The flag only picks the event name; clicks and exposures carry the same properties.
            track(isResourceClick ? "resourceLocationClick" : "resourceLocationExposure",
                    properties);
        } catch (JSONException ignored) {
        }
    }

    public static void comeFight(String clickEntrance) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(GioEventVar.click_entrance, TextUtils.isEmpty(clickEntrance) ? "-" : clickEntrance);
            track("come_fight", properties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * The explicit "-" fallbacks here cover null as well as empty input, because convertJsonObject
     * only rewrites values that are Strings.
     */
    public static void clickEvent(String buttonName, String pageName) {
        //{"buttonName_var":"xxx按钮","pageName_pvar":"xxx页面"}
        try {
            JSONObject properties = new JSONObject();
            properties.put(GioEventVar.buttonName_var, TextUtils.isEmpty(buttonName) ? "-" : buttonName);
            properties.put(GioEventVar.pageName_pvar, TextUtils.isEmpty(pageName) ? "-" : pageName);
            track("click_event", properties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * 首页反馈点击
     *
     * @param tab          页面
     * @param channel      频道
     * @param module       模块
     * @param position     序号
     * @param ifVote       是否投票
     * @param positionName 资源位内容
     * @param noteID       资源内容
     */
    public static void hpClick(
            String tab,
            String channel,
            String module,
            String position,
            String ifVote,
            String positionName,
            String noteID
    ) {
        // Each of the seven fields is defaulted to "-" on its own, so the event carries every key
        // even when the caller knows only some of them.
        try {
            //{"tab_var":"热点","channel_var":"玉玺频道","module_var":"图文模块","position_var":"1楼","ifVote_var":"是","positonName_var":"xxx","noteID_var":"xx文章id"}
            JSONObject properties = new JSONObject();
            properties.put(GioEventVar.tab_var, TextUtils.isEmpty(tab) ? "-" : tab);
            properties.put(GioEventVar.channel_var, TextUtils.isEmpty(channel) ? "-" : channel);
            properties.put(GioEventVar.module_var, TextUtils.isEmpty(module) ? "-" : module);
            properties.put(GioEventVar.position_var, TextUtils.isEmpty(position) ? "-" : position);
            properties.put(GioEventVar.ifVote_var, TextUtils.isEmpty(ifVote) ? "-" : ifVote);
            properties.put(GioEventVar.positonName_var, TextUtils.isEmpty(positionName) ? "-" : positionName);
            properties.put(GioEventVar.noteID_var, TextUtils.isEmpty(noteID) ? "-" : noteID);
            track("hpClick", properties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * 笔记曝光，查看
     *
     * @param noteBean 笔记详情
     * @param isView   是否是查看
     */
    public static void viewExposureNotes(ArticleDetailInfo noteBean, boolean isView) {
        // A null note sends nothing. Otherwise the note is summarised into type, PK/VS value,
        // topics, id and title.
        if (noteBean != null) {
            // Only type 2 counts as video; every other type, including unknown ones, is reported
            // as "文章". An id of 0 is treated as missing and sent as "-".
            String noteType = noteBean.type == 2 ? "视频" : "文章";
            String noteID = noteBean.id == 0 ? "-" : String.valueOf(noteBean.id);
            String noteName = TextUtils.isEmpty(noteBean.title) ? "-" : noteBean.title;
            String content = null;
            if (ListHelper.hasData(noteBean.content)) {
                StringBuilder stringBuilder = new StringBuilder();
                // Concatenates the text-type blocks of the body in order and skips blocks whose
                // content is null. The result is used only to search for the PK and VS markers and
                // is not sent.
                Stream.ofNullable(noteBean.content)
                        .filter(model -> TextUtils.equals(model.type, "text") && model.content != null)
                        .map(model -> String.valueOf(model.content))
                        .forEachIndexed((index, value) -> {
                            // The index counts text blocks only, and no separator is added before
                            // indices 0 and 1, so the texts "a", "b", "c" join as "ab\nc". The
                            // marker search still sees all the text.
                            if (index > 1) {
                                stringBuilder.append('\n');
                            }
                            stringBuilder.append(value);
                        });
                content = stringBuilder.toString();
            }
            // 是否是普通、ＰＫ、ＶＳ，
            // 文章内容里面包含[##PK的,算pk文章；包含[##VS的,算VS文章; 都没有的情况,全都是普通文章
            String noteValue = !TextUtils.isEmpty(content) && content.contains("[##PK") && noteBean.pkDetail != null ?
                    "pk" : "普通";
            // The VS check runs second and wins: with both markers and both detail objects
            // present, the value is "vs". A marker without its detail object, or a detail object
            // without its marker, leaves "普通".
            noteValue = !TextUtils.isEmpty(content) && content.contains("[##VS") && noteBean.vsDetail != null ?
                    "vs" : noteValue;
            // 是否有话题
            String ifTopic;
            String topicName = "-";
            // A non-empty topic list is joined with commas, and null entries are skipped. Because
            // the comma test uses the list index, topics [A, null] give "A,", and [null] gives "",
            // which track's conversion turns into "-".
            if (ListHelper.hasData(noteBean.topic)) {
                ifTopic = "是";
                int len = noteBean.topic.size();
                topicName = "";
                ArticleDetailTopic articleTopic;
                for (int i = 0; i < len; i++) {
                    articleTopic = noteBean.topic.get(i);
                    if (articleTopic != null) {
                        topicName = topicName + articleTopic.name + ((i + 1) == len ? "" : ",");
                    }
                }
            } else {
                ifTopic = "否";
            }

            try {
                // 笔记类型,笔记值,是否是话题,话题名,笔记id,笔记名称
                JSONObject properties = new JSONObject();
                properties.put(GioEventVar.noteType_var, noteType);
                properties.put(GioEventVar.noteValue_var, noteValue);
                properties.put(GioEventVar.ifTopic_var, ifTopic);
                properties.put(GioEventVar.topicName_var, topicName);
                properties.put(GioEventVar.noteID_var, noteID);
                properties.put(GioEventVar.noteName_var, noteName);
                // isView only selects the event name; a view and an exposure carry the same
                // payload.
                track(isView ? "viewNotes" : "notesExposure", properties);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * 互动行为
     *
     * @param noteBean     笔记详情
     * @param interactType 互动类型
     */
    public static void interactBehavior(ArticleDetailInfo noteBean, String interactType) {
        // Builds the same note summary as viewExposureNotes, adds interactType, and labels
        // non-video notes "笔记" instead of "文章". A null note or an empty interactType sends
        // nothing.
        if (noteBean != null && !TextUtils.isEmpty(interactType)) {
            String noteType = noteBean.type == 2 ? "视频" : "笔记";
            String noteID = noteBean.id == 0 ? "-" : String.valueOf(noteBean.id);
            String noteName = TextUtils.isEmpty(noteBean.title) ? "-" : noteBean.title;
            String content = null;
            if (ListHelper.hasData(noteBean.content)) {
                StringBuilder stringBuilder = new StringBuilder();
                Stream.ofNullable(noteBean.content)
                        .filter(model -> TextUtils.equals(model.type, "text") && model.content != null)
                        .map(model -> String.valueOf(model.content))
                        .forEachIndexed((index, value) -> {
                            if (index > 1) {
                                stringBuilder.append('\n');
                            }
                            stringBuilder.append(value);
                        });
                content = stringBuilder.toString();
            }
            // 是否是普通、ＰＫ、ＶＳ，
            // 文章内容里面包含[##PK的,算pk文章；包含[##VS的,算VS文章; 都没有的情况,全都是普通文章
            String noteValue = !TextUtils.isEmpty(content) && content.contains("[##PK") && noteBean.pkDetail != null ?
                    "pk" : "普通";
            noteValue = !TextUtils.isEmpty(content) && content.contains("[##VS") && noteBean.vsDetail != null ?
                    "vs" : noteValue;
            // 是否有话题
            String ifTopic;
            String topicName = "-";
            if (ListHelper.hasData(noteBean.topic)) {
                ifTopic = "是";
                int len = noteBean.topic.size();
                topicName = "";
                ArticleDetailTopic articleTopic;
                for (int i = 0; i < len; i++) {
                    articleTopic = noteBean.topic.get(i);
                    if (articleTopic != null) {
                        topicName = topicName + articleTopic.name + ((i + 1) == len ? "" : ",");
                    }
                }
            } else {
                ifTopic = "否";
            }

            try {
                //{"noteType_var":"视频","noteValue_var":"pk","ifTopic_var":"是","topicName_var":"xxx话题","interactType_var":"评论","noteID_var":"xx文章id","noteName_var":"xx文章名称"}
                JSONObject properties = new JSONObject();
                properties.put(GioEventVar.noteType_var, noteType);
                properties.put(GioEventVar.noteValue_var, noteValue);
                properties.put(GioEventVar.ifTopic_var, ifTopic);
                properties.put(GioEventVar.topicName_var, topicName);
                properties.put(GioEventVar.interactType_var, interactType);
                properties.put(GioEventVar.noteID_var, noteID);
                properties.put(GioEventVar.noteName_var, noteName);
                // The summary logic is duplicated, not shared, so any change to the PK/VS or topic
                // rules has to be made in both methods.
                track("interactBehavior", properties);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * 搜索成功
     *
     * @param searchType 搜索类型
     * @param searchWord 搜索内容
     */
    public static void searchSuccess(String searchType, String searchWord) {
        // Unlike most helpers here, empty inputs are not replaced with "-": if searchType or
        // searchWord is empty, no event is sent.
        if (!TextUtils.isEmpty(searchType) && !TextUtils.isEmpty(searchWord)) {
            try {
                // 搜索类型和搜索内容非空
                JSONObject properties = new JSONObject();
                properties.put(GioEventVar.searchType_var, searchType);
                properties.put(GioEventVar.searchWord_var, searchWord);
                track("searchSuccess", properties);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * 分享成功
     *
     * @param shareType 分享类型
     */
    public static void shareSuccess(String shareType) {
        // An empty shareType drops the event instead of sending a placeholder.
        if (TextUtils.isEmpty(shareType)) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put(GioEventVar.shareType_var, shareType);
            track("shareSuccess", properties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * 商品曝光成功
     *
     * @param zeroTask 任务详情
     * @param isView   是否是查看
     */
    public static void viewExposureProduct(ZeroTaskInfo zeroTask, boolean isView) {
        // A null task sends nothing. taskXm is sent as a number; an empty or non-numeric taskXm
        // leaves pointsQuantity_var out. productIType_var is always "0元兑".
        if (zeroTask != null) {
            try {
                //{"productID_var":"商品id","productIName_var":"商品名称","pointsQuantity_var":"商品需要谷子数量","price_var":"商品价格","productIType_var":"商品类型"}
                JSONObject properties = new JSONObject();
                // id and taskPrice are put as they are, with no explicit "-" fallback; only an
                // empty String value is rewritten, by track's conversion.
                properties.put(GioEventVar.productID_var, zeroTask.id);
                properties.put(GioEventVar.productIName_var, zeroTask.taskName);
                if (!TextUtils.isEmpty(zeroTask.taskXm)) {
                    // Integer.valueOf accepts only whole numbers within int range, so "1.5" or
                    // "3000000000" also omit the field. The inner catch keeps such a value from
                    // cancelling the rest of the event.
                    try {
                        properties.put(GioEventVar.pointsQuantity_var, Integer.valueOf(zeroTask.taskXm));
                    } catch (NumberFormatException ignored) {
                    }
                }
                properties.put(GioEventVar.price_var, zeroTask.taskPrice);
                properties.put(GioEventVar.productIType_var, "0元兑");
                // isView picks productView instead of productExposure; the payload is the same
                // either way.
                track(isView ? "productView" : "productExposure", properties);
            } catch (JSONException ignored) {
            }
        }
    }
}
