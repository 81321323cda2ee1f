/*
 * Keeps the signed-in user's session for the whole app and runs sign-in, sign-out and third-party
 * account flows. The current user is one in-memory ResUserInfo that is mirrored into a private
 * "user" preferences file. Getters fall back to the stored values when memory is empty, and
 * checkLogin or autoLogin can restore a session after a restart. The success path of each server
 * login call (auto login, registration, third-party login, bind, unbind and the Dianyan login)
 * ends in resetUserInfo. That method stores and publishes the user and, when the uid changes, sets
 * analytics and push identities; invalid data is routed to logout instead. Per-user flags and the
 * daily live-reminder record are keyed by appending the current user id to a fixed preference key.
 */
package com.lanridex.android.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.Pair;

import cn.jpush.android.api.JPushInterface;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.floatpermission.FloatWindowManager;
import com.lanridex.android.common.view.dialog.LoginDialogFragment;
import com.lanridex.android.data.db.DraftInfo;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.UserAuthStateInfo;
import com.lanridex.android.data.response.XWJUserConfig;
import com.lanridex.android.data.websocket.WebSocketApiHelper;
import com.lanridex.android.module.login.step.LoginStepProfileFragment;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.main.X5jPublishDraftHelper;
import com.lanridex.android.module.x5jpublisher.main.X5jPublisherDataConvert;
import com.networkbench.agent.impl.NBSAppAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single instance reached through getInstance. All session state lives in instance fields, while
 * the two hashing helpers are static and need no instance.
 */
public final class UserHelper {

    /**
     * Name of a separate preferences file. resetUserInfo stores a true flag there under the uid on
     * a first login, and logout writes a per-day publish_tip_shown value there.
     */
    public static final String FIRST_LOGIN = "firstLogin";

    private static final Logger logger = LoggerHelper.getLogger();

    /**
     * Keys in the "user" preferences file. Logout removes SESSION_ID, USER_ID and USER_JSON; the
     * register time, the draft-copy flag and the per-user keys stay in place.
     */
    private static final String SESSION_ID = "SESSION_ID";
    private static final String USER_ID = "USER_ID";
    private static final String USER_REGISTER_TIME = "USER_REGISTER_TIME";
    private static final String USER_SWITCH_TREASURE = "USER_SWITCH_TREASURE";
    private static final String USER_JSON = "USER_JSON";
    private static final String HAS_COPY_DRAFT = "HAS_COPY_DRAFT";
    private static final String USER_HOT_SUBJECT_PAGE = "USER_HOT_SUBJECT_PAGE";
    private static final String USER_SEARCH_FIND_PAGE = "USER_SEARCH_FIND_PAGE";
    private static final String USER_SHOW_WELCOME_PAGE = "USER_SHOW_WELCOME_PAGE";
    private static final String USER_SHOW_TEENAGER_MODE = "USER_SHOW_TEENAGER_MODE";
    /**
     * Prefix of the per-user key that holds the reminder record. The record is a run of entries
     * shaped date_liveId#, each built by getOneLiveNotificationRecordStr.
     */
    private static final String LIVE_NOTIFICATION_RECORD = "LIVE_NOTIFICATION_RECORD_";
    public final static String USER_NOTIFY_GUIDE_REG_TIME = "2022-03-25 00:00:00";

    /**
     * md5加盐
     */
    private static final String MD5_SALT = "<MD5_SALT>";

    /**
     * Emits after resetUserInfo, logout, loadLastUserInfo and the follow-count, integral and
     * first-flag setters, with empty after logout. setSessionId does not emit here.
     */
    public final Output<Optional<ResUserInfo>> userInfoOutput = Output.publish();

    /**
     * Emits only when the signed-in identity changes: a new or different uid in resetUserInfo, a
     * restore from storage in loadLastUserInfo, or empty on logout.
     */
    public final Output<Optional<ResUserInfo>> loginLogoutOutput = Output.publish();

    /**
     * Carries mixed payloads for third-party login, so subscribers must check the type. It can
     * hold the authorization map as a JSON string, a ResUserInfo after a server login or bind, a
     * Throwable on failure, or empty on cancel.
     */
    public final Output<Optional<Object>> login3rdOutput = Output.publish();

    public final Output<Intent> smCaptchaOutput = Output.publish();
    //他人用户关注状态刷新
    public final Output<Optional<Pair<String, Boolean>>> otherUserFollowOutput = Output.create();
    /**
     * In-memory current user. It is null when signed out or not yet restored, and in that case the
     * getters read the preferences copy.
     */
    private ResUserInfo userInfo;
    /**
     * Server user config, fetched after a uid change. It is null until then and again after
     * logout, so getNeedShowTeenagerMode falls back to the stored flag.
     */
    private XWJUserConfig userConfig;

    /**
     * Backing store for the session. It is created from the application context, so it does not
     * depend on any screen.
     */
    private final RxSharedPreferences preferences = RxSharedPreferences.create(App.getApp()
                                                                                      .getSharedPreferences("user", Context.MODE_PRIVATE));

    private UserHelper() {
    }

    /**
     * The loaded server config wins. Otherwise the per-user flag is read, defaulting to false when
     * it was never stored.
     */
    public Boolean getNeedShowTeenagerMode() {
        if (userConfig == null) {
            return preferences.getBoolean(USER_SHOW_TEENAGER_MODE + getUserId(), false).get();
        }
        return userConfig.teenagers.status == 1;
    }

    /**
     * Writes the per-user flag and patches the loaded config, so both sources read by
     * getNeedShowTeenagerMode agree. The key uses getUserId, so the user must already be set.
     */
    public void setNeedShowTeenagerMode(Boolean show) {
        preferences.getBoolean(USER_SHOW_TEENAGER_MODE + getUserId()).set(show);
        if (null != userConfig) {
            userConfig.teenagers.status = show ? 1 : 0;
        }
    }

    /**
     * Hashes twice: the MD5 text of the input is concatenated with MD5_SALT, and that text is
     * hashed again. Bytes come from the platform default charset.
     */
    public static String md5WidthSalt(String str) {
        return AppUtils.md5Digest((AppUtils.md5Digest(str.getBytes()) + MD5_SALT).getBytes());
    }

    /**
     * Same double hash as md5WidthSalt but without the salt, so the two methods give different
     * results for the same input.
     */
    public static String md5Width(String str) {
        return AppUtils.md5Digest(AppUtils.md5Digest(str.getBytes()).getBytes());
    }

    /**
     * Returns the holder's instance. The holder class is initialized on the first call, so the
     * instance is created lazily and only once.
     */
    @NonNull
    public static UserHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Reads memory first, then the stored value, which survives restarts until logout deletes it.
     * The result may be null.
     */
    @Nullable
    public String getSessionId() {
        if (userInfo == null) {
            return preferences.getString(SESSION_ID).get();
        }
        return userInfo.sessionId;
    }

    /**
     * Persists the id before patching memory, so a restart reads the new value. No output is
     * emitted.
     */
    public void setSessionId(String sessionId) {
        preferences.getString(SESSION_ID).set(sessionId);
        if (null != userInfo) {
            userInfo.sessionId = sessionId;
        }
    }

    /**
     * Used as the suffix of every per-user preference key. When it returns null, those keys end in
     * the text null and are shared by all signed-out use.
     */
    @Nullable
    public String getUserId() {
        if (userInfo == null) {
            return preferences.getString(USER_ID).get();
        }
        return userInfo.uid;
    }

    /**
     * Reads the activation time stored by resetUserInfo and parses it with the fixed pattern.
     * Returns 0 when nothing is stored or parsing throws.
     */
    public long getUserRegisterTime() {
        try {
            String registerTime = preferences.getString(USER_REGISTER_TIME).get();
            if (!TextUtils.isEmpty(registerTime)) {
                return DateTimeUtils.stringToLong(registerTime, "yyyy-MM-dd HH:mm:ss");
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    /**
     * Defaults to true, so a user who never changed the switch is treated as having it on.
     */
    public boolean getTreasureStatus() {
        return preferences.getBoolean(USER_SWITCH_TREASURE + getUserId(), true).get();
    }

    public void setTreasureStatus(boolean open) {
        preferences.getBoolean(USER_SWITCH_TREASURE + getUserId()).set(open);
    }

    public int getHotSubjectPage() {
        return preferences.getInteger(USER_HOT_SUBJECT_PAGE + getUserId(), 0).get();
    }

    public void setHotSubjectPage(int page) {
        preferences.getInteger(USER_HOT_SUBJECT_PAGE + getUserId()).set(page);
    }

    /**
     * This getter and getNeedShowWelcomeToast return -1 when nothing was stored for the user,
     * while getHotSubjectPage returns 0.
     */
    public int getSearchFindPage() {
        return preferences.getInteger(USER_SEARCH_FIND_PAGE + getUserId(), -1).get();
    }

    public void setSearchFindPage(int page) {
        preferences.getInteger(USER_SEARCH_FIND_PAGE + getUserId()).set(page);
    }

    public int getNeedShowWelcomeToast() {
        return preferences.getInteger(USER_SHOW_WELCOME_PAGE + getUserId(), -1).get();
    }

    public void setNeedShowWelcomeToast(int position) {
        preferences.getInteger(USER_SHOW_WELCOME_PAGE + getUserId()).set(position);
    }

    /**
     * Ignored when no user is loaded. FormatUtils.formatCount applies the offset to the current
     * follow count before the user is re-published.
     */
    public void updateFollowNum(int offset) {
        if (null == userInfo) {
            return;
        }
        userInfo.followNum = FormatUtils.formatCount(userInfo.followNum, offset);
        userInfoOutput.modify(Optional.ofNullable(userInfo));
    }

    /**
     * 记录当天已提醒过的直播
     * @param liveID
     */
    public void setLiveNotificationRecord(String liveID) {
        // Does nothing without an in-memory user, even when a uid is still stored in preferences.
        if (userInfo == null) {
            return;
        }
        // Each entry is marked with today's date in yyyy-MM-dd. canShowLiveNotification and
        // hasLiveNotificationRecor build the same string, so their contains and split checks match
        // it.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String pre = preferences.getString(LIVE_NOTIFICATION_RECORD + getUserId()).get();
        String item;
        // A record with no entry for today is discarded. The list therefore only holds today's
        // entries and restarts with the first reminder of a new day.
        if (TextUtils.isEmpty(pre) || !pre.contains(date)) {
            item = "";
        }
        else {
            item = pre;
        }

        // Appends without checking for an existing entry. Recording the same live twice adds a
        // second entry, which counts toward the daily limit.
        item += getOneLiveNotificationRecordStr(date, liveID);

        preferences.getString(LIVE_NOTIFICATION_RECORD + getUserId()).set(item);
    }

    /**
     * 能否弹出本次直播的提醒，当天记录次数有限且本场未提醒过
     * @return
     */
    public boolean canShowLiveNotification(String liveID) {
        if (userInfo == null) {
            return false;
        }
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String pre = preferences.getString(LIVE_NOTIFICATION_RECORD + getUserId()).get();
        // With no record at all, the reminder is allowed without checking the live id.
        if (TextUtils.isEmpty(pre)) {
            return true;
        }
        // Splitting on today's date counts entries. With D for the date, "D_A#" splits into two
        // parts and passes, while "D_A#D_B#" splits into three and fails. So at most two reminders
        // show per day, and never twice for the same live.
        return pre.split(date).length < 3 && !hasLiveNotificationRecor(liveID);
    }

    public boolean hasLiveNotificationRecor(String liveID) {
        if (userInfo == null) {
            return false;
        }
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String pre = preferences.getString(LIVE_NOTIFICATION_RECORD + getUserId()).get();
        // Matches the whole entry, including the date, the underscore and the trailing #. An id
        // therefore never matches a longer id that contains it, and yesterday's entries never
        // match.
        return !TextUtils.isEmpty(pre) && pre.contains(getOneLiveNotificationRecordStr(date, liveID));
    }

    /**
     * Entry format shared by the writer and both readers. Each entry begins with the date, which
     * canShowLiveNotification relies on to count entries.
     */
    private String getOneLiveNotificationRecordStr(String date, String liveID) {
        return date + "_" + liveID + "#";
    }

    /**
     * Single entry point for applying a server user. It stores the user in memory and preferences
     * and publishes it. On a uid change it also sets analytics and crash-report ids, fetches the
     * user config and registers push. Each login, bind and auto-login success handler calls it.
     */
    public void resetUserInfo(@Nullable ResUserInfo info) {
        // A response without a session or uid counts as signed out. logout itself does nothing
        // when no user was loaded.
        if (null == info || null == info.sessionId || null == info.uid) {
            logout(true);
            return;
        }

        // Kept to detect a uid change and to copy over fields that the new response leaves out.
        ResUserInfo lastUserInfo = userInfo;

        // 新信息未带勋章时沿用上次的
        if (info != null && info.showPendant == null && lastUserInfo != null && lastUserInfo.showPendant != null) {
            info.showPendant = lastUserInfo.showPendant;
        }

        // Assigned before the writes and emits below, so listeners that call getUserId or
        // getSessionId already see the new user.
        this.userInfo = info;

        //顺便上报用户Id
        if (!TextUtils.isEmpty(info.uid)) {
            NBSAppAgent.setUserIdentifier(info.uid);
        }

        // Mirrors the session into preferences, so getSessionId, getUserId and getUserInfoCache
        // work after a restart. USER_JSON holds the whole profile as JSON through
        // UserInfoConverter.
        preferences.getString(SESSION_ID).set(info.sessionId);
        preferences.getString(USER_ID).set(info.uid);
        preferences.getString(USER_REGISTER_TIME).set(info.activationTime);
        preferences.getObject(USER_JSON,
                              Optional.empty(),
                              new UserInfoConverter()).set(Optional.ofNullable(info));
        // The first-login mark goes into the separate FIRST_LOGIN file, keyed by uid. Nothing here
        // clears it, so it stays set for that uid.
        if (info.firstLogin && !TextUtils.isEmpty(info.uid)) {
            RxSharedPreferences
                    .create(App.getApp().getSharedPreferences(FIRST_LOGIN, Context.MODE_PRIVATE))
                    .getBoolean(info.uid)
                    .set(true);
        }
        // Emitted on every reset, even for the same uid, so profile views refresh.
        userInfoOutput.modify(Optional.ofNullable(info));

        // uid不同（不包括退出前后）
        if (lastUserInfo == null || !TextUtils.equals(lastUserInfo.uid, info.uid)) {
            // Runs for the first login in this process and for a switch to another uid, but not
            // for a refresh of the same user.
            loginLogoutOutput.modify(Optional.ofNullable(userInfo));
            SaDataHelper.setUserId(info);
            GioDataHelper.setUserId(info);
            MobclickAgent.onProfileSignIn(info.uid);
            Map<String, String> param = new HashMap<>();
            param.put("userid", info.uid);
            MobclickAgent.onEvent(App.getApp(), "__register", param);
            getUserConfig();
            regPushId();
            CrashReport.setUserId(info.uid);
        }

        // Draft migration reads Realm and writes drafts, so it runs on the io scheduler. Its
        // result is ignored, and the flags in moveRealmDraftData stop it from repeating.
        Observable.create(e -> {
            moveRealmDraftData();
            e.onNext(true);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
        });

        // Records this account as the last one used. It runs on every reset, not only on a uid
        // change.
        ConfigHelper.getInstance().setLastLoginAccountInfo(info);

        // The gray config is fetched on every reset, not only when the uid changes.
        getAppConfig();
    }

    /**
     * Only an OK code replaces the config. The teenager flag is then written through
     * setNeedShowTeenagerMode, so it is also stored under the current uid for later reads.
     */
    private void getUserConfig() {
        ApiHelper.getApis().getUserConfig().compose(PaiRxScheduler.netToMain()).subscribe(
                ErrorSubscriber.log(response -> {
                    if (response.code == ApisConstant.OK) {
                        userConfig = response.data;
                        setNeedShowTeenagerMode(response.data.teenagers.status == 1);
                    }
                }));
    }

    /**
     * 获取APP配置信息
     */
    private void getAppConfig() {
        // Stores only the watchword rules, serialized with Gson, in the separate XWJ_APP_CONFIG
        // preferences file. The rest of the response is not kept.
        ApiHelper.getApis().getAppGrayConfig().compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log(
                response -> {
                    RxSharedPreferences preferences = RxSharedPreferences.create(App.getApp().getSharedPreferences("XWJ_APP_CONFIG", Context.MODE_PRIVATE));
                    Gson gson = new Gson();
                    preferences.getString("XWJ_WATCH_WORD").set(gson.toJson(response.data.watchwordRules));
                }));
    }

    /**
     * Stops a second migration from starting while one runs. It is reset only at the end of
     * moveRealmDraftData.
     */
    boolean mIsMoveDraft = false;

    /**
     * One-time copy of drafts from the Realm table into the publisher draft store, saved under the
     * current user id.
     */
    private void moveRealmDraftData() {
        // The persisted flag has no user suffix, so the copy happens once per install, not once
        // per user.
        if (preferences.getBoolean(HAS_COPY_DRAFT).get() || mIsMoveDraft) {// 已拷贝过或正在拷贝
            return;
        }
        mIsMoveDraft = true;
        Realm realm = Realm.getDefaultInstance();
        List<DraftInfo> realmList;
        try {
            RealmResults<DraftInfo> draftInfoList = realm
                    .where(DraftInfo.class)
                    .sort("updateTime", Sort.ASCENDING)
                    .findAll();
            // Realm objects cannot be read after their instance is closed, so they are copied into
            // plain objects first.
            realmList = realm.copyFromRealm(draftInfoList);
        }
        finally {
            // Closed in finally, so a failed query does not leave the Realm instance open.
            realm.close();
        }
        // Drafts are saved oldest first because the query sorts by updateTime ascending.
        Stream.ofNullable(realmList).forEachIndexed((index, value) -> {
            TimelineData timelineData = X5jPublisherDataConvert.dataDraftinfo2TimelineData(value);
            X5jPublishDraftHelper.saveDraft(getUserId(), timelineData);
        });
        // Set only after all drafts are saved. If the process dies midway, the persisted flag is
        // still unset and a later reset runs the copy again.
        preferences.getBoolean(HAS_COPY_DRAFT).set(true);
        mIsMoveDraft = false;
    }

    /**
     * 删除本地数据库保存的草稿
     */
    private void delRealmDraft(String id) {
        // Deletes every DraftInfo row with this id and the matching DraftBox folder in the
        // external cache, inside one Realm transaction.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            RealmResults<DraftInfo> draftList = realm.where(DraftInfo.class).equalTo("id", id).findAll();
            Stream.ofNullable(draftList).forEach(value -> {
                if (value != null) {
                    value.delete();
                }
            });
            FileUtils.deleteDir(new File(App.getApp().getExternalCacheDir(), "/DraftBox/" + id + "/"));
        });
    }

    /**
     * Reports the push registration id, with the notification and overlay permission states, to
     * the server and to the analytics profile.
     */
    public void regPushId() {
        boolean checked = RxSharedPreferences
                .create(App.getApp().getSharedPreferences("private_guide", Context.MODE_PRIVATE))
                .getBoolean("private_guide_value")
                .get();
        if (!checked) {// 同意隐私保护指引才上报
            return;
        }

        // 通知是否开启
        boolean canShowNotify = NotificationManagerCompat.from(App.getApp()).areNotificationsEnabled();
        // 弹窗权限是否开启
        boolean canShowWindow = FloatWindowManager.getInstance().checkPermission(App.getApp(), null);
        String id = JPushInterface.getRegistrationID(App.getApp());
        logger.log(Logger.Level.I, "getRegistrationID: {0}", id);
        // Without a registration id nothing is reported until a later call, such as the next uid
        // change or logout.
        if (!TextUtils.isEmpty(id)) {
            // Permissions are sent as 1 when granted and -1 when not. The call runs on the network
            // scheduler, and only the server message is logged.
            ApiHelper.getApis()
                    .regPush(id, null, canShowNotify ? 1 : -1 , canShowWindow ? 1 : -1)
                    .compose(PaiRxScheduler.network())
                    .subscribe(ErrorSubscriber.log(response -> logger.log(Logger.Level.I,
                                                                          "注册推送ID【{0}】 >>> {1}",
                                                                          id,
                                                                          response.msg)));
            SensorsDataAPI.sharedInstance().profilePushId("jpush_id", id);
        }
    }

    /**
     * Clears the session from memory and preferences and notifies listeners; shouldRegPush
     * re-reports the push id once the session is gone. Does nothing when no user is loaded, even
     * if preferences still hold one.
     */
    public void logout(boolean shouldRegPush) {
        if (userInfo == null) {
            return;
        }

        // Written while userInfo still holds the user, so the key carries this uid and today's
        // date. It sets that day's value to -1.
        RxSharedPreferences.create(App.getApp().getSharedPreferences(FIRST_LOGIN, Context.MODE_PRIVATE))
                .getInteger("publish_tip_shown" + UserHelper.getInstance().getUserId() + "_" + DateTimeUtils.getDateString(new Date()))
                .set(-1);
        userInfo = null;
        // 清除本地保存的用户信息
        preferences.getString(SESSION_ID).delete();
        preferences.getString(USER_ID).delete();
        preferences.getString(USER_JSON).delete();
        CrashReport.setUserId("GUEST");
        // Outputs fire only after the stored copies are deleted, so a listener that calls
        // checkLogin cannot reload the old user.
        userInfoOutput.modify(Optional.empty());
        loginLogoutOutput.modify(Optional.empty());
        if (shouldRegPush) {
            regPushId();
        }

        App.getApp().hasLoadSplashImage = false;
        // 登出
        MobclickAgent.onProfileSignOff();
        GioDataHelper.clearUserId();
        // Dropped so getNeedShowTeenagerMode falls back to the stored per-user flag.
        userConfig = null;
    }

    /**
     * Reads memory only. Unlike getUserInfoCache, it never reads preferences.
     */
    @Nullable
    public ResUserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Counts as logged in only when both uid and session id are non-empty. On a miss it tries the
     * stored profile once, which also emits on both outputs if a profile is found.
     */
    public boolean checkLogin() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.uid) && !TextUtils.isEmpty(userInfo.sessionId)) {
            return true;
        }

        // Restores the stored profile into memory before the second check.
        loadLastUserInfo();

        if (userInfo == null || TextUtils.isEmpty(userInfo.uid) || TextUtils.isEmpty(userInfo.sessionId)) {
            return false;
        }

        return true;
    }

    /**
     * Starts a third-party authorization. The result reaches login3rdOutput and, when given, the
     * callback through MyUMAuthListener. Exceptions thrown during setup are caught, and then
     * neither the output nor the callback is invoked.
     */
    public void loginBy3rdParty(Activity activity, SHARE_MEDIA shareMedia, Login3rdCallback callback) {
        try {
            UMShareConfig config = new UMShareConfig();
            // Tells the SDK to run authorization when it fetches the platform user info.
            config.isNeedAuthOnGetUserInfo(true);
            UMShareAPI umShareAPI = UMShareAPI.get(activity);
            umShareAPI.setShareConfig(config);

            umShareAPI.getPlatformInfo(activity, shareMedia, new MyUMAuthListener(callback));
        }
        catch (Exception e) {
        }
    }

    public void loginBy3rdParty(Activity activity, SHARE_MEDIA shareMedia) {
        loginBy3rdParty(activity, shareMedia, null);
    }

    /**
     * Removes the SDK's stored authorization for the platform. Results are only logged by
     * MyUMDeleteAuthListener, and a null activity returns at once.
     */
    public void delete3rdAuth(Activity activity, SHARE_MEDIA shareMedia) {
        if (activity == null) {
            return;
        }

        try {
            UMShareAPI umShareAPI = UMShareAPI.get(activity);
            umShareAPI.deleteOauth(activity, shareMedia, new MyUMDeleteAuthListener());
        }
        catch (Exception e) {

        }
    }

    /**
     * 记录referrer(上一页、上一个事件)
     *
     * @param jsonP     请求参数
     * @param referrer  上一页、上一个事件名
     */
    @Deprecated
    public void login3rd(String jsonP, String referrer) {
        // The request body is the caller's JSON, with a saProps object holding $referrer added
        // when a referrer is given. If jsonP does not parse as an object, the original text is
        // sent unchanged.
        String json = jsonP;
        if (!TextUtils.isEmpty(referrer)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonP);
                JSONObject saProps = new JSONObject();
                saProps.put("$referrer", referrer);
                jsonObject.put("saProps", saProps);
                json = jsonObject.toString();
            }
            catch (Exception e) {
                logger.log(Logger.Level.W, e, "login3rd");
            }
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Start time for the duration reported with the call. finalJson exists because json is
        // reassigned, and lambdas may only capture effectively final locals.
        long startTime = System.currentTimeMillis();
        String finalJson = json;
        ApiHelper.getApis()
                .authThirdBind(body)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                                                   long endTime = System.currentTimeMillis();

                                                   // Success is reported with status 200 and the
                                                   // response text. Failures report the HTTP code from
                                                   // an ApiException, or 0 for any other error.
                                                   SaDataHelper.trackApiRegCall(endTime - startTime, "/users/authThirdBind", finalJson, response.toString(), "200", null);
                                                   // The user is applied before the output fires, so
                                                   // subscribers see the new session. An invalid
                                                   // response.data turns into a logout.
                                                   resetUserInfo(response.data);
                                                   login3rdOutput.modify(Optional.ofNullable(response.data));
                                               },
                                               error -> {
                                                   long endTime = System.currentTimeMillis();

                                                   String statusCode = "0";
                                                   if (error != null && error instanceof ApiException) {
                                                       statusCode = "" + ((ApiException) error).getHttpCode();
                                                   }
                                                   SaDataHelper.trackApiRegCall(endTime - startTime, "/users/authThirdBind", finalJson, "", statusCode, null);

                                                   // The Throwable itself is published on
                                                   // login3rdOutput.
                                                   login3rdOutput.modify(Optional.ofNullable(error));
                                               }));
    }

    /**
     *
     * @param jsonP     请求参数
     * @param referrer  上一页、上一个事件名
     * @param skynet_rid  天网 Request Id
     * @param skynet_transid  天网 TransId
     */
    public void login3rd(String jsonP, String referrer, String skynet_rid, String skynet_transid) {
        // Same flow as the deprecated overload, with the two request ids also written into the
        // body.
        String json = jsonP;
        if (!TextUtils.isEmpty(referrer)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonP);
                JSONObject saProps = new JSONObject();
                saProps.put("$referrer", referrer);
                jsonObject.put("saProps", saProps);
                // The ids are added only inside the referrer branch. With an empty referrer, the
                // body is sent without them.
                jsonObject.put("skynet_rid", skynet_rid);
                jsonObject.put("skynet_transid", skynet_transid);
                json = jsonObject.toString();
            }
            catch (Exception e) {
                logger.log(Logger.Level.W, e, "login3rd");
            }
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        long startTime = System.currentTimeMillis();
        String finalJson = json;
        ApiHelper.getApis().authThirdBind(body).compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log(response -> {
                                                   long endTime = System.currentTimeMillis();
                                                   SaDataHelper.trackApiRegCall(endTime - startTime, "/users/authThirdBind", finalJson, response == null ? "" : response.toString(), "200", null);
                                                   resetUserInfo(response.data);
                                                   login3rdOutput.modify(Optional.ofNullable(response.data));
                                               },
                                               error -> {
                                                   long endTime = System.currentTimeMillis();

                                                   String statusCode = "0";
                                                   if (error != null && error instanceof ApiException) {
                                                       statusCode = "" + ((ApiException) error).getHttpCode();
                                                   }
                                                   SaDataHelper.trackApiRegCall(endTime - startTime, "/users/authThirdBind", finalJson, "", statusCode, null);

                                                   login3rdOutput.modify(Optional.ofNullable(error));
                                               }));
    }

    public void usersReg(String jsonP, String referrer) {
        // Empty JSON sends no request and emits nothing on usersRegOutput.
        if (TextUtils.isEmpty(jsonP)) {
            return;
        }

        String json = jsonP;
        if (!TextUtils.isEmpty(referrer)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonP);
                JSONObject saProps = new JSONObject();
                saProps.put("$referrer", referrer);
                jsonObject.put("saProps", saProps);
                json = jsonObject.toString();
            }
            catch (Exception e) {
                logger.log(Logger.Level.W, e, "usersReg");
            }
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiHelper.getApis().usersReg(body)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                                                   resetUserInfo(response.data);
                                                   // Registration results go to
                                                   // LoginStepProfileFragment.usersRegOutput rather
                                                   // than login3rdOutput: the new user on success, the
                                                   // Throwable on failure.
                                                   LoginStepProfileFragment.usersRegOutput.modify(Optional.ofNullable(response.data));
                                                   GioDataHelper.track("registSuccess", null);
                                               },
                                               error -> {
                                                   LoginStepProfileFragment.usersRegOutput.modify(Optional.ofNullable(error));
                                               }));
    }

    /**
     * Posts the JSON body to the bind endpoint. The user in the response is applied through
     * resetUserInfo.
     */
    public void bind3rd(String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        ApiHelper.getApis().bind3rdParty(body).compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log(response -> {
                                                   resetUserInfo(response.data);
                                                   // Publishes userInfo after the reset rather than
                                                   // response.data. A response that triggered logout
                                                   // therefore publishes empty.
                                                   login3rdOutput.modify(Optional.ofNullable(userInfo));
                                               },
                                               e -> {
                                                   login3rdOutput.modify(Optional.ofNullable(e));
                                               }));
    }

    /**
     * Sends the type name to the unbind endpoint. The result is handled as in bind3rd.
     */
    public void unbind3rd(String typeName) {
        ApiHelper.getApis().unBindThird(typeName).compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log(response -> {
                                                   resetUserInfo(response.data);
                                                   login3rdOutput.modify(Optional.ofNullable(userInfo));
                                               },
                                               e -> {
                                                   login3rdOutput.modify(Optional.ofNullable(e));
                                               }));
    }

    /**
     * Revalidates the stored uid and session with the server. Without both values it returns at
     * once.
     */
    public void autoLogin() {
        String sessionId = UserHelper.getInstance().getSessionId();
        String uid = UserHelper.getInstance().getUserId();
        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(uid)) {
            return;
        }
        long startTime = System.currentTimeMillis();
        // This JSON only feeds the tracking call. The request itself passes the uid and session id
        // as arguments.
        String json = "";
        try {
            JsonObject paras = new JsonObject();
            paras.addProperty("uid", uid);
            paras.addProperty("sessionId", sessionId);
            json = paras.toString();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        final String finalJson = json;
        ApiHelper.getApis().loadUserInfo(uid, sessionId).compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log(response -> {
                                                   long endTime = System.currentTimeMillis();
                                                   SaDataHelper.trackApiRegCall(endTime - startTime, "/user/autoLogin", finalJson, response == null ? "" : response.toString(), "200", null);
                                                   resetUserInfo(response.data);

                                                   //获取用户信息成功后再设置里面判断是否要显示 青少年模式引导条
                                                   getUserConfig();

                                                   regPushId();
                                               },
                                               error -> {
                                                   long endTime = System.currentTimeMillis();
                                                   String statusCode = "0";
                                                   if (error != null && error instanceof ApiException) {
                                                       statusCode = "" + ((ApiException) error).getHttpCode();
                                                   }

                                                   SaDataHelper.trackApiRegCall(endTime - startTime, "/user/autoLogin", finalJson, "", statusCode, null);
                                                   logger.log(Logger.Level.W, error, "自动登录失败");
                                                   // On failure the stored profile is restored into
                                                   // memory, so the cached session is still used.
                                                   UserHelper.getInstance().loadLastUserInfo();
                                               }));
    }

    /**
     * Ignored when signed out. Otherwise the integral is replaced and the user is re-published.
     */
    public void setUserIntegral(int num) {
        if (userInfo == null) {
            return;
        }
        userInfo.integral = num;
        userInfoOutput.modify(Optional.ofNullable(userInfo));
    }

    /**
     * Reads the stored JSON when memory is empty. Unlike loadLastUserInfo, it neither loads the
     * result into memory nor emits.
     */
    @Nullable
    public ResUserInfo getUserInfoCache() {
        if (userInfo != null) {
            return userInfo;
        }

        return preferences.getObject(USER_JSON, Optional.empty(), new UserInfoConverter()).get().orElse(null);
    }

    /**
     * 点言登录：成功后重置用户信息，并把原始响应回调出去
     */
    private void submitDianyanLogin(String token,
                                    String leopardId,
                                    String uid,
                                    String dataTime,
                                    String accessId,
                                    String sign,
                                    Consumer<Object> callback) {
        // Errors are passed to the same callback, so the callback receives either a JSONObject or
        // a Throwable.
        ApiHelper.getApis()
                .loginDianyan(token, uid, leopardId, dataTime, accessId, sign)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(responseBody -> {
                                                   // The raw body is read once and parsed here with
                                                   // ApiHelper's Gson. The same text both resets the
                                                   // user and reaches the callback as a JSONObject.
                                                   String json = responseBody.string();
                                                   Gson gson = ApiHelper.getInstance().getGson();
                                                   final BaseResponse<ResUserInfo> response = gson.fromJson(json,
                                                                                                            new TypeToken<BaseResponse<ResUserInfo>>() {
                                                                                                            }.getType());
                                                   getInstance().resetUserInfo(response.data);
                                                   callback.accept(new JSONObject(json));
                                               },
                                               callback));
    }

    /**
     * Restores the stored profile only when memory is empty. It emits on both outputs, so
     * listeners treat the restore as a sign-in.
     */
    private void loadLastUserInfo() {
        if (userInfo != null) {
            return;
        }

        userInfo = preferences.getObject(USER_JSON, Optional.empty(), new UserInfoConverter()).get().orElse(null);
        if (userInfo != null) {
            userInfoOutput.modify(Optional.ofNullable(userInfo));
            loginLogoutOutput.modify(Optional.ofNullable(userInfo));
        }
    }

    /**
     * Listens on the websocket API for app_change events with an OK code and registers is_alive as
     * a super property on each event. Errors are ignored.
     */
    public void userActiveState() {
        // 1.请求用户最近一次被保活时间接口
        WebSocketApiHelper.getApis()
                .getUserActiveState()
                .filter(response -> response.code == ApisConstant.OK)
                .filter(response -> TextUtils.equals("app_change", response.event))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                                                   if (response == null || response.data == null) {
                                                       return;
                                                   }

                                                   // 3. 注册公共属性: 用户最近一次被保活时间
                                                   SensorsDataAPI sensorsAPI = SensorsDataAPI.sharedInstance();
                                                   try {
                                                       JSONObject properties = new JSONObject();
                                                       properties.put("is_alive", response.data.isLive);
                                                       sensorsAPI.registerSuperProperties(properties);
                                                   }
                                                   catch (JSONException e) {
                                                       logger.log(Logger.Level.W, e, "注册公共属性: 用户最近一次被保活时间");
                                                   }
                                               },
                                               e -> {
                                               }));
    }

    /**
     * Applies server-pushed session ids from auto_login events through setSessionId, which
     * persists them. Events without data are skipped.
     */
    public void resetSessionId() {
        // 监听服务端下发的新会话ID
        WebSocketApiHelper.getApis()
                .resetSessionId()
                .filter(response -> response.code == ApisConstant.OK)
                .filter(response -> TextUtils.equals("auto_login", response.event))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                                                   if (response == null || response.data == null) {
                                                       return;
                                                   }
                                                   UserHelper instance = getInstance();
                                                   instance.setSessionId(response.data.getPaisession());
                                               },
                                               e -> {
                                               }));
    }

    /**
     * The three profile getters return an empty string when signed out. They may still return null
     * when the loaded profile lacks the field.
     */
    public String getUserName() {
        if (null != userInfo) {
            return userInfo.name;
        }
        return "";
    }

    public String getUserNick() {
        if (null != userInfo) {
            return userInfo.nick;
        }
        return "";
    }

    public String getUserAvatar() {
        if (null != userInfo) {
            return userInfo.avatar;
        }
        return "";
    }

    public boolean getFirstXimi() {
        if (null != userInfo) {
            return userInfo.firstXimi;
        }
        return false;
    }

    /**
     * Ignored when signed out. Otherwise the flag is set and the user is re-published, like the
     * other field setters.
     */
    public void setFirstXimi(boolean isFirst) {
        if (null == userInfo) {
            return;
        }
        userInfo.firstXimi = isFirst;
        userInfoOutput.modify(Optional.ofNullable(userInfo));
    }

    /**
     * 实名认证状态
     */
    private UserAuthStateInfo userAuthStateInfo;

    /**
     * Held in memory only: it is not persisted, and logout does not clear it.
     */
    public void resetUserAuthStateInfo(UserAuthStateInfo info) {
        userAuthStateInfo = info;
    }

    @Nullable
    public UserAuthStateInfo getUserAuthStateInfo() {
        return userAuthStateInfo;
    }

    /**
     * Listener for delete3rdAuth that only logs each outcome.
     */
    private class MyUMDeleteAuthListener implements UMAuthListener {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            logger.log(Logger.Level.I, "SHARE_MEDIA:{0}", share_media);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            logger.log(Logger.Level.I, "SHARE_MEDIA:{0} | code:{1}", share_media, action);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            logger.log(Logger.Level.I, "SHARE_MEDIA:{0} | code:{1} | throwable:{2}", share_media, action, throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            logger.log(Logger.Level.I, "SHARE_MEDIA:{0} | code:{1}", share_media, action);
        }
    }


    /**
     * Optional hook for loginBy3rdParty. For complete, error and cancel it is called after
     * login3rdOutput has been updated.
     */
    public interface Login3rdCallback {
        void onStart(SHARE_MEDIA share_media);

        void onSuccess(SHARE_MEDIA share_media, int action, Map<String, String> map);

        /**
         * On cancel, action is -1000 and throwable is null.
         */
        void onFailed(SHARE_MEDIA share_media, int action, Throwable throwable);
    }

    /**
     * Bridges the SDK's authorization results to login3rdOutput and the optional callback.
     */
    public class MyUMAuthListener implements UMAuthListener {
        Login3rdCallback mCallback;

        public MyUMAuthListener(Login3rdCallback callback) {
            mCallback = callback;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            logger.log(Logger.Level.I, "SHARE_MEDIA:{0}", share_media);
            logger.log(Logger.Level.I,"wechat_auth_tag onStart " + share_media + " code " );
            if(mCallback != null)
                mCallback.onStart(share_media);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            // The media key is added to the SDK's own map, so both the JSON and the callback's map
            // carry the platform name.
            map.put("media", share_media.name());
            Gson gson = new Gson();
            String json = gson.toJson(map);
            // 授权信息含令牌，日志只记录字段名
            logger.log(Logger.Level.I, "SHARE_MEDIA:{0} | code:{1} | keys:{2}", share_media, action, map.keySet());
            // Publishes the authorization data as a JSON string.
            login3rdOutput.modify(Optional.ofNullable(json));
            logger.log(Logger.Level.I,"wechat_auth_tag onComplete " + share_media + " code " + action + " info " + map.keySet());
            if(mCallback != null)
                mCallback.onSuccess(share_media, action, map);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            logger.log(Logger.Level.I, "SHARE_MEDIA:{0} | code:{1} | throwable:{2}", share_media, action, throwable.getMessage());
            login3rdOutput.modify(Optional.ofNullable(throwable));
            logger.log(Logger.Level.E,"wechat_auth_tag onError " + share_media + " code " + action + " errinfo " + throwable.getMessage());
            if(mCallback != null)
                mCallback.onFailed(share_media, action, throwable);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            logger.log(Logger.Level.E,"wechat_auth_tag onCancel " + share_media + " code " + action + " onCancel");
            logger.log(Logger.Level.I, "SHARE_MEDIA:{0} | code:{1}", share_media, action);

            // Shows a toast, publishes empty and dismisses the login dialog before telling the
            // callback.
            showMsg(R.string.login_canceled_2);

            login3rdOutput.modify(Optional.empty());

            LoginDialogFragment.dismissOutput.modify(Optional.empty());

            if(mCallback != null)
                mCallback.onFailed(share_media, -1000, null);
        }

        /**
         * Uses the application context and skips the toast when it is null.
         */
        private void showMsg(int id) {
            Context context = App.getApp();
            if (context != null) {
                PaiToast.builder().buildText(context.getString(id)).show(context);
            }
        }
    }

    /**
     * Stores the profile as JSON under USER_JSON. An empty Optional is written as an empty string.
     */
    private static class UserInfoConverter implements Preference.Converter<Optional<ResUserInfo>> {
        private final Gson gson = new Gson();

        @Override
        public Optional<ResUserInfo> deserialize(@NonNull String serialized) {
            Type type = new TypeToken<ResUserInfo>() {
            }.getType();
            ResUserInfo userInfo = gson.fromJson(serialized, type);
            return Optional.ofNullable(userInfo);
        }

        @Override
        public String serialize(@NonNull Optional<ResUserInfo> value) {
            return value.map(gson::toJson).orElse("");
        }
    }

    /**
     * Lazy-holder singleton: the JVM initializes this class once, on first access, and class
     * initialization is thread-safe.
     */
    private static class InstanceHolder {
        private static final UserHelper INSTANCE = new UserHelper();
    }

}
