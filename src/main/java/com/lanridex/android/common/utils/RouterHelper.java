/*
 * Launches the app's screens from one place. Most methods build an ARouter Postcard for a route
 * path, pass it with the caller's SaPageInfo through SaDataHelper.getActivityRouter, attach extras
 * under the keys the target screen reads, and call navigation. When a result must come back, they
 * pass a request code. Many overloads funnel into a fuller one, and some choose the route at run
 * time from the article type, login state, editor timeline or a network response fetched first.
 * openByActivity, openByFragment and openByFragmentWithFlag resolve the target class through
 * LogisticsCenter and start a plain Intent, which lets a Fragment receive the result. Shared state
 * touched along the way includes BaseActivity.isLoadingShow, App.isFirstLoad and the global
 * BigImageViewer loader.
 */
package com.lanridex.android.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.fresco.FrescoImageLoader;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.eventdata.HomeEvent;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ActivityVoteInfo;
import com.lanridex.android.data.response.AddressInfoBean;
import com.lanridex.android.data.response.AfterSaleDetailBean;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.AuthOuterInfo;
import com.lanridex.android.data.response.BlockChannelInfo;
import com.lanridex.android.data.response.ChatGoodsExtraData;
import com.lanridex.android.data.response.ChatOrderExtraData;
import com.lanridex.android.data.response.CollectionFolder;
import com.lanridex.android.data.response.CommentBean;
import com.lanridex.android.data.response.ExtraInfo;
import com.lanridex.android.data.response.GoodsDetailBean;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ImageTagInfo;
import com.lanridex.android.data.response.LargeAmountListBean;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.LogisticsDetailBean;
import com.lanridex.android.data.response.OrderDetailBean;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.ResGoodsInfo;
import com.lanridex.android.data.response.ResTopicDetailInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.SearchButtonWordBean;
import com.lanridex.android.data.response.SettlementConfigBean;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.UserMoney;
import com.lanridex.android.data.response.X5jRoomInfo;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.livebroadcast.domain.BeautyData;
import com.lanridex.android.module.livebroadcast.domain.LivebroadcastConfig;
import com.lanridex.android.module.login.x5jlogin.X5jLoginBindActivity;
import com.lanridex.android.module.publish.edit.PhotoEditResult;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.settings.SobotChatActivity;
import com.lanridex.android.module.userarticle.ArticleDetailActivity;
import com.lanridex.android.module.userarticle.BlockDetailActivity;
import com.lanridex.android.module.video.c5tv.C5TvActivity;
import com.lanridex.android.module.x5jpublisher.bean.ShotVideoInfo;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.canvas.CanvasActivity;
import com.lanridex.android.module.x5jpublisher.clipvideo.ClipVideoActivity;
import com.lanridex.android.module.x5jpublisher.photoedit.PhotoEditActivity;
import com.lanridex.android.module.x5jpublisher.tailoring.AdjustmentClipActivity;
import com.lanridex.android.module.x5jpublisher.videoedit.VideoEditActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods; the private constructor near the end blocks instances. Route paths
 * and extra keys are string literals repeated in each method, so renaming a key or path means
 * updating every method that uses it, and the names must match what the target screen reads.
 */
public class RouterHelper {

    /**
     * Shared logger for the class; its one call site is checkLoginOrExecute, which logs a failed
     * callback at warning level.
     */
    private static final Logger logger = LoggerHelper.getLogger();

    /**
     * Opens goods detail from a list item: the whole ResGoodsInfo is parceled into the launch
     * under "listInfo", and no result is requested.
     */
    public static void openGoodsDetail(
            Context context,
            SaPageInfo pageInfo,
            ResGoodsInfo entity) {
        Postcard postcard = ARouter.getInstance().build("/goods/detail");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withParcelable("listInfo", entity).navigation(context);
    }

    /**
     * Fragment form of the method above. It goes through openByFragment instead of ARouter
     * navigation, with request code -1, so the fragment starts the screen but Android delivers no
     * result back.
     */
    public static void openGoodsDetail(
            Fragment fragment,
            SaPageInfo pageInfo,
            ResGoodsInfo entity) {
        Bundle extras = new Bundle();
        extras.putParcelable("listInfo", entity);
        openByFragment(
                fragment,
                pageInfo,
                "/goods/detail",
                extras,
                -1);
    }

    /**
     * Id-only form: sends just "goodsId" as a long, with no "listInfo" item attached.
     */
    public static void openGoodsDetail(
            Context context,
            SaPageInfo pageInfo,
            long id) {
        Postcard postcard = ARouter.getInstance().build("/goods/detail");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withLong("goodsId", id).navigation(context);
    }

    /**
     * title and cateName travel under "title" and "cate_name"; either may be null and is still
     * written under its key.
     */
    public static void openCategory(
            Context context,
            SaPageInfo pageInfo,
            String title,
            String cateName) {
        Postcard postcard = ARouter.getInstance().build("/goods/category");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("title", title)
                .withString("cate_name", cateName)
                .navigation(context);
    }

    /**
     * Opens the splash route with the push payload as "EXTRA_DATA". Any RuntimeException raised
     * while building or navigating is caught and dropped, so the caller sees no error and nothing
     * opens.
     */
    public static void openApp(
            Context context,
            SaPageInfo pageInfo,
            PushExtrasInfo pushInfo) {
        try {
            Postcard postcard = ARouter.getInstance().build("/home/splash");
            SaDataHelper.getActivityRouter(postcard, pageInfo).withParcelable("EXTRA_DATA", pushInfo).navigation(context);
        } catch (RuntimeException e) {
        }
    }

    /**
     * Chooses the entry point by login state. A logged-in user goes straight to home with no tab
     * or block, the task cleared and the push payload attached. Otherwise the splash route
     * receives the payload through openApp.
     */
    public static void openAppHome(Context context, SaPageInfo pageInfo, PushExtrasInfo pushInfo) {
        if (UserHelper.getInstance().checkLogin()) {
            openHome(context, pageInfo, null, pushInfo);
        } else {
            openApp(context, pageInfo, pushInfo);
        }
    }

    /**
     * Plain home launch. It reaches the six-argument openHome with no tab, block or push data and
     * clearTask true, so home replaces the whole task.
     */
    public static void openHome(
            Context context,
            SaPageInfo pageInfo) {
        openHome(context, pageInfo, null, null, true, null);
    }

    /**
     * If the caller already is a HomeActivity, no screen starts: the event is handed to
     * Global.post instead. Otherwise the event's tab value becomes the "tab" extra of a fresh home
     * launch. event is dereferenced on that second path, so it must not be null there.
     */
    public static void openHome(
            Context context,
            HomeEvent event,
            SaPageInfo pageInfo,
            PushExtrasInfo pushInfo) {
        if (context instanceof HomeActivity) {
            Global.post(event);
        } else {
            RouterHelper.openHome(context, pageInfo, event.getTabValue(), pushInfo);
        }
    }

    /**
     * Adds a null blockId and continues down the chain; the launch ends in the six-argument
     * overload with clearTask true.
     */
    public static void openHome(
            Context context,
            SaPageInfo pageInfo,
            String tab,
            PushExtrasInfo pushInfo) {
        openHome(context, pageInfo, tab, null, pushInfo);
    }

    /**
     * Fixes clearTask to true; the push payload, tab and block pass through unchanged.
     */
    public static void openHome(
            Context context,
            SaPageInfo pageInfo,
            String tab,
            String blockId,
            PushExtrasInfo pushInfo) {
        openHome(context, pageInfo, tab, blockId, true, pushInfo);
    }

    /**
     * Registration variant. The "tab", "blockId" and "EXTRA_DATA" keys are written with null
     * values rather than left out, and "from_regsuccess" carries isFromReg. Enter and exit
     * animations are off.
     */
    public static void openHome(Context context, SaPageInfo pageInfo, boolean isFromReg) {
        Postcard postcard = ARouter.getInstance().build("/home/main");
        postcard = SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withTransition(0, 0)
                .withString("tab", null)
                .withString("blockId", null)
                .withParcelable("EXTRA_DATA", null)
                .withBoolean("from_regsuccess", isFromReg);
        // NEW_TASK with CLEAR_TASK finishes every activity already in the task before home starts,
        // so pressing back does not return to the screens that led here.
        postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        postcard.navigation(context);
    }

    /**
     * Street-coin task variant. The task extras are sent only when taskId is non-empty and numId
     * is positive. For example, taskId "t1" with numId 0, or an empty taskId with numId 5, falls
     * back to the plain launch and drops the task data. The task branch writes no "blockId" or
     * "EXTRA_DATA" keys.
     */
    public static void openHome(
            Context context,
            SaPageInfo pageInfo,
            String tab,
            String taskId,
            long numId) {
        if (!TextUtils.isEmpty(taskId) && numId > 0) {
            Postcard postcard = ARouter.getInstance().build("/home/main");
            postcard = SaDataHelper.getActivityRouter(postcard, pageInfo)
                    .withTransition(0, 0)
                    .withString("tab", tab)
                    .withString("street_coin_task_strid", taskId)
                    .withLong("street_coin_task_numid", numId);
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            postcard.navigation(context);
        } else {
            // Fallback keeps the tab but passes no block or push data; the task is still cleared.
            openHome(
                    context,
                    pageInfo,
                    tab,
                    null,
                    true,
                    null);
        }
    }

    /**
     * Same positive-id and non-empty-id rule as the overload above, but blockId is carried on both
     * branches. The fallback passes null push data and clearTask true.
     */
    public static void openHome(
            Context context,
            SaPageInfo pageInfo,
            String tab,
            String blockId,
            String taskId,
            long numId) {
        if (!TextUtils.isEmpty(taskId) && numId > 0) {
            Postcard postcard = ARouter.getInstance().build("/home/main");
            postcard = SaDataHelper.getActivityRouter(postcard, pageInfo)
                    .withTransition(0, 0)
                    .withString("tab", tab)
                    .withString("blockId", blockId)
                    .withString("street_coin_task_strid", taskId)
                    .withLong("street_coin_task_numid", numId);
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            postcard.navigation(context);
        } else {
            openHome(
                    context,
                    pageInfo,
                    tab,
                    blockId,
                    true,
                    null);
        }
    }

    /**
     * Fullest home overload, which every other openHome path except the task branches and the
     * registration variant ends in. withTransition(0, 0) turns off the enter and exit animations.
     * tab, blockId and pushInfo may each be null; they are still written under their keys.
     */
    public static void openHome(
            Context context,
            SaPageInfo pageInfo,
            String tab,
            String blockId,
            boolean clearTask,
            PushExtrasInfo pushInfo) {
        Postcard postcard = ARouter.getInstance().build("/home/main");
        postcard = SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withTransition(0, 0)
                .withString("tab", tab)
                .withString("blockId", blockId)
                .withParcelable("EXTRA_DATA", pushInfo);
        // With clearTask false, home is started on top of the current back stack with no extra
        // flags, so back can return to the caller.
        if (clearTask) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        postcard.navigation(context);
    }

    /**
     * Opens the search input page. isFromResult and tab go under "key_from_result" and
     * "key_entry_tab", beside the query, hint, input text, section id and referrer module.
     */
    public static void openSearch(
            Context context,
            SaPageInfo pageInfo,
            String query,
            String queryHint,
            String inputMind,
            boolean isFromResult,
            int tab,
            String sectionId,
            String referrerModule) {
        Postcard postcard = ARouter.getInstance().build("/goods/search");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("key_query", query)
                .withString("key_query_hint", queryHint)
                .withString("key_input_mind", inputMind)
                .withBoolean("key_from_result", isFromResult)
                .withInt("key_entry_tab", tab)
                .withString("sectionId", sectionId)
                .withString("referrer_module", referrerModule)
                .navigation(context);
    }

    /**
     * Parameter names differ from keys here: hotWord goes to "isHot", isFromHistory to
     * "isHistory", searchType to "KEY_TYPE", searchWordType to "from" and resourceId to "KEY_ID".
     * The remaining values use keys matching their names.
     */
    public static void openSearchResult(
            Context context,
            SaPageInfo pageInfo,
            String query,
            String actId,
            String brandId,
            boolean hotWord,
            boolean isFromHistory,
            String searchType,
            String searchWordType,
            String resourceId,
            int tab,
            String sectionId,
            String referrerModule) {
        Postcard postcard = ARouter.getInstance().build("/goods/search/result");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("key_query", query)
                .withString("actId", actId)
                .withString("brandId", brandId)
                .withBoolean("isHot", hotWord)
                .withBoolean("isHistory", isFromHistory)
                .withString("KEY_TYPE", searchType)
                .withString("from", searchWordType)
                .withString("KEY_ID", resourceId)
                .withInt("key_entry_tab", tab)
                .withString("sectionId", sectionId)
                .withString("referrer_module", referrerModule)
                .navigation(context);
    }

    /**
     * gathId is sent as a long under "gather_id" next to the referrer module.
     */
    public static void openSearchEvaluation(
            Context context,
            SaPageInfo pageInfo,
            String referrerModule,
            long gathId) {
        Postcard postcard = ARouter.getInstance().build("/home/search/evaluation");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("referrer_module", referrerModule)
                .withLong("gather_id", gathId)
                .navigation(context);
    }

    /**
     * Activity form of the subject list launch; the three strings go under KEY_SUBJECT_ID,
     * KEY_TITLE and KEY_COVER_IMAGE.
     */
    public static void openSubjectList(
            Context context,
            SaPageInfo pageInfo,
            String subjectId,
            String title,
            String coverImage) {
        Postcard postcard = ARouter.getInstance().build("/goods/subject/list");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_SUBJECT_ID", subjectId)
                .withString("KEY_TITLE", title)
                .withString("KEY_COVER_IMAGE", coverImage).navigation(context);
    }

    /**
     * Fragment form: the same three keys are packed into a Bundle and started through
     * openByFragment with -1, so no result is delivered back.
     */
    public static void openSubjectList(
            Fragment fragment,
            SaPageInfo pageInfo,
            String subjectId,
            String title,
            String coverImage) {
        Bundle extras = new Bundle();
        extras.putString("KEY_SUBJECT_ID", subjectId);
        extras.putString("KEY_TITLE", title);
        extras.putString("KEY_COVER_IMAGE", coverImage);
        openByFragment(
                fragment,
                pageInfo,
                "/goods/subject/list",
                extras,
                -1);
    }

    /**
     * Runs a non-null callback at once, on the calling thread; a null callback is ignored and
     * context is not read. Every caller in this class passes a navigation lambda, so those screens
     * open immediately.
     */
    public static void checkAndOpenLoginWithCallback(Context context, Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * Runs the RxJava Action at once. Action.run may throw a checked Exception, so any failure is
     * caught and logged at warning level instead of reaching the caller. A null callback does
     * nothing.
     */
    public static void checkLoginOrExecute(Context context, Action callback) {
        if (callback != null) {
            try {
                callback.run();
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "checkLogin callback Error");
            }
        }
    }

    /**
     * Login step screen with loginType under "loginType"; it slides in with the r_l_in and r_l_out
     * animations instead of the default transition.
     */
    public static void openLoginStep(
            Context context,
            SaPageInfo pageInfo,
            int loginType) {
        Postcard postcard = ARouter.getInstance().build("/home/login/step");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withTransition(R.anim.r_l_in, R.anim.r_l_out)
                .withInt("loginType", loginType).navigation(context);
    }

    /**
     * Settings screen; index is sent as an int under "index".
     */
    public static void openSettings(Context context, SaPageInfo pageInfo, int index) {
        Postcard postcard = ARouter.getInstance().build("/home/settings");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withInt("index", index)
                .navigation(context);
    }

    public static void openFeedback(
            Context context,
            SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/home/feedback");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * Collection article list: folderId as a long, userId as a string and the whole
     * CollectionFolder parceled under "folderInfo".
     */
    public static void openCollectionList(
            Context context,
            SaPageInfo pageInfo,
            long folderId,
            CollectionFolder folderInfo,
            String userId) {
        Postcard postcard = ARouter.getInstance().build("/my/collection/article");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withLong("folderId", folderId)
                .withString("userId", userId)
                .withParcelable("folderInfo", folderInfo)
                .navigation(context);
    }

    /**
     * Extended form of the collection list: statu goes under "type" and userFolderId under
     * "toFloderID", in addition to the folder id, user id and folder payload.
     */
    public static void openCollectionList(
            Context context,
            SaPageInfo pageInfo,
            long folderId,
            CollectionFolder folderInfo,
            String userId, int statu, long userFolderId) {
        Postcard postcard = ARouter.getInstance().build("/my/collection/article");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withLong("folderId", folderId)
                .withString("userId", userId)
                .withInt("type", statu)
                .withLong("toFloderID", userFolderId)
                .withParcelable("folderInfo", folderInfo)
                .navigation(context);
    }

    /**
     * Routes by content type. A non-null detailInfo whose type is 2 goes to the video player
     * through openVideoPlayer, with no request code. Anything else, including a null detailInfo,
     * opens the article page for result with ArticleDetailActivity.REQUEST_CODE_FROM_ARTICLE. That
     * branch casts context to Activity, so a non-Activity context there throws ClassCastException.
     */
    public static void openArticleDetail(
            Context context,
            SaPageInfo pageInfo,
            long articleId,
            ArticleDetailInfo detailInfo,
            boolean showComment,
            String resourceConext) {
        if (detailInfo != null && detailInfo.type == 2) {
            openVideoPlayer(
                    context,
                    pageInfo,
                    articleId,
                    detailInfo,
                    showComment,
                    resourceConext);
        } else {
            Postcard postcard = ARouter.getInstance().build("/article/detail");
            SaDataHelper.getActivityRouter(postcard, pageInfo)
                    .withLong("article_id", articleId)
                    .withBoolean("isShowComment", showComment)
                    .withParcelable("detailInfo", detailInfo)
                    .withString("key_from", resourceConext).navigation((Activity) context, ArticleDetailActivity.REQUEST_CODE_FROM_ARTICLE);
        }
    }

    /**
     * Splits on the type argument: 2 opens the video player, any other value the article page.
     * Both branches send videoId under "KEY_ID", commentId under "defaultComment" and a null
     * "detailInfo", so the target gets ids only. Only the article branch casts context to Activity
     * and waits for a result.
     */
    public static void openArticleDetail(Context context, SaPageInfo pageInfo, long articleId, int type, boolean showComment, int videoId, String commentId, String resourceConext) {
        if (type == 2) {
            Postcard postcard = ARouter.getInstance().build("/video/player");
            SaDataHelper.getActivityRouter(postcard, pageInfo)
                    .withInt("KEY_ID", videoId)
                    .withLong("article_id", articleId)
                    .withBoolean("isShowComment", showComment)
                    .withParcelable("detailInfo", null)
                    .withString("key_from", resourceConext)
                    .withString("defaultComment", commentId).navigation(context);
        } else {
            Postcard postcard = ARouter.getInstance().build("/article/detail");
            SaDataHelper.getActivityRouter(postcard, pageInfo)
                    .withInt("KEY_ID", videoId)
                    .withLong("article_id", articleId)
                    .withBoolean("isShowComment", showComment)
                    .withParcelable("detailInfo", null)
                    .withString("key_from", resourceConext)
                    .withString("defaultComment", commentId).navigation((Activity) context, ArticleDetailActivity.REQUEST_CODE_FROM_ARTICLE);
        }
    }

    /**
     * Same split as the overload above, but the type comes from detailInfo, and a null detailInfo
     * counts as not video. detailInfo itself is parceled into both branches.
     */
    public static void openArticleDetail(Context context, SaPageInfo pageInfo, long articleId, ArticleDetailInfo detailInfo, boolean showComment, int videoId, String commentId, String resourceConext) {
        if (detailInfo != null && detailInfo.type == 2) {
            Postcard postcard = ARouter.getInstance().build("/video/player");
            SaDataHelper.getActivityRouter(postcard, pageInfo)
                    .withInt("KEY_ID", videoId)
                    .withLong("article_id", articleId)
                    .withBoolean("isShowComment", showComment)
                    .withParcelable("detailInfo", detailInfo)
                    .withString("key_from", resourceConext)
                    .withString("defaultComment", commentId).navigation(context);
        } else {
            Postcard postcard = ARouter.getInstance().build("/article/detail");
            SaDataHelper.getActivityRouter(postcard, pageInfo)
                    .withInt("KEY_ID", videoId)
                    .withLong("article_id", articleId)
                    .withBoolean("isShowComment", showComment)
                    .withParcelable("detailInfo", detailInfo)
                    .withString("key_from", resourceConext)
                    .withString("defaultComment", commentId).navigation((Activity) context, ArticleDetailActivity.REQUEST_CODE_FROM_ARTICLE);
        }
    }

    /**
     * Opens the article page at a given comment via "comment_id" and "comment_pid", with the
     * comment flag off and no detail payload. No cast is made here, so any Context works and no
     * result is requested.
     */
    public static void openArticleDetail(
            Context context,
            SaPageInfo pageInfo,
            long articleId,
            long commentId,
            long commentPid,
            String resourceConext) {
        Postcard postcard = ARouter.getInstance().build("/article/detail");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withLong("article_id", articleId)
                .withLong("comment_id", commentId)
                .withLong("comment_pid", commentPid)
                .withBoolean("isShowComment", false)
                .withParcelable("detailInfo", null)
                .withString("key_from", resourceConext).navigation(context);
    }

    /**
     * Id-only article launch: no result, comment flag off and a null "detailInfo".
     */
    public static void openArticleDetail(
            Context context,
            SaPageInfo pageInfo,
            long articleId,
            String resourceConext) {
        Postcard postcard = ARouter.getInstance().build("/article/detail");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withLong("article_id", articleId)
                .withBoolean("isShowComment", false)
                .withParcelable("detailInfo", null)
                .withString("key_from", resourceConext)
                .navigation(context);
    }

    /**
     * Same rule as the first openArticleDetail, but non-video content goes to
     * "/article/block_detail" for result with BlockDetailActivity.REQUEST_CODE_FROM_ARTICLE.
     * context must be an Activity on that branch.
     */
    public static void openBlockDetail(
            Context context,
            SaPageInfo pageInfo,
            long articleId,
            ArticleDetailInfo detailInfo,
            boolean showComment,
            String resourceConext) {
        if (detailInfo != null && detailInfo.type == 2) {
            openVideoPlayer(
                    context,
                    pageInfo,
                    articleId,
                    detailInfo,
                    showComment,
                    resourceConext);
        } else {
            Postcard postcard = ARouter.getInstance().build("/article/block_detail");
            SaDataHelper.getActivityRouter(postcard, pageInfo)
                    .withLong("article_id", articleId)
                    .withBoolean("isShowComment", showComment)
                    .withParcelable("detailInfo", detailInfo)
                    .withString("key_from", resourceConext).navigation((Activity) context, BlockDetailActivity.REQUEST_CODE_FROM_ARTICLE);
        }
    }

    /**
     * Video player target used by the type-2 branches of openArticleDetail and openBlockDetail; it
     * is started without a request code.
     */
    public static void openVideoPlayer(
            Context context,
            SaPageInfo pageInfo,
            long articleId,
            ArticleDetailInfo detailInfo,
            boolean showComment,
            String resourceConext) {
        Postcard postcard = ARouter.getInstance().build("/video/player");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withLong("article_id", articleId)
                .withBoolean("isShowComment", showComment)
                .withParcelable("detailInfo", detailInfo)
                .withString("key_from", resourceConext).navigation(context);
    }

    /**
     * Video player opened at a comment: comment_id and comment_pid are added to the fields the
     * six-argument form sends.
     */
    public static void openVideoPlayer(
            Context context,
            SaPageInfo pageInfo,
            long articleId,
            long commentId,
            long commentPid,
            ArticleDetailInfo detailInfo,
            boolean showComment,
            String resourceConext) {
        Postcard postcard = ARouter.getInstance().build("/video/player");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withLong("article_id", articleId)
                .withLong("comment_id", commentId)
                .withLong("comment_pid", commentPid)
                .withBoolean("isShowComment", showComment)
                .withParcelable("detailInfo", detailInfo)
                .withString("key_from", resourceConext).navigation(context);
    }

    /**
     * Video player launched from the C5TV screen. The result comes back to the given activity
     * under C5TvActivity.VIDEO_DETAIL_CODE, and itemId travels as "c5tv_item_id".
     */
    public static void openVideoPlayerFromC5TV(
            Activity activity,
            SaPageInfo pageInfo,
            long articleId,
            ArticleDetailInfo detailInfo,
            boolean showComment,
            String resourceConext,
            long itemId) {
        Postcard postcard = ARouter.getInstance().build("/video/player");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withLong("article_id", articleId)
                .withBoolean("isShowComment", showComment)
                .withParcelable("detailInfo", detailInfo)
                .withString("key_from", resourceConext)
                .withLong("c5tv_item_id", itemId)
                .navigation(activity, C5TvActivity.VIDEO_DETAIL_CODE);
    }


    /**
     * User page keyed by "uid"; no source marker is sent.
     */
    public static void openUserPage(Context context, SaPageInfo pageInfo, String userId) {
        Postcard postcard = ARouter.getInstance().build("/userpage/user");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("uid", userId)
                .navigation(context);
    }

    /**
     * Same page with the from string sent under "index".
     */
    public static void openUserPage(
            Context context,
            SaPageInfo pageInfo,
            String userId,
            String from) {
        Postcard postcard = ARouter.getInstance().build("/userpage/user");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("uid", userId)
                .withString("index", from).navigation(context);
    }


    /**
     * Multi-image editor with adding allowed and an upper bound from maxCount.
     * withParcelableArrayList takes an ArrayList, so the List is copied with Guava's
     * Lists.newArrayList. When ListHelper.hasData reports no items, null is sent instead of an
     * empty list.
     */
    public static void openImageListEditor(
            Activity activity,
            SaPageInfo pageInfo,
            List<ImageInfo> imageInfos,
            int maxCount,
            ImageTagInfo info,
            int type,
            int requestCode) {
        Postcard postcard = ARouter.getInstance().build("/publish/photo/editor_new");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withInt("KEY_PUBLISH_MODE", type)
                .withBoolean("canAddImage", true)
                .withInt("maxCount", maxCount)
                .withParcelableArrayList("KEY_PIC_LIST", ListHelper.hasData(imageInfos) ? Lists.newArrayList(imageInfos) : null)
                .withParcelable("KEY_CONTENT", info).navigation(activity, requestCode);
    }

    /**
     * Edits one image with adding disabled. The image becomes a one-element list, or null when
     * imageInfo is null, and index is sent under "index".
     */
    public static void openSingleImageEditor(
            Activity activity,
            SaPageInfo pageInfo,
            ImageInfo imageInfo,
            int index,
            int type,
            int requestCode) {
        Postcard postcard = ARouter.getInstance().build("/publish/photo/editor_new");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withInt("KEY_PUBLISH_MODE", type)
                .withInt("index", index)
                .withBoolean("canAddImage", false)
                .withParcelableArrayList(
                        "KEY_PIC_LIST",
                        imageInfo != null ? Lists.newArrayList(imageInfo) : null).navigation(activity, requestCode);
    }

    /**
     * Reopens the editor on earlier PhotoEditResult items. The same index is written under both
     * "POSITION" and "index". imageInfos is copied with no null guard, and Guava's
     * Lists.newArrayList rejects a null Iterable with a NullPointerException, so the list must not
     * be null.
     */
    public static void openImageResultEditor(
            Activity activity,
            SaPageInfo pageInfo,
            List<PhotoEditResult> imageInfos,
            int index,
            boolean canAddImage,
            int type,
            int requestCode) {
        Postcard postcard = ARouter.getInstance().build("/publish/photo/editor_new");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withInt("POSITION", index)
                .withInt("index", index)
                .withInt("KEY_PUBLISH_MODE", type)
                .withBoolean("canAddImage", canAddImage)
                .withParcelableArrayList("KEY_IMAGE_RESULT", Lists.newArrayList(imageInfos)).navigation(activity, requestCode);
    }

    /**
     * Simple web page with the title bar on; the title goes under "KEY_TITLE", unlike the JS web
     * view, which uses "title".
     */
    public static void openSimpleWebView(
            Context context,
            SaPageInfo pageInfo,
            String url,
            String title) {
        Postcard postcard = ARouter.getInstance().build("/base/webview/simple");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("url", url)
                .withString("KEY_TITLE", title)
                .withBoolean("showTitle", true).navigation(context);
    }

    /**
     * JS-bridge web view with the title bar off. After navigation is requested, the shared static
     * App.isFirstLoad is set to false; each openJsWebView overload does the same.
     */
    public static void openJsWebView(
            Context context,
            SaPageInfo pageInfo,
            String url,
            String title) {
        Postcard postcard = ARouter.getInstance().build("/base/webview/js");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("url", url)
                .withString("title", title)
                .withBoolean("showTitle", false).navigation(context);
        App.isFirstLoad = false;
    }

    /**
     * Same as above but started for result with the caller's requestCode, so the result returns to
     * that activity.
     */
    public static void openJsWebView(
            Activity activity,
            SaPageInfo pageInfo,
            String url,
            String title,
            int requestCode) {
        Postcard postcard = ARouter.getInstance().build("/base/webview/js");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("url", url)
                .withString("title", title)
                .withBoolean("showTitle", false).navigation(activity, requestCode);
        App.isFirstLoad = false;
    }

    /**
     * Adds an arbitrary Parcelable under "extradata"; the title bar stays off.
     */
    public static void openJsWebView(
            Context context,
            SaPageInfo pageInfo,
            String url,
            String title,
            Parcelable extraInfo) {
        Postcard postcard = ARouter.getInstance().build("/base/webview/js");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("url", url)
                .withParcelable("extradata", extraInfo)
                .withString("title", title)
                .withBoolean("showTitle", false)
                .navigation(context);
        App.isFirstLoad = false;
    }

    /**
     * Lets the caller choose whether the title bar shows.
     */
    public static void openJsWebView(
            Context context,
            SaPageInfo pageInfo,
            String url,
            String title,
            boolean showTitle) {
        Postcard postcard = ARouter.getInstance().build("/base/webview/js");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("url", url)
                .withString("title", title)
                .withBoolean("showTitle", showTitle).navigation(context);
        App.isFirstLoad = false;
    }

    /**
     * Adds showContent as a boolean under "KEY_CONTENT" alongside the title switch.
     */
    public static void openJsWebView(
            Context context,
            SaPageInfo pageInfo,
            String url,
            String title,
            boolean showTitle,
            boolean showContent) {
        Postcard postcard = ARouter.getInstance().build("/base/webview/js");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("url", url)
                .withString("title", title)
                .withBoolean("showTitle", showTitle)
                .withBoolean("KEY_CONTENT", showContent).navigation(context);
        App.isFirstLoad = false;
    }

    /**
     * Reads display switches from the URL's own query through StringUtils.getParam. If xwjNav is
     * "1", the title bar shows and KEY_CONTENT is true only when xwjBanSlide is also "1". For
     * example "?xwjNav=1&xwjBanSlide=0" gives showTitle true and KEY_CONTENT false. Any other
     * xwjNav, or none, uses the plain title-off overload. Both calls resolve to Context overloads,
     * so no request code is used.
     */
    public static void openJsWebViewForAppWeb(
            Activity activity,
            SaPageInfo pageInfo,
            String url,
            String title) {
        if (!TextUtils.isEmpty(StringUtils.getParam(url, "xwjNav"))
                && TextUtils.equals("1", StringUtils.getParam(url, "xwjNav"))) {
            openJsWebView(
                    activity,
                    pageInfo,
                    url,
                    title,
                    true,
                    !TextUtils.isEmpty(StringUtils.getParam(url, "xwjBanSlide"))
                            && TextUtils.equals("1", StringUtils.getParam(url, "xwjBanSlide")));

        } else {
            openJsWebView(activity, pageInfo, url, title);
        }
    }

    /**
     * Context form with the same xwjNav and xwjBanSlide rules as the Activity form above.
     */
    public static void openJsWebViewForAppWeb(
            Context context,
            SaPageInfo pageInfo,
            String url,
            String title) {
        if (!TextUtils.isEmpty(StringUtils.getParam(url, "xwjNav"))
                && TextUtils.equals("1", StringUtils.getParam(url, "xwjNav"))) {
            openJsWebView(
                    context,
                    pageInfo,
                    url,
                    title,
                    true,
                    !TextUtils.isEmpty(StringUtils.getParam(url, "xwjBanSlide"))
                            && TextUtils.equals("1", StringUtils.getParam(url, "xwjBanSlide")));

        } else {
            openJsWebView(context, pageInfo, url, title);
        }
    }

    /**
     * Passes jsJson as null, so the detail request carries no extra JSON; otherwise identical to
     * the ten-argument form.
     */
    public static void openTopicDetail(
            Context context,
            SaPageInfo pageInfo,
            String topicId,
            String topicTitle,
            int linkType,
            int topicType,
            int tabPosition,
            String referer,
            int tag_type) {
        openTopicDetail(context, pageInfo, topicId, topicTitle, linkType, topicType, tabPosition, referer, null, tag_type);
    }

    /**
     * Fetches the topic's details before choosing a screen. On success, the click is reported to
     * SaDataHelper.clickTopic, and then one of three routes is taken in priority order: clock-in
     * topic list, CPG detail, or ordinary detail. tag_type is forwarded as an int on all three
     * routes.
     */
    public static void openTopicDetail(
            Context context,
            SaPageInfo pageInfo,
            String topicId,
            String topicTitle,
            int linkType,
            int topicType,
            int tabPosition,
            String referer,
            String jsJson,
            int tag_type) {
        // Raised before the request starts; the success and error callbacks below each lower it
        // again.
        BaseActivity.isLoadingShow.modify(true);
        // An empty topicId is sent as 0. A non-empty id must be a plain integer: Long.parseLong
        // throws NumberFormatException for "12.0" or "abc". The id is parsed on subscription, so
        // that exception reaches the error callback, which lowers the loading flag.
        Observable.defer(() -> ApiHelper.getApis().getTopicDetailInfo(!TextUtils.isEmpty(topicId) ? Long.parseLong(topicId) : 0, jsJson))
                .map(baseResponse -> baseResponse.data).compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log(res -> {
            // topicType is handed to the statistics call as text, so 3 becomes "3".
            String topicType1 = String.valueOf(topicType);
            // The click is recorded only after a successful response; a failed request records
            // nothing.
            SaDataHelper.clickTopic(topicId, topicTitle, linkType, topicType1, tabPosition, referer, pageInfo);
            // A bound topic with a non-null clock-in activity whose status is non-zero opens the
            // topic article list. KEY_TYPE is derived from the tab: tabPosition 1 gives 381, while
            // any other value, such as 0 or 2, gives 382.
            if (res.isBind && res.clockActivityInfo != null && res.clockActivityInfo.status != 0) {
                Postcard postcard = ARouter.getInstance().build("/article/list/topic");
                SaDataHelper.getActivityRouter(postcard, pageInfo)
                        .withString("KEY_ID", topicId)
                        .withString("KEY_TITLE", topicTitle)
                        .withInt("KEY_TYPE", tabPosition == 1 ? 381 : 382)
                        .withInt("tag_type", tag_type)
                        .navigation(context);
            } else if (res.isCpg) {
                // CPG topics receive the response object itself, parceled under
                // "topic_detial_info".
                Postcard postcard = ARouter.getInstance().build("/topic/cpg/TopicDetailActivity");
                SaDataHelper.getActivityRouter(postcard, pageInfo)
                        .withString("KEY_ID", topicId)
                        .withString("KEY_TITLE", topicTitle)
                        .withParcelable("topic_detial_info", res).withInt("tag_type", tag_type)
                        .navigation(context);
            } else {
                // Ordinary topics receive the same response serialized to a JSON string under that
                // key instead of parceled.
                Postcard postcard = ARouter.getInstance().build("/topic/topicdetail/OrdinaryTopDetailActivity");
                Gson gson = new Gson();
                // gson is a Gson, so the instanceof test holds, and the JSON comes from
                // NBSGsonInstrumentation.toJson(gson, res).
                SaDataHelper.getActivityRouter(postcard, pageInfo)
                        .withString("topic_detial_info",
                                !(gson instanceof Gson) ? gson.toJson(res) : NBSGsonInstrumentation.toJson(gson, res))
                        .withInt("tag_type", tag_type)
                        .navigation(context);
            }
            BaseActivity.isLoadingShow.modify(false);
        }, e -> {
            // Failure path: shows the throwable's message as a toast and lowers the loading flag,
            // so the spinner does not stay up.
            ToastUtil.showToast(context, e.getMessage());
            BaseActivity.isLoadingShow.modify(false);
        }));
    }

    /**
     * Variant with lenient id parsing (see the comment on the request), no jsJson on the request,
     * and tagji forwarded under "jsJson" on the list and CPG routes. Loading-flag handling and the
     * order of route choices match the overload above.
     */
    public static void openTopicDetail(
            Context context,
            SaPageInfo pageInfo,
            String topicId,
            String topicTitle,
            int linkType,
            int topicType,
            int tabPosition,
            String referer,
            long tag_type,
            String tagji) {
        BaseActivity.isLoadingShow.modify(true);
        // The id is parsed as a double and then truncated toward zero. For example, "123" and
        // "123.0" both give 123, "1e3" gives 1000, and "12.9" gives 12. Non-numeric text still
        // throws NumberFormatException before the request is made, and it reaches the error callback.
        Observable.defer(() -> ApiHelper.getApis().getTopicDetailInfo(!TextUtils.isEmpty(topicId) ? (long) Double.parseDouble(topicId) : 0, null))
                .map(baseResponse -> baseResponse.data).compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log(res -> {
            String topicType1 = String.valueOf(topicType);
            SaDataHelper.clickTopic(topicId, topicTitle, linkType, topicType1, tabPosition, referer, pageInfo);
            // Same priority order and 381/382 choice as the overload above, with tagji added to
            // the list route.
            if (res.isBind && res.clockActivityInfo != null && res.clockActivityInfo.status != 0) {
                Postcard postcard = ARouter.getInstance().build("/article/list/topic");
                SaDataHelper.getActivityRouter(postcard, pageInfo)
                        .withString("KEY_ID", topicId)
                        .withString("KEY_TITLE", topicTitle)
                        .withInt("KEY_TYPE", tabPosition == 1 ? 381 : 382)
                        .withString("jsJson", tagji)
                        .navigation(context);
            } else if (res.isCpg) {
                Postcard postcard = ARouter.getInstance().build("/topic/cpg/TopicDetailActivity");
                SaDataHelper.getActivityRouter(postcard, pageInfo)
                        .withString("KEY_ID", topicId)
                        .withString("KEY_TITLE", topicTitle)
                        .withParcelable("topic_detial_info", res).withString("jsJson", tagji)
                        .navigation(context);
            } else {
                // The ordinary-topic route here sends only the JSON string, with no "jsJson" or
                // "tag_type" extra.
                Postcard postcard = ARouter.getInstance().build("/topic/topicdetail/OrdinaryTopDetailActivity");
                Gson gson = new Gson();
                SaDataHelper.getActivityRouter(postcard, pageInfo)
                        .withString("topic_detial_info",
                                !(gson instanceof Gson) ? gson.toJson(res) : NBSGsonInstrumentation.toJson(gson, res))
                        .navigation(context);
            }
            // Lowered after whichever route was chosen; the error callback below lowers it too.
            BaseActivity.isLoadingShow.modify(false);
        }, e -> {
            ToastUtil.showToast(context, e.getMessage());
            BaseActivity.isLoadingShow.modify(false);
        }));
    }


    /**
     * Brand article list with the icon parceled under "icon"; brandId and brandName go under
     * KEY_ID and KEY_TITLE.
     */
    public static void openBrandDetail(
            Context context,
            SaPageInfo pageInfo,
            String brandId,
            String brandName,
            ImageInfo iconInfo) {
        Postcard postcard = ARouter.getInstance().build("/article/list/brand");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", brandId)
                .withString("KEY_TITLE", brandName)
                .withParcelable("icon", iconInfo).navigation(context);
    }

    /**
     * Wraps a bare icon URL in an ImageInfo with width and height 0 and a JPEG mime type. A null
     * or empty URL sends a null icon instead.
     */
    public static void openBrandDetail(
            Context context,
            SaPageInfo pageInfo,
            String brandId,
            String brandName,
            String iconUrl) {
        openBrandDetail(
                context,
                pageInfo,
                brandId,
                brandName,
                !TextUtils.isEmpty(iconUrl) ? new ImageInfo(iconUrl, 0, 0, MimeType.JPEG.toString()) : null);
    }

    /**
     * Follower or followee list: userId as a long under "NOTIFY_USER_ID" and type under
     * "NOTIFY_TYPE".
     */
    public static void openFollowUserList(Context context, SaPageInfo pageInfo, long userId, int type) {
        Postcard postcard = ARouter.getInstance().build("/home/notifylist");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withLong("NOTIFY_USER_ID", userId)
                .withInt("NOTIFY_TYPE", type).navigation(context);
    }

    /**
     * Parameter names differ from keys: zoneName goes to "key_title", zoneId to "key_code", index
     * to "key_fixed" and linkType to "key_order".
     */
    public static void openZone(Context context, SaPageInfo pageInfo, String zoneName, long zoneId, int index, int linkType) {
        Postcard postcard = ARouter.getInstance().build("/article/zone");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("key_title", zoneName)
                .withLong("key_code", zoneId)
                .withInt("key_fixed", index)
                .withInt("key_order", linkType).navigation(context);
    }

    /**
     * Drafts box; no extras beyond what getActivityRouter adds.
     */
    public static void openDraftsBox(
            Context context,
            SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/publish/draft");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * Full-screen viewer for a list of images. BigImageViewer.initialize sets one global loader,
     * so it is called before every launch. The list viewer installs Fresco, replacing a Glide
     * loader left by an earlier GIF view. page is the start index under "POSITION", and an empty
     * or missing list is sent as null.
     */
    public static void openImageListViewer(
            Context context,
            SaPageInfo pageInfo,
            List<ImageInfo> imageInfos,
            String articleId,
            int page,
            String authorNick,
            boolean allowSave,
            boolean showWaterMark) {
        BigImageViewer.initialize(FrescoImageLoader.with(context));
        Postcard postcard = ARouter.getInstance().build("/article/picture");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withBoolean("allowSave", allowSave)
                .withBoolean("waterMarker", showWaterMark)
                .withInt("POSITION", page)
                .withString("author_nick", authorNick)
                .withString("KEY_ID", articleId)
                .withParcelableArrayList("KEY_PIC_LIST", ListHelper.hasData(imageInfos) ? Lists.newArrayList(imageInfos) : null)
                .navigation(context);
    }

    /**
     * Defaults showWaterMark to true.
     */
    public static void openImageListViewer(
            Context context,
            SaPageInfo pageInfo,
            List<ImageInfo> imageInfos,
            String articleId,
            int page,
            String authorNick,
            boolean allowSave) {
        // Keeps the author nick and turns the watermark on.
        openImageListViewer(context, pageInfo, imageInfos, articleId, page, authorNick, allowSave, true);
    }

    /**
     * Sends no author nick and turns the watermark off.
     */
    public static void openImageListViewer(
            Context context,
            SaPageInfo pageInfo,
            List<ImageInfo> imageInfos,
            String articleId,
            int page,
            boolean allowSave) {
        openImageListViewer(context, pageInfo, imageInfos, articleId, page, null, allowSave, false);
    }

    /**
     * Single-image viewer. isGif picks the global loader: true installs Glide and false installs
     * Fresco, and the choice stays in effect for later viewers until replaced. "isSingle" is set,
     * and the image is sent as a one-element list.
     */
    public static void openSingleImageViewer(
            Context context,
            SaPageInfo pageInfo,
            ImageInfo imageInfo,
            String articleId,
            String authorNick,
            String pendant,
            boolean allowSave,
            boolean showWaterMark,
            boolean isGif) {
        BigImageViewer.initialize(isGif ? GlideImageLoader.with(context) : FrescoImageLoader.with(context));
        Postcard postcard = ARouter.getInstance().build("/article/picture");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withBoolean("isSingle", true)
                .withBoolean("allowSave", allowSave)
                .withBoolean("waterMarker", showWaterMark)
                .withString("KEY_ID", articleId)
                .withString("author_nick", authorNick)
                .withString("pendant", pendant)
                .withParcelableArrayList("KEY_PIC_LIST", Lists.newArrayList(imageInfo))
                .navigation(context);
    }

    /**
     * Watermark on and not a GIF, so Fresco is used.
     */
    public static void openSingleImageViewer(
            Context context,
            SaPageInfo pageInfo,
            ImageInfo imageInfo,
            String articleId,
            String authorNick,
            String pendant,
            boolean allowSave) {
        openSingleImageViewer(context, pageInfo, imageInfo, articleId, authorNick, pendant, allowSave, true, false);
    }

    /**
     * No article id, author or pendant; watermark off and not a GIF, so Fresco is used.
     */
    public static void openSingleImageViewer(
            Context context,
            SaPageInfo pageInfo,
            ImageInfo imageInfo,
            boolean allowSave) {
        openSingleImageViewer(context, pageInfo, imageInfo, null, null, null, allowSave, false, false);
    }

    /**
     * Reward list for one article, id as a long under "articleId".
     */
    public static void openRewardList(
            Context context,
            SaPageInfo pageInfo,
            long articleId) {
        Postcard postcard = ARouter.getInstance().build("/article/reward");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withLong("articleId", articleId).navigation(context);
    }

    public static void openGuide(
            Context context,
            SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/home/guide");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * Takes an Activity but starts without a request code, so nothing is returned.
     */
    public static void openPersonality(
            Activity context,
            SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/home/personality");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    public static void openMyMedalActivity(
            Context context,
            SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/setting/MyMedalActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    public static void openNotice(
            Context context,
            SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/home/notice");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * Chat screen. Parameter names differ from keys: userId goes to "toUid", nickName to "nick",
     * headUrl to "avatar", userMark to "pendant", flag to "honorPic" and isTop to "is_top".
     */
    public static void openChatMsg(
            Context context,
            SaPageInfo pageInfo,
            String userId,
            String nickName,
            String headUrl,
            String userMark,
            String flag,
            boolean isTop) {
        Postcard postcard = ARouter.getInstance().build("/chat/msg");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("toUid", userId)
                .withString("nick", nickName)
                .withString("avatar", headUrl)
                .withString("pendant", userMark)
                .withString("honorPic", flag)
                .withBoolean("is_top", isTop).navigation(context);
    }

    /**
     * Goes through checkAndOpenLoginWithCallback, which runs the lambda at once, so the list opens
     * synchronously with type under "KEY_TYPE".
     */
    public static void openNotifyList(Context context, SaPageInfo pageInfo, int type) {
        checkAndOpenLoginWithCallback(context, () -> SaDataHelper.getActivityRouter(ARouter.getInstance().build("/home/notify/list"), pageInfo)
                .withInt("KEY_TYPE", type)
                .navigation(context));
    }

    /**
     * Address picker started for result with the caller's requestCode; from goes under "item_type"
     * and shopId under "currentAddress".
     */
    public static void openAddress(Activity context, SaPageInfo pageInfo, int from, String shopId, int requestCode) {
        Postcard postcard = ARouter.getInstance().build("/shop/address");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withInt("item_type", from)
                .withString("currentAddress", shopId)
                .navigation(context, requestCode);
    }

    /**
     * Fragment form: the same two keys go through openByFragment, so the result reaches the
     * fragment's onActivityResult under requestCode.
     */
    public static void openAddress(Fragment context, SaPageInfo pageInfo, int from, String shopId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("item_type", from);
        bundle.putString("currentAddress", shopId);
        openByFragment(context, pageInfo, "/shop/address", bundle, requestCode);
    }

    /**
     * Opens the sign-in page through checkAndOpenLoginWithCallback, which runs the navigation
     * immediately.
     */
    public static void openSignIn(Context context, SaPageInfo pageInfo) {
        checkAndOpenLoginWithCallback(context, () -> SaDataHelper.getActivityRouter(ARouter.getInstance().build("/sign/sign"), pageInfo)
                .navigation(context));
    }

    /**
     * Built directly on the ARouter postcard with no SaDataHelper.getActivityRouter step, so no
     * page info travels with it; extraInfo is parceled under "extraInfo".
     */
    public static void openStyleIntegralDialog(
            Context context,
            ExtraInfo extraInfo) {
        ARouter.getInstance().build("/common/style/integral").withParcelable("extraInfo", extraInfo).navigation(context);
    }

    /**
     * Gather list: gatherId as a long under KEY_ID, icon under "logo", gatherEnTitle under "desc"
     * and coverImage under "KEY_IMAGE_RESULT".
     */
    public static void openGatherListActivity(Context context, SaPageInfo pageInfo, long gatherId, String gatherTitle, String gatherEnTitle, ImageInfo icon, ImageInfo coverImage) {
        Postcard postcard = ARouter.getInstance().build("/article/list/gather");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withLong("KEY_ID", gatherId)
                .withString("KEY_TITLE", gatherTitle)
                .withParcelable("logo", icon)
                .withString("desc", gatherEnTitle)
                .withParcelable("KEY_IMAGE_RESULT", coverImage).navigation(context);
    }

    /**
     * Selector started for result. isBrandOrTreasure goes to "brand", showCreate to
     * "evaluationPublish" and isSelectOrAdd to "openTreasureCabinet".
     */
    public static void openBrandOrTreasureSelector(
            Activity context,
            SaPageInfo pageInfo,
            boolean isBrandOrTreasure,
            boolean showCreate,
            boolean isSelectOrAdd,
            int requestCode) {
        Postcard postcard = ARouter.getInstance().build("/community/publish/brand_treasure");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withBoolean("brand", isBrandOrTreasure)
                .withBoolean("evaluationPublish", showCreate)
                .withBoolean("openTreasureCabinet", isSelectOrAdd)
                .navigation(context, requestCode);
    }

    /**
     * Treasure-only selector on its own route; only showCreate is sent, as "evaluationPublish".
     */
    public static void openTreasureSelector(Activity context, SaPageInfo pageInfo, boolean showCreate, int requestCode) {
        SaDataHelper.getActivityRouter(ARouter.getInstance().build("/community/publish/treasure/treasure_selector"), pageInfo)
                .withBoolean("evaluationPublish", showCreate)
                .navigation(context, requestCode);
    }

    /**
     * Fragment form of the brand/treasure selector with the same three keys; the result reaches
     * the fragment.
     */
    public static void openBrandOrTreasureSelector(
            Fragment context,
            SaPageInfo pageInfo,
            boolean isBrandOrTreasure,
            boolean showCreate,
            boolean isSelectOrAdd,
            int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("brand", isBrandOrTreasure);
        bundle.putBoolean("evaluationPublish", showCreate);
        bundle.putBoolean("openTreasureCabinet", isSelectOrAdd);
        openByFragment(
                context,
                pageInfo,
                "/community/publish/brand_treasure",
                bundle,
                requestCode);
    }

    /**
     * Block selector for result; no extras.
     */
    public static void openBlockSelector(Activity context, SaPageInfo pageInfo, int requestCode) {
        SaDataHelper.getActivityRouter(ARouter.getInstance().build("/community/publish/block"), pageInfo)
                .navigation(context, requestCode);
    }

    /**
     * Treasure cabinet opened through checkAndOpenLoginWithCallback, so it opens at once with
     * extraInfo parceled.
     */
    public static void openTreasureCabinet(Context context, SaPageInfo pageInfo, ExtraInfo extraInfo) {
        checkAndOpenLoginWithCallback(context, () -> SaDataHelper.getActivityRouter(ARouter.getInstance().build("/my/lipstick/lipstick_list"), pageInfo)
                .withParcelable("extraInfo", extraInfo)
                .navigation(context));
    }

    /**
     * Loads the block first and picks the screen from the response. The loading flag is raised
     * before the request and lowered in both callbacks. id becomes text with id + "", so 42
     * becomes "42".
     */
    public static void openBlockHomeActivity(Context context, SaPageInfo pageInfo, long id, String designationId) {
        BaseActivity.isLoadingShow.modify(true);
        ApiHelper.getApis().getBlockDetails(id + "").map(baseResponse -> baseResponse.data)
                .compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log(model -> {
            // isSpecial equal to 1 opens the special block page keyed by the id as text. Any other
            // value opens the regular block home with the numeric id and designationId as its
            // title. Both routes receive the whole response as JSON under "KEY_CONTENT".
            if (model.isSpecial == 1) {
                Gson gson = new Gson();
                SaDataHelper.getActivityRouter(ARouter.getInstance().build("/block/SpecialBlockDetailsActivity"), pageInfo)
                        .withString("KEY_JQ_ID", id + "")
                        .withString("KEY_CONTENT",
                                !(gson instanceof Gson) ? gson.toJson(model) : NBSGsonInstrumentation.toJson(gson, model))
                        .navigation(context);
            } else {
                Gson gson = new Gson();
                SaDataHelper.getActivityRouter(ARouter.getInstance().build("/block/home"), pageInfo)
                        .withLong("block_id", id)
                        .withString("block_title", designationId)
                        .withString("KEY_CONTENT",
                                !(gson instanceof Gson) ? gson.toJson(model) : NBSGsonInstrumentation.toJson(gson, model))
                        .navigation(context);
            }
            BaseActivity.isLoadingShow.modify(false);
        },e->{
            // Failure path: toasts the throwable's message and lowers the loading flag.
            ToastUtil.showToast(context,e.getMessage());
            BaseActivity.isLoadingShow.modify(false);
        }));
    }

    /**
     * Opens the regular block home directly, without the request or the KEY_CONTENT payload that
     * openBlockHomeActivity sends; enName goes under "KEY_TYPE".
     */
    public static void openBlockListActivity(Context context, SaPageInfo pageInfo, long id, String name, String enName) {
        Postcard postcard = ARouter.getInstance().build("/block/home");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withLong("block_id", id).withString("block_title", name).withString("KEY_TYPE", enName).navigation(context);
    }

    /**
     * Special block page opened directly with the caller's strings: id under "KEY_JQ_ID" and
     * blockInfo under "KEY_TYPE".
     */
    public static void openSpecialBlockDetailsActivity(Context context, SaPageInfo pageInfo, String id, String blockInfo) {
        Postcard postcard = ARouter.getInstance().build("/block/SpecialBlockDetailsActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_JQ_ID", id)
                .withString("KEY_TYPE", blockInfo).navigation(context);
    }

    /**
     * Parameter names differ from keys: id goes to "current_cat_id", title to "referrer_module",
     * author to "keyword", isBlock to "open_topic" and isFromManageBlock to "from_page".
     */
    public static void openFindBlockActivity(Context context, SaPageInfo pageInfo, long id, String title, String author, boolean isBlock, boolean isFromManageBlock) {
        Postcard postcard = ARouter.getInstance().build("/block/find");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withLong("current_cat_id", id)
                .withString("referrer_module", title)
                .withString("keyword", author)
                .withBoolean("open_topic", isBlock)
                .withBoolean("from_page", isFromManageBlock)
                .navigation(context);
    }

    /**
     * Hands off to openLipstickShopDetailActivity with treasureId as its KEY_ID, the user id, and
     * empty strings for the lipstick and article ids.
     */
    public static void openEvaluationDetailActivity(
            Context context,
            SaPageInfo pageInfo,
            String treasureId,
            String userId,
            TreasureInfo treasureInfo) {
        openLipstickShopDetailActivity(context, treasureId, userId, "", "", pageInfo);
    }

    /**
     * Publish screen for result with naver under "KEY_ID".
     */
    public static void openEvaluationPublishActivity(Activity context, SaPageInfo pageInfo, String naver, int requestCode) {
        Postcard postcard = ARouter.getInstance().build("/evaluation/x5jpublish");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", naver)
                .navigation(context, requestCode);
    }

    /**
     * Same screen and key as openEvaluationPublishActivity, plus "KEY_OBJECT" set to true.
     */
    public static void openEvaluationPublishActivityFromRoute(Activity context, SaPageInfo pageInfo, String naver, int requestCode) {
        Postcard postcard = ARouter.getInstance().build("/evaluation/x5jpublish");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", naver)
                .withBoolean("KEY_OBJECT", true)
                .navigation(context, requestCode);
    }

    /**
     * Treasure submit form for result, prefilled through "searchText".
     */
    public static void openTreasureSubmitActivity(Activity context, SaPageInfo pageInfo, String query, int requestCode) {
        Postcard postcard = ARouter.getInstance().build("/my/treasure/submit");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("searchText", query)
                .navigation(context, requestCode);
    }

    /**
     * Fragment form of the treasure submit launch; the result reaches the fragment under
     * requestCode.
     */
    public static void openTreasureSubmitActivity(Fragment context, SaPageInfo pageInfo, String query, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("searchText", query);
        openByFragment(
                context,
                pageInfo,
                "/my/treasure/submit",
                bundle,
                requestCode);
    }

    public static void openAbout(Activity context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/home/settings/about");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * Scan screen; titleInfo is sent under "type".
     */
    public static void openScanActivity(Activity context, SaPageInfo pageInfo, String titleInfo) {
        Postcard postcard = ARouter.getInstance().build("/common/scan");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("type", titleInfo)
                .navigation(context);
    }

    /**
     * QR code page with the user parceled under "user_info".
     */
    public static void openMyQrcodeActivity(Activity context, SaPageInfo pageInfo, ResUserInfo info) {
        Postcard postcard = ARouter.getInstance().build("/home/settings/qrcode");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withParcelable("user_info", info)
                .navigation(context);
    }

    public static void openFindFriendActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/find/friend");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * Profile editor with no extras.
     */
    public static void openSettingProfileActivity(
            Activity context,
            SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/setting/PersonalDataEditActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * hasInfo is sent under "need_guide".
     */
    public static void openSettingProfileActivity(
            Activity context,
            SaPageInfo pageInfo,
            boolean hasInfo) {
        Postcard postcard = ARouter.getInstance().build("/setting/PersonalDataEditActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withBoolean("need_guide", hasInfo).navigation(context);
    }

    /**
     * showTips goes under "KEY_CONTENT" and scrollToBottom under "KEY_TYPE", both as booleans.
     */
    public static void openSettingProfileActivity(
            Activity context,
            SaPageInfo pageInfo,
            boolean showTips,
            boolean scrollToBottom) {
        Postcard postcard = ARouter.getInstance().build("/setting/PersonalDataEditActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withBoolean("KEY_CONTENT", showTips).withBoolean("KEY_TYPE", scrollToBottom).navigation(context);
    }

    /**
     * Nickname editor prefilled through "ARG_NICK".
     */
    public static void openSettingNickActivity(
            Activity context,
            SaPageInfo pageInfo,
            String nickName
    ) {
        Postcard postcard = ARouter.getInstance().build("/setting/profileNick");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withString(
                "ARG_NICK",
                nickName).navigation(context);
    }

    public static void openSettingDescActivity(
            Activity context,
            SaPageInfo pageInfo,
            ResUserInfo info) {
        Postcard postcard = ARouter.getInstance().build("/setting/profileDesc");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withParcelable(
                "user_info", info).navigation(context);
    }

    /**
     * Tag editor: user parceled under "user_info", type under "linkType" and topic under
     * "titleName".
     */
    public static void openSettingTagsActivity(
            Context context,
            SaPageInfo pageInfo,
            ResUserInfo info,
            int type,
            String topic) {
        Postcard postcard = ARouter.getInstance().build("/setting/profileTags");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withParcelable("user_info", info)
                .withInt("linkType", type)
                .withString("titleName", topic).navigation(context);
    }

    public static void openBlockTopManager(
            Context context,
            SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/top/manager");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    public static void openRecFollowUserActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/home/login/rec");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * C5TV channel screen keyed by channelId under "KEY_ID".
     */
    public static void openC5TvActivity(Context context, String channelId, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/video/c5tv");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", channelId)
                .navigation(context);
    }

    public static void openAuthEnterAllActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/home/settings/authenter/all");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    public static void openAuthRuleActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/home/settings/authenter/rule");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    public static void openAuthCompanyActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/home/settings/EnterpriseCertificationActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * The type argument is sent under "id".
     */
    public static void openEnterpriseCertificationInfoActivity(Context context, SaPageInfo pageInfo, String type) {
        Postcard postcard = ARouter.getInstance().build("/home/settings/EnterpriseCertificationInfoActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("id", type)
                .navigation(context);
    }

    /**
     * Parameter names differ from keys: type goes to "id", status (an int) to "from", id to
     * "status" and response to "jsonObject".
     */
    public static void openEnterpriseCertificationPreviewActivity(Context context, SaPageInfo pageInfo, String response, String id, String type, int status) {
        Postcard postcard = ARouter.getInstance().build("/home/settings/EnterpriseCertificationPreviewActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("id", type)
                .withInt("from", status)
                .withString("status", id)
                .withString("jsonObject", response)
                .navigation(context);
    }

    /**
     * titleId goes to "title", type to "index", isPublic to "KEY_TYPE" and id to "KEY_ID".
     */
    public static void openAuthXwjActivity(Context context, SaPageInfo pageInfo, String titleId, int type, boolean isPublic, String id) {
        Postcard postcard = ARouter.getInstance().build("/home/settings/auth_xwj");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("title", titleId)
                .withInt("index", type)
                .withBoolean("KEY_TYPE", isPublic)
                .withString("KEY_ID", id)
                .navigation(context);
    }

    public static void openAuthPersonalActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/home/settings/authenter/personal");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * platId is sent under "from" with the platform auth info parceled.
     */
    public static void openAuthOuterPlatActivity(
            Context context,
            SaPageInfo pageInfo,
            String platId,
            AuthOuterInfo platAuthInfo) {
        Postcard postcard = ARouter.getInstance().build("/home/settings/authouter_plat");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("from", platId)
                .withParcelable(
                        "platAuthInfo", platAuthInfo).navigation(context);
    }

    /**
     * machId is sent under "from".
     */
    public static void openAuthOuterPlatHelpActivity(
            Context context,
            SaPageInfo pageInfo,
            String machId) {
        Postcard postcard = ARouter.getInstance().build("/home/settings/authouter_plat_help");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withString("from", machId).navigation(context);
    }

    /**
     * icon goes to "avatar", title to "honorPic" and desc to "KEY_TITLE", with authId under
     * "KEY_ID".
     */
    public static void openAuthShowActivity(Context context, SaPageInfo pageInfo, String authId, String icon, String title, String desc) {
        Postcard postcard = ARouter.getInstance().build("/home/settings/authshow");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", authId)
                .withString("avatar", icon)
                .withString("honorPic", title)
                .withString("KEY_TITLE", desc)
                .navigation(context);
    }

    /**
     * Shares the "/community/publish/select" route with openPublishSelectBlockActivity; isTopic
     * true selects topic mode with the recent and hot topic lists.
     */
    public static void openPublishSelectTopicActivity(Activity context, SaPageInfo pageInfo, ArrayList<TopicInfo> recentTopicList, ArrayList<TopicInfo> hotTopicList, int requestCode) {
        Postcard postcard = ARouter.getInstance().build("/community/publish/select");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withBoolean("isTopic", true)
                .withParcelableArrayList("recentTopicList", recentTopicList)
                .withParcelableArrayList("topicList", hotTopicList)
                .navigation(context, requestCode);
    }

    /**
     * Same route with isTopic false: block mode, recent blocks and the current block.
     */
    public static void openPublishSelectBlockActivity(Activity context, SaPageInfo pageInfo, ArrayList<ResBlockInfo> recentBlockList, ResBlockInfo resBlockInfo, int requestCode) {
        Postcard postcard = ARouter.getInstance().build("/community/publish/select");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withBoolean("isTopic", false)
                .withParcelableArrayList("recentBlockList", recentBlockList)
                .withParcelable("block", resBlockInfo)
                .navigation(context, requestCode);
    }

    /**
     * Report screen: the share data parceled under "shareData" and type as an int.
     */
    public static void openReportArticleActivity(Context context, SaPageInfo pageInfo, ShareDataInfo info, int type) {
        Postcard postcard = ARouter.getInstance().build("/home/report");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withParcelable("shareData", info)
                .withInt("type", type)
                .navigation(context);
    }


    public static void openBlockDescActivity(Context context, SaPageInfo pageInfo, String blockDesc) {
        Postcard postcard = ARouter.getInstance().build("/block/desc");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("desc", blockDesc)
                .navigation(context);
    }

    /**
     * articleId goes under "task_id" and type as a long under "ximi".
     */
    public static void openZeroTaskDetail(Context context, SaPageInfo pageInfo, String articleId, long type) {
        Postcard postcard = ARouter.getInstance().build("/zerotask/detail");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("task_id", articleId)
                .withLong("ximi", type)
                .navigation(context);
    }

    public static void openBlackListActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/home/settings/blacklist");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * Activity list for result with the caller's requestCode.
     */
    public static void openActivityListActivity(Activity context, SaPageInfo pageInfo, int requestCode) {
        Postcard postcard = ARouter.getInstance().build("/home/search/activitylist");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context, requestCode);
    }

    /**
     * id goes to "KEY_ID", title to "KEY_CONTENT" and from to "referrer_module".
     */
    public static void openBrandDetailPage(
            Context context,
            SaPageInfo pageInfo,
            String from,
            String id,
            String title) {
        Postcard postcard = ARouter.getInstance().build("/article/detail/brand");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", id)
                .withString("KEY_CONTENT", title)
                .withString("referrer_module", from).navigation(context);
    }

    public static void openCreditActivity(Context context, SaPageInfo pageInfo, String userId) {
        Postcard postcard = ARouter.getInstance().build("/home/credit");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", userId)
                .navigation(context);
    }

    public static void openTreasureBoardAllActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/home/my/treasure/board_all");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * isManager is sent under "fromAllBoard".
     */
    public static void openTreasureBoardDetailActivity(Context context, SaPageInfo pageInfo, String treasureId, boolean isManager) {
        Postcard postcard = ARouter.getInstance().build("/home/my/treasure/board_detail");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", treasureId)
                .withBoolean("fromAllBoard", isManager).navigation(context);
    }

    /**
     * type goes to "KEY_ID", info to "KEY_TYPE" and shareContent to "KEY_CONTENT".
     */
    public static void openTreasureBoardShareActivity(Context context, SaPageInfo pageInfo, String type, ShareDataInfo info, ShareContent shareContent) {
        Postcard postcard = ARouter.getInstance().build("/home/my/treasure/board_share");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", type)
                .withParcelable("KEY_TYPE", info)
                .withParcelable("KEY_CONTENT", shareContent)
                .navigation(context);
    }

    /**
     * Recommended users for a topic, started for result; isShowFollowAll is sent under "isSelect".
     */
    public static void openTopicRecUserActivity(Activity context, SaPageInfo pageInfo, String topicId, ArrayList<ResUserInfo> userList, boolean isShowFollowAll, int requestCode) {
        Postcard postcard = ARouter.getInstance().build("/home/topic/rec_user");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", topicId)
                .withParcelableArrayList("recentUserList", userList)
                .withBoolean("isSelect", isShowFollowAll)
                .navigation(context, requestCode);
    }

    /**
     * The topic detail is parceled under "shareData" with id under "KEY_ID".
     */
    public static void openTopicAdminActivity(Context context, SaPageInfo pageInfo, String id, ResTopicDetailInfo topicDetial) {
        Postcard postcard = ARouter.getInstance().build("/home/topic/admin");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withString("KEY_ID", id).withParcelable("shareData", topicDetial).navigation(context);
    }

    public static void openCancelAccountActivity(
            Context context,
            SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/home/settings/cancel_account");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * gatherId is sent as a long under "numId".
     */
    public static void openSpecialDetailActivity(Context context, SaPageInfo pageInfo, long gatherId) {
        Postcard postcard = ARouter.getInstance().build("/xhs/special/detail");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withLong("numId", gatherId)
                .navigation(context);
    }

    /**
     * scope goes to "goodsId", money to "reward", position to "rankRanking" and type to
     * "rank_status".
     */
    public static void openEvaluationRewardActivity(Context context, SaPageInfo pageInfo, String scope, String money, int position, int type) {
        Postcard postcard = ARouter.getInstance().build("/xhs/evaluationreward/EvaluationRewardActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("goodsId", scope)
                .withString("reward", money)
                .withInt("rankRanking", position)
                .withInt("rank_status", type)
                .navigation(context);
    }

    /**
     * Goods detail keyed by a string "id"; from is sent under "KEY_TYPE".
     */
    public static void openXhsGoodsDetail(Context context, SaPageInfo pageInfo, String id, String from) {
        Postcard postcard = ARouter.getInstance().build("/xhs/goodsdetail/NewXhsGoodsDetailActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("id", id)
                .withString("KEY_TYPE", from).navigation(context);
    }

    /**
     * Adds flag under "form" to the two keys above.
     */
    public static void openXhsGoodsDetail(Context context, SaPageInfo pageInfo, String id, String from, String flag) {
        Postcard postcard = ARouter.getInstance().build("/xhs/goodsdetail/NewXhsGoodsDetailActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("id", id)
                .withString("KEY_TYPE", from)
                .withString("form", flag).navigation(context);
    }

    public static void openXhsOrderList(Context context, int statu, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/xhs/order_list/list");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * welfare goes to "topic_name" and optimize to "topic_tab", with the goods detail parceled.
     */
    public static void openXhsOrderConfirm(Context context, SaPageInfo pageInfo, String optimize, String welfare, XhsGoodsDetailInfo goodsDetail) {
        Postcard postcard = ARouter.getInstance().build("/xhs/baseordersure/BaseOrderSureActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withParcelable("xhs_goodsInfo", goodsDetail)
                .withString("topic_name", welfare)
                .withString("topic_tab", optimize).navigation(context);
    }

    /**
     * Refund form started for result with request code 193. image goes to "fmt", description to
     * "name" and extra to "syj".
     */
    public static void openXhsOrderRefund(Activity context, SaPageInfo pageInfo, String id, String price, String description, String image, String extra) {
        Postcard postcard = ARouter.getInstance().build("/xhs/order_refund/refund");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", id)
                .withString("refundPrice", price)
                .withString("fmt", image)
                .withString("name", description)
                .withString("syj", extra).navigation(context, 193);
    }


    public static void openWallet(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/wallet/walletactivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    public static void openWalletBillActivity(
            Context context,
            SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/wallet/WalletBillActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    public static void openRealNameManager(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/wallet/realnamemanageractivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * from is sent under "KEY_TYPE".
     */
    public static void openAccountRealNameAuth(Context context, String from, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/wallet/AccountRealNameAuthActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_TYPE", from)
                .navigation(context);
    }

    /**
     * Adds id under "KEY_ACT_ID" to the type key.
     */
    public static void openAccountRealNameAuth(Context context, String type, String id, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/wallet/AccountRealNameAuthActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_TYPE", type)
                .withString("KEY_ACT_ID", id)
                .navigation(context);
    }

    /**
     * Cash-out screen with the money summary parceled under "user_money".
     */
    public static void openBalanceCashout(Context context, SaPageInfo pageInfo, UserMoney user_money) {
        Postcard postcard = ARouter.getInstance().build("/wallet/balancecashoutactivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withParcelable("user_money", user_money)
                .navigation(context);
    }

    public static void openLargeAmountList(Context context, SaPageInfo pageInfo, UserMoney user_money) {
        Postcard postcard = ARouter.getInstance().build("/wallet/largeamountlistactivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withParcelable("user_money", user_money)
                .navigation(context);
    }

    public static void openSelectDeclareDutiable(Context context, SaPageInfo pageInfo, LargeAmountListBean large_amount_item_bean) {
        Postcard postcard = ARouter.getInstance().build("/wallet/SelectDeclareDutiableActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withParcelable("large_amount_item_bean", large_amount_item_bean)
                .navigation(context);
    }

    /**
     * Both beans are parceled; statu is sent under "select_mode".
     */
    public static void openLargeAmountCashoutActivity(Context context, SaPageInfo pageInfo, LargeAmountListBean largeAmountListBean, int statu, SettlementConfigBean settlementConfigBean) {
        Postcard postcard = ARouter.getInstance().build("/wallet/LargeAmountCashoutActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withParcelable("large_amount_item_bean", largeAmountListBean)
                .withParcelable("settlement_config", settlementConfigBean)
                .withInt("select_mode", statu)
                .navigation(context);
    }

    public static void openTradeDetailActivity(Context context, SaPageInfo pageInfo, String orderId) {
        Postcard postcard = ARouter.getInstance().build("/wallet/TradeDetailActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("order_id", orderId)
                .navigation(context);
    }

    /**
     * Voucher upload started for result with code 193; from is sent as a boolean under
     * "from_page".
     */
    public static void openUploadVoucherActivity(Activity context, String orderId, boolean from, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/xhs/uploadvoucher/UploadVoucherActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("extr_orderid", orderId)
                .withBoolean("from_page", from)
                .navigation(context, 193);
    }

    /**
     * topicId is sent under "type".
     */
    public static void openInterestlable(Context context, String topicId, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/interestlabel/InterestlableActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("type", topicId).navigation(context);
    }

    /**
     * Default form: passes "2" as the type.
     */
    public static void openInterestlable(Context context, SaPageInfo pageInfo) {
        openInterestlable(context, "2", pageInfo);
    }

    /**
     * Blocks instantiation; callers use the static methods only.
     */
    private RouterHelper() {
    }

    /**
     * Starts a route with a plain Intent instead of ARouter navigation. LogisticsCenter.completion
     * fills the postcard's route data so getDestination returns the target class. Page info is
     * stored under "SA.PAGE_INFO" only when a bundle is given; with a null bundle the Intent
     * carries no extras at all. A null activity does nothing. A negative requestCode starts the
     * activity with no result expected.
     */
    public static void openByActivity(Activity a, SaPageInfo pageInfo, String path, Bundle bundle, int requestCode) {
        if (a != null) {
            Postcard postcard = ARouter.getInstance().build(path);
            LogisticsCenter.completion(postcard);
            Class<?> clz = postcard.getDestination();
            Intent intent = new Intent(a, clz);
            if (bundle != null) {
                if (pageInfo != null) {
                    // Writes into the caller's own Bundle, so the page info stays in that object
                    // after the call.
                    bundle.putParcelable("SA.PAGE_INFO", pageInfo);
                }
                intent.putExtras(bundle);
            }

            a.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Fragment form of openByActivity. The context comes from the fragment and is null when the
     * fragment is not attached, in which case nothing starts. Starting through
     * fragment.startActivityForResult routes the result to that fragment. The -1 passed by the
     * goods-detail and subject-list overloads tells Android that no result is expected.
     */
    public static void openByFragment(Fragment fragment, SaPageInfo pageInfo, String path, Bundle bundle, int requestCode) {
        Context context = fragment.getContext();
        if (context != null) {
            Postcard postcard = ARouter.getInstance().build(path);
            LogisticsCenter.completion(postcard);
            Class<?> clz = postcard.getDestination();
            Intent intent = new Intent(context, clz);
            if (bundle != null) {
                if (pageInfo != null) {
                    bundle.putParcelable("SA.PAGE_INFO", pageInfo);
                }
                intent.putExtras(bundle);
            }
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Like openByFragment, plus the flag bits are added to the Intent that is actually started.
     * The postcard also receives them, but here the postcard is used only to look up the
     * destination class.
     */
    public static void openByFragmentWithFlag(
            Fragment fragment,
            SaPageInfo pageInfo,
            String path,
            Bundle bundle,
            int flag,
            int requestCode) {
        Context context = fragment.getContext();
        if (context != null) {
            Postcard postcard = ARouter.getInstance().build(path).withFlags(flag);
            LogisticsCenter.completion(postcard);
            Class<?> clz = postcard.getDestination();
            Intent intent = new Intent(context, clz);
            intent.addFlags(flag);
            if (bundle != null) {
                if (pageInfo != null) {
                    bundle.putParcelable("SA.PAGE_INFO", pageInfo);
                }
                intent.putExtras(bundle);
            }
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Shows msg as a long-duration PaiToast on the given context.
     */
    private static void showMsg(Context activity, String msg) {
        PaiToast.builder().buildText(msg).setTime(Toast.LENGTH_LONG).show(activity);
    }

    /**
     * roomId is sent under "roomid".
     */
    public static void openLivebroadcast(
            Context context,
            SaPageInfo pageInfo,
            String roomId) {
        Postcard postcard = ARouter.getInstance().build("/livebroadcast/LivebroadcastListActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withString("roomid", roomId).navigation(context);
    }

    public static void openTCAnchorPrepare(
            Context context,
            SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/livebroadcast/TCAnchorPrepareActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * Goods list for a live room keyed by roomId under "KEY_ID".
     */
    public static void openLiveGoodsList(
            Context context,
            SaPageInfo pageInfo,
            String roomId) {
        Postcard postcard = ARouter.getInstance().build("/live/goodslist");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withString("KEY_ID", roomId).navigation(context);
    }

    /**
     * Audience screen with the room parceled under "room_info".
     */
    public static void openTCAudienceActivity(
            Context context,
            SaPageInfo pageInfo,
            X5jRoomInfo info) {
        Postcard postcard = ARouter.getInstance().build("/livebroadcast/audience/TCAudienceActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withParcelable("room_info", info).navigation(context);
    }

    public static void openLiveArticleList(
            Context context,
            SaPageInfo pageInfo,
            String scope) {
        Postcard postcard = ARouter.getInstance().build("/live/articlelist");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withString("KEY_ID", scope).navigation(context);
    }

    public static void openLiveCollectionActivity(
            Context context,
            SaPageInfo pageInfo,
            String scope) {
        Postcard postcard = ARouter.getInstance().build("/live/collection");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withString("KEY_ID", scope).navigation(context);
    }

    /**
     * scope goes to "KEY_ID", itemId to "folderId", static_tag to "userId", entity to "folderInfo"
     * and the article list to "KEY_CONTENT".
     */
    public static void openLiveCollectionArticleList(
            Context context,
            SaPageInfo pageInfo,
            String scope,
            long itemId,
            CollectionFolder entity,
            String static_tag,
            ArrayList<LiveArticleInfo> list) {
        Postcard postcard = ARouter.getInstance().build("/live/collection_article");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", scope)
                .withLong("folderId", itemId)
                .withString("userId", static_tag)
                .withParcelable("folderInfo", entity)
                .withParcelableArrayList("KEY_CONTENT", list)
                .navigation(context);
    }

    /**
     * Order confirmation: the goods bean parceled, price as a double, itemId under "item_id" and
     * type under "order_from".
     */
    public static void openGoodsOrderSureActivity(
            Context context,
            SaPageInfo pageInfo,
            int type,
            GoodsDetailBean detailBean,
            double price,
            String itemId) {
        Postcard postcard = ARouter.getInstance().build("/goods/GoodsOrderSureActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withParcelable("goodsDetailBean", detailBean)
                .withDouble("price", price)
                .withString("item_id", itemId)
                .withInt("order_from", type)
                .navigation(context);
    }

    /**
     * Refund request started for result with the order parceled under "orderBean".
     */
    public static void openGoodsApplyRefundActivity(
            Activity activity,
            SaPageInfo pageInfo,
            OrderDetailBean bean,
            int requestCode) {
        Postcard postcard = ARouter.getInstance().build("/goods/GoodsApplyRefundActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withParcelable("orderBean", bean)
                .navigation(activity, requestCode);
    }

    /**
     * itemId goes as a string under "goodsId", itemId2 as a long under "distributor_id" and
     * itemType under "order_from".
     */
    public static void openShopGoodsDetailActivity(
            Context context,
            SaPageInfo pageInfo,
            String itemId,
            long itemId2,
            int itemType) {
        Postcard postcard = ARouter.getInstance().build("/goods/ShopGoodsDetailActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("goodsId", itemId)
                .withLong("distributor_id", itemId2)
                .withInt("order_from", itemType)
                .navigation(context);
    }

    /**
     * itemId is sent under "orderId".
     */
    public static void openGoodsOrderDetailActivity(
            Context context,
            SaPageInfo pageInfo,
            String itemId) {
        Postcard postcard = ARouter.getInstance().build("/goods/GoodsOrderDetailActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("orderId", itemId)
                .navigation(context);
    }

    /**
     * Address choice for order confirmation, started for result; no extras.
     */
    public static void openOrderSureAddressActivity(
            Activity activity,
            SaPageInfo pageInfo,
            int requestCode) {
        Postcard postcard = ARouter.getInstance().build("/goods/OrderSureAddressActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(activity, requestCode);
    }

    /**
     * An existing address is parceled under "listBean"; a null bean writes null under that key.
     */
    public static void openAddAddressActivity(
            Context context,
            SaPageInfo pageInfo,
            AddressInfoBean bean) {
        Postcard postcard = ARouter.getInstance().build("/goods/AddAddressActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).
                withParcelable("listBean", bean).navigation(context);
    }

    /**
     * Anchor camera screen with both the broadcast config and the beauty settings parceled.
     */
    public static void openTCCameraAnchorActivity(
            Context context,
            SaPageInfo pageInfo,
            LivebroadcastConfig config,
            BeautyData beauty) {
        Postcard postcard = ARouter.getInstance().build("/livebroadcast/anchor/TCCameraAnchorActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withParcelable("livebroadcast_config_data", config)
                .withParcelable("livebroadcast_beauty", beauty)
                .navigation(context);
    }

    /**
     * articleId is sent under "aid".
     */
    public static void openLuckDrawDetailActivity(Context context, String articleId, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/simi/LuckDrawDetailActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withString("aid", articleId).navigation(context);
    }

    /**
     * The article detail is parceled under "aid"; started for result with code 200.
     */
    public static void openSettingLuckDrawActivity(Activity context, ArticleDetailInfo detailInfo, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/simi/SettingLuckDrawActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withParcelable("aid", detailInfo).navigation(context, 200);
    }

    public static void openLiveCollectionGoodsActivity(
            Context context,
            SaPageInfo pageInfo,
            String scope) {
        Postcard postcard = ARouter.getInstance().build("/live/collectiongoods");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withString("KEY_ID", scope).navigation(context);
    }

    /**
     * Launches the Sobot chat screen with a plain Intent rather than a route. It writes the
     * current user's id, nickname and avatar from UserHelper into the caller's Information object,
     * so that object is changed in place and must not be null. It also turns on back without
     * rating, the left back prompt and the satisfaction view.
     */
    public static void openOnlineServiceActivity(Context context, Information information, PushExtrasInfo pushInfo) {
        Intent intent = new Intent(context, SobotChatActivity.class);
        information.setApp_key("YOUR_SOBOT_APP_KEY");
        information.setPartnerid(UserHelper.getInstance().getUserId());
        information.setUser_name(UserHelper.getInstance().getUserNick());
        information.setUser_nick(UserHelper.getInstance().getUserNick());
        information.setFace(UserHelper.getInstance().getUserAvatar());
        information.setCanBackWithNotEvaluation(true);
        information.setShowLeftBackPop(true);
        information.setShowSatisfaction(true);
        // Custom fields hold the user id as customField1 and the Android release string, for
        // example "13", as customField3.
        Map<String, String> map = new HashMap<>();
        map.put("customField1", UserHelper.getInstance().getUserId());
        map.put("customField3", Build.VERSION.RELEASE);
        information.setCustomer_fields(map);
        //传递订单信息，注意这里传递的bundle_information
        Bundle bundle = new Bundle();
        bundle.putSerializable("sobot_bundle_info", information);
        // The push payload is attached under "order_id" inside the Sobot bundle only when it is a
        // ChatOrderExtraData or a ChatGoodsExtraData. Any other object type, or no push info,
        // attaches nothing there.
        if (pushInfo != null && pushInfo.object != null) {
            if (pushInfo.object instanceof ChatOrderExtraData) {
                bundle.putParcelable("order_id", (ChatOrderExtraData) pushInfo.object);
            } else if (pushInfo.object instanceof ChatGoodsExtraData) {
                bundle.putParcelable("order_id", (ChatGoodsExtraData) pushInfo.object);
            }
        }
        intent.putExtra("sobot_bundle_information", bundle);
        // Separately, the Intent itself gets a fresh ChatOrderExtraData under "order_id",
        // regardless of what the bundle carries.
        intent.putExtra("order_id", new ChatOrderExtraData());
        // NEW_TASK lets the start succeed from a non-Activity context such as the application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Resets the stored no-read message value to 0 before the chat screen starts.
        SharedUtils.setNoReadMessage(0);
        context.startActivity(intent);
    }

    /**
     * After-sale form started for result with code 200. The bean is parceled under "evidencePic"
     * and form goes under "form", alongside the item, order and after-sale strings.
     */
    public static void openAfterSaleActivity(
            Activity activity,
            int form,
            String aftersalesBn,
            String itemId,
            String orderId,
            String aftersalesType,
            String reason,
            String description,
            AfterSaleDetailBean.OrderInfoBean.AftersalesBean bean,
            SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/goods/aftersale/AfterSaleActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("aftersalesType", aftersalesType)
                .withString("item_id", itemId)
                .withString("aftersalesBn", aftersalesBn)
                .withString("order_id", orderId)
                .withString("reason", reason)
                .withString("description", description)
                .withParcelable("evidencePic", bean)
                .withInt("form", form)
                .navigation(activity, 200);
    }

    /**
     * After-sale detail keyed by "aftersales_id"; no result requested.
     */
    public static void openAfterSaleDetailActivity(Activity activity, String aftersalesId, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/goods/aftersale/AfterSaleDetailActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("aftersales_id", aftersalesId)
                .navigation(activity);
    }

    /**
     * The logistics bean is parceled under "logisticsDetail".
     */
    public static void openLogisticsDetailActivity(Context context, LogisticsDetailBean bean, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/goods/logisticsdetail/LogisticsDetailActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withParcelable("logisticsDetail", bean)
                .navigation(context);
    }

    /**
     * Logistics choice for an after-sale case, started for result with code 200.
     */
    public static void openSelectLogisticsDetailActivity(Activity activity, String aftersalesId, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/goods/aftersale/SelectLogisticsDetailActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withString("aftersales_id", aftersalesId).navigation(activity, 200);
    }

    public static void openMyAfterSaleActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/goods/myaftersale/MyAfterSaleActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * Evaluation form started for result with code 193; itemId is sent under "orderId".
     */
    public static void openBaseEvaluationActivity(Activity activity, String itemId, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/xhs/baseevaluation/BaseEvaluationActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("orderId", itemId)
                .navigation(activity, 193);
    }

    /**
     * Same "orderId" key on a different route, without a result.
     */
    public static void openAnnunciateEvaluationActivity(Activity activity, String itemId, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/xhs/baseevaluation/AnnunciateEvaluationActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("orderId", itemId)
                .navigation(activity);
    }

    /**
     * An orderType of "1" opens the goods order detail with the id under "orderId". Any other
     * value, including null, opens the base order detail with "order_id" and "order_type". The
     * literal-first equals keeps a null orderType from throwing.
     */
    public static void openNewBaseOrderDetailActivity(
            Context context,
            String itemId,
            String orderType,
            SaPageInfo pageInfo) {
        if ("1".equals(orderType)) {
            openGoodsOrderDetailActivity(context, pageInfo, itemId);
        } else {
            Postcard postcard = ARouter.getInstance().build("/xhs/baseorderdetail/BaseOrderDetailActivity");
            SaDataHelper.getActivityRouter(postcard, pageInfo)
                    .withString("order_id", itemId)
                    .withString("order_type", orderType)
                    .navigation(context);
        }
    }

    /**
     * Topic selection on "/community/selecttopic", a different route from the publish select
     * screen; both lists are sent and the result returns under requestCode.
     */
    public static void openSelectTopicActivity(Activity activity,
                                               SaPageInfo pageInfo,
                                               ArrayList<TopicInfo> recentTopics,
                                               ArrayList<TopicInfo> topics,
                                               int requestCode) {
        Postcard postcard = ARouter.getInstance().build("/community/selecttopic");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withParcelableArrayList("recentTopicList", recentTopics)
                .withParcelableArrayList("topicList", topics)
                .navigation(activity, requestCode);
    }

    /**
     * Chooses the editor from the shared TimelineData singleton. When it holds video, the video
     * editor opens with only isEdit and no index; otherwise the photo editor gets index and
     * isEdit. Each is started for result with its own activity's REQUSET_CODE, so the returning
     * code tells which editor ran.
     */
    public static void openPhotoEditActivity(Activity activity, int index, boolean back, SaPageInfo pageInfo) {
        if (TimelineData.instance().isHasVideo()) {
            Postcard postcard = ARouter.getInstance().build("/x5jpublisher/VideoEditActivity");
            SaDataHelper.getActivityRouter(postcard, pageInfo)
                    .withBoolean("isEdit", back)
                    .navigation(activity, VideoEditActivity.REQUSET_CODE);
        } else {
            Postcard postcard = ARouter.getInstance().build("/x5jpublisher/PhotoEditActivity");
            SaDataHelper.getActivityRouter(postcard, pageInfo)
                    .withInt("index", index)
                    .withBoolean("isEdit", back)
                    .navigation(activity, PhotoEditActivity.REQUSET_CODE);
        }
    }

    /**
     * Same choice as the overload above, with showSaveDialog added under "isShowDialog" on both
     * branches.
     */
    public static void openPhotoEditActivity(Activity activity, int index, boolean back, boolean showSaveDialog, SaPageInfo pageInfo) {
        if (TimelineData.instance().isHasVideo()) {
            Postcard postcard = ARouter.getInstance().build("/x5jpublisher/VideoEditActivity");
            SaDataHelper.getActivityRouter(postcard, pageInfo)
                    .withBoolean("isEdit", back)
                    .withBoolean("isShowDialog", showSaveDialog)
                    .navigation(activity, VideoEditActivity.REQUSET_CODE);
        } else {
            Postcard postcard = ARouter.getInstance().build("/x5jpublisher/PhotoEditActivity");
            SaDataHelper.getActivityRouter(postcard, pageInfo)
                    .withInt("index", index)
                    .withBoolean("isShowDialog", showSaveDialog)
                    .withBoolean("isEdit", back)
                    .navigation(activity, PhotoEditActivity.REQUSET_CODE);
        }
    }

    public static void openTailoringActivity(Activity activity, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/x5jpublisher/TailoringActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(activity);
    }

    /**
     * ShotVideoInfo goes as a Serializable, not a Parcelable, and version is sent under "from";
     * the result returns under AdjustmentClipActivity.REQUEST_CODE.
     */
    public static void openAdjustmentClipActivity(Activity activity, ShotVideoInfo info, int index, int version, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/x5jpublisher/AdjustmentClipActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withSerializable("clipInfo", info)
                .withInt("index", index)
                .withInt("from", version)
                .navigation(activity, AdjustmentClipActivity.REQUEST_CODE);
    }

    /**
     * publish is sent under "isPublish" with the frame index; no result requested.
     */
    public static void openUpdateFrameActivity(Activity activity, int index, boolean publish, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/x5jpublisher/UpdateFrameActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withInt("index", index)
                .withBoolean("isPublish", publish)
                .navigation(activity);
    }

    /**
     * The long index goes under "currentPosition"; the result returns under
     * CanvasActivity.REQUEST_CODE.
     */
    public static void openCanvasActivity(Activity activity, SaPageInfo pageInfo, long index) {
        Postcard postcard = ARouter.getInstance().build("/x5jpublisher/CanvasActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withLong("currentPosition", index)
                .navigation(activity, CanvasActivity.REQUEST_CODE);
    }

    public static void openPreviewVideoActivity(Activity activity, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/x5jpublisher/PreviewVideoActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(activity);
    }


    /**
     * Clip screen for result under ClipVideoActivity.REQUEST_CODE; no extras.
     */
    public static void openClipVideoActivity(Activity activity, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/x5jpublisher/ClipVideoActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .navigation(activity, ClipVideoActivity.REQUEST_CODE);
    }

    /**
     * Crop screen for result with the caller's requestCode.
     */
    public static void openPhotoEditCropActivity(Activity activity, SaPageInfo pageInfo, int requestCode) {
        Postcard postcard = ARouter.getInstance().build("/x5jpublisher/PhotoEditCropActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(activity, requestCode);
    }

    /**
     * Opens the same goods route as openXhsGoodsDetail but writes "id" as a long, where those
     * overloads write it as a String.
     */
    public static void openNewXhsGoodsDetailActivity(Activity context, long pid, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/xhs/goodsdetail/NewXhsGoodsDetailActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withLong("id", pid).navigation(context);
    }

    public static void openBaseFragmentActivity(Activity activity, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/common/base/BaseFragmentActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(activity);
    }

    /**
     * tagId goes as an int under "KEY_ID" and title under "KEY_TITLE".
     */
    public static void openXhsLandingpageActivity(Context context, SaPageInfo pageInfo, int tagId, String title) {
        Postcard postcard = ARouter.getInstance().build("/home/xhs/landingpage");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withInt("KEY_ID", tagId)
                .withString("KEY_TITLE", title).navigation(context);
    }

    /**
     * Learn page keyed by an int tag id under "KEY_ID".
     */
    public static void openXhsLearnpageActivity(Context context, SaPageInfo pageInfo, int tagId) {
        Postcard postcard = ARouter.getInstance().build("/home/xhs/learnpage");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withInt("KEY_ID", tagId)
                .navigation(context);
    }

    public static void openXhsWeeklyTopActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/home/xhs/weeklytop");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    public static void openGoodsAssessTopActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/xhs/GoodsAssessTopActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    public static void openTopRankingCollectionActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/xhs/TopRankingCollectionActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * goodsId goes to "sp_id" and userId to "user_id".
     */
    public static void openMoneyRewardRankingActivity(Context context, SaPageInfo pageInfo, String goodsId, String userId) {
        Postcard postcard = ARouter.getInstance().build("/xhs/MoneyRewardRankingActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("sp_id", goodsId)
                .withString("user_id", userId)
                .navigation(context);
    }

    public static void openMyTrialActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/xhs/order_list/MyTrialActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);

    }

    public static void openChinaUnitActivity(Activity context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/xhs/business/ChinaUnitActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    public static void openX5jLoginActivity(Activity context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/login/x5jlogin");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    public static void openX5jLoginAccountActivity(Activity context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/login/x5jloginaccount");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * Bind screen in WeChat mode (X5jLoginBindActivity.BIND_WECHAT); the string parameter named
     * activity is sent under "phone".
     */
    public static void openX5jLoginBindWechatActivity(Activity context, String activity, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/login/x5jloginbindactivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withInt("type", X5jLoginBindActivity.BIND_WECHAT)
                .withString("phone", activity)
                .navigation(context);
    }

    /**
     * Same WeChat mode, but the string goes under "auth_token" instead of "phone".
     */
    public static void openX5jLoginBindWechatActivityFromAutoAuth(Activity context, String activity, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/login/x5jloginbindactivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withInt("type", X5jLoginBindActivity.BIND_WECHAT)
                .withString("auth_token", activity)
                .navigation(context);
    }

    /**
     * Bind screen in phone mode (BIND_PHONE); the string goes under "third_json".
     */
    public static void openX5jLoginBindPhoneActivity(Activity context, String activity, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/login/x5jloginbindactivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withInt("type", X5jLoginBindActivity.BIND_PHONE)
                .withString("third_json", activity)
                .navigation(context);
    }

    /**
     * Separate auto-auth bind route with type fixed at 1 and playerId under "third_json".
     */
    public static void openX5jLoginBindPhoneAutoauthActivity(Activity context, String playerId, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/login/x5jloginbindphoneautoauthactivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withInt("type", 1)
                .withString("third_json", playerId)
                .navigation(context);
    }

    /**
     * mboolean is sent under "extra_auth_auto".
     */
    public static void openX5jLoginPhoneActivity(Activity activity, boolean mboolean, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/login/x5jloginphoneactivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withBoolean("extra_auth_auto", mboolean)
                .navigation(activity);
    }

    /**
     * authAuto is sent under "extra_auth_auto" on the invite code route.
     */
    public static void openX5jInviteCodeActivity(Activity context, boolean authAuto, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/login/X5jInviteCodeActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withBoolean("extra_auth_auto", authAuto).navigation(context);
    }

    /**
     * extra_phone goes to "phonenum", extra_auth to "thirdjson" and trans to "action".
     */
    public static void openX5jLoginPhoneCodeActivity(Activity activity, String extra_phone, String extra_auth, int trans, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/login/x5jloginphonecode");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("phonenum", extra_phone)
                .withString("thirdjson", extra_auth)
                .withInt("action", trans)
                .navigation(activity);
    }

    /**
     * Opens with no transition animation. token goes to "extra_token", showType to "extra_transid"
     * and action to "extra_login_action".
     */
    public static void openSmCaptchaWebViewDialogActivity(Activity context, String token, String showType, int action, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/home/settings/smcaptchawebviewdialogactivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withTransition(0, 0)
                .withString("extra_token", token)
                .withString("extra_transid", showType)
                .withInt("extra_login_action", action)
                .navigation(context);
    }

    /**
     * Opens the empty login route when JVerificationInterface.checkVerifyEnable reports true for
     * this context; otherwise it falls back to openX5jLoginActivity.
     */
    public static void openX5jLoginEmptyActivity(Activity context, SaPageInfo pageInfo) {
        if (JVerificationInterface.checkVerifyEnable(context)) {
            Postcard postcard = ARouter.getInstance().build("/login/x5jloginempty");
            SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
        } else {
            openX5jLoginActivity(context, pageInfo);

        }
    }

    /**
     * Opens "/article/list/" with id as an int under "KEY_ID".
     */
    public static void openClockUserHistoryActivity(Activity context, int id, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/article/list/");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withInt("KEY_ID", id)
                .navigation(context);
    }

    public static void openPendantListActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/pendant/PendantListActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    public static void openMyPendantListActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/pendant/MyPendantListActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * folderInfo goes to "info" and type to "create"; the result returns under requestCode.
     */
    public static void openCollectionEditorActivity(Activity activity, CollectionFolder folderInfo, boolean type, int requestCode, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/my/collection/editor");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withParcelable("info", folderInfo)
                .withBoolean("create", type)
                .navigation(activity, requestCode);
    }

    public static void openChoiceRegionActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/setting/ChoiceRegionActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    public static void openEditBirthActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/setting/EditBirthActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    public static void openEditGenderActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/setting/EditGenderActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * Product detail keyed by an int "KEY_ID".
     */
    public static void openCpgProductDetailActivity(Activity context, SaPageInfo pageInfo, int id) {
        Postcard postcard = ARouter.getInstance().build("/home/topic/cpg/productdetail");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withInt("KEY_ID", id).navigation(context);
    }

    /**
     * Lucky-draw screen keyed by an int "KEY_ID".
     */
    public static void openCpgLuckdogActivity(Activity context, SaPageInfo pageInfo, int id) {
        Postcard postcard = ARouter.getInstance().build("/home/topic/cpg/luckdog");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withInt("KEY_ID", id).navigation(context);
    }

    /**
     * inType goes as an int to "KEY_ID", boardId to "KEY_ACT_ID" and userId to "referrer_module".
     */
    public static void openBoardAllActivity(Context context, SaPageInfo pageInfo, int inType, String boardId, String userId) {
        Postcard postcard = ARouter.getInstance().build("/board/board_all");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withInt("KEY_ID", inType)
                .withString("KEY_ACT_ID", boardId)
                .withString("referrer_module", userId).navigation(context);
    }

    /**
     * A result is requested only when the context is a BaseActivity, with code 238. Any other
     * context, including null, opens the board without a result.
     */
    public static void openBoardDetailActivity(Context context, SaPageInfo pageInfo, String boardId, String title, boolean isFromPage) {
        Postcard postcard = ARouter.getInstance().build("/board/board_detail");
        postcard = SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", boardId)
                .withString("referrer_module", title)
                .withBoolean("fromAllBoard", isFromPage);
        if (context != null && context instanceof BaseActivity) {
            postcard.navigation((BaseActivity) context, 238);
        } else {
            postcard.navigation(context);
        }
    }

    /**
     * shareDataInfo is parceled under "extraInfo" and shareContent under "KEY_CONTENT".
     */
    public static void openBoardShareActivity(Context context, SaPageInfo pageInfo, String boardId, ShareDataInfo shareDataInfo, ShareContent shareContent) {
        Postcard postcard = ARouter.getInstance().build("/board/board_share");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", boardId)
                .withParcelable("extraInfo", shareDataInfo)
                .withParcelable("KEY_CONTENT", shareContent)
                .navigation(context);
    }

    /**
     * gatherId goes to "KEY_ID", lipstickId to "KEY_BOSRD_ID", userId to "userId" and articleId to
     * "KEY_ARTICLE_ID".
     */
    public static void openLipstickShopDetailActivity(
            Context context,
            String gatherId,
            String userId,
            String lipstickId,
            String articleId,
            SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/board/detail/LipstickShopDetailActivity");
        postcard = SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", gatherId)
                .withString("KEY_BOSRD_ID", lipstickId)
                .withString("userId", userId)
                .withString("KEY_ARTICLE_ID", articleId);
        // Same rule as openBoardDetailActivity: code 238 for result only with a BaseActivity
        // context, otherwise a plain launch.
        if (context != null && context instanceof BaseActivity) {
            postcard.navigation((BaseActivity) context, 238);
        } else {
            postcard.navigation(context);
        }
    }

    /**
     * anotherName is sent under "KEY_TITLE".
     */
    public static void openEvaluateDetailActivity(Context context, String id, String anotherName, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/board/detail/EvaluateDetailActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", id)
                .withString("KEY_TITLE", anotherName).navigation(context);
    }

    /**
     * notNullId goes to "KEY_ID", brandId to "KEY_GOODS_ID" and type to "from_page".
     */
    public static void openGoodsBrandListActivity(Activity context, String notNullId, String brandId, int type, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/dresser/goodsbrandlist/GoodsBrandListActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", notNullId)
                .withString("KEY_GOODS_ID", brandId)
                .withInt("from_page", type)
                .navigation(context);
        // overridePendingTransition only takes effect when called right after a start, so it
        // follows navigation. With type 1, the new screen slides in from the bottom over 200 ms.
        if (type == 1) {
            context.overridePendingTransition(R.anim.anim_200_bottom_in, 0);
        }
    }

    /**
     * Same as openGoodsBrandListActivity, plus isOpenFromPub as a boolean under "extraInfo".
     */
    public static void openGoodsBrandListActivityFromPub(
            Activity context,
            String notNullId,
            String brandId,
            int type,
            SaPageInfo pageInfo,
            boolean isOpenFromPub) {
        Postcard postcard = ARouter.getInstance().build("/dresser/goodsbrandlist/GoodsBrandListActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", notNullId)
                .withString("KEY_GOODS_ID", brandId)
                .withInt("from_page", type)
                .withBoolean("extraInfo", isOpenFromPub)
                .navigation(context);
        // Same bottom-in animation rule as the method above, applied only when type is 1.
        if (type == 1) {
            context.overridePendingTransition(R.anim.anim_200_bottom_in, 0);
        }
    }

    /**
     * userId goes to "KEY_ID", gatherId to "KEY_BOSRD_ID", isOpenNew to "from_page", anotherName
     * to "KEY_BRAND_NAME", brandId to "KEY_SERIES_ID" and isLikeBrand to "KEY_IS_FROM_USER_LIKE".
     */
    public static void openBrandDetailActivity(
            Context context,
            String userId,
            String gatherId,
            String anotherName,
            boolean isOpenNew,
            String brandId,
            boolean isLikeBrand,
            SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/dresser/branddetail/BrandDetailActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", userId)
                .withString("KEY_BOSRD_ID", gatherId)
                .withBoolean("from_page", isOpenNew)
                .withString("KEY_BRAND_NAME", anotherName)
                .withString("KEY_SERIES_ID", brandId)
                .withBoolean("KEY_IS_FROM_USER_LIKE", isLikeBrand)
                .navigation(context);
    }

    /**
     * userId goes to "KEY_ID", gatherId to "userId" and entityInfo to "from_page".
     */
    public static void openDresserActivity(Context context, String userId, String gatherId, boolean entityInfo, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/dresser/dresserbox/dresserlist");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", userId)
                .withString("userId", gatherId)
                .withBoolean("from_page", entityInfo)
                .navigation(context);
    }

    public static void openNotifyChatActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/notify/NotifyChatActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    public static void openXhsBusinessActivity(
            Context context,
            SaPageInfo pageInfo,
            String anotherName,
            String promotionCode,
            long id) {
        Postcard postcard = ARouter.getInstance().build("/business/XhsBusinessActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    public static void openDresserShareActivity(Context context, String gatherId, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/dresser/dresser_share");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withString("KEY_ID", gatherId).navigation(context);
    }

    public static void openSubmitTreasureActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/dresser/submmit/SubmitTreasureActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * loginData goes to "KEY_TYPE" and logData to "KEY_ACT_ID".
     */
    public static void openBlockHomePageActivity(Context context, String loginData, String logData, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/block/BlockHomePageActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_TYPE", loginData)
                .withString("KEY_ACT_ID", logData)
                .navigation(context);
    }

    /**
     * dateId goes to "KEY_TYPE", brandId to "KEY_ACT_ID" and recommendUser as an int to
     * "KEY_TIME".
     */
    public static void openBoardHomePageActivity(Context context, String dateId, String brandId, int recommendUser, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/board/BoardHomePageActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_TYPE", dateId)
                .withString("KEY_ACT_ID", brandId)
                .withInt("KEY_TIME", recommendUser)
                .navigation(context);
    }

    /**
     * recommendId is a boolean sent under "KEY_TYPE".
     */
    public static void openDigitalActivity(Context context, boolean recommendId, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/my/digital/DigitalActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withBoolean("KEY_TYPE", recommendId)
                .navigation(context);
    }

    /**
     * votesId goes to "KEY_ID" and votesStatus as an int to "KEY_STATUS".
     */
    public static void openVoteDetailActivity(Context context, String votesId, int votesStatus, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/topic/VoteDetailActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", votesId)
                .withInt("KEY_STATUS", votesStatus)
                .navigation(context);
    }

    /**
     * The vote info is sent as a JSON string under "share_info", serialized through
     * NBSGsonInstrumentation as in the topic and block routes.
     */
    public static void openRankShareActivity(Context context, ActivityVoteInfo activityVoteInfo, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/topic/share/RankShareActivity");
        Gson gson = new Gson();
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("share_info",
                        !(gson instanceof Gson) ? gson.toJson(activityVoteInfo) : NBSGsonInstrumentation.toJson(gson, activityVoteInfo))
                .navigation(context);
    }

    /**
     * itemId goes to "KEY_ID" and pid to "KEY_TITLE"; the result returns under requestCode.
     */
    public static void openSelectProductActivity(Activity context, String itemId, String pid, SaPageInfo pageInfo, int requestCode) {
        Postcard postcard = ARouter.getInstance().build("/community/selectproduct");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", itemId)
                .withString("KEY_TITLE", pid)
                .navigation(context, requestCode);
    }

    public static void openNoRouterUpDateActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/push/NoRouterUpDateActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .navigation(context);
    }

    public static void openSelectInterestActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/setting/SelectInterestActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .navigation(context);
    }

    public static void openCommentListActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/home/CommentListActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .navigation(context);
    }

    /**
     * id goes as a long to "KEY_ID", content to "defaultComment" and the comment parceled to
     * "KEY_CONTENT".
     */
    public static void openHotCommentDetail(
            Context context,
            SaPageInfo pageInfo,
            CommentBean commentBean,
            long id,
            String content) {
        Postcard postcard = ARouter.getInstance().build("/mycomment/hot_comment_detail");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withLong("KEY_ID", id)
                .withString("defaultComment", content)
                .withParcelable("KEY_CONTENT", commentBean)
                .navigation(context);
    }

    public static void openTreasureListActivity(
            Context context,
            SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/xwjgravitation/TreasureListActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .navigation(context);
    }

    /**
     * numId is sent as a string under "KEY_ID".
     */
    public static void openTreasureHourseDetailActivity(Context context, String numId, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/xwjgravitation/TreasureHourseDetailActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withString("KEY_ID", numId).navigation(context);
    }

    /**
     * Delete screen for result with code 200; gatherId is sent under "KEY_ID".
     */
    public static void openDeleteTreasureActivity(Activity context, String gatherId, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/xwjgravitation/DeleteTreasureActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", gatherId)
                .navigation(context, 200);
    }

    public static void openNewTrendsMoreListActivity(Context context, String searchKey, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/xwjgravitation/NewTrendsMoreListActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withString("KEY_ID", searchKey).navigation(context);
    }

    /**
     * The search word bean is parceled under "search_key".
     */
    public static void openGravitationSearchActivity(Context context, SearchButtonWordBean searchButtonWordBean, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/xwjgravitation/ui/activity/GravitationSearchActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withParcelable("search_key", searchButtonWordBean).navigation(context);
    }

    /**
     * Location picker for result with the caller's requestCode.
     */
    public static void openSelectLocation(Activity context, SaPageInfo pageInfo, int requestCode) {
        Postcard postcard = ARouter.getInstance().build("/x5jpublisher/SelectLocationActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context, requestCode);
    }

    public static void openTimingPublishActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/x5jpublisher/timingpublish/TimingPublishActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    public static void openPublishSettingsActivity(Activity context, SaPageInfo pageInfo, int requestCode) {
        Postcard postcard = ARouter.getInstance().build("/xwjPublisher/PublishSettingsActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context, requestCode);
    }

    public static void openPetsAddActivity(Activity activity, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/pets/PetsAddActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(activity);
    }

    public static void openPetsSelectActivity(Activity activity, int requestCode, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/pets/PetsSelectActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(activity, requestCode);
    }

    /**
     * Same pattern as the brand list: the transition is overridden right after navigation, here
     * with the picture down-in and fade-in animations, applied every time.
     */
    public static void openMoreCategoriesActivity(Activity activity, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/block/MoreCategoriesActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(activity);
        activity.overridePendingTransition(
                R.anim.picture_anim_down_in,
                R.anim.picture_anim_fade_in
        );
    }

    /**
     * Comment manager for one article: id as a long and the detail parceled under "detailInfo".
     */
    public static void openCreaterCenterCommentManagerActivity(Context context, SaPageInfo pageInfo, long articleId, ArticleDetailInfo detailInfo) {
        Postcard postcard = ARouter.getInstance().build("/home/my/creatercenter/comment_manager");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withLong("article_id", articleId)
                .withParcelable("detailInfo", detailInfo)
                .navigation(context);
    }

    /**
     * The LocalMedia list is copied into an ArrayList, or sent as null when ListHelper.hasData
     * reports no items, under "KEY_PIC_LIST".
     */
    public static void openTemplateActivity(Context context, SaPageInfo pageInfo, String articleId, String content, List<LocalMedia> images) {
        Postcard postcard = ARouter.getInstance().build("/video/template");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_ID", articleId)
                .withString("KEY_CONTENT", content)
                .withParcelableArrayList("KEY_PIC_LIST", ListHelper.hasData(images) ? Lists.newArrayList(images) : null)
                .navigation(context);
    }

    /**
     * Generic entry to the flutter dialog route; type under "KEY_TYPE" picks the dialog. The
     * invite, share-help and card-flip methods below reuse this route with fixed types.
     */
    public static void openFlutterDialogActivity(Context context, SaPageInfo pageInfo, String type, String dialogInfo) {
        Postcard postcard = ARouter.getInstance().build("/video/flutter_dialog");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_TYPE", type)
                .withString("KEY_CONTENT", dialogInfo)
                .navigation(context);
    }

    /**
     * The channel is parceled under "KEY_CONTENT".
     */
    public static void openBlockHomeListActivity(Context context, SaPageInfo pageInfo, BlockChannelInfo channelInfo) {
        Postcard postcard = ARouter.getInstance().build("/block/list/home");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withParcelable("KEY_CONTENT", channelInfo)
                .navigation(context);
    }

    public static void openTopicHomeActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/topic/home");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .navigation(context);
    }

    /**
     * Fixed dialog type "inviteShare" with a null "KEY_CONTENT".
     */
    public static void openInviteShareActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/video/flutter_dialog");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_TYPE", "inviteShare")
                .withString("KEY_CONTENT", null)
                .navigation(context);
    }

    /**
     * Fixed dialog type "inviteSignIn" with a null "KEY_CONTENT".
     */
    public static void openInviteSignInActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/video/flutter_dialog");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_TYPE", "inviteSignIn")
                .withString("KEY_CONTENT", null)
                .navigation(context);
    }

    public static void openLivebroadcastspecification(Context context, SaPageInfo pageInfo) {
    }

    /**
     * Goes through openByActivity with a null bundle, so pageInfo is not attached to the Intent.
     * The result returns under RequestCodes.REQUEST_CODE_OPEN_TEENAGER_MODE.
     */
    public static void openTeenagerContentActivity(Activity context, SaPageInfo pageInfo) {
        openByActivity(context, pageInfo, "/teenager/XWJTeenagerContentActivity", null, RequestCodes.REQUEST_CODE_OPEN_TEENAGER_MODE);
    }

    public static void openHotDiscussionActivity(Context context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/newstreet/XWJHotDiscussionActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    public static void openCepingListActivity(Activity context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/newui/cepinglist/XWJCepingListActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * Fixed dialog type "kydShareHelp"; the share info is parceled under "KEY_SHARE_DATA_INFO".
     */
    public static void openKydShareHelpInActivity(Context context, SaPageInfo pageInfo, ShareDefaultInfo info) {
        Postcard postcard = ARouter.getInstance().build("/video/flutter_dialog");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_TYPE", "kydShareHelp")
                .withString("KEY_CONTENT", null)
                .withParcelable("KEY_SHARE_DATA_INFO", info)
                .navigation(context);
    }

    /**
     * Fixed dialog type "cardflipSharePage", with the share info under the same key as the
     * share-help dialog.
     */
    public static void openCardflipShareInActivity(Context context, SaPageInfo pageInfo, ShareDefaultInfo info) {
        Postcard postcard = ARouter.getInstance().build("/video/flutter_dialog");
        SaDataHelper.getActivityRouter(postcard, pageInfo)
                .withString("KEY_TYPE", "cardflipSharePage")
                .withString("KEY_CONTENT", null)
                .withParcelable("KEY_SHARE_DATA_INFO", info)
                .navigation(context);
    }

    public static void openPublishEdit(Activity context, SaPageInfo pageInfo) {
        Postcard postcard = ARouter.getInstance().build("/x5jpublisher/XWJPublishNoteEditActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).navigation(context);
    }

    /**
     * value is sent under "KEY_CONTENT" to the publish result screen.
     */
    public static void openPublishResult(Activity context, SaPageInfo pageInfo, String value) {
        Postcard postcard = ARouter.getInstance().build("/x5jpublisher/XWJPublishNoteResultActivity");
        SaDataHelper.getActivityRouter(postcard, pageInfo).withString("KEY_CONTENT", value).navigation(context);
    }
}
