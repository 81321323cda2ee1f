/*
 * Builds analytics events as JSONObject property maps and sends each one through the
 * SensorsDataAPI singleton, with roughly one static method per event. Page context is copied from
 * an SaPageInfo into the shared keys $screen_name, $referrer, referrer_area and referrer_index.
 * Page timing uses the SDK's named timers, so onPageStart, onPageResume, onPagePause and
 * onPageStop must be called with the same screen name, which becomes the event name after
 * "Duration" is appended. List-exposure methods walk an inclusive range of visible positions,
 * classify each Epoxy model, and write area and index back into the caller's SaPageInfo. Several
 * of them report an item only once by checking and then setting the exposure flag on its
 * LogPoints. The helpers at the end build SaPageInfo objects and referrer extras that carry screen
 * names across navigation.
 */
package com.lanridex.android.common.statistics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.alibaba.android.arouter.facade.Postcard;
import com.annimon.stream.Stream;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.AdPosInfo;
import com.lanridex.android.common.statistics.models.ArticleInfo;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.swtrack.SWDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.MediaAdUtils;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.dialog.tag.PhotoTagCommonItem_;
import com.lanridex.android.common.view.dialog.tag.ShopTagController;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.BlockHomeModel;
import com.lanridex.android.data.response.BlockTeaPartyListBean;
import com.lanridex.android.data.response.CategoryInfo;
import com.lanridex.android.data.response.ContentInfo;
import com.lanridex.android.data.response.LogPoints;
import com.lanridex.android.data.response.PopularizeInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.SearchMindInfo;
import com.lanridex.android.data.response.SearchResultBean;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.SnackInfoBean;
import com.lanridex.android.data.response.UserPageOtherInfo;
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.module.board.detail.SimplePagingCustomController;
import com.lanridex.android.module.collection.CollectionArticleController;
import com.lanridex.android.module.dresser.branddetail.BrandDetailLisptickItem_;
import com.lanridex.android.module.dresser.goodsbrandlist.adapter.GoodsBrandSearchItem_;
import com.lanridex.android.module.home.focus.FocusController;
import com.lanridex.android.module.home.recommend.ArticleBlockItem_;
import com.lanridex.android.module.home.recommend.ArticleGatherItem_;
import com.lanridex.android.module.home.recommend.ArticleListController;
import com.lanridex.android.module.home.recommend.ArticleListItem_;
import com.lanridex.android.module.home.recommend.ArticleListTopicItem_;
import com.lanridex.android.module.home.recommend.ArticlePopularizedItem_;
import com.lanridex.android.module.home.recommend.ArticleSimiItem_;
import com.lanridex.android.module.home.recommend.ArticleTvItem_;
import com.lanridex.android.module.home.recommend.ArticleXhsItem_;
import com.lanridex.android.module.home.recommend.ArticleZeroItem_;
import com.lanridex.android.module.publish.edit.PhotoEditResult;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.search.mind.SearchMindController;
import com.lanridex.android.module.starselect.FeedAdItem_;
import com.lanridex.android.module.starselect.StarListController;
import com.lanridex.android.module.userarticle.ArticleDetailController;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Function;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static-only helper: the private constructor below keeps it from being instantiated, and every
 * member is reached through the class.
 */
public final class SaDataHelper {
    private SaDataHelper() {

    }

    /**
     * Shared by the private logger(e, event) helper and by the debug lines of the timer methods.
     */
    private static final Logger logger = LoggerHelper.getLogger();

    /**
     * Binds later events to userInfo.uid by calling the SDK login with a property object built
     * from the profile. A null user returns before anything is sent. Any failure, including a
     * JSONException or an SDK error, is logged at warning level and swallowed, so this never
     * throws to the caller.
     */
    public static void setUserId(ResUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }

        try {
            JSONObject json = new JSONObject();
            json.put("$city", userInfo.city);
            json.put("$province", userInfo.province);
            // sex is sent as text, so a value of 1 arrives as "1" rather than as a number.
            json.put("gender", String.valueOf(userInfo.sex));
            json.put("birthday", userInfo.birthday);
            json.put("phone_num", userInfo.phone);
            json.put("last_login_time", userInfo.currentLoginTime);
            json.put("integral_count", userInfo.integral);
            json.put("fans_count", userInfo.fansNum);
            json.put("follow_count", userInfo.followNum);
            json.put("evaluation_count", userInfo.lipstickCount);
            json.put("grade_name", userInfo.gradeName);
            // Reads the current system notification permission for the application context at call
            // time, so the value reflects the moment of login rather than any later change.
            json.put("is_allow_push", NotificationManagerCompat.from(App.getApp()).areNotificationsEnabled());

            SensorsDataAPI.sharedInstance().login(userInfo.uid, json);

        } catch (Exception e) {
            logger(e, "login");
        }
    }

    /**
     * Derives the timer event name shared by start, resume, pause and stop. For example, "Home"
     * becomes "HomeDuration". A caller that changes the screen name between those calls would
     * address a different timer.
     */
    private static String getDurationEventName(String screenName) {
        return screenName + "Duration";
    }

    /**
     * Starts the SDK timer for screenName + "Duration". An empty or null name returns at once. The
     * debug log line is written even when the login check skips the timer.
     */
    public static void onPageStart(String screenName) {
        if (TextUtils.isEmpty(screenName)) {
            return;
        }

        try {
            // Logged-out users get no timer here. onPageResume and onPageStop apply the same login
            // check before resuming or ending.
            if (UserHelper.getInstance().checkLogin()) {
                SensorsDataAPI.sharedInstance().trackTimerStart(getDurationEventName(screenName));
            }
            logger.log(Logger.Level.D, "track Duration START: {0}", screenName);
        } catch (Exception e) {
            logger(e, "duration START");
        }
    }

    /**
     * Same as onPageStart, but it uses eventName verbatim with no "Duration" suffix and no login
     * check. Pair it with onPageStopCustom and pass the identical name.
     */
    public static void onPageStartCustom(String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        try {
            SensorsDataAPI.sharedInstance().trackTimerStart(eventName);
            logger.log(Logger.Level.D, "track Duration START: {0}", eventName);
        } catch (Exception e) {
            logger(e, "duration START");
        }
    }

    /**
     * Resumes the paused timer for screenName + "Duration" when a user is logged in. An empty name
     * is ignored.
     */
    public static void onPageResume(String screenName) {
        if (TextUtils.isEmpty(screenName)) {
            return;
        }

        try {
            if (UserHelper.getInstance().checkLogin()) {
                SensorsDataAPI.sharedInstance().trackTimerResume(getDurationEventName(screenName));
            }
            logger.log(Logger.Level.D, "track Duration RESUME: {0}", screenName);
        } catch (Exception e) {
            logger(e, "duration RESUME");
        }
    }

    /**
     * Pauses the timer for screenName + "Duration". Unlike start, resume and stop, this call is
     * made without a login check.
     */
    public static void onPagePause(String screenName) {
        if (TextUtils.isEmpty(screenName)) {
            return;
        }

        try {
            SensorsDataAPI.sharedInstance().trackTimerPause(getDurationEventName(screenName));
            logger.log(Logger.Level.D, "track Duration PAUSE: {0}", screenName);
        } catch (Exception e) {
            logger(e, "duration PAUSE");
        }
    }

    /**
     * Ends the timer for screenName + "Duration". The SDK then sends that event with the elapsed
     * time added to the given properties. The screenName argument only chooses the timer. The
     * $screen_name property comes from info, and it is omitted entirely when info is null.
     */
    public static void onPageStop(String screenName, SaPageInfo info) {
        if (TextUtils.isEmpty(screenName)) {
            return;
        }

        try {
            JSONObject json = new JSONObject();
            if (info != null) {
                json.put("$screen_name", info.screenName);
                json.put("$referrer", info.referrer);
                json.put("referrer_area", info.referrerArea);
                json.put("referrer_index", info.referrerIndex);
            }
            // Ending happens only for logged-in users, which matches the check in onPageStart.
            if (UserHelper.getInstance().checkLogin()) {
                SensorsDataAPI.sharedInstance().trackTimerEnd(getDurationEventName(screenName), json);
            }
            logger.log(Logger.Level.D, "track Duration END: {0}", screenName);
        } catch (Exception e) {
            logger(e, "duration END");
        }
    }

    /**
     * Ends the custom timer named eventName with no login check. The only extra property it adds
     * is $referrer from info.
     */
    public static void onPageStopCustom(String eventName, SaPageInfo info) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        try {
            JSONObject json = new JSONObject();
            if (info != null) {
                json.put("$referrer", info.referrer);
            }
            SensorsDataAPI.sharedInstance().trackTimerEnd(eventName, json);
            logger.log(Logger.Level.D, "track Duration END: {0}", eventName);
        } catch (Exception e) {
            logger(e, "duration END");
        }
    }

    /**
     * Sends LoginJg with the action code, value and time supplied by the caller. Only
     * JSONException is caught here, and it is printed rather than routed through logger.
     */
    public static void trackLoginJg(int actionCode, String actionVal, long actionTime, SaPageInfo info) {
        try {
            JSONObject json = new JSONObject();
            if (info != null) {
                json.put("$referrer", info.referrer);
            }
            json.put("actionCode", actionCode);
            json.put("actionVal", actionVal);
            json.put("actionTime", actionTime);
            SensorsDataAPI.sharedInstance().track("LoginJg", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends LoginYoumen. The actionTime argument is stored under the key apitime, next to the
     * error code and message.
     */
    public static void trackLoginYoumen(long actionTime, String errorCode, String errMsg, SaPageInfo info) {
        try {
            JSONObject json = new JSONObject();
            if (info != null) {
                json.put("$referrer", info.referrer);
            }
            json.put("apitime", actionTime);
            json.put("errorCode", errorCode);
            json.put("errorMsg", errMsg);
            SensorsDataAPI.sharedInstance().track("LoginYoumen", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 接口调用监控
     */
    public static void trackApiRegCall(long apiTime, String apiUrl, String apiParam, String apiRs, String apiHttpCode, SaPageInfo info) {
        // Sends ApiRegCall for a monitored request. All values are passed through as given, with
        // $referrer added when info is present.
        try {
            JSONObject json = new JSONObject();
            if (info != null) {
                json.put("$referrer", info.referrer);
            }
            json.put("apiurl", apiUrl);
            json.put("apiparam", apiParam);
            json.put("apirs", apiRs);
            json.put("apitime", apiTime);
            json.put("apihttpcode", apiHttpCode);
            SensorsDataAPI.sharedInstance().track("ApiRegCall", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 叮咚接口调用监控
     */
    private static void trackSdpApiRegCall(long apiTime, String apiParam, String apiRs, String status, String adId, String apiHttpCode, SaPageInfo info) {
        // Shared sender behind both trackSdpApiCall and trackSdpApiErrorCall, which fill the
        // parameters differently. On success, responsestatus holds the response code and
        // apihttpcode is "200". On error, responsestatus is empty and apihttpcode holds the status
        // derived from the throwable.
        try {
            JSONObject json = new JSONObject();
            if (info != null) {
                json.put("$referrer", info.referrer);
            }
            json.put("apiparam", apiParam);
            json.put("ad_id", adId);
            json.put("apirs", apiRs);
            json.put("responsestatus", status);
            json.put("apitime", apiTime);
            json.put("apihttpcode", apiHttpCode);
            SensorsDataAPI.sharedInstance().track("dingdongApi", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 叮咚接口调用监控
     */
    public static void trackSdpApiCall(@NonNull SaPageInfo info, long startTime, @NonNull MediaAdUtils.MediaAdType adType, @Nullable BaseResponse baseResponse, @Nullable AdContentInfo contentInfo) {
        // Elapsed milliseconds since the caller's startTime. For example, a start of 1000 and a
        // current time of 1350 give 350.
        long apiTime = System.currentTimeMillis() - startTime;
        // The request parameters string and the ad pid are both looked up from adType, so they
        // describe the request that adType configures.
        String apiParam = MediaAdUtils.getAdRequestParamsStr(adType);
        String adId = MediaAdUtils.getAdPid(adType);

        // A missing response yields an empty code. Otherwise the code becomes text, so a code of 0
        // is sent as "0".
        String resErrCode = String.valueOf(baseResponse == null ? "" : baseResponse.code);
        String apiRs = baseResponse != null ? baseResponse.toString() : "";
        // responsestatus 为返回的 code
        trackSdpApiRegCall(apiTime, apiParam, apiRs, resErrCode, adId, "200", info);
    }

    /**
     * 叮咚错误接口调用监控
     */
    public static void trackSdpApiErrorCall(@NonNull SaPageInfo info, long startTime, @NonNull MediaAdUtils.MediaAdType adType, @NonNull Throwable throwable) {
        // Reports a failed ad request, reusing the sender above with an empty responsestatus.
        String apiParam = MediaAdUtils.getAdRequestParamsStr(adType);
        String adId = MediaAdUtils.getAdPid(adType);
        String apiRs = throwable.getMessage();
        // The status starts at "0" for a plain throwable. An ApiException supplies its HTTP code
        // instead, and a code of 0 is remapped to "1". Worked cases: HTTP 500 gives "500", an
        // ApiException with code 0 gives "1", and any other throwable keeps "0".
        String apiErrorStatus = "0";
        if (throwable != null && throwable instanceof ApiException) {
            apiErrorStatus = "" + ((ApiException) throwable).getHttpCode();
            // For an ApiException, the raw JSON body replaces the exception message as apirs.
            apiRs = ((ApiException) throwable).getJson();
            apiErrorStatus = "0".equals(apiErrorStatus) ? "1" : apiErrorStatus;
        }

        long apiTime = System.currentTimeMillis() - startTime;
        String resErrCode = "";
        trackSdpApiRegCall(apiTime, apiParam, apiRs, resErrCode, adId, apiErrorStatus, info);
    }

    /**
     * Sends HomepageDuration with a duration the caller has already measured, under the SDK's
     * $event_duration key. An empty inputSource or a duration equal to 0 returns without sending.
     */
    public static void onHomePageDurationEnd(String inputSource, Double duration, SaPageInfo info) {
        if (TextUtils.isEmpty(inputSource) || duration == 0) {
            return;
        }

        try {
            JSONObject props = new JSONObject();
            if (info != null) {
                props.put("$screen_name", info.screenName);
                props.put("$referrer", info.referrer);
                props.put("referrer_area", info.referrerArea);
                props.put("referrer_index", info.referrerIndex);
            }
            props.put("behavior", inputSource);
            props.put("$event_duration", duration);

            SensorsDataAPI.sharedInstance().track("HomepageDuration", props);
        } catch (Exception e) {
            logger(e, "HomepageDuration");
        }
    }

    /**
     * Sends Alive with the action text, its type and the is_live flag taken from isBackground. An
     * empty info string or a type of 0 is treated as nothing to report.
     */
    public static void trackKeepAlive(String info, int type, int isBackground, SaPageInfo pageInfo) {
        if (TextUtils.isEmpty(info) || type == 0) {
            return;
        }

        try {
            JSONObject props = new JSONObject();

            if (pageInfo != null) {
                props.put("$screen_name", pageInfo.screenName);
                props.put("$referrer", pageInfo.referrer);
                props.put("referrer_area", pageInfo.referrerArea);
                props.put("referrer_index", pageInfo.referrerIndex);
            }

            props.put("action", info);
            props.put("type", type);
            props.put("is_live", isBackground);

            SensorsDataAPI.sharedInstance().track("Alive", props);
        } catch (Exception e) {
            logger(e, "Alive");
        }
    }

    /**
     * Sends Alive_pop. The int type is stored under behavior, and only an empty inputSource
     * suppresses the event.
     */
    public static void trackKeepAlivePop(String inputSource, int type, SaPageInfo pageInfo) {
        if (TextUtils.isEmpty(inputSource)) {
            return;
        }

        try {
            JSONObject props = new JSONObject();

            if (pageInfo != null) {
                props.put("$screen_name", pageInfo.screenName);
                props.put("$referrer", pageInfo.referrer);
                props.put("referrer_area", pageInfo.referrerArea);
                props.put("referrer_index", pageInfo.referrerIndex);
            }

            props.put("action", inputSource);
            props.put("behavior", type);

            SensorsDataAPI.sharedInstance().track("Alive_pop", props);
        } catch (Exception e) {
            logger(e, "Alive_pop");
        }
    }

    /**
     * 排行榜首页展示
     */
    public static void showBoardHomePage(SaPageInfo pageInfo, String moduleId, String inputSource) {
        // Sends RankListPageShow. moduleId goes under referrer_module and inputSource under
        // behavior, with screen and referrer added when pageInfo is present.
        try {
            JSONObject props = new JSONObject();

            props.put("referrer_module", moduleId);
            props.put("behavior", inputSource);

            if (pageInfo != null) {
                props.put("$screen_name", pageInfo.screenName);
                props.put("$referrer", pageInfo.referrer);
            }

            SensorsDataAPI.sharedInstance().track("RankListPageShow", props);
        } catch (Exception e) {
            logger(e, "RankListPageShow");
        }
    }

    /**
     * 排行榜首页停留
     */
    public static void exposureBoardHomePage(SaPageInfo pageInfo, long duration) {
        // Sends RankListPageDuration with a caller-measured duration. No zero check is made here.
        try {
            JSONObject props = new JSONObject();

            props.put("$event_duration", duration);

            if (pageInfo != null) {
                props.put("$screen_name", pageInfo.screenName);
                props.put("$referrer", pageInfo.referrer);
            }

            SensorsDataAPI.sharedInstance().track("RankListPageDuration", props);
        } catch (Exception e) {
            logger(e, "RankListPageDuration");
        }
    }

    /**
     * 排行榜首页点击
     */
    public static void clickBoardHomePage(SaPageInfo pageInfo, String title) {
        // Sends RankListPageClick, with the clicked title stored under behavior.
        try {
            JSONObject props = new JSONObject();

            props.put("behavior", title);

            if (pageInfo != null) {
                props.put("$screen_name", pageInfo.screenName);
                props.put("$referrer", pageInfo.referrer);
            }


            SensorsDataAPI.sharedInstance().track("RankListPageClick", props);
        } catch (Exception e) {
            logger(e, "RankListPageClick");
        }
    }

    /**
     * 排行榜详情展示
     */
    public static void showBoardDetailPage(SaPageInfo pageInfo, String moduleId, String title) {
        // Sends RankListDetailPageShow with the module and the board title.
        try {
            JSONObject props = new JSONObject();

            props.put("referrer_module", moduleId);
            props.put("title", title);

            if (pageInfo != null) {
                props.put("$screen_name", pageInfo.screenName);
                props.put("$referrer", pageInfo.referrer);
            }

            SensorsDataAPI.sharedInstance().track("RankListDetailPageShow", props);
        } catch (Exception e) {
            logger(e, "RankListDetailPageShow");
        }
    }

    /**
     * 排行榜详情停留
     */
    public static void exposureBoardDetailPage(SaPageInfo pageInfo, String title, long duration) {
        // Sends RankListDetailPageDuration with the title and the caller-measured duration.
        try {
            JSONObject props = new JSONObject();

            props.put("title", title);
            props.put("$event_duration", duration);

            if (pageInfo != null) {
                props.put("$screen_name", pageInfo.screenName);
                props.put("$referrer", pageInfo.referrer);
            }

            SensorsDataAPI.sharedInstance().track("RankListDetailPageDuration", props);
        } catch (Exception e) {
            logger(e, "RankListDetailPageDuration");
        }
    }


    /**
     * 排行和热榜首页
     */
    public static void exposureBoardHome(SaPageInfo pageInfo, double duration, boolean isRank) {
        // One method serves two events: isRank selects RankPageDuration, otherwise
        // AttractPageDuration. The same choice labels the error log.
        try {
            JSONObject props = new JSONObject();


            props.put("$event_duration", duration);

            if (pageInfo != null) {
                props.put("$screen_name", pageInfo.screenName);
                props.put("$referrer", pageInfo.referrer);
            }

            SensorsDataAPI.sharedInstance().track(isRank ? "RankPageDuration" : "AttractPageDuration", props);
        } catch (Exception e) {
            logger(e, isRank ? "RankPageDuration" : "AttractPageDuration");
        }
    }



    /**
     * Sends XylMainPage with a caller-measured duration. Unlike the onXxxDurationEnd methods, a
     * zero duration is still sent.
     */
    public static void exposureXwjGravitationHome(SaPageInfo pageInfo, double duration) {
        try {
            JSONObject props = new JSONObject();


            props.put("$event_duration", duration);

            if (pageInfo != null) {
                props.put("$screen_name", pageInfo.screenName);
                props.put("$referrer", pageInfo.referrer);
            }

            SensorsDataAPI.sharedInstance().track("XylMainPage", props);
        } catch (Exception e) {
            logger(e, "XylMainPage");
        }
    }


    /**
     * Sends XylYoxqsPage with a caller-measured duration, with no zero check.
     */
    public static void exposureNewTrendsMoreList(SaPageInfo pageInfo, double duration) {
        try {
            JSONObject props = new JSONObject();


            props.put("$event_duration", duration);

            if (pageInfo != null) {
                props.put("$screen_name", pageInfo.screenName);
                props.put("$referrer", pageInfo.referrer);
            }

            SensorsDataAPI.sharedInstance().track("XylYoxqsPage", props);
        } catch (Exception e) {
            logger(e, "XylYoxqsPage");
        }
    }

    /**
     * 点击首页顶部广告位
     */
    public static void clickHomeTopAd(SaPageInfo pageInfo, PushExtrasInfo info) {
        // Sends BackgroundClick. The whole PushExtrasInfo is serialized by Gson into one JSON
        // string under router, so it arrives as text, not as a nested object.
        try {
            JSONObject props = new JSONObject();

            if (pageInfo != null) {
                props.put("$referrer", pageInfo.referrer);
                props.put("$screen_name", pageInfo.screenName);
            }

            if (info != null) {
                props.put("router", new Gson().toJson(info));
            }

            SensorsDataAPI.sharedInstance().track("BackgroundClick", props);
        } catch (Exception e) {
            logger(e, "BackgroundClick");
        }
    }

    /**
     * 首页展示
     */
    public static void exposureHomeStreet(SaPageInfo pageInfo) {
        // Sends HomeStreetDuration carrying only the page context. No duration value is attached.
        try {
            JSONObject props = new JSONObject();

            if (pageInfo != null) {
                props.put("$screen_name", pageInfo.screenName);
                props.put("$referrer", pageInfo.referrer);
            }

            SensorsDataAPI.sharedInstance().track("HomeStreetDuration", props);
        } catch (Exception e) {
            logger(e, "HomeStreetDuration");
        }
    }

    /**
     * Sends a StreetCardShow for each position from firstVisibleItem to lastVisibleItem inclusive,
     * so 2 to 4 visits 2, 3 and 4. A reversed range or a null list sends nothing. Each index has
     * its own try, so a position past the list end is logged and skipped while the others still
     * report. Repeated calls report the same cards again.
     */
    public static void onBlockTeaPartyExposure(List<BlockTeaPartyListBean> list, int firstVisibleItem, int lastVisibleItem) {
        if (list == null || firstVisibleItem > lastVisibleItem) return;
        Stream.rangeClosed(firstVisibleItem, lastVisibleItem)
                .forEach((index) -> {
                    try {
                        BlockTeaPartyListBean bean = list.get(index);
                        // Module code SC_1101 marks cards from this tea-party list, and false
                        // selects the show event rather than a click.
                        onBlockHomeShowOrClick("SC_1101", bean.getId(), bean.getTitle(), false);
                    } catch (Exception e) {
                        logger(e, "StreetCardShow");
                    }
                });
    }

    /**
     * Same range walk as onBlockTeaPartyExposure, but for block models under module SC_1102. The
     * numeric jqId is turned into text by concatenating it with an empty string.
     */
    public static void onBlockListExposure(List<BlockHomeModel> list, int firstVisibleItem, int lastVisibleItem) {
        if (list == null || firstVisibleItem > lastVisibleItem) return;
        Stream.rangeClosed(firstVisibleItem, lastVisibleItem)
                .forEach((index) -> {
                    try {
                        BlockHomeModel model = list.get(index);
                        onBlockHomeShowOrClick("SC_1102", model.jqId + "", model.jqName, false);
                    } catch (Exception e) {
                        logger(e, "StreetCardShow");
                    }
                });
    }

    /**
     * Sends StreetCardClick when isClick is true and StreetCardShow otherwise, with the same three
     * card properties in both cases.
     */
    public static void onBlockHomeShowOrClick(String module, String cardId, String cardName, boolean isClick) {
        try {
            JSONObject json = new JSONObject();

            json.put("module", module);
            json.put("card_id", cardId);
            json.put("card_name", cardName);

            SensorsDataAPI.sharedInstance().track(isClick ? "StreetCardClick" : "StreetCardShow", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends BlockDetailDuration with a caller-measured duration. A duration of exactly 0 is
     * skipped, and only the screen name is taken from info.
     */
    public static void onBlockDetailsDurationEnd(String blockId, String blockName, Double duration, SaPageInfo info) {
        if (duration == 0) {
            return;
        }

        try {
            JSONObject props = new JSONObject();
            if (info != null) {
                props.put("$screen_name", info.screenName);
            }
            props.put("block_id", blockId);
            props.put("block_name", blockName);
            props.put("$event_duration", duration);

            SensorsDataAPI.sharedInstance().track("BlockDetailDuration", props);
        } catch (Exception e) {
            logger(e, "BlockDetailDuration");
        }
    }

    /**
     * Sends GoodWholePageDuration for a goods page, skipping a zero duration.
     */
    public static void onEvaluationDetailsDurationEnd(String goodsId, String goodsName, Double duration, SaPageInfo info) {
        if (duration == 0) {
            return;
        }

        try {
            JSONObject props = new JSONObject();
            if (info != null) {
                props.put("$screen_name", info.screenName);
            }
            props.put("goods_id", goodsId);
            props.put("goods_name", goodsName);
            props.put("$event_duration", duration);

            SensorsDataAPI.sharedInstance().track("GoodWholePageDuration", props);
        } catch (Exception e) {
            logger(e, "GoodWholePageDuration");
        }
    }

    /**
     * Sends GoodDatailDuration. isLipstick is stored under is_success, and a zero duration is
     * skipped.
     */
    public static void onLipstickDetailsDurationEnd(String goodsId, boolean isLipstick, String goodsName, Double duration, SaPageInfo info) {
        if (duration == 0) {
            return;
        }

        try {
            JSONObject props = new JSONObject();
            if (info != null) {
                props.put("$screen_name", info.screenName);
            }
            props.put("goods_id", goodsId);
            props.put("goods_name", goodsName);
            props.put("is_success", isLipstick);
            props.put("$event_duration", duration);

            SensorsDataAPI.sharedInstance().track("GoodDatailDuration", props);
        } catch (Exception e) {
            logger(e, "GoodDatailDuration");
        }
    }

    /**
     * Sends GoodDetailClick, with the selected tab title stored under behavior.
     */
    public static void onLipstickDetailsClick(String goodsId, String goodsName, String tabTitle, SaPageInfo info) {

        try {
            JSONObject props = new JSONObject();
            if (info != null) {
                props.put("$screen_name", info.screenName);
            }
            props.put("goods_id", goodsId);
            props.put("goods_name", goodsName);
            props.put("behavior", tabTitle);

            SensorsDataAPI.sharedInstance().track("GoodDetailClick", props);
        } catch (Exception e) {
            logger(e, "GoodDetailClick");
        }
    }

    /**
     * Sends GoodDetailShow, with the entrance stored under referrer_module.
     */
    public static void onLipstickDetailsShow(String goodsId, String goodsName, String entrance, SaPageInfo info) {
        try {
            JSONObject props = new JSONObject();
            if (info != null) {
                props.put("$screen_name", info.screenName);
            }
            props.put("goods_id", goodsId);
            props.put("goods_name", goodsName);
            props.put("referrer_module", entrance);

            SensorsDataAPI.sharedInstance().track("GoodDetailShow", props);
        } catch (Exception e) {
            logger(e, "GoodDetailShow");
        }
    }

    /**
     * Sends ArtTextCardClick or ArtTextCardShow for a card inside article text. referrer_module is
     * "2709" for a play card and "2708" otherwise. Failures are swallowed without any log.
     */
    public static void onArtTextCardEvent(String articleId, String goodId, boolean isPlay, boolean isClick, boolean isAccept) {
        try {
            JSONObject props = new JSONObject();
            props.put("article_id", articleId);
            props.put("goods_id", goodId);
            props.put("referrer_module", isPlay ? "2709" : "2708");
            if (isClick) {
                // behavior is added only for clicks on play cards: "acc_01" when accepted and
                // "acc_02" when not. Clicks on other cards carry no behavior.
                if (isPlay) props.put("behavior", isAccept ? "acc_01" : "acc_02");
                SensorsDataAPI.sharedInstance().track("ArtTextCardClick", props);
            } else {
                SensorsDataAPI.sharedInstance().track("ArtTextCardShow", props);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Sends BlockDetailCardClick with the module, the card type and the card id passed through
     * unchanged.
     */
    public static void clickBlockCard(String referrerModule, String type, String cardId) {
        try {
            JSONObject props = new JSONObject();
            props.put("referrer_module", referrerModule);
            props.put("type", type);
            props.put("card_id", cardId);
            SensorsDataAPI.sharedInstance().track("BlockDetailCardClick", props);
        } catch (Exception e) {
            logger(e, "BlockDetailCardClick");
        }
    }

    /**
     * Sends DresserShowDuration with a caller-measured duration and page context.
     */
    public static void exposureDresserPage(SaPageInfo pageInfo, long duration) {
        try {
            JSONObject props = new JSONObject();

            props.put("$event_duration", duration);

            if (pageInfo != null) {
                props.put("$screen_name", pageInfo.screenName);
                props.put("$referrer", pageInfo.referrer);
            }

            SensorsDataAPI.sharedInstance().track("DresserShowDuration", props);
        } catch (Exception e) {
            logger(e, "DresserShowDuration");
        }
    }

    /**
     * Sends FreetryPage with the position under referrer_module. A duration of 0 is skipped.
     */
    public static void onFreeTryPageDurationEnd(Double duration, String pos) {
        if (duration == 0) {
            return;
        }

        try {
            JSONObject props = new JSONObject();
            props.put("referrer_module", pos);
            props.put("$event_duration", duration);
            SensorsDataAPI.sharedInstance().track("FreetryPage", props);
        } catch (Exception e) {
            logger(e, "FreetryPage");
        }
    }

    /**
     * Sends AppViewExposure for a topic detail page, with topic name, topic id and $title.
     */
    public static void exposureTopicDetail(String topicName, String topicId, String title) {
        try {
            JSONObject props = new JSONObject();

            props.put("topic_name", topicName);
            props.put("topic_id", topicId);
            props.put("$title", title);

            SensorsDataAPI.sharedInstance().track("AppViewExposure", props);
        } catch (Exception e) {
            logger(e, "AppViewExposure");
        }
    }

    /**
     * Sends AppClick with topic and activity fields. Note the key mapping: cardId fills card_name
     * and cardTitle fills brand_name.
     */
    public static void onClickTopicDetail(String topicName, String topicId, String title, String activityName, String activityId, String behavior, String cardId, String cardTitle) {
        try {
            JSONObject props = new JSONObject();

            props.put("topic_name", topicName);
            props.put("topic_id", topicId);
            props.put("$title", title);
            props.put("activity_name", activityName);
            props.put("activity_id", activityId);
            props.put("behavior", behavior);
            props.put("card_name", cardId);
            props.put("brand_name", cardTitle);

            SensorsDataAPI.sharedInstance().track("AppClick", props);
        } catch (Exception e) {
            logger(e, "AppViewExposure");
        }
    }

    public static void showAppViewExposure(SaPageInfo pageInfo) {
    }

    public static void showAppViewExposure(SaPageInfo pageInfo, String title) {
    }

    public static void showAppViewExposure(SaPageInfo pageInfo, String title, String behaviorStr, String dataType, String data, JSONArray chooseImagesFilters, JSONArray chooseImagesSkin) {

    }

    /**
     * Sends AppViewExposure with the full page context and $title. This is the form of that event
     * that carries referrer area and index.
     */
    public static void pageExposure(SaPageInfo pageInfo, String title) {
        try {
            JSONObject props = new JSONObject();

            if (pageInfo != null) {
                props.put("$screen_name", pageInfo.screenName);
                props.put("$referrer", pageInfo.referrer);
                props.put("referrer_area", pageInfo.referrerArea);
                props.put("referrer_index", pageInfo.referrerIndex);
            }

            props.put("$title", title);

            SensorsDataAPI.sharedInstance().track("AppViewExposure", props);
        } catch (Exception e) {
            logger(e, "AppViewExposure");
        }
    }

    /**
     * Sends XylBzPage with a caller-measured duration and the screen name, skipping a zero
     * duration.
     */
    public static void onTreasureListExposure(Double duration, SaPageInfo info) {
        if (duration == 0) {
            return;
        }

        try {
            JSONObject props = new JSONObject();
            if (info != null) {
                props.put("$screen_name", info.screenName);
            }
            props.put("$event_duration", duration);

            SensorsDataAPI.sharedInstance().track("XylBzPage", props);
        } catch (Exception e) {
            logger(e, "XylBzPage");
        }
    }

    /**
     * Sends XylBzPage_Meitem when isMine is true and XylBzPage_TaItem otherwise, with the post id
     * stored as item_id.
     */
    public static void onTreasureListDetailExposure(boolean isMine, String postId, SaPageInfo info) {
        try {
            JSONObject props = new JSONObject();
            if (info != null) {
                props.put("$screen_name", info.screenName);
            }
            props.put("item_id", postId);

            String event = isMine ? "XylBzPage_Meitem" : "XylBzPage_TaItem";
            SensorsDataAPI.sharedInstance().track(event, props);
        } catch (Exception e) {
            logger(e, "XylBzPage");
        }
    }

    /**
     * Sends C5tvNewHomeDuration when isTv is true and HomeNewStreetDuration otherwise. A zero
     * duration is skipped. follow_id and follow_name are added only when non-empty, so they are
     * absent rather than blank.
     */
    public static void onBlockExposure(Double duration, SaPageInfo info, String followId, String followName, boolean isTv) {
        if (duration == 0) {
            return;
        }

        try {
            JSONObject props = new JSONObject();
            if (info != null) {
                props.put("$referrer", info.referrer);
                props.put("$screen_name", info.screenName);
            }
            props.put("$event_duration", duration);
            if (!TextUtils.isEmpty(followId)) {
                props.put("follow_id", followId);
            }
            if (!TextUtils.isEmpty(followName)) {
                props.put("follow_name", followName);
            }

            SensorsDataAPI.sharedInstance().track(isTv ? "C5tvNewHomeDuration" : "HomeNewStreetDuration", props);
        } catch (Exception e) {
            logger(e, isTv ? "C5tvNewHomeDuration" : "HomeNewStreetDuration");
        }
    }

    /**
     * Sends BlockShow. The screenName argument fills $referrer directly, and the category list is
     * flattened by CategoryInfo.getSaCategory.
     */
    public static void onShowBlock(String inputSource, String screenName, long id, String blockName, Boolean isManager, List<CategoryInfo> categorys) {
        try {
            JSONObject props = new JSONObject();
            props.put("referrer_module", inputSource);
            props.put("$referrer", screenName);
            props.put("block_id", id);
            props.put("block_name", blockName);
            props.put("is_join", isManager);
            props.put("category", CategoryInfo.getSaCategory(categorys));
            SensorsDataAPI.sharedInstance().track("BlockShow", props);
        } catch (Exception e) {
            logger(e, "BlockShow");
        }
    }

    /**
     * Sends ArticleDuration. The article fields come from setArticleProps, followed by page
     * context, the duration and two scroll flags. A null article or a zero duration sends nothing.
     */
    public static void onArticleDurationEnd(ArticleDetailInfo article, Double duration, SaPageInfo info, boolean isScrollImage, boolean isScrollPage) {
        if (article == null || duration == 0) {
            return;
        }

        try {
            JSONObject props = new JSONObject();
            setArticleProps(props, article);
            if (info != null) {
                props.put("$screen_name", info.screenName);
                props.put("$referrer", info.referrer);
                props.put("referrer_area", info.referrerArea);
                props.put("referrer_index", info.referrerIndex);
            }
            props.put("$event_duration", duration);
            props.put("is_banner_scroll", isScrollImage);
            props.put("is_page_scroll", isScrollPage);

            SensorsDataAPI.sharedInstance().track("ArticleDuration", props);
        } catch (Exception e) {
            logger(e, "ArticleDuration");
        }
    }

    /**
     * Running count of text characters for the current onOpenArticleDetail call. It lives in a
     * static field because the lambda there cannot assign to a local of the enclosing method, so
     * every call shares this one counter.
     */
    static int contentLength;

    /**
     * 列表点击进入详情页
     */
    public static void onOpenArticleDetail(Context mContext, ArticleDetailInfo article, SaPageInfo info, String mReferrerModule) {
        // Sends OpenArticleDetail. The article and page properties are joined by an entry module
        // code, a bullet-screen flag and, when the article has content blocks, the total text
        // length.
        if (article == null) {
            return;
        }

        // The reset is required because the counter is static. Without it, opening an article with
        // 120 text characters and then one with 80 would report 200 for the second.
        contentLength = 0;
        try {
            JSONObject props = new JSONObject();
            setArticleProps(props, article);
            if (info != null) {
                props.put("$screen_name", info.screenName);
                props.put("$referrer", info.referrer);
                props.put("referrer_area", info.referrerArea);
                props.put("referrer_index", info.referrerIndex);
            }
            //区分打开详情的入口
            if (!TextUtils.isEmpty(mReferrerModule)) {

                // Only the two listed entry names map to module codes, "24001" and "24002". Any
                // other value leaves referrer_module unset.
                if (TextUtils.equals("brandDetail", mReferrerModule)) { //品牌详情
                    props.put("referrer_module", "24001");

                } else if (TextUtils.equals("brandCustom", mReferrerModule)) { //品牌定制
                    props.put("referrer_module", "24002");


                }


            }

            if (mContext != null) {
                // Reads the close_barrage_num counter from the barrage_value preferences.
                // is_bullet_screen is true while that count is below 3: counts of 0, 1 and 2 give
                // true, and 3 or more give false. A null context skips the flag.
                RxSharedPreferences settings = RxSharedPreferences.create(mContext.getSharedPreferences("barrage_value", Context.MODE_PRIVATE));
                Preference<Integer> integerPreference = settings.getInteger("close_barrage_num");
                if (integerPreference != null) {
                    props.put("is_bullet_screen", integerPreference.get() < 3);
                }
            }


            if (article != null && ListHelper.hasData(article.content)) {

                // The event is sent from inside the loop when the last index is reached, so
                // exactly one event goes out after every block has been counted. For blocks [text
                // "abc", image, text "de"], only the text blocks count, and content_length is sent
                // as "5".
                Stream.ofNullable(article.content).forEachIndexed((index, t) -> {
                    if (t != null && TextUtils.equals("text", t.type)) {
                        // Text blocks must hold a String. Any other content type throws here, the
                        // outer catch logs it, and no event is sent.
                        String content = (String) t.content;
                        if (!TextUtils.isEmpty(content)) {
                            contentLength += content.length();
                        }
                    }

                    if (index == ListHelper.size(article.content) - 1) {
                        Log.i("====", contentLength + "");
                        // If adding content_length fails, the event is still sent, just without
                        // the length.
                        try {
                            props.put("content_length", String.valueOf(contentLength));
                            SensorsDataAPI.sharedInstance().track("OpenArticleDetail", props);

                        } catch (JSONException e) {
                            SensorsDataAPI.sharedInstance().track("OpenArticleDetail", props);

                            e.printStackTrace();
                        }

                    }
                });


            } else {
                // An article with no content blocks is reported without content_length.
                SensorsDataAPI.sharedInstance().track("OpenArticleDetail", props);

            }
        } catch (Exception e) {
            logger(e, "OpenArticleDetail");
        }
    }

    /**
     * Sends ShowShareDialog. getShareProps is given no media, so no media key is added.
     */
    public static void onShowShareDialog(ShareDataInfo shareDataInfo, SaPageInfo pageInfo) {
        try {
            JSONObject props = getShareProps(shareDataInfo, null, pageInfo);
            SensorsDataAPI.sharedInstance().track("ShowShareDialog", props);
        } catch (Exception e) {
            logger(e, "ShowShareDialog");
        }
    }

    /**
     * Sends ClickShareButton, including the chosen platform as media.
     */
    public static void onClickShareBtn(ShareDataInfo shareDataInfo, SHARE_MEDIA media, SaPageInfo pageInfo) {
        try {
            JSONObject props = getShareProps(shareDataInfo, media, pageInfo);
            SensorsDataAPI.sharedInstance().track("ClickShareButton", props);
        } catch (Exception e) {
            logger(e, "ClickShareButton");
        }
    }

    /**
     * Sends PosterShareDialog with the share and page properties but no media.
     */
    public static void onPosterShareDialog(ShareDataInfo shareDataInfo, SaPageInfo pageInfo) {
        try {
            JSONObject props = getShareProps(shareDataInfo, null, pageInfo);
            SensorsDataAPI.sharedInstance().track("PosterShareDialog", props);
        } catch (Exception e) {
            logger(e, "PosterShareDialog");
        }
    }

    /**
     * Sends ClickSharePoster for a poster shared to the given platform.
     */
    public static void onClickSharePoster(ShareDataInfo shareDataInfo, SHARE_MEDIA media, SaPageInfo pageInfo) {
        try {
            JSONObject props = getShareProps(shareDataInfo, media, pageInfo);
            SensorsDataAPI.sharedInstance().track("ClickSharePoster", props);
        } catch (Exception e) {
            logger(e, "ClickSharePoster");
        }
    }

    /**
     * Sends ShareResult: the share properties plus an is_success flag for the outcome.
     */
    public static void onShareResult(ShareDataInfo shareDataInfo, SHARE_MEDIA media, SaPageInfo pageInfo, boolean isSuccess) {
        try {
            JSONObject props = getShareProps(shareDataInfo, media, pageInfo);
            props.put("is_success", isSuccess);
            SensorsDataAPI.sharedInstance().track("ShareResult", props);
        } catch (Exception e) {
            logger(e, "ShareResult");
        }
    }


    /**
     * Sends one StarAdExposure for each non-null top entry, built by AdPosInfo.parse from the
     * entry, the block and its position. Null entries are skipped but still take up an index. info
     * is required, and each pass overwrites info.referrerIndex, so the caller's object ends
     * holding the last index reported.
     */
    public static void onBlockTopExposure(List<BlockHomeModel.TopList> topLists, BlockHomeModel blockHomeModel, SaPageInfo info) {
        if (ListHelper.isEmpty(topLists)) return;
        Stream.ofNullable(topLists)
                .forEachIndexed((index, topList) -> {
                    if (topList != null) {
                        try {
                            AdPosInfo adPos = AdPosInfo.parse(topList, blockHomeModel, index);
                            info.referrerIndex = index;
                            onAdPosExposure(adPos, info);
                        } catch (Exception e) {
                            logger(e, "StarAdExposure");
                        }
                    }
                });
    }

    /**
     * For each visible position, classifies the Epoxy model, writes the matching area and index
     * into the caller's info, fires ad-side reports for ad cards, and then sends a one-time
     * itemShow for the article at that position. info must be non-null. Each position has its own
     * try, so one failure skips only that position.
     */
    public static void onStarAdExposure(StarListController starListAdapter, int firstVisibleItem, int lastVisibleItem, SaPageInfo info) {
        if (starListAdapter == null) return;
        if (firstVisibleItem > lastVisibleItem) return;
        Stream.rangeClosed(firstVisibleItem, lastVisibleItem)
                .forEach((t) -> {
                    try {
                        EpoxyModel<?> epoxyModel = starListAdapter.getAdapter().getModelAtPosition(t);
                        if (epoxyModel instanceof ArticlePopularizedItem_) {
                            info.referrerArea = "StarAd";
                            ArticleDetailInfo contentInfo = ((ArticlePopularizedItem_) epoxyModel).detailInfo();
                            // A popularized item whose detail model is 4 is reported as "Gather"
                            // instead of "StarAd".
                            if (contentInfo.model == 4) {
                                info.referrerArea = "Gather";
                            }
                            info.referrerIndex = t;

                            // Positions go to the resource-location trackers 1-based, so adapter
                            // position 0 is sent as "1".
                            GioDataHelper.trackResourceLocation("首页feed卡片", String.valueOf(t + 1),contentInfo.title,false);
                            SWDataHelper.trackResourceLocation("首页feed卡片", String.valueOf(t + 1),contentInfo.title,false);
                        } else if (epoxyModel instanceof ArticleGatherItem_) {
                            info.referrerArea = "CpCard";
                            info.referrerIndex = t;
                        } else if (epoxyModel instanceof ArticleListTopicItem_) {
                            info.referrerArea = "TopicCard";
                            info.referrerIndex = t;
                        } else if (epoxyModel instanceof ArticleTvItem_) {
                            info.referrerArea = "C5TVCard";
                            info.referrerIndex = t;
                        } else if (epoxyModel instanceof FeedAdItem_) {
                            info.referrerArea = "AdCard";
                            AdContentInfo popularizeInfo = ((FeedAdItem_) epoxyModel).adContentInfo();
                            info.referrerIndex = t;
                            // The ad position is built for every feed ad, but StarAdExposure is
                            // sent only when the ad's detail model is 10.
                            AdPosInfo opularizeAdPos = AdPosInfo.parse(popularizeInfo, t);
                            if (((FeedAdItem_) epoxyModel).detailInfo().model == 10) {
                                onAdPosExposure(opularizeAdPos, info);
                            }

                            // When the ad has an Android exposure URL, adStatistics reports it,
                            // passing the ad's link type and id.
                            if (!TextUtils.isEmpty(popularizeInfo.androidExpUrl)) {
                                AppUtils.adStatistics(App.getApp(), popularizeInfo.linkType, popularizeInfo.id, popularizeInfo.androidExpUrl,false);
                            }

                            // Impression URLs take one of two paths. An adx ad passes its price as
                            // text. Otherwise, a pdd ad first reports its first impression URL
                            // through adStatistics with type "2" and id 2, and then every ad on
                            // this path goes through mediaAdExp.
                            if (ListHelper.hasData(popularizeInfo.impressionUrls)) {
                                if (popularizeInfo.isAdx) {
                                    AppUtils.mediaAdxAdExp(App.getApp(), popularizeInfo.impressionUrls, String.valueOf(popularizeInfo.price));
                                } else {
                                    if (popularizeInfo.isPdd){
                                        AppUtils.adStatistics(App.getApp(),"2",2L,popularizeInfo.impressionUrls.get(0),false);
                                    }
                                    AppUtils.mediaAdExp(App.getApp(), popularizeInfo.impressionUrls, false, popularizeInfo.isPdd);
                                }
                            }

                            GioDataHelper.trackResourceLocation("首页feed卡片", String.valueOf(t + 1),popularizeInfo.title,false);
                            SWDataHelper.trackResourceLocation("首页feed卡片", String.valueOf(t + 1),popularizeInfo.title,false);
                        } else if (epoxyModel instanceof ArticleBlockItem_) {
                            info.referrerArea = "StreetCard";
                            info.referrerIndex = t;
                        } else if (epoxyModel instanceof ArticleXhsItem_) {
                            info.referrerArea = "XhsCard";
                            info.referrerIndex = t;
                        } else if (epoxyModel instanceof ArticleZeroItem_) {
                            info.referrerArea = "DhCard";
                            info.referrerIndex = t;
                        } else if (epoxyModel instanceof ArticleSimiItem_) {
                            info.referrerArea = "XmBjCard";
                            info.referrerIndex = t;
                        } else if (epoxyModel instanceof ArticleListItem_ && ((ArticleListItem_) epoxyModel).info().model == 11) {
                            ArticleDetailInfo contentInfo = ((ArticleListItem_) epoxyModel).info();
                            info.referrerIndex = t;
                            AdPosInfo popularizeAdPos = AdPosInfo.parse(contentInfo, t);
                            onAdPosExposure(popularizeAdPos, info);
                            if (!TextUtils.isEmpty(((ArticleListItem_) epoxyModel).info().getMztrack_params().androidExpUrl)) {
                                AppUtils.adStatistics(App.getApp(), ((ArticleListItem_) epoxyModel).info().getMztrack_params().linkType, ((ArticleListItem_) epoxyModel).info().getMztrack_params().id, ((ArticleListItem_) epoxyModel).info().getMztrack_params().androidExpUrl,false);
                            }
                        }


                        // The data list is read with the same position t used for the adapter
                        // model, so the two must line up. The entry must be an ArticleDetailInfo,
                        // or the cast throws and this position is logged and skipped.
                        ArticleDetailInfo articleDetailInfo = (ArticleDetailInfo) starListAdapter.getList().get(t);
                        if (articleDetailInfo != null && articleDetailInfo.logPoints != null) {
                            if (!TextUtils.isEmpty(starListAdapter.getChannelName())){
                                // The controller's channel name is copied into the log points
                                // first, so that onArticleAdPosExposure sends it as channel_name.
                                articleDetailInfo.logPoints.channelName = starListAdapter.getChannelName();
                            }
                            // The exposure flag limits itemShow to once per article. Later scroll
                            // callbacks over the same row send nothing, while the ad reports above
                            // run on every pass.
                            if (!articleDetailInfo.logPoints.isExposure()) {
                                // Position t becomes module_sort, and the page and channel labels
                                // come from string resources.
                                SaDataHelper.onArticleAdPosExposure(info, articleDetailInfo.logPoints, false, articleDetailInfo.logPoints.isRecommendation, t, String.valueOf(articleDetailInfo.id), "", App.getApp().getString(R.string.first), App.getApp().getString(R.string.hot));
                            }
                            articleDetailInfo.logPoints.setExposure(true);
                        }

                    } catch (Exception e) {
                        logger(e, "StarAdExposure");
                    }
                });
    }


    /**
     * Variant for the recommendation rows of a detail page. It sets only referrerArea, not the
     * index, and reads the article from getRecommendList at t. It checks no exposure flag, so
     * every call re-sends itemShow for each visible row, with id and traceId passed as the
     * original item id and channel.
     */
    public static void onStarAdExposure(ArticleDetailController starListAdapter, String id, String traceId, int firstVisibleItem, int lastVisibleItem, SaPageInfo info) {
        if (starListAdapter == null) return;
        if (firstVisibleItem > lastVisibleItem) return;
        Stream.rangeClosed(firstVisibleItem, lastVisibleItem)
                .forEach((t) -> {
                    try {
                        EpoxyModel<?> epoxyModel = starListAdapter.getAdapter().getModelAtPosition(t);
                        if (epoxyModel instanceof ArticlePopularizedItem_) {
                            info.referrerArea = "StarAd";
                        } else if (epoxyModel instanceof ArticleGatherItem_) {
                            info.referrerArea = "Gather";
                        } else if (epoxyModel instanceof ArticleListTopicItem_) {
                            info.referrerArea = "TopicCard";
                        } else if (epoxyModel instanceof ArticleTvItem_) {
                            info.referrerArea = "C5TVCard";
                        } else if (epoxyModel instanceof FeedAdItem_) {
                            info.referrerArea = "AdCard";
                        } else if (epoxyModel instanceof ArticleBlockItem_) {
                            info.referrerArea = "StreetCard";
                        }

                        ArticleDetailInfo articleDetailInfo = starListAdapter.getRecommendList().get(t);
                        if (articleDetailInfo != null && articleDetailInfo.logPoints != null) {
                            SaDataHelper.onArticleAdPosExposure(info, articleDetailInfo.logPoints, false, articleDetailInfo.logPoints.isRecommendation, t, id, traceId, "详情页", "");
                        }

                    } catch (Exception e) {
                        logger(e, "StarAdExposure");
                    }
                });
    }


    /**
     * Picks the data list by the controller's concrete type and reads the article at t. When more
     * than one type check matches, the last match wins. Rows with log points are sent through the
     * three-argument onArticleAdPosExposure as itemShow, with no exposure dedupe.
     */
    public static void onStarAdExposure(EpoxyController starListAdapter, int firstVisibleItem, int lastVisibleItem) {
        if (starListAdapter == null) return;
        if (firstVisibleItem > lastVisibleItem) return;
        Stream.rangeClosed(firstVisibleItem, lastVisibleItem)
                .forEach((t) -> {
                    ArticleDetailInfo articleDetailInfo = null;
                    try {
                        if (starListAdapter instanceof ArticleListController) {
                            articleDetailInfo = (ArticleDetailInfo) ((ArticleListController) starListAdapter).getList().get(t);
                        }
                        if (starListAdapter instanceof FocusController) {
                            articleDetailInfo = (ArticleDetailInfo) ((FocusController) starListAdapter).getList().get(t);
                        }
                        if (starListAdapter instanceof CollectionArticleController) {
                            articleDetailInfo = ((CollectionArticleController) starListAdapter).getList().get(t);
                        }
                        if (starListAdapter instanceof SimplePagingController) {
                            articleDetailInfo = (ArticleDetailInfo) ((SimplePagingController) starListAdapter).getList().get(t);
                        }

                        if (starListAdapter instanceof SimplePagingCustomController) {
                            articleDetailInfo = (ArticleDetailInfo) ((SimplePagingCustomController) starListAdapter).getList().get(t);
                        }


                        if (articleDetailInfo != null && articleDetailInfo.logPoints != null) {
                            SaDataHelper.onArticleAdPosExposure(articleDetailInfo.logPoints, t,false);
                        }

                    } catch (Exception e) {
                        logger(e, "StarAdExposure");
                    }
                });
    }

    /**
     * Writes the standard article properties into props and throws JSONException to the caller. A
     * null post adds nothing. Flags become booleans, so recommend 1 is sent as true and any other
     * value as false. Block, topic and video fields are added only when present, with topic_list
     * holding the topic names as a JSONArray.
     */
    private static void setArticleProps(JSONObject props, ArticleDetailInfo post) throws JSONException {
        if (post != null) {
            props.put("article_id", String.valueOf(post.id));
            props.put("article_title", post.title);
            props.put("article_type", String.valueOf(post.type));
            props.put("publish_time", post.addTime);
            props.put("is_recommend", (post.recommend == 1));
            props.put("is_star", (post.isStar == 1));
            props.put("author_id", post.uid);
            props.put("author_name", post.nick);
            props.put("author_type", String.valueOf(post.userType));
            props.put("image_count", ListHelper.size(post.banner));
            ResBlockInfo blockInfo = post.jieQu;
            if (blockInfo != null) {
                props.put("block_name", blockInfo.jqName);
                props.put("category", CategoryInfo.getSaCategory(blockInfo.category));
            }
            if (ListHelper.hasData(post.topic)) {
                JSONArray topicList = new JSONArray(Stream.ofNullable(post.topic)
                        .map(t -> t.name)
                        .toList());
                props.put("topic_list", topicList);
            }
            VideoInfo videoInfo = post.video;
            if (videoInfo != null) {
                props.put("video_duration", videoInfo.duration);
            }
        }
    }

    /**
     * Builds the property set shared by the share events. The article fields are written first, so
     * a non-empty shareDataInfo.title then replaces article_title. The share duration passes
     * through FormatUtils.formatDurationSeconds, and media is added only when non-null, as its
     * enum text.
     */
    private static JSONObject getShareProps(ShareDataInfo shareDataInfo, SHARE_MEDIA media, SaPageInfo pageInfo) throws JSONException {
        JSONObject props = new JSONObject();
        if (shareDataInfo != null) {
            setArticleProps(props, shareDataInfo.articleDetailInfo);
            if (!TextUtils.isEmpty(shareDataInfo.title)) {
                props.put("article_title", shareDataInfo.title);
            }
            if (!TextUtils.isEmpty(shareDataInfo.followName)) {
                props.put("follow_name", shareDataInfo.followName);
            }
            props.put("$event_duration", FormatUtils.formatDurationSeconds(shareDataInfo.shareDuration));
            props.put("share_type", String.valueOf(shareDataInfo.shareType));
            props.put("share_id", shareDataInfo.shareId);

            props.put("item_id", shareDataInfo.item_id);
            props.put("item_type", shareDataInfo.item_type);

        }

        if (pageInfo != null) {
            props.put("$screen_name", pageInfo.screenName);
            props.put("$referrer", pageInfo.referrer);
            props.put("referrer_area", pageInfo.referrerArea);
            props.put("referrer_index", pageInfo.referrerIndex);
        }

        if (media != null) {
            props.put("media", media.toString());
        }

        return props;
    }

    @Deprecated
    public static void clickAdUnion(int type, String log_id, String module_sort, String index, SaPageInfo info) {
    }

    @Deprecated
    public static void onShowAdUnion(int type, String log_id, String module_sort, String index, SaPageInfo info) {
    }


    /**
     * Sends PushReceived. The base properties come from getPushProps, and then pushId, type,
     * push_type and share_type from the extras JSON are laid over them. Keys missing from extras
     * become empty strings through optString. If extras cannot be parsed, the inner catch logs a
     * warning and the event is still sent with the base properties.
     */
    public static void onPushReceived(String title, String body, String extras) {
        try {
            JSONObject props = getPushProps(title, body, extras);
            if (props != null && !TextUtils.isEmpty(extras)) {
                try {
                    JSONObject json = new JSONObject(extras);
                    String pushId = json.optString("pushId");
                    String type = json.optString("type");
                    String router_type = json.optString("push_type");
                    String share_type = json.optString("share_type");

                    props.put("pushId", pushId);
                    props.put("type", type);
                    props.put("push_type", router_type);
                    props.put("share_type", share_type);
                } catch (JSONException e) {
                    logger.log(Logger.Level.W, e, "parse JSON");
                }
            }

            SensorsDataAPI.sharedInstance().track("PushReceived", props);
        } catch (Exception e) {
            logger(e, "PushReceived");
        }
    }

    /**
     * Same flow as onPushReceived, sending AppOpenNotification when a notification is opened.
     */
    public static void trackAppOpenNotification(String title, String body, String extras) {
        try {
            JSONObject props = getPushProps(title, body, extras);
            if (props != null && !TextUtils.isEmpty(extras)) {
                try {
                    JSONObject json = new JSONObject(extras);
                    String pushId = json.optString("pushId");
                    String type = json.optString("type");
                    String router_type = json.optString("push_type");
                    String share_type = json.optString("share_type");

                    props.put("pushId", pushId);
                    props.put("type", type);
                    props.put("push_type", router_type);
                    props.put("share_type", share_type);
                } catch (JSONException e) {
                    logger.log(Logger.Level.W, e, "parse JSON");
                }
            }
            SensorsDataAPI.sharedInstance().track("AppOpenNotification", props);
        } catch (Exception e) {
            logger(e, "AppOpenNotification");
        }
    }

    /**
     * Sends an SDK view-click for the view with behavior and module, adding follow fields only
     * when non-empty. A null view returns. Only the puts sit inside the try, so an exception from
     * the SDK call itself reaches the caller.
     */
    public static void trackViewAppClick(View view, String behavior, String referrerModule, String followId, String followName) {
        if (view == null) {
            return;
        }

        JSONObject props = new JSONObject();
        try {
            props.put("behavior", behavior);
            props.put("referrer_module", referrerModule);
            if (!TextUtils.isEmpty(followId)) {
                props.put("follow_id", followId);
            }
            if (!TextUtils.isEmpty(followName)) {
                props.put("follow_name", followName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().trackViewAppClick(view, props);
    }

    /**
     * View-click variant without referrer_module. Empty follow fields are left out.
     */
    public static void trackViewAppClick3(View view, String behavior, String followId, String followName) {
        if (view == null) {
            return;
        }

        JSONObject props = new JSONObject();
        try {
            props.put("behavior", behavior);
            if (!TextUtils.isEmpty(followId)) {
                props.put("follow_id", followId);
            }
            if (!TextUtils.isEmpty(followName)) {
                props.put("follow_name", followName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().trackViewAppClick(view, props);
    }

    /**
     * View-click variant that carries behavior and $title.
     */
    public static void trackViewAppClick(View view, String behavior, String title) {
        if (view == null) {
            return;
        }

        JSONObject props = new JSONObject();
        try {
            props.put("behavior", behavior);
            props.put("$title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().trackViewAppClick(view, props);
    }

    /**
     * View-click variant that carries behavior, $title and follow_name. follow_name is written
     * even when empty.
     */
    public static void trackViewAppClick2(View view, String behavior, String title, String followName) {
        if (view == null) {
            return;
        }

        JSONObject props = new JSONObject();
        try {
            props.put("behavior", behavior);
            props.put("$title", title);
            props.put("follow_name", followName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().trackViewAppClick(view, props);
    }

    /**
     * View-click variant with behavior, card_id and $title. It has the same argument count as
     * trackViewAppClick(View, String, String, String, String) minus one, so check which overload a
     * call resolves to.
     */
    public static void trackViewAppClick(View view, String behavior, String cardId, String title) {
        if (view == null) {
            return;
        }

        JSONObject props = new JSONObject();
        try {
            props.put("behavior", behavior);
            props.put("card_id", cardId);
            props.put("$title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().trackViewAppClick(view, props);
    }

    /**
     * View-click variant that records a like toggle as the boolean is_like.
     */
    public static void trackViewAppClick(View view, String behavior, boolean isLike) {
        if (view == null) {
            return;
        }

        JSONObject props = new JSONObject();
        try {
            props.put("behavior", behavior);
            props.put("is_like", isLike);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().trackViewAppClick(view, props);
    }

    /**
     * View-click variant that adds type on top of the module and follow fields. Each of follow_id,
     * follow_name and type is added only when non-empty.
     */
    public static void trackViewAppClick(View view, String behavior, String referrerModule, String followId, String followName, String type) {
        if (view == null) {
            return;
        }

        JSONObject props = new JSONObject();
        try {
            props.put("behavior", behavior);
            props.put("referrer_module", referrerModule);
            if (!TextUtils.isEmpty(followId)) {
                props.put("follow_id", followId);
            }
            if (!TextUtils.isEmpty(followName)) {
                props.put("follow_name", followName);
            }
            if (!TextUtils.isEmpty(type)) {
                props.put("type", type);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().trackViewAppClick(view, props);
    }

    /**
     * Extends the variant above with content and a position index. Those two are always written,
     * even when content is empty.
     */
    public static void trackViewAppClick(View view, String behavior, String referrerModule, String followId, String followName, String type, String content, int index) {
        if (view == null) {
            return;
        }

        JSONObject props = new JSONObject();
        try {
            props.put("behavior", behavior);
            props.put("referrer_module", referrerModule);
            if (!TextUtils.isEmpty(followId)) {
                props.put("follow_id", followId);
            }
            if (!TextUtils.isEmpty(followName)) {
                props.put("follow_name", followName);
            }
            if (!TextUtils.isEmpty(type)) {
                props.put("type", type);
            }
            props.put("content", content);
            props.put("index", index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().trackViewAppClick(view, props);
    }

    /**
     * View-click variant in which content and route_page are added only when non-empty, while
     * index is always written.
     */
    public static void trackViewAppClick2(View view, String behavior, String referrerModule, String followId, String followName, String content, String routePage, int index) {
        if (view == null) {
            return;
        }

        JSONObject props = new JSONObject();
        try {
            props.put("behavior", behavior);
            props.put("referrer_module", referrerModule);
            if (!TextUtils.isEmpty(followId)) {
                props.put("follow_id", followId);
            }
            if (!TextUtils.isEmpty(followName)) {
                props.put("follow_name", followName);
            }
            if (!TextUtils.isEmpty(content)) {
                props.put("content", content);
            }
            if (!TextUtils.isEmpty(routePage)) {
                props.put("route_page", routePage);
            }
            props.put("index", index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().trackViewAppClick(view, props);
    }

    /**
     * Builds the base push properties from the title, the body and the extras JSON. When extras
     * holds an sf_data string, that string is parsed and its plan fields are copied with a null
     * default, which org.json turns into an absent key, and its customized object is merged in.
     * Otherwise every top-level key of extras is merged. A parse failure is logged, and the title
     * and body are still returned.
     */
    private static JSONObject getPushProps(String title, String body, String extras) throws JSONException {
        JSONObject props = new JSONObject();
        props.put("$sf_msg_title", title);
        props.put("$sf_msg_content", body);
        try {
            JSONObject extrasJson = new JSONObject(extras);
            String sfData = extrasJson.optString("sf_data");
            if (!TextUtils.isEmpty(sfData)) {
                JSONObject sfJson = new JSONObject(sfData);
                props.put("$sf_msg_id", sfJson.optString("sf_msg_id", null));
                props.put("$sf_plan_id", sfJson.optString("sf_plan_id", null));
                props.put("$sf_audience_id", sfJson.optString("sf_audience_id", null));
                props.put("$sf_link_url", sfJson.optString("sf_link_url", null));
                props.put("$sf_plan_name", sfJson.optString("sf_plan_name", null));
                props.put("$sf_plan_strategy_id", sfJson.optString("sf_plan_strategy_id", null));
                // The customized keys are merged after the $sf_ fields, so a customized key with
                // the same name replaces that field.
                addAllJson(props, sfJson.optJSONObject("customized"));
            } else {
                // Without sf_data, a flat extras object such as {"pushId":"7"} simply adds pushId
                // "7" to the properties.
                addAllJson(props, extrasJson);
            }
        } catch (Exception e) {
            logger(e, "EditPublishContent");
        }

        return props;
    }

    /**
     * Shallow copy of every key of otherJson into targetJson, replacing any existing value under
     * the same key. A null source adds nothing.
     */
    private static void addAllJson(JSONObject targetJson, JSONObject otherJson) throws JSONException {
        if (otherJson != null) {
            for (Iterator<String> iter = otherJson.keys(); iter.hasNext(); ) {
                String key = iter.next();
                targetJson.put(key, otherJson.opt(key));
            }
        }
    }

    @Deprecated
    public static void clickLink(String type, String url, String source, String targetModule, String targetType, String targetId, SaPageInfo info) {
    }

    @Deprecated
    public static void identifyLink(String type, String url, String source, SaPageInfo info) {
    }

    @Deprecated
    public static void choosePublishPhoto(int articleType, int photoCount, String path, int imageCount, boolean isCamera, SaPageInfo info) {
    }

    @Deprecated
    public static void editPublishPhoto(int imageCount, List<PhotoEditResult> photoEditResults, boolean isAdd, boolean isDelete, boolean isSort, SaPageInfo info) {
    }

    @Deprecated
    public static void validPublishContent(int articleType, String content, List<CategoryInfo> categoryInfos, CharSequence topics, String result, List<PhotoEditResult> photoEditResults, boolean isVideo, boolean isText, boolean isEdit, boolean isValid, SaPageInfo info) {
    }

    public static void clickInteraction(String moduleName, String behavior, List<CategoryInfo> categoryInfos, String isLike, String follow_id, String follow_name, String content, SaPageInfo info) {
    }

    @Deprecated
    public static void clickPublishBtn(List<CategoryInfo> categoryInfos, String my_num, SaPageInfo info) {
    }

    public static void showInteraction(String moduleName, String behavior, List<CategoryInfo> categoryInfos, String follow_id, String follow_name, String is_like, SaPageInfo info) {
    }

    /**
     * Sends ClickPublishType with the chosen publish type and entry module. follow_id and
     * follow_name are written even when null or empty.
     */
    public static void clickPublishType(String typeStr, String inputSource, String follow_id, String follow_name, SaPageInfo info) {
        try {
            JSONObject json = new JSONObject();
            json.put("publish_type", typeStr);
            json.put("referrer_module", inputSource);
            json.put("follow_id", follow_id);
            json.put("follow_name", follow_name);

            if (info != null) {
                json.put("$screen_name", info.screenName);
                json.put("$referrer", info.referrer);
                json.put("referrer_area", info.referrerArea);
                json.put("referrer_index", info.referrerIndex);
            }

            SensorsDataAPI.sharedInstance().track("ClickPublishType", json);
        } catch (Exception e) {
            logger(e, "ClickPublishType");
        }
    }

    /**
     * Overload of clickPublishType that also records the selected keyword as content and its
     * position as index.
     */
    public static void clickPublishType(String typeStr, String inputSource, String follow_id, String follow_name, String key, int index, SaPageInfo info) {
        try {
            JSONObject json = new JSONObject();
            json.put("publish_type", typeStr);
            json.put("referrer_module", inputSource);
            json.put("follow_id", follow_id);
            json.put("follow_name", follow_name);
            json.put("content", key);
            json.put("index", index);

            if (info != null) {
                json.put("$screen_name", info.screenName);
                json.put("$referrer", info.referrer);
                json.put("referrer_area", info.referrerArea);
                json.put("referrer_index", info.referrerIndex);
            }

            SensorsDataAPI.sharedInstance().track("ClickPublishType", json);
        } catch (Exception e) {
            logger(e, "ClickPublishType");
        }
    }

    private static void getImageEditorInfo(List<PhotoEditResult> photoEditResults, JSONArray filts, JSONArray skins) {
        Stream.ofNullable(photoEditResults)
                .forEach(t -> {
                    if (t != null) {
                        filts.put(StringUtils.stringOrEmpty(t.keyFilter, "none"));
                        skins.put(String.valueOf(t.keySkinLevel));
                    }
                });
    }

    /**
     * Sends AppViewExposure for the goods and brand list, with isBrand stored under is_relate.
     */
    public static void showGoodsBrandListAppViewExposure(String title, boolean isBrand) {
        try {
            JSONObject json = new JSONObject();
            json.put("$title", title);
            json.put("is_relate", isBrand);
            SensorsDataAPI.sharedInstance().track("AppViewExposure", json);
        } catch (Exception e) {
            logger(e, "AppViewExposure");
        }
    }

    /**
     * Sends the caller-named event for a goods detail. keyword goes under referrer_module. type
     * and topic_tab are written only inside the info check, so a null info drops them along with
     * the page context.
     */
    public static void showGoodsDetail(SaPageInfo info, String eventName, String goodId, String tabName, String RequestSource, String keyword) {
        try {
            JSONObject json = new JSONObject();

            json.put("referrer_module", keyword);
            json.put("goods_id", goodId);
            if (info != null) {
                json.put("$screen_name", info.screenName);
                json.put("$referrer", info.referrer);
                json.put("referrer_area", info.referrerArea);
                json.put("referrer_index", info.referrerIndex);
                json.put("type", RequestSource);
                json.put("topic_tab", tabName);
            }
            SensorsDataAPI.sharedInstance().track(eventName, json);
        } catch (Exception e) {
            logger(e, "OpenGoods");
        }
    }

    /**
     * Sends the caller-named event with the goods id and duration. urlStr is stored as
     * referrer_module, but only when info is present.
     */
    public static void showXhsGoodsDetail(SaPageInfo info, String eventName, String urlStr, String focusId, long duration) {
        try {
            JSONObject json = new JSONObject();
            json.put("goods_id", focusId);
            json.put("$event_duration", duration);
            if (info != null) {
                json.put("$screen_name", info.screenName);
                json.put("$referrer", info.referrer);
                json.put("referrer_area", info.referrerArea);
                json.put("referrer_module", urlStr);
            }
            SensorsDataAPI.sharedInstance().track(eventName, json);
        } catch (Exception e) {
            logger(e, "OpenGoods");
        }
    }

    public static void showXhsGoodsDetailExposure(SaPageInfo info, String eventName, String pageType) {
    }

    /**
     * Sends the caller-named event. All fields, including those read from popularizeAdPos, are
     * written only when info is non-null, and in that case popularizeAdPos must be non-null too.
     */
    public static void showOperation(SaPageInfo info, String eventName, AdPosInfo popularizeAdPos, String tabName) {
        try {
            JSONObject json = new JSONObject();
            if (info != null) {
                json.put("referrer_area", info.referrerArea);
                json.put("$screen_name", info.screenName);
                json.put("follow_name", popularizeAdPos.followName);
                json.put("referrer_module", popularizeAdPos.referrerModule);
                json.put("index", popularizeAdPos.index);
                json.put("topic_tab", tabName);
            }
            SensorsDataAPI.sharedInstance().track(eventName, json);
        } catch (Exception e) {
            logger(e, "OpenGoods");
        }
    }

    /**
     * Like showGoodsDetail with two additions: action_type, added only when non-empty, and
     * store_topic, which is always written.
     */
    public static void showSeckilGoodsDetail(SaPageInfo info, String actionType, String store_topic, String eventName, String goodId, String tabName, String RequestSource, String keyword) {
        try {
            JSONObject json = new JSONObject();

            json.put("referrer_module", keyword);
            json.put("goods_id", goodId);
            if (!TextUtils.isEmpty(actionType)) {
                json.put("action_type", actionType);
            }
            json.put("store_topic", store_topic);
            if (info != null) {
                json.put("$screen_name", info.screenName);
                json.put("$referrer", info.referrer);
                json.put("referrer_area", info.referrerArea);
                json.put("referrer_index", info.referrerIndex);
                json.put("type", RequestSource);
                json.put("topic_tab", tabName);
            }
            SensorsDataAPI.sharedInstance().track(eventName, json);
        } catch (Exception e) {
            logger(e, "OpenGoods");
        }
    }

    /**
     * Sends the caller-named exposure for a goods item, with keyword stored under referrer_module.
     */
    public static void exposureMfsGoods(SaPageInfo info, String eventName, String goodId, String keyword) {
        try {
            JSONObject json = new JSONObject();

            json.put("referrer_module", keyword);
            json.put("goods_id", goodId);
            if (info != null) {
                json.put("$screen_name", info.screenName);
                json.put("$referrer", info.referrer);
                json.put("referrer_area", info.referrerArea);
                json.put("referrer_index", info.referrerIndex);
            }
            SensorsDataAPI.sharedInstance().track(eventName, json);
        } catch (Exception e) {
            logger(e, "OpenGoods");
        }
    }

    /**
     * Sends xhsindex with a caller-measured duration and the screen and referrer.
     */
    public static void exposureMfsPage(SaPageInfo info, long duration) {
        try {
            JSONObject json = new JSONObject();
            json.put("$event_duration", duration);
            if (info != null) {
                json.put("$screen_name", info.screenName);
                json.put("$referrer", info.referrer);
            }
            SensorsDataAPI.sharedInstance().track("xhsindex", json);
        } catch (Exception e) {
            logger(e, "xhsindex");
        }
    }

    /**
     * Sends ClickApply with the outcome of an apply action. message is stored as failed_result
     * even when isSuccess is true.
     */
    public static void clickXhsApply(String actionType, String orderId, String goodId, String RequestSource, String keyword, boolean isSuccess, String message, int index) {
        try {
            JSONObject json = new JSONObject();

            json.put("action_type", actionType);
            json.put("order_id", orderId);
            json.put("goods_id", goodId);
            json.put("type", RequestSource);
            json.put("referrer_module", keyword);
            json.put("is_success", isSuccess);
            json.put("failed_result", message);
            json.put("index", index);
            SensorsDataAPI.sharedInstance().track("ClickApply", json);
        } catch (Exception e) {
            logger(e, "ClickApply");
        }
    }

    /**
     * Sends the caller-named event linking an article to a goods item. RequestSource is added as
     * type only when info is present.
     */
    public static void showArticleWindow(SaPageInfo info, String eventName, String articleId, String goodId, String RequestSource) {
        try {
            JSONObject json = new JSONObject();

            json.put("article_id", articleId);
            json.put("goods_id", goodId);
            if (info != null) {
                json.put("$screen_name", info.screenName);
                json.put("$referrer", info.referrer);
                json.put("referrer_area", info.referrerArea);
                json.put("referrer_index", info.referrerIndex);
                json.put("type", RequestSource);
            }
            SensorsDataAPI.sharedInstance().track(eventName, json);
        } catch (Exception e) {
            logger(e, "OpenGoods");
        }
    }

    public static void showUserPageExposure(SaPageInfo pageInfo, ResUserInfo user) {
    }

    public static void showUserPageExposure(SaPageInfo pageInfo, UserPageOtherInfo otherInfo) {
    }

    /**
     * Sends LandingPage. Each argument maps to one key: inputSource to type, moduleId to
     * referrer_module, themeId to follow_id, channelTitle to follow_name, pageType to page,
     * channelUrl to url and pageSource to utm_source.
     */
    public static void trackLandingPage(String inputSource, String moduleId, String themeId, String channelTitle, String pageType, String channelUrl, String pageSource) {
        try {
            JSONObject json = new JSONObject();
            json.put("type", inputSource);
            json.put("referrer_module", moduleId);
            json.put("follow_id", themeId);
            json.put("follow_name", channelTitle);
            json.put("page", pageType);
            json.put("url", channelUrl);
            json.put("utm_source", pageSource);
            SensorsDataAPI.sharedInstance().track("LandingPage", json);
        } catch (Exception e) {
            logger(e, "LandingPage");
        }
    }

    /**
     * Common error path for the tracking methods: logs the exception at warning level, with the
     * event name placed into the message.
     */
    private static void logger(Exception e, String event) {
        logger.log(Logger.Level.W, e, "track event【%s】error", event);
    }

    /**
     * Sends StarAdExposure. The properties start as the Gson serialization of adPos, so the keys
     * follow its serialized field names, and the page context is then written over any field with
     * the same name. A null adPos leaves only the page context.
     */
    public static void onAdPosExposure(AdPosInfo adPos, SaPageInfo info) {
        try {
            JSONObject props;
            if (adPos != null) {
                Gson gson = new Gson();
                String json = gson.toJson(adPos);
                props = new JSONObject(json);
            } else {
                props = new JSONObject();
            }
            if (info != null) {
                props.put("$screen_name", info.screenName);
                props.put("$referrer", info.referrer);
                props.put("referrer_area", info.referrerArea);
                props.put("referrer_index", info.referrerIndex);
            }
            SensorsDataAPI.sharedInstance().track("StarAdExposure", props);
        } catch (Exception e) {
            logger(e, "StarAdExposure");
        }
    }


    /**
     * Maps the LogPoints fields and the arguments into an ArticleInfo, serializes it with Gson,
     * and sends itemClick or itemShow. info must be non-null, since its referrer fields are read
     * directly.
     */
    public static void onArticleAdPosExposure(SaPageInfo info, LogPoints logPoints, boolean isClick, boolean isRecommendation, long module_sort, String original_item_id, String channel, String page, String channelName) {
        if (logPoints == null) {
            return;
        }

        ArticleInfo articleInfo = new ArticleInfo();
        articleInfo.setSection_id(logPoints.sectionId);
        articleInfo.setExp_id(logPoints.expId);
        articleInfo.setLog_id(logPoints.logId);
        // module_sort is sent as text, and the same position is cast to int for referrer_index.
        // Position 7 gives "7" and 7.
        articleInfo.setModule_sort(String.valueOf(module_sort));
        articleInfo.setItem_type(logPoints.itemType);
        articleInfo.setItem_id(logPoints.itemId);
        articleInfo.setOriginal_item_id(original_item_id);
        articleInfo.setOriginal_item_type("article");
        articleInfo.setIs_recommendation(isRecommendation);
        articleInfo.setStrategy_id(logPoints.strategyId);
        articleInfo.setRetrieve_id(logPoints.retrieveId);
        articleInfo.setWeight(logPoints.weight);
        articleInfo.setPage(page);
        articleInfo.setChannel(channelName);
        articleInfo.setModule("");
        // channel_name is set only from a non-empty logPoints.channelName, which onStarAdExposure
        // fills from the controller beforehand.
        if (!TextUtils.isEmpty(logPoints.channelName)) {
            articleInfo.setChannel_name(logPoints.channelName);
        }

        articleInfo.set$referrer(
                info.referrer);
        articleInfo.setReferrer_area(info.referrerArea);
        articleInfo.setReferrer_index(
                (int) module_sort);

        articleInfo.setCard_id(logPoints.cardId);
        articleInfo.setCard_title(logPoints.cardTitle);
        articleInfo.setCard_type(logPoints.cardType);


        JSONObject props = null;
        try {
            Gson gson = new Gson();
            String json = gson.toJson(articleInfo);
            props = new JSONObject(json);
            // 点击前未曝光时先补发一次曝光
            if (!logPoints.isExposure() && isClick) {
                SensorsDataAPI.sharedInstance().track("itemShow", props);
                logPoints.setExposure(true);
            }


            SensorsDataAPI.sharedInstance().track(isClick ? "itemClick" : "itemShow", props);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Sends SnackbarClick or SnackbarShow with the snackbar's fields. The router object is stored
     * as a Gson JSON string. A null snackInfo sends nothing.
     */
    public static void onSnackbarClickAndShow(SaPageInfo info, SnackInfoBean snackInfo, boolean isClick) {
        if (snackInfo == null) {
            return;
        }

        try {
            JSONObject props = new JSONObject();
            props.put("type", snackInfo.getType());
            props.put("sub_type", snackInfo.getSubType());
            props.put("position", snackInfo.getPosition());
            props.put("snack_tag", snackInfo.getSnackTag());
            props.put("msg_id", snackInfo.getMsgId());
            props.put("router", new Gson().toJson(snackInfo.getRouter()));
            props.put("trace_id", snackInfo.getTraceId());

            SensorsDataAPI.sharedInstance().track(isClick ? "SnackbarClick" : "SnackbarShow", props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends SearchItemClick or SearchItemShow built from the search log points. module_sort is
     * taken from logPoints.moduleSort, not from the position argument.
     */
    public static void onSearchPosExposure(LogPoints logPoints, boolean isClick, int module_sort) {
        if (logPoints == null) {
            return;
        }

        ArticleInfo articleInfo = new ArticleInfo();
        articleInfo.setSid(logPoints.sid);
        articleInfo.setTrace_id(logPoints.trace_id);
        articleInfo.setSection_id(logPoints.sectionId);
        articleInfo.setExp_id(logPoints.expId);
        articleInfo.setStrategy_id(logPoints.strategyId);
        articleInfo.setRetrieve_id(logPoints.retrieveId);
        articleInfo.setModule_sort(logPoints.moduleSort + "");
        articleInfo.setKeyword(logPoints.keyword);
        articleInfo.setItem_id(logPoints.itemId);
        articleInfo.setItem_type(logPoints.itemType);
        articleInfo.setWeight(logPoints.weight);

        JSONObject props = null;
        try {
            Gson gson = new Gson();
            String json = gson.toJson(articleInfo);
            props = new JSONObject(json);

            SensorsDataAPI.sharedInstance().track(isClick ? "SearchItemClick" : "SearchItemShow", props);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * For each visible position, finds the log points for the model type and sends SearchItemShow
     * once per item, guarded by the exposure flag. Positions whose model matches none of the
     * handled types send nothing.
     */
    public static void onSearchExposure(EpoxyController controller, int firstVisibleItem, int lastVisibleItem) {
        if (controller == null) return;
        if (firstVisibleItem > lastVisibleItem) return;
        Stream.rangeClosed(firstVisibleItem, lastVisibleItem)
                .forEach((t) -> {
                    try {
                        EpoxyModel<?> epoxyModel = controller.getAdapter().getModelAtPosition(t);
                        if (epoxyModel instanceof GoodsBrandSearchItem_) {
                            GoodsBrandSearchItem_ searchItem = (GoodsBrandSearchItem_) epoxyModel;
                            // For a search row, goods log points take priority when the row is a
                            // good. The brand log points are used otherwise.
                            if (searchItem.isGood() && searchItem.treasureInfo() != null && searchItem.treasureInfo().logPoints != null) {
                                if (!searchItem.treasureInfo().logPoints.isExposure()) {
                                    onSearchPosExposure(searchItem.treasureInfo().logPoints, false, t);
                                }
                                searchItem.treasureInfo().logPoints.setExposure(true);
                            } else if (searchItem.brandListInfo() != null && searchItem.brandListInfo().getLogPoints() != null) {
                                if (!searchItem.brandListInfo().getLogPoints().isExposure()) {
                                    onSearchPosExposure(searchItem.brandListInfo().getLogPoints(), false, t);
                                }
                                searchItem.brandListInfo().getLogPoints().setExposure(true);
                            }
                        } else if (epoxyModel instanceof BrandDetailLisptickItem_) {
                            BrandDetailLisptickItem_ lipstickItem = (BrandDetailLisptickItem_) epoxyModel;
                            if (lipstickItem.treasureInfo != null) {
                                if (lipstickItem.treasureInfo.getLog_points() != null) {
                                    if (!lipstickItem.treasureInfo.getLog_points().isExposure()) {
                                        onSearchPosExposure(lipstickItem.treasureInfo.getLog_points(), false, t);
                                    }
                                    lipstickItem.treasureInfo.getLog_points().setExposure(true);
                                }
                            } else if (controller instanceof ShopTagController) {
                                ContentInfo contentInfo = (ContentInfo) ((ShopTagController) controller).getList().get(t);
                                if (contentInfo != null && contentInfo.getLog_points() != null) {
                                    if (!contentInfo.getLog_points().isExposure()) {
                                        onSearchPosExposure(contentInfo.getLog_points(), false, t);
                                    }
                                    contentInfo.getLog_points().setExposure(true);
                                }
                            }
                        } else if (epoxyModel instanceof PhotoTagCommonItem_) {
                            PhotoTagCommonItem_ tagItem = (PhotoTagCommonItem_) epoxyModel;
                            if (tagItem.tagInfo() != null && tagItem.tagInfo().getLog_points() != null) {
                                LogPoints logPoints = tagItem.tagInfo().getLog_points();
                                if (!logPoints.isExposure()) {
                                    onSearchPosExposure(logPoints, false, t);
                                }
                                logPoints.setExposure(true);
                            }
                        }
                    } catch (Exception e) {
                        logger(e, "StarAdExposure");
                    }
                });
    }

    /**
     * Sends SearchSuggestClick or SearchSuggestShow, with the log points serialized as-is as the
     * properties.
     */
    public static void onSearchMindPosExposure(LogPoints logPoints, long position, boolean isClick) {
        if (logPoints == null) {
            return;
        }

        try {
            Gson gson = new Gson();
            JSONObject props = new JSONObject(gson.toJson(logPoints));
            SensorsDataAPI.sharedInstance().track(isClick ? "SearchSuggestClick" : "SearchSuggestShow", props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a suggestion show for every visible row that has log points. It keeps no exposure
     * flag, so repeated calls re-send. Controllers other than SearchMindController send nothing.
     */
    public static void onSearchMindExposure(EpoxyController controller, int firstVisibleItem, int lastVisibleItem) {
        if (controller == null) return;
        if (firstVisibleItem > lastVisibleItem) return;
        Stream.rangeClosed(firstVisibleItem, lastVisibleItem)
                .forEach((t) -> {
                    SearchMindInfo mindInfo = null;
                    try {
                        if (controller instanceof SearchMindController) {
                            mindInfo = ((SearchMindController) controller).getList().get(t);
                        }

                        if (mindInfo != null && mindInfo.logPoints != null) {
                            onSearchMindPosExposure(mindInfo.logPoints, t, false);
                        }
                    } catch (Exception e) {
                        logger(e, "StarAdExposure");
                    }
                });
    }


    /**
     * Sends the serialized log points as itemClick when isTopic is true and itemShow otherwise.
     * The module_sort put comes after serialization, so it replaces any value of that name with
     * the given position.
     */
    public static void onArticleAdPosExposure(LogPoints article, long position, boolean isTopic) {
        if (article == null) {
            return;
        }

        try {

            Gson gson = new Gson();
            JSONObject props = new JSONObject(gson.toJson(article));
            props.put("module_sort", position);
            SensorsDataAPI.sharedInstance().track(isTopic ? "itemClick" : "itemShow", props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an ad position at index 0 from the ad content. A null input returns null.
     */
    public static AdPosInfo getPopularizePos(AdContentInfo popularizeInfo) {
        if (popularizeInfo == null) return null;
        return AdPosInfo.parse(popularizeInfo, 0);
    }

    /**
     * Builds an ad position from the popularize info and its type. A null input returns null.
     */
    public static AdPosInfo getPopularizeAdPos(PopularizeInfo popularizeInfo, String type) {
        if (popularizeInfo == null) return null;
        return AdPosInfo.parse(popularizeInfo, type);
    }

    /**
     * Sends StarAdExposure with the ad position's own index under index instead of referrer_index.
     * When info is present, adPos must be non-null.
     */
    public static void onXhsAdPosExposure(AdPosInfo adPos, SaPageInfo info) {
        try {
            JSONObject props;
            if (adPos != null) {
                Gson gson = new Gson();
                String json = gson.toJson(adPos);
                props = new JSONObject(json);
            } else {
                props = new JSONObject();
            }
            if (info != null) {
                props.put("$screen_name", info.screenName);
                props.put("$referrer", info.referrer);
                props.put("referrer_area", info.referrerArea);
                props.put("index", adPos.index);
            }
            SensorsDataAPI.sharedInstance().track("StarAdExposure", props);
        } catch (Exception e) {
            logger(e, "StarAdExposure");
        }
    }


    /**
     * Splash ads are always placed at index 0. A null input returns null.
     */
    public static AdPosInfo getSplashAdPos(AdContentInfo contentInfo) {
        if (contentInfo == null) return null;
        return AdPosInfo.parse(contentInfo, 0);
    }


    /**
     * Sends ClickStarAd built like onAdPosExposure. The optional ad_id and follow_name from info
     * are added only when non-empty.
     */
    public static void clickAdPos(AdPosInfo adPos, SaPageInfo info) {

        try {
            JSONObject props;
            if (adPos != null) {
                Gson gson = new Gson();
                String json = gson.toJson(adPos);
                props = new JSONObject(json);
            } else {
                props = new JSONObject();
            }
            if (info != null) {
                props.put("$screen_name", info.screenName);
                props.put("$referrer", info.referrer);
                props.put("referrer_area", info.referrerArea);
                props.put("referrer_index", info.referrerIndex);
                if (!TextUtils.isEmpty(info.ad_id)) {
                    props.put("ad_id", info.ad_id);
                }
                if (!TextUtils.isEmpty(info.follow_name)) {
                    props.put("follow_name", info.follow_name);
                }
            }
            SensorsDataAPI.sharedInstance().track("ClickStarAd", props);
        } catch (Exception e) {
            logger(e, "ClickStarAd");
        }
    }

    /**
     * Click counterpart of onXhsAdPosExposure: sends ClickStarAd with adPos.index under index,
     * which requires adPos whenever info is present.
     */
    public static void clickXhsAdPos(AdPosInfo adPos, SaPageInfo info) {
        try {
            JSONObject props;
            if (adPos != null) {
                Gson gson = new Gson();
                String json = gson.toJson(adPos);
                props = new JSONObject(json);
            } else {
                props = new JSONObject();
            }
            if (info != null) {
                props.put("$screen_name", info.screenName);
                props.put("$referrer", info.referrer);
                props.put("referrer_area", info.referrerArea);
                props.put("index", adPos.index);
            }
            SensorsDataAPI.sharedInstance().track("ClickStarAd", props);
        } catch (Exception e) {
            logger(e, "ClickStarAd");
        }
    }


    /**
     * Sends an event named by key, built from the ad position and page context. The same key
     * labels the error log.
     */
    public static void clickAdExposure(AdPosInfo adPos, String key, SaPageInfo info) {

        try {
            JSONObject props;
            if (adPos != null) {
                Gson gson = new Gson();
                String json = gson.toJson(adPos);
                props = new JSONObject(json);
            } else {
                props = new JSONObject();
            }
            if (info != null) {
                props.put("$screen_name", info.screenName);
                props.put("$referrer", info.referrer);
                props.put("referrer_area", info.referrerArea);
                props.put("referrer_index", info.referrerIndex);
            }
            SensorsDataAPI.sharedInstance().track(key, props);
        } catch (Exception e) {
            logger(e, key);
        }
    }

    /**
     * Sends ClickTopic. Note the mapping: type fills referrer_module and topic_type fills type.
     */
    public static void clickTopic(String topicId, String name, int index, String type, int topic_type, String topic_tab, SaPageInfo info) {
        try {
            JSONObject props = new JSONObject();
            props.put("topic_name", name);
            props.put("topic_id", topicId);
            props.put("index", index);
            props.put("referrer_module", type);
            props.put("type", topic_type);
            props.put("topic_tab", topic_tab);


            if (info != null) {
                props.put("$screen_name", info.screenName);
                props.put("$referrer", info.referrer);
                props.put("referrer_area", info.referrerArea);
                props.put("referrer_index", info.referrerIndex);
            }

            SensorsDataAPI.sharedInstance().track("ClickTopic", props);
        } catch (Exception e) {
            logger(e, "ClickTopic");
        }
    }


    /**
     * Sends AppClick for the search button, with isFromHot stored under is_success. A null Boolean
     * is removed by org.json, so the key is then absent.
     */
    public static void clickSearchButton(String inputSource, String searchTabTitle, Boolean isFromHot) {
        try {
            JSONObject json = new JSONObject();
            json.put("referrer_module", inputSource);
            json.put("behavior", searchTabTitle);
            json.put("is_success", isFromHot);
            SensorsDataAPI.sharedInstance().track("AppClick", json);
        } catch (Exception e) {
            logger(e, "AppClick");
        }
    }


    /**
     * Sends SearchResult with every field of the search result bean. A null bean returns.
     */
    public static void clickSearchResult(SearchResultBean info) {
        if (info == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();

            json.put("referrer_module", info.getReferrerModule());
            json.put("keyword", info.getKeyword());
            json.put("search_type", info.getSearchType());
            json.put("is_hot", info.isHot());
            json.put("is_history", info.isHistory());
            json.put("is_first", info.isFirst());
            json.put("type", info.getType());
            json.put("result_count", info.getResultCount());
            json.put("search_comb_word", info.getSearchCombWord());
            json.put("sort_type", info.getSortType());
            json.put("index", info.getIndex());

            SensorsDataAPI.sharedInstance().track("SearchResult", json);
        } catch (Exception e) {
            logger(e, "SearchResult");
        }
    }

    /**
     * Sends ClickBlockButton, with the block id and button type sent as text: 12 becomes "12".
     */
    public static void clickBlockBtns(long blockId, String blockName, List<CategoryInfo> category, int btnType, SaPageInfo info) {
        try {
            JSONObject json = new JSONObject();
            json.put("block_id", String.valueOf(blockId));
            json.put("block_name", blockName);
            json.put("button_type", String.valueOf(btnType));
            json.put("category", CategoryInfo.getSaCategory(category));

            if (info != null) {
                json.put("$screen_name", info.screenName);
                json.put("$referrer", info.referrer);
                json.put("referrer_area", info.referrerArea);
                json.put("referrer_index", info.referrerIndex);
            }

            SensorsDataAPI.sharedInstance().track("ClickBlockButton", json);
        } catch (Exception e) {
            logger(e, "ClickBlockButton");
        }
    }

    /**
     * Sends LoginDialog, with inputSource used as $referrer.
     */
    public static void onShowLoginDialog(String inputSource) {
        try {
            JSONObject props = new JSONObject();
            props.put("$referrer", inputSource);

            SensorsDataAPI.sharedInstance().track("LoginDialog", props);
        } catch (Exception e) {
            logger(e, "LoginDialog");
        }

    }

    /**
     * Sends ClickLogin with the login method stored under media.
     */
    public static void onClickLoginBtn(String inputSource, String loginType) {
        try {
            JSONObject props = new JSONObject();
            props.put("$referrer", inputSource);
            props.put("media", loginType);

            SensorsDataAPI.sharedInstance().track("ClickLogin", props);
        } catch (Exception e) {
            logger(e, "ClickLogin");
        }

    }

    /**
     * Puts the current activity's screen name into the intent as SA.REFERRER, so the next screen
     * can report where it came from. It returns the same intent for chaining. Non-BaseActivity
     * hosts leave the intent unchanged.
     */
    public static Intent getActivityIntent(Intent intent, Activity activity) {
        FragmentActivity compatActivity = BaseActivity.getActivityCompat(activity);
        if (compatActivity instanceof BaseActivity) {
            intent.putExtra("SA.REFERRER", ((BaseActivity) compatActivity).getScreenName());
        }
        return intent;
    }

    /**
     * ARouter counterpart of getActivityIntent: adds SA.REFERRER to the postcard when the host is
     * a BaseActivity.
     */
    public static Postcard getActivityRouter(Postcard postcard, Activity activity) {
        FragmentActivity compatActivity = BaseActivity.getActivityCompat(activity);
        if (compatActivity instanceof BaseActivity) {
            postcard.withString("SA.REFERRER", ((BaseActivity) compatActivity).getScreenName());
        }
        return postcard;
    }

    /**
     * Attaches the whole page info to the postcard as a parcelable under SA.PAGE_INFO. A null page
     * info leaves the postcard as it is.
     */
    public static Postcard getActivityRouter(Postcard postcard, SaPageInfo pageInfo) {
        if (pageInfo != null) {
            postcard.withParcelable("SA.PAGE_INFO", pageInfo);
        }
        return postcard;
    }

    /**
     * Lets the caller fill a fresh JSONObject, then returns it as URL-safe Base64 text without
     * line breaks. It returns null when the function is null, when it returns null or an empty
     * object, or when any step throws.
     */
    public static String jsonToBase64(Function<JSONObject, JSONObject> jsonConsumer) {
        if (jsonConsumer == null) {
            return null;
        }

        String base64 = null;
        JSONObject json = new JSONObject();
        try {
            json = jsonConsumer.apply(json);
            if (json == null || json.length() == 0) {
                return null;
            }

            String s = !(json instanceof JSONObject) ? json.toString() : NBSJSONObjectInstrumentation.toString(json);
            // The text is encoded as UTF-8 bytes. URL_SAFE uses '-' and '_' in place of '+' and
            // '/', and NO_WRAP keeps the output on one line.
            base64 = Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
        } catch (Exception ignored) {
        }

        return base64;
    }

    /**
     * Returns the screen name from the resolved activity when it implements ISaNames. Otherwise it
     * falls back to the canonical class name of the context that was passed in.
     */
    public static String getScreenName(Context context) {
        FragmentActivity compatActivity = BaseActivity.getActivityCompat(context);
        if (compatActivity instanceof ISaNames) {
            return ((ISaNames) compatActivity).getScreenName();
        } else {
            return context.getClass().getCanonicalName();
        }
    }

    /**
     * Returns the resolved activity's referrer, or null when that activity does not implement
     * ISaNames.
     */
    public static String getSaReferrer(Context context) {
        FragmentActivity compatActivity = BaseActivity.getActivityCompat(context);
        if (compatActivity instanceof ISaNames) {
            return ((ISaNames) compatActivity).getSaReferrer();
        } else {
            return null;
        }
    }

    /**
     * Fragment version of getScreenName. The fragment must be non-null, because the fallback reads
     * its class name.
     */
    public static String getScreenName(Fragment fragment) {
        if (fragment instanceof ISaNames) {
            return ((ISaNames) fragment).getScreenName();
        } else {
            return fragment.getClass().getCanonicalName();
        }
    }

    /**
     * Returns the fragment's referrer, or null when the fragment does not implement ISaNames.
     */
    public static String getSaReferrer(Fragment fragment) {
        if (fragment instanceof ISaNames) {
            return ((ISaNames) fragment).getSaReferrer();
        } else {
            return null;
        }
    }

    /**
     * Builds page info from the current screen and its referrer, with no area or index. A null
     * source returns null.
     */
    public static SaPageInfo nextSaPageInfo(ISaNames current) {
        if (current == null) return null;
        return new SaPageInfo(current.getScreenName(), current.getSaReferrer());
    }

    /**
     * Like the two-argument form, with an explicit referrer area and index.
     */
    public static SaPageInfo nextSaPageInfo(ISaNames current, String referrerArea, Integer referrerIndex) {
        if (current == null) return null;
        return new SaPageInfo(current.getScreenName(), current.getSaReferrer(), referrerArea, referrerIndex);
    }

    /**
     * Copies all four page fields from the view. A null view returns null.
     */
    public static SaPageInfo viewSaPageInfo(IView iView) {
        if (iView == null) return null;
        return new SaPageInfo(iView.getScreenName(), iView.getSaReferrer(), iView.getReferrerArea(), iView.getReferrerIndex());
    }

    /**
     * With isNext set, the view's referrer is used as the screen name as well as the referrer. So
     * a view on "B" that came from "A" yields ("A", "A", ...) instead of ("B", "A", ...).
     */
    public static SaPageInfo viewSaPageInfo(IView iView, boolean isNext) {
        if (iView == null) return null;
        String name = isNext ? iView.getSaReferrer() : iView.getScreenName();
        return new SaPageInfo(name, iView.getSaReferrer(), iView.getReferrerArea(), iView.getReferrerIndex());
    }

    /**
     * Takes the screen and referrer from the view but uses the given area and index in place of
     * the view's own.
     */
    public static SaPageInfo viewSaPageInfo(IView iView, String referrerArea, Integer referrerIndex) {
        if (iView == null) return null;
        return new SaPageInfo(iView.getScreenName(), iView.getSaReferrer(), referrerArea, referrerIndex);
    }
}
