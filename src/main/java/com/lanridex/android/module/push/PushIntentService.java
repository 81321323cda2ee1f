package com.lanridex.android.module.push;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.MyJobIntentService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.lanridex.android.App;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.FlutterNativeParamsHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.PushNoticeUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ResUnReadInfo;
import com.lanridex.android.module.home.notify.list.NotifyListActivity;
import com.sobot.chat.api.model.Information;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The push and page-link hub.
 * <ul>
 * <li>Work from the push SDK's receiver (startAction*): a chat message, a new-mail signal, a
 * custom in-app message, a notification that arrived or was tapped; it runs off the main thread
 * and reports on the outputs below.</li>
 * <li>The page router (handleActionOpenPage): a PushExtrasInfo names a page (PushPage) and its
 * arguments (numId, strId, uid, url, title, tab...), from a push, a deep link, a banner, an ad or
 * a chat card; this opens the page it names. A page this version does not know falls back to
 * its url in the web page, else to the "please update" page.</li>
 * <li>The unread counts (handleActionNewMail), kept in the "newMail" preferences that the home,
 * follow and message screens read.</li>
 * </ul>
 */
public class PushIntentService extends MyJobIntentService {

    private static final Logger logger = LoggerHelper.getLogger();

    private static final int JOB_ID = 52225;

    private static final String ACTION_CHAT_MSG = "com.lanridex.android.module.push.action.CHAT_MSG";
    private static final String ACTION_NEW_MAIL = "com.lanridex.android.module.push.action.NEW_MAIL";
    private static final String ACTION_CUSTOM_MSG = "com.lanridex.android.module.push.action.CUSTOM_MSG";
    private static final String ACTION_ROUTER = "com.lanridex.android.module.push.action.ROUTER";
    private static final String ACTION_RECEIVED = "com.lanridex.android.module.push.action.RECEIVED";
    private static final String ACTION_OPENED = "com.lanridex.android.module.push.action.OPENED";

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_MESSAGE = "message";
    private static final String EXTRA_EXTRAS = "extras";

    /**
     * The "newMail" preferences, and the count keys in them that the screens read.
     */
    public static final String PREFS_NEW_MAIL = "newMail";
    private static final String KEY_LAST_ARTICLE = "last_article";
    private static final String[] COUNT_KEYS = {"commentAtNum", "likeFavRewardNum", "followNum", "noticeNum",
            "chatNum", "orderNum", "activityNum", "walletNum", "followFeed"};
    private static final String[] TEXT_KEYS = {"xhsImg"};

    /**
     * New unread counts (they are also in the "newMail" preferences).
     */
    public static final Output<ResUnReadInfo> newMailOutput = Output.create();

    /**
     * The number of unread chat messages.
     */
    public static final Output<Integer> unReadChatOutput = Output.create();

    /**
     * A chat message arrived by push.
     */
    public static final Output<PushChatInfo> newChatOutput = Output.create();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    // ---- push SDK work ---------------------------------------------------------------------

    public static void startActionChatMsg(Context context, String title, String message, String extras) {
        enqueue(context, ACTION_CHAT_MSG, title, message, extras);
    }

    public static void startActionNewMail(Context context, String title, String message) {
        enqueue(context, ACTION_NEW_MAIL, title, message, null);
    }

    public static void startActionCustomMsg(Context context, String title, String message, String extras) {
        enqueue(context, ACTION_CUSTOM_MSG, title, message, extras);
    }

    public static void startActionRouter(Context context, String title, String message, String extras) {
        enqueue(context, ACTION_ROUTER, title, message, extras);
    }

    public static void startActionReceived(Context context, String title, String message, String extras) {
        enqueue(context, ACTION_RECEIVED, title, message, extras);
    }

    public static void startActionOpened(Context context, String title, String message, String extras) {
        enqueue(context, ACTION_OPENED, title, message, extras);
    }

    private static void enqueue(Context context, String action, String title, String message, String extras) {
        Intent intent = new Intent(action);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_EXTRAS, extras);
        try {
            enqueueWork(context, PushIntentService.class, JOB_ID, intent);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "enqueueWork {0}", action);
        }
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        Context context = getApplicationContext();
        String title = intent.getStringExtra(EXTRA_TITLE);
        String message = intent.getStringExtra(EXTRA_MESSAGE);
        String extras = intent.getStringExtra(EXTRA_EXTRAS);
        logger.log(Logger.Level.I, "push work {0}: title={1}, message={2}, extras={3}", action, title, message, extras);
        switch (action) {
            case ACTION_CHAT_MSG:
                PushChatInfo chatInfo = parse(extras, PushChatInfo.class);
                if (chatInfo != null) {
                    newChatOutput.modify(chatInfo);
                }
                handleActionNewMail(context);
                break;
            case ACTION_NEW_MAIL:
            case ACTION_RECEIVED:
                handleActionNewMail(context);
                break;
            case ACTION_CUSTOM_MSG:
            case ACTION_ROUTER:
                // an in-app notice that opens its page when tapped
                MAIN.post(() -> PushNoticeUtils.showPush(context, title, message, extras));
                break;
            case ACTION_OPENED:
                PushExtrasInfo info = parse(extras, PushExtrasInfo.class);
                MAIN.post(() -> {
                    boolean opened = handleActionOpenPageForPush(context, null, info);
                    if (info != null) {
                        SaDataHelper.trackLandingPage("7803", null, info.pushId, null, info.page, info.url, null);
                    }
                    logger.log(Logger.Level.I, "push opened {0}: {1}", opened, info);
                });
                break;
            default:
                break;
        }
    }

    private static <T> T parse(String json, Class<T> type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "parse {0}", type.getSimpleName());
            return null;
        }
    }

    // ---- unread counts -----------------------------------------------------------------------

    /**
     * Fetches the unread counts (/user/dynamic/statistic, since the newest followed post seen),
     * stores them in the "newMail" preferences, and reports them on newMailOutput and
     * unReadChatOutput. Does nothing while logged out.
     */
    public static void handleActionNewMail(Context context) {
        if (context == null || !UserHelper.getInstance().checkLogin()) {
            return;
        }
        Context app = context.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences(PREFS_NEW_MAIL, Context.MODE_PRIVATE);
        Map<String, String> params = new HashMap<>();
        String lastArticle = prefs.getString(KEY_LAST_ARTICLE, null);
        if (!TextUtils.isEmpty(lastArticle)) {
            params.put("dyntime", lastArticle);
        }
        ApiHelper.getApis().getApi("/user/dynamic/statistic", params)
                .map(body -> body.string())
                .subscribe(ErrorSubscriber.log(json -> {
                    JSONObject data = new JSONObject(json).optJSONObject("data");
                    if (data == null) {
                        return;
                    }
                    SharedPreferences.Editor editor = prefs.edit();
                    for (String key : COUNT_KEYS) {
                        if (data.has(key)) {
                            editor.putInt(key, data.optInt(key));
                        }
                    }
                    for (String key : TEXT_KEYS) {
                        if (data.has(key)) {
                            editor.putString(key, data.optString(key));
                        }
                    }
                    editor.apply();
                    ResUnReadInfo info = ApiHelper.gson.fromJson(data.toString(), ResUnReadInfo.class);
                    if (info != null) {
                        newMailOutput.modify(info);
                    }
                    unReadChatOutput.modify(prefs.getInt("chatNum", 0));
                }, error -> logger.log(Logger.Level.W, error, "handleActionNewMail")));
    }

    // ---- the page router ---------------------------------------------------------------------

    /**
     * Opens the page for a tapped push: the page it names, or the home page when it names none.
     */
    public static boolean handleActionOpenPageForPush(Context context, SaPageInfo pageInfo, PushExtrasInfo extras) {
        if (context == null) {
            return false;
        }
        if (extras == null || TextUtils.isEmpty(extras.page)) {
            RouterHelper.openHome(context, pageInfo);
            return true;
        }
        return handleActionOpenPage(context, pageInfo, extras);
    }

    /**
     * Opens the page that {@code extras.page} names, with the arguments in extras; true when a
     * page was opened.
     */
    public static boolean handleActionOpenPage(Context context, SaPageInfo pageInfo, PushExtrasInfo extras) {
        if (context == null || extras == null || TextUtils.isEmpty(extras.page)) {
            return false;
        }
        try {
            return openPage(context, pageInfo, extras);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "handleActionOpenPage {0}", extras);
            return false;
        }
    }

    private static boolean openPage(Context context, SaPageInfo pageInfo, PushExtrasInfo e) {
        Activity activity = context instanceof Activity ? (Activity) context : null;
        String strId = e.strId;
        String uid = TextUtils.isEmpty(e.uid) ? strId : e.uid;
        String idText = !TextUtils.isEmpty(strId) ? strId : (e.numId > 0 ? String.valueOf(e.numId) : null);
        switch (e.page) {
            // ---- the home page and its tabs
            case PushPage.APP:
                RouterHelper.openHome(context, pageInfo);
                return true;
            case PushPage.HOME:
            case PushPage.HOME_STAR:
            case PushPage.HOME_STROLL:
                RouterHelper.openHome(context, pageInfo, TextUtils.isEmpty(e.tab) ? "0-1" : e.tab, null);
                return true;
            case PushPage.HOME_WEED:
                RouterHelper.openHome(context, pageInfo, "0-2", null);
                return true;
            case PushPage.HOME_STREET:
                RouterHelper.openHome(context, pageInfo, "1", null);
                return true;
            case PushPage.MAILBOX:
            case PushPage.HOME_NOTICE:
                RouterHelper.openHome(context, pageInfo, "3", null);
                return true;
            case PushPage.HOME_MINE:
                RouterHelper.openHome(context, pageInfo, "4", null);
                return true;

            // ---- web pages
            case PushPage.WEBSITE:
            case PushPage.WEBVIEW:
            case PushPage.CONVERT_ORDER_STATUS:
            case PushPage.MALL:
            case PushPage.KANYIDAO_DECLARE_PAGE:
            case PushPage.KANYIDAO_RECORD_PAGE:
            case PushPage.LUCKY_CARDFLIP_PAGE:
            case PushPage.CEPING_DECLARE_PAGE:
                return openUrl(context, pageInfo, e);
            case PushPage.APP_WEB:
                if (TextUtils.isEmpty(e.url)) {
                    return false;
                }
                RouterHelper.openJsWebViewForAppWeb(context, pageInfo, e.url, e.title);
                return true;
            case PushPage.OUTSIDE_WEBSITE:
                if (TextUtils.isEmpty(e.url)) {
                    return false;
                }
                AppUtils.openSystemBrowser(context, e.url);
                return true;
            case PushPage.BUSINESS_AD_GENERIC:
                return openAdLanding(context, pageInfo, e);

            // ---- notices, messages and notifications
            case PushPage.NOTICE_PAGE:
                RouterHelper.openNotice(context, pageInfo);
                return true;
            case PushPage.COMMENT_NOTIFY:
                RouterHelper.openNotifyList(context, pageInfo, NotifyListActivity.NOTIFY_TYPE_COMMENT);
                return true;
            case PushPage.LIKE_COLLECT_NOTIFY:
                RouterHelper.openNotifyList(context, pageInfo, NotifyListActivity.NOTIFY_TYPE_LIKE);
                return true;
            case PushPage.FANS_NOTIFY:
                RouterHelper.openNotifyList(context, pageInfo, NotifyListActivity.NOTIFY_TYPE_FOLLOW);
                return true;
            case PushPage.CHAT:
                if (TextUtils.isEmpty(uid)) {
                    return false;
                }
                RouterHelper.openChatMsg(context, pageInfo, uid, e.nick, e.avatar, null, null, false);
                return true;
            case PushPage.HELP_CENTER:
            case PushPage.SERVICECHAT:
                RouterHelper.openOnlineServiceActivity(context, new Information(), e);
                return true;
            case PushPage.NOTICE_SETTING:
                RouterHelper.openSettings(context, pageInfo, 1);
                return true;
            case PushPage.FEED_BACK:
                RouterHelper.openFeedback(context, pageInfo);
                return true;

            // ---- content
            case PushPage.ARTICLE_DETAIL:
                if (e.numId <= 0) {
                    return false;
                }
                RouterHelper.openArticleDetail(context, pageInfo, e.numId, e.commentId, e.commentPid, "Push");
                return true;
            case PushPage.VIDEO_PLAYER:
                if (e.numId <= 0) {
                    return false;
                }
                RouterHelper.openVideoPlayer(context, pageInfo, e.numId, e.commentId, e.commentPid, null, e.commentId > 0, "Push");
                return true;
            case PushPage.USER_PAGE:
                if (TextUtils.isEmpty(uid)) {
                    return false;
                }
                RouterHelper.openUserPage(context, pageInfo, uid);
                return true;
            case PushPage.TOPIC:
                if (TextUtils.isEmpty(idText)) {
                    return false;
                }
                RouterHelper.openTopicDetail(context, pageInfo, idText, e.title, 0, 0, parseInt(e.tab), null, e.jsJson, -1);
                return true;
            case PushPage.TOPIC_HOME_PAGE:
                RouterHelper.openTopicHomeActivity(context, pageInfo);
                return true;
            case PushPage.BLOCK:
            case PushPage.BLOCK_TRADE_DETAIL:
                if (e.numId <= 0) {
                    return false;
                }
                RouterHelper.openBlockHomeActivity(context, pageInfo, e.numId, e.title);
                return true;
            case PushPage.DISCOVER_BLOCK:
            case PushPage.SELECT_STREET_PAGE:
                RouterHelper.openFindBlockActivity(context, pageInfo, e.numId, e.title, null, true, false);
                return true;
            case PushPage.BRAND:
                if (TextUtils.isEmpty(idText)) {
                    return false;
                }
                RouterHelper.openBrandDetail(context, pageInfo, idText, e.title, (String) null);
                return true;
            case PushPage.C5TV:
                RouterHelper.openC5TvActivity(context, strId, pageInfo);
                return true;
            case PushPage.SPECIAL_DETAIL:
                if (e.numId <= 0) {
                    return false;
                }
                RouterHelper.openSpecialDetailActivity(context, pageInfo, e.numId);
                return true;
            case PushPage.GOODS_SUBJECT:
                if (TextUtils.isEmpty(idText)) {
                    return false;
                }
                RouterHelper.openSubjectList(context, pageInfo, idText, e.title, null);
                return true;
            case PushPage.GOODS_CATE:
                RouterHelper.openCategory(context, pageInfo, e.title, strId);
                return true;
            case PushPage.GOODS_DETAIL:
                if (e.numId <= 0) {
                    return false;
                }
                RouterHelper.openGoodsDetail(context, pageInfo, e.numId);
                return true;
            case PushPage.ARTICLE_COLLECT_LIST:
            case PushPage.HOME_COLLECT:
                RouterHelper.openCollectionList(context, pageInfo, e.numId, null,
                        TextUtils.isEmpty(e.uid) ? UserHelper.getInstance().getUserId() : e.uid);
                return true;
            case PushPage.VOTE_DETAIL:
            case PushPage.TO_VOTE_PAGE:
                if (TextUtils.isEmpty(idText)) {
                    return false;
                }
                RouterHelper.openVoteDetailActivity(context, idText, 0, pageInfo);
                return true;
            case PushPage.LOTTERY_DETAILS:
                if (TextUtils.isEmpty(idText)) {
                    return false;
                }
                RouterHelper.openLuckDrawDetailActivity(context, idText, pageInfo);
                return true;
            case PushPage.CREATER_CENTER_COMMENT:
                RouterHelper.openCreaterCenterCommentManagerActivity(context, pageInfo, e.numId, null);
                return true;
            case PushPage.NEW_TRENDS_MORE_LIST:
                RouterHelper.openNewTrendsMoreListActivity(context, TextUtils.isEmpty(strId) ? e.title : strId, pageInfo);
                return true;
            case PushPage.INK_LANDS_SCAPE:
            case PushPage.INK_LANDS_SCAPE_ALBUM:
                RouterHelper.openTemplateActivity(context, pageInfo, idText, e.title, null);
                return true;
            case PushPage.LIVE_PAGE:
                if (TextUtils.isEmpty(idText)) {
                    return false;
                }
                RouterHelper.openLivebroadcast(context, pageInfo, idText);
                return true;

            // ---- evaluation boards and treasures
            case PushPage.EVALUATION_PAGE:
            case PushPage.EVALUATION:
                if (TextUtils.isEmpty(idText)) {
                    return false;
                }
                RouterHelper.openEvaluationDetailActivity(context, pageInfo, idText, e.uid, null);
                return true;
            case PushPage.EVALUATIONINFO_PAGE:
                if (TextUtils.isEmpty(idText)) {
                    return false;
                }
                RouterHelper.openEvaluateDetailActivity(context, idText, e.title, pageInfo);
                return true;
            case PushPage.LIPSTICK_LIST_PAGE:
                RouterHelper.openBoardAllActivity(context, pageInfo, 0, strId, e.uid);
                return true;
            case PushPage.LIPSTICK_LIST_DETAIL_PAGE:
                if (TextUtils.isEmpty(idText)) {
                    return false;
                }
                RouterHelper.openBoardDetailActivity(context, pageInfo, idText, e.title, false);
                return true;
            case PushPage.TREASURE_LIST:
            case PushPage.HOME_GRAVITATION:
                RouterHelper.openTreasureListActivity(context, pageInfo);
                return true;
            case PushPage.TREASURE_LIST_DETAIL_PAGE:
                if (TextUtils.isEmpty(idText)) {
                    return false;
                }
                RouterHelper.openTreasureHourseDetailActivity(context, idText, pageInfo);
                return true;
            case PushPage.DRESSSER:
                RouterHelper.openDresserActivity(context, strId, e.uid, false, pageInfo); // the category, then its owner
                return true;
            case PushPage.MY_CABINET:
                RouterHelper.openTreasureCabinet(context, pageInfo, null);
                return true;
            case PushPage.CEPING_LIST_PAGE:
                if (activity == null) {
                    return false;
                }
                RouterHelper.openCepingListActivity(activity, pageInfo);
                return true;

            // ---- trials, orders and shop
            case PushPage.MY_TRIAL_LIST:
                RouterHelper.openMyTrialActivity(context, pageInfo);
                return true;
            case PushPage.XHS_ORDER_LIST_PAGE:
                RouterHelper.openXhsOrderList(context, parseInt(e.tab), pageInfo);
                return true;
            case PushPage.XHS_ORDER_DETAIL_PAGE:
            case PushPage.NEW_ORDER_DETAIL:
                if (TextUtils.isEmpty(idText)) {
                    return false;
                }
                RouterHelper.openNewBaseOrderDetailActivity(context, idText, e.type, pageInfo);
                return true;
            case PushPage.XHS_GOODS_DETAIL_PAGE:
                if (TextUtils.isEmpty(idText)) {
                    return false;
                }
                RouterHelper.openXhsGoodsDetail(context, pageInfo, idText, "push");
                return true;
            case PushPage.XHS_INDEX:
                RouterHelper.openXhsBusinessActivity(context, pageInfo, e.title, strId, e.numId);
                return true;
            case PushPage.SHOP_ORDER_DETAIL:
                if (TextUtils.isEmpty(idText)) {
                    return false;
                }
                RouterHelper.openGoodsOrderDetailActivity(context, pageInfo, idText);
                return true;
            case PushPage.GOODS_GRADE_SUBMIT:
                if (activity == null || TextUtils.isEmpty(idText)) {
                    return false;
                }
                RouterHelper.openBaseEvaluationActivity(activity, idText, pageInfo);
                return true;
            case PushPage.ANNUNCIATE_APPLY:
                if (activity == null || TextUtils.isEmpty(idText)) {
                    return false;
                }
                RouterHelper.openAnnunciateEvaluationActivity(activity, idText, pageInfo);
                return true;
            case PushPage.TOP_REWARD_RANKING_LIST:
                RouterHelper.openTopRankingCollectionActivity(context, pageInfo);
                return true;
            case PushPage.GOODS_REWARD_LIST:
                RouterHelper.openMoneyRewardRankingActivity(context, pageInfo, strId, e.uid);
                return true;
            case PushPage.ZERO_DATAIL:
                RouterHelper.openZeroTaskDetail(context, pageInfo, strId, e.numId);
                return true;

            // ---- wallet, sign-in, street coins
            case PushPage.WALLET:
                RouterHelper.openWallet(context, pageInfo);
                return true;
            case PushPage.BALANCE_RECORD_LIST:
                RouterHelper.openWalletBillActivity(context, pageInfo);
                return true;
            case PushPage.DAILY_SIGN_IN:
                RouterHelper.openSignIn(context, pageInfo);
                return true;
            case PushPage.INVITE_SIGN_IN:
                RouterHelper.openInviteSignInActivity(context, pageInfo);
                return true;
            case PushPage.INVITE_SHARE_PAGE:
                RouterHelper.openInviteShareActivity(context, pageInfo);
                return true;
            case PushPage.CARDFLIP_SHARE_PAGE:
                RouterHelper.openCardflipShareInActivity(context, pageInfo, e.shareInfo);
                return true;
            case PushPage.KANYIDAO_SHARE_HELP_PAGE:
                RouterHelper.openKydShareHelpInActivity(context, pageInfo, e.shareInfo);
                return true;
            case PushPage.GATHER:
            case PushPage.STREET_COIN:
            case PushPage.STREET_COIN_DETAIL:
                return openFlutter(context, "street_coin", null);
            case PushPage.STREET_COIN_TASK:
                return openFlutter(context, "task_square", null);
            case PushPage.RANK_LIST:
                return openFlutter(context, "rank_list", TextUtils.isEmpty(uid) ? null : kv("kol_id", uid));
            case PushPage.SEAT_MANAGE:
            case PushPage.SEAT_BONUS_DETAILS:
                return openFlutter(context, "seat_manage_page", kv("mineUid", UserHelper.getInstance().getUserId()));

            // ---- the user's own pages and settings
            case PushPage.MY_PENDANT_LIST:
                RouterHelper.openMyPendantListActivity(context, pageInfo);
                return true;
            case PushPage.PENDANT_LIST:
                RouterHelper.openPendantListActivity(context, pageInfo);
                return true;
            case PushPage.DIGITAL_PAGE:
                RouterHelper.openDigitalActivity(context, false, pageInfo);
                return true;
            case PushPage.CREDIT_PAGE:
                RouterHelper.openCreditActivity(context, pageInfo, TextUtils.isEmpty(e.uid) ? UserHelper.getInstance().getUserId() : e.uid);
                return true;
            case PushPage.PERSONALITY_PAGE:
                if (activity == null) {
                    return false;
                }
                RouterHelper.openPersonality(activity, pageInfo);
                return true;
            case PushPage.PERFECT_USER_INFO:
            case PushPage.USER_EDIT_PAGE:
                ARouter.getInstance().build("/setting/PersonalDataEditActivity").navigation(context);
                return true;
            case PushPage.SELECT_INTEREST:
                RouterHelper.openInterestlable(context, pageInfo);
                return true;
            case PushPage.SEARCH_PAGE:
            case PushPage.DISCOVERY_FRIENDS:
                RouterHelper.openFindFriendActivity(context, pageInfo);
                return true;
            case PushPage.BLACK_LIST:
                RouterHelper.openBlackListActivity(context, pageInfo);
                return true;
            case PushPage.AUTH:
            case PushPage.AUTH_FAIL:
            case PushPage.AUTH_SUCCESS:
            case PushPage.AUTH_CHANGE:
            case PushPage.XWJ_AUTH:
            case PushPage.XWJ_AUTH_NOTIFY:
                RouterHelper.openAuthEnterAllActivity(context, pageInfo);
                return true;
            case PushPage.ENTERPRISE_CERTIFY_STATUS:
                RouterHelper.openEnterpriseCertificationInfoActivity(context, pageInfo, e.type);
                return true;
            case PushPage.PLATFORM_SETTING:
                RouterHelper.openAuthOuterPlatActivity(context, pageInfo, strId, null);
                return true;

            // ---- publishing
            case PushPage.PUBLISH_HOME:
            case PushPage.PUBLISH_ARTICLE:
            case PushPage.OUTSIDE_PLAT_EDIT:
                if (activity == null) {
                    return false;
                }
                PublishHelper.openPublish(activity, pageInfo, 0);
                return true;
            case PushPage.QUALITY_NOTES:
                if (activity == null) {
                    return false;
                }
                PublishHelper.openPublishForQuality(activity, pageInfo, 0);
                return true;
            case PushPage.PUBLISHPET_CEPING_PAGE:
                if (activity == null) {
                    return false;
                }
                RouterHelper.openPetsAddActivity(activity, pageInfo);
                return true;

            default:
                // A page this version does not know: its url if it has one, else ask to update.
                if (!TextUtils.isEmpty(e.url)) {
                    return openUrl(context, pageInfo, e);
                }
                RouterHelper.openNoRouterUpDateActivity(context, pageInfo);
                return true;
        }
    }

    private static boolean openUrl(Context context, SaPageInfo pageInfo, PushExtrasInfo e) {
        if (TextUtils.isEmpty(e.url)) {
            return false;
        }
        RouterHelper.openJsWebView(context, pageInfo, e.url, e.title);
        return true;
    }

    /**
     * An ad's landing: its deep link (strId) when an app takes it, else its page (url).
     */
    private static boolean openAdLanding(Context context, SaPageInfo pageInfo, PushExtrasInfo e) {
        if (!TextUtils.isEmpty(e.strId)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(e.strId));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException | SecurityException ignore) {
                // no app for the deep link: fall back to the page
            }
        }
        return openUrl(context, pageInfo, e);
    }

    @SuppressWarnings("unchecked")
    private static boolean openFlutter(Context context, String flutterPage, Map<String, Object> arguments) {
        HashMap<String, Object> params = FlutterNativeParamsHelper.getInstance().getNativeBaseParams(context);
        if (params == null) {
            params = new HashMap<>();
        }
        if (arguments != null) {
            params.putAll(arguments);
        }
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName(flutterPage)
                .arguments(params)
                .build();
        FlutterBoost.instance().open(options);
        return true;
    }

    private static Map<String, Object> kv(String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    private static int parseInt(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
