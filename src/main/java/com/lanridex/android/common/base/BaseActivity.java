/*
 * Supplies the shared lifecycle behaviour that every screen inherits: a fixed onCreate sequence
 * with hooks for subclasses, page-view and page-duration analytics, a reusable loading dialog, an
 * error view, swipe-back, and status-bar styling. onCreate runs preOnCreate, super.onCreate,
 * preBindView, the content layout, handleChildView, ButterKnife binding and bindView in that
 * order, so subclass code can rely on which parts already exist. Static Output streams are shared
 * by all activities; each instance subscribes in onCreate, is unsubscribed at DESTROY, and acts on
 * an event only when its class is the top activity. The saPageInfo read from the launching intent
 * feeds every referrer value sent to analytics.
 */
package com.lanridex.android.common.base;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.annimon.stream.Stream;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.eventdata.LoginoutEvent;
import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.ISaNames;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.ShareUtils;
import com.lanridex.android.common.utils.SharedUtils;
import com.lanridex.android.common.utils.SnackbarsUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.killutil.AppStatusManager;
import com.lanridex.android.common.utils.statusbarutils.StatusBarUtil;
import com.lanridex.android.common.view.PaiProgressDialog;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.swipebacklayout.SwipeBackBase;
import com.lanridex.android.common.view.swipebacklayout.SwipeBackHelper;
import com.lanridex.android.common.view.swipebacklayout.SwipeBackLayout;
import com.lanridex.android.common.view.swipebacklayout.Utils;
import com.lanridex.android.data.response.ExtraInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.SnackInfoBean;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.home.teenager.XWJTeenagerContentActivity;
import com.lanridex.android.module.login.recfollow.RecFollowActivity;
import com.lanridex.android.module.welcome.SplashActivity;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.lanridex.android.module.x5jpublisher.util.NvsStreamingContextUtil;
import com.meicam.sdk.NvsStreamingContext;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMShareAPI;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSizeCompat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基类 Activity
 *
 */
public abstract class BaseActivity extends RxAppCompatActivity implements IShowToast, IPageLoading
        , IShowErrorView, SwipeBackBase, ISaNames, ScreenAutoTracker {

    static {
        // Runs once when the class loads, so vector drawables referenced from resources work in
        // every subclass.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Simple class name of the concrete subclass; onCreate also uses it as the window title.
     */
    public final String tag = this.getClass().getSimpleName();

    protected static final Logger logger = LoggerHelper.getLogger();

    public static final String DOWNLOAD_CHANNEL = "download_channel";

    /**
     * Minimum gap in milliseconds used by clickTime; clickTimeCustom takes its own gap but shares
     * lastClickTime.
     */
    private static final int FAST_CLICK_DELAY_TIME = 350;// 快速点击的时间间隔
    /**
     * Per-instance time of the last accepted click; zero means the first click is always accepted.
     */
    private long lastClickTime = 0L;// 最近一次点击的时间
    /**
     * Static streams shared by every activity; any code can push a value, and each live activity
     * that subscribed in onCreate gets it on the main thread.
     */
    public static final Output<Pair<Boolean, String>> listenNoticeOutput = Output.create();
    public static final Output<ExtraInfo> firstXimiOutput = Output.create();
    public static final Output<SnackInfoBean> getSnackBarInfo = Output.create();
    public static final Output<Boolean> isCommentOrFollowOutput = Output.create();
    public static final Output<Boolean> isLoadingShow = Output.create();
    /**
     * Created lazily by updateErrorView or hideErrorView; because onCreate calls hideErrorView, it
     * exists after onCreate returns.
     */
    private ShowErrorViewImpl errorViewImpl;
    /**
     * One dialog per activity, reused by every loading call and released in onDestroy.
     */
    private PaiProgressDialog loading;

    /**
     * The {0} placeholder is filled with the activity itself in each lifecycle log line.
     */
    public static final String LOG_DIVIDER_ACTIVITY = ">>> {0}";//分隔符

    /**
     * Created in onCreate right after super.onCreate; findViewById checks it for null because it
     * can run earlier.
     */
    protected SwipeBackHelper mHelper;

    /**
     * elapsedRealtime value taken in onCreate; it is monotonic, so the derived duration ignores
     * wall-clock changes.
     */
    protected long startPageTime;

    protected int statusBarHeight;

    /**
     * True between onStop and the next onStart.
     */
    private boolean isStop;

    private Preference<Boolean> showPrivatePreference;

    /**
     * Referrer data from the intent extra "SA.PAGE_INFO"; it stays null when the extra is absent,
     * and the referrer getters then return null.
     */
    private SaPageInfo saPageInfo;

    /**
     * Resolves the activity behind a context and returns a transformer that ends the stream at
     * DESTROY. It accepts the activity itself or either kind of ContextThemeWrapper wrapping it
     * directly. Only one wrapper layer is unwrapped, so a doubly wrapped context, a null context
     * or any other context throws PaiException.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(@Nullable Context context) {
        if (context instanceof RxAppCompatActivity) {
            return ((RxAppCompatActivity) context).bindUntilEvent(ActivityEvent.DESTROY);
        } else if (context instanceof ContextThemeWrapper) {
            Context rawContext = ((ContextThemeWrapper) context).getBaseContext();
            if (rawContext instanceof RxAppCompatActivity) {
                return ((RxAppCompatActivity) rawContext).bindUntilEvent(ActivityEvent.DESTROY);
            }
        } else if (context instanceof android.view.ContextThemeWrapper) {
            Context rawContext = ((android.view.ContextThemeWrapper) context).getBaseContext();
            if (rawContext instanceof RxAppCompatActivity) {
                return ((RxAppCompatActivity) rawContext).bindUntilEvent(ActivityEvent.DESTROY);
            }
        }
        // Null falls through to here because instanceof is false for null.
        throw new PaiException("Context is null or not instanceof RxAppCompatActivity");
    }

    /**
     * Uses the same unwrapping rules as bindToLifecycle but returns the FragmentActivity itself;
     * it throws PaiException in the same cases.
     */
    public static FragmentActivity getActivityCompat(@Nullable Context context) {
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context);
        } else if (context instanceof ContextThemeWrapper) {
            Context rawContext = ((ContextThemeWrapper) context).getBaseContext();
            if (rawContext instanceof FragmentActivity) {
                return (FragmentActivity) rawContext;
            }
        } else if (context instanceof android.view.ContextThemeWrapper) {
            Context rawContext = ((android.view.ContextThemeWrapper) context).getBaseContext();
            if (rawContext instanceof FragmentActivity) {
                return (FragmentActivity) rawContext;
            }
        }
        throw new PaiException("Context is null or not instanceof FragmentActivity");
    }

    /**
     * 神策 SDK 需实现接口方法，用于唯一标识并配置采集页面属性。
     */
    @Override
    public String getScreenUrl() {
        return getScreenName();
    }

    /**
     * 神策 SDK 需实现接口方法，用于唯一标识并配置采集页面属性。
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // org.json drops a key whose value is null, so the three referrer keys are left out when
        // saPageInfo is missing.
        JSONObject properties = new JSONObject();

        properties.put("$screen_name", getScreenName());
        properties.put("$referrer", getSaReferrer());
        properties.put("referrer_area", getReferrerArea());
        properties.put("referrer_index", getReferrerIndex());

        return properties;
    }

    @Override
    public String getScreenName() {
        // Canonical name is null for anonymous or local classes, so such subclasses report no
        // screen name unless they override this.
        return getClass().getCanonicalName();
    }

    @Override
    public String getSaReferrer() {
        return saPageInfo != null ? saPageInfo.screenName : null;
    }

    @Override
    public String getReferrerArea() {
        return saPageInfo != null ? saPageInfo.referrerArea : null;
    }

    @Override
    public Integer getReferrerIndex() {
        return saPageInfo != null ? saPageInfo.referrerIndex : null;
    }

    @Override
    public String getSaProps() {
        // Builds the same four properties as getTrackProperties and hands the JSON to
        // SaDataHelper.jsonToBase64 for encoding.
        return SaDataHelper.jsonToBase64(o -> {
            o.put("$screen_name", getScreenName());
            o.put("$referrer", getSaReferrer());
            o.put("referrer_area", getReferrerArea());
            o.put("referrer_index", getReferrerIndex());
            return o;
        });
    }

    @Override
    public void showMsg(@StringRes int msgId) {
        // Both short forms use duration 1.
        showMsg(msgId, 1);
    }

    @Override
    public void showMsg(@StringRes int msgId, int duration) {
        showMsg(getString(msgId), duration);
    }

    @Override
    public void showMsg(CharSequence msg) {
        showMsg(msg, 1);
    }

    @Override
    public void showMsg(CharSequence msg, int duration) {
        // Each call builds a new toast through PaiToast rather than reusing one.
        PaiToast.builder().buildText(msg).setTime(duration).show(this);
    }

    @Override
    public void loading(@StringRes int msgId, boolean cancelable) {
        loading(getString(msgId), cancelable);
    }

    @Override
    public void loading(CharSequence msg, boolean cancelable) {
        // The first call creates the dialog; later calls update only the prompt and the cancelable
        // flag.
        if (this.loading == null) {
            this.loading = new PaiProgressDialog(this, msg, cancelable);
        } else {
            this.loading.updatePrompt(msg);
            this.loading.setCancelable(cancelable);
        }
        // Showing a dialog on a finishing activity can fail, so nothing is shown in that case; the
        // dialog still holds the updated prompt.
        if (!isFinishing()) {
            // The show is deferred by getLoadingDelay, which is 300 ms by default, so quick
            // operations may finish before anything appears.
            this.loading.show(getLoadingDelay());
        }
    }

    @Override
    public void loading(CharSequence msg, boolean cancelable, boolean outsideCancelable) {
        // outsideCancelable is applied only when this call creates the dialog; if an earlier call
        // already created it, the flag is not changed.
        if (this.loading == null) {
            this.loading = new PaiProgressDialog(this, msg, cancelable, outsideCancelable);
        } else {
            this.loading.updatePrompt(msg);
            this.loading.setCancelable(cancelable);
        }
        if (!isFinishing()) {
            this.loading.show(getLoadingDelay());
        }
    }

    @Override
    public void dismissLoading() {
        // Safe to call before any loading call, and called again from onDestroy.
        if (this.loading != null) {
            this.loading.dismiss();
        }
    }

    @Override
    public PaiProgressDialog getLoading() {
        return loading;
    }

    @Override
    public void updateErrorView(CharSequence errorIcon, CharSequence errorId, CharSequence errorName, @StringRes int buttonNameId, View.OnClickListener onClickListener) {
        // A loading dialog is closed before the error view appears so the two never show together.
        dismissLoading();
        if (errorViewImpl == null) {
            errorViewImpl = new ShowErrorViewImpl(this);
        }
        errorViewImpl.updateErrorView(errorIcon, errorId, errorName, buttonNameId, onClickListener);
    }

    @Override
    public void hideErrorView() {
        // Creating the helper here lets onCreate hide the error view before any error has
        // occurred.
        if (errorViewImpl == null) {
            errorViewImpl = new ShowErrorViewImpl(this);
        }
        errorViewImpl.hideErrorView();
    }

    @Override
    public void onClickErrorButton(View view) {
        // These delegates do nothing until updateErrorView or hideErrorView has created the
        // helper.
        if (errorViewImpl != null) {
            errorViewImpl.onClickErrorButton(view);
        }
    }

    @Override
    public void setErrorBackgroundColor(int color) {
        if (errorViewImpl != null) errorViewImpl.setErrorBackgroundColor(color);
    }

    @Override
    public void updateButtonName(@StringRes int stringRes) {
        if (errorViewImpl != null) errorViewImpl.updateButtonName(stringRes);
    }

    /**
     * In some cases obtain performance instrument
     *
     * @return duration of page from created to now
     */
    protected long getDurationFromCreated() {
        // Example: with startPageTime 10000 and elapsedRealtime 12500, the result is 2500 ms.
        return SystemClock.elapsedRealtime() - startPageTime;
    }

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Reports a Growing IO pageView with the simple class name before anything else; a
        // JSONException is rethrown unchecked and stops creation.
        try {
            JSONObject customPara = new JSONObject();
            customPara.put("pageName_pvar", this.getClass().getSimpleName());
            GioDataHelper.track("pageView", customPara);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // Subscribes to the shared IM availability stream; the subscription is bound to this
        // activity's lifecycle and ends at DESTROY.
        registIMListener();
        startPageTime = SystemClock.elapsedRealtime();
        setTitle(tag);
        logger.log(Logger.Level.V, LOG_DIVIDER_ACTIVITY, this);

        // Read before the subclass hooks run so the referrer is ready for analytics and for the
        // restart path at the end.
        saPageInfo = getIntent().getParcelableExtra("SA.PAGE_INFO");
        preOnCreate(savedInstanceState);
        if (isVisibilityStatusBar()) {
            // A window feature has to be requested before super.onCreate and before any content is
            // set, which is why this comes first.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        // The swipe-back helper needs the window that super.onCreate prepares.
        mHelper = new SwipeBackHelper(this);
        mHelper.onActivityCreate();
        // These four screens have swipe-to-close turned off.
        if (this instanceof SplashActivity || this instanceof HomeActivity ||
                this instanceof RecFollowActivity || this instanceof XWJTeenagerContentActivity) {
            setSwipeBackEnable(false);
        }
        ARouter.init(getApplication());
        // Injects router-supplied fields into the subclass before preBindView and bindView read
        // them.
        ARouter.getInstance().inject(this);
        preBindView(savedInstanceState);

        //if setContentView(layoutResID) method is
        //invoked in method "handleChildView" that you can not use this way
        int contentViewLayoutId = getContentViewLayout();
        // A zero layout id leaves setting the content to handleChildView; in that case
        // setContentView(int) is not called here.
        if (contentViewLayoutId != 0) setContentView(contentViewLayoutId);

        handleChildView();
        // Binding follows setContentView and handleChildView so that the annotated views exist.
        ButterKnife.bind(this);
        // Stored so subclasses can pad their layouts in bindView.
        statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        bindView(savedInstanceState);
        // Runs after bindView so that the error view starts hidden.
        hideErrorView();

        showEnvTag();//非 release 环境下标注环境信息
        // The default false uses ImmersionBar; subclasses returning true from
        // isVisibilityStatusBar use StatusBarUtil instead.
        if (!isVisibilityStatusBar()) {
            initImmersionBar();
        } else {
            initStatusBar();
        }
        //通知弹窗
        listenNoticeOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(pair -> {
                    // Counts only events whose Boolean is true and whose text is non-empty,
                    // received by the top activity.
                    if (isActivityTop() && pair != null && pair.first != null && pair.second != null && pair.first && !TextUtils.isEmpty(pair.second)) {
                        HomeActivity.ACTION_NUM++;
                        // HomeActivity.ACTION_NUM is a shared counter, so the prompt can appear
                        // only on the 9th and 18th counted events and at most three times in all.
                        // Example: the counter moves from 8 to 9, showNoticeNum is 1 and
                        // notifications are off, so the dialog shows and showNoticeNum becomes 2.
                        if ((HomeActivity.ACTION_NUM == 9 || HomeActivity.ACTION_NUM == 18) && HomeActivity.showNoticeNum < 3) {
                            boolean isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
                            if (!isEnabled) {
                                DialogFragmentHelper.showNoticeDialog(getSupportFragmentManager(), pair.second);
                                HomeActivity.showNoticeNum++;
                                // Reports the prompt as an exposure event with the current user id
                                // and nickname; the nickname is null when there is no user info.
                                SaDataHelper.showInteraction(UserHelper.getInstance().getUserId(), UserHelper.getInstance().getUserInfo() == null ? null : UserHelper.getInstance().getUserInfo().nick, null, "544", null, null, SaDataHelper.nextSaPageInfo(this));
                            }
                        }
                    }
                }));
        //第一次嘻蜜奖励
        firstXimiOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(extraInfo -> {
                    if (extraInfo != null) {
                        if (isActivityTop()) DialogFragmentHelper.showFirstXimiDialogFragment(getSupportFragmentManager(), null, extraInfo.num);
                    }
                }));
        //Snackbar 提示
        getSnackBarInfo.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(snackInfoBean -> {
                    if (snackInfoBean != null) {
                        if (isActivityTop()) SnackbarsUtils.instance().showSnackBar(this, findViewById(android.R.id.content), snackInfoBean);
                    }
                }));
        //加载状态
        isLoadingShow.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(isShow -> {
                    // Any code can show or hide this activity's loading dialog by pushing true or
                    // false; a true value shows it with an empty prompt and no cancel.
                    if (isShow) loading("", false);
                    else dismissLoading();
                }));
        // A missing preference leaves notAgress false, and the restart check then treats the user
        // as having agreed.
        showPrivatePreference = App.getApp().showPrivatePreference;
        boolean notAgress = false;
        if (showPrivatePreference != null) notAgress = !showPrivatePreference.get();
        //app被系统回收处理
        if (AppStatusManager.getInstance().getAppStatus() == -1
                || (!UMConfigure.getInitStatus() && !notAgress)) {
            logger.log(Logger.Level.E, "App被回收，重启App");
            RouterHelper.openApp(this, saPageInfo, null);
        }
    }

    private void registIMListener() {
        // Unlike the streams subscribed in onCreate, this one is not moved to the main thread
        // here.
        App.mIMOutput
                .valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(isAvailable -> {
                    if (isAvailable != null) {
                        // Each non-null value closes the previous dialog first, so at most one of
                        // these dialogs is open per activity.
                        if (mIMOfflineDialog != null) mIMOfflineDialog.dismiss();
                        // Only the top activity shows the expired-login prompt; confirming it runs
                        // logout.
                        if (!isAvailable && isActivityTop())
                            mIMOfflineDialog = DialogFragmentHelper.showCommonTipDialogWithCallback(getSupportFragmentManager(), "提示", "当前账号登录失效，请重新登录", (dialog, which) -> logout());
                    }
                }));
    }

    /*********************************** 退出登录 ******************************************/

    DialogFragment mIMOfflineDialog;

    /**
     * Clears the stored login data, opens the home screen, logs the user out, and finally posts
     * LoginoutEvent so that other listeners see the logged-out state.
     */
    private void logout() {
        SharedUtils.logOut();
        RouterHelper.openHome(this, SaDataHelper.nextSaPageInfo(this));
        UserHelper.getInstance().logout(true);
        Global.post(new LoginoutEvent("login out"));
    }

    /**
     * Compares the top activity class of the most recent task with this class name. Any instance
     * of the same class therefore reads as top, and the result is false when the service or the
     * task list is unavailable.
     */
    public boolean isActivityTop() {
        boolean isTop = false;
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (am != null && ListHelper.hasData(am.getRunningTasks(1))) {
            ActivityManager.RunningTaskInfo info = am.getRunningTasks(1).get(0);
            ComponentName cn = (info != null) ? info.topActivity : null;
            // An empty string never equals a class name, so a missing top activity gives false.
            String currentTopActivity = (cn != null) ? cn.getClassName() : "";
            isTop = TextUtils.equals(currentTopActivity, this.getClass().getName());
        }
        return isTop;
    }

    @Override
    protected void onStart() {
        super.onStart();
        logger.log(Logger.Level.V, LOG_DIVIDER_ACTIVITY, this);
        // Cleared here and set again in onStop so that isStop reports whether the activity is
        // currently stopped.
        isStop = false;
    }

    public boolean isStop() {
        return isStop;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        // Valid only after onCreate has created mHelper; earlier calls throw a
        // NullPointerException.
        return mHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        // The window is made translucent first so that the screen underneath shows while this one
        // slides away.
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }


    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        logger.log(Logger.Level.V, LOG_DIVIDER_ACTIVITY, this);
        // HomeActivity 仅在已登录时统计页面时长
        if (this instanceof HomeActivity) {
            if (UserHelper.getInstance().checkLogin())
                SaDataHelper.onPageStart(getDurationName());
        } else {
            SaDataHelper.onPageStart(getDurationName()); // onPageStart() 和 onPageStop() 必须同时实现
        }
        // Runs on every resume of every activity.
        HomeActivity.compareDate();
    }

    @Override
    @CallSuper
    protected void onPause() {
        logger.log(Logger.Level.V, LOG_DIVIDER_ACTIVITY, this);
        // HomeActivity 仅在已登录时统计页面时长
        if (this instanceof HomeActivity) {
            if (UserHelper.getInstance().checkLogin())
                SaDataHelper.onPageStop(getDurationName(), new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()));
        } else {
            // When no activity remains in the foreground, HomeActivity is told to settle its own
            // duration.
            if (App.getForegroundActivityCount() == 0) {
                HomeActivity.notifyHomeDurationOutput.modify(true);
            }
            // The stop event carries this page's screen name and referrer so that the duration is
            // attributed to this page.
            SaDataHelper.onPageStop(getDurationName(), new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex())); // onPageStart() 和 onPageStop() 必须同时实现
        }

        // The analytics work is done before super.onPause, while the activity is still in its
        // resumed state.
        super.onPause();
    }

    @Override
    protected void onStop() {
        logger.log(Logger.Level.V, LOG_DIVIDER_ACTIVITY, this);
        isStop = true;
        super.onStop();
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        logger.log(Logger.Level.V, LOG_DIVIDER_ACTIVITY, this);
        // The dialog is closed and dropped so that it does not outlive the window.
        dismissLoading();
        loading = null;
        if (showPrivatePreference == null) showPrivatePreference = App.getApp().showPrivatePreference;
        boolean agress = true;
        // A missing preference counts as agreed, so release still runs.
        if (showPrivatePreference != null) agress = showPrivatePreference.get();
        if (agress) ShareUtils.release(this);
        super.onDestroy();
    }

    @CallSuper
    @Override
    protected void onRestart() {
        super.onRestart();
        logger.log(Logger.Level.V, LOG_DIVIDER_ACTIVITY, this);
    }

    //********************************* about ImmersionBar ****************************************//

    /**
     * <p>初始化沉浸式状态栏</p>
     */
    protected void initImmersionBar() {
        // Styling is applied only when the device can switch both status-bar text and navigation
        // icons to dark; otherwise the system bars are left unchanged.
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .navigationBarColor(R.color.backgroundWhite)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.backgroundWhite)
                    .keyboardEnable(true, getKeyboardMode())
                    .init();
        }
    }

    /**
     * 判断手机是否支持沉浸式状态栏
     *
     * @return 如果支持状态栏图标切换黑色和设置状态栏颜色则返回 true
     */
    protected boolean checkSupportImmersionBar() {
        return ImmersionBar.isSupportStatusBarDarkFont() && ImmersionBar.isSupportNavigationIconDark();
    }

    /**
     * If you want to change the default {@link WindowManager.LayoutParams#SOFT_INPUT_ADJUST_RESIZE}
     * | {@link WindowManager.LayoutParams#SOFT_INPUT_STATE_HIDDEN}, override this method.
     */
    protected int getKeyboardMode() {
        // Subclasses override this to change how the window reacts to the soft keyboard.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
    }

    /**
     * Allow to override, if you can't use ImmersionBar
     */
    protected boolean isVisibilityStatusBar() {
        // Returning true removes the title feature in onCreate and uses initStatusBar instead of
        // initImmersionBar.
        return false;
    }

    /********************************************************************************************/

    /**
     * @return 加载框显示前的延迟（毫秒）
     */
    protected long getLoadingDelay() {
        // Default delay used by both loading overloads that show the dialog.
        return 300;
    }

    @CallSuper
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result for request 3090 closes this activity.
        if (requestCode == RequestCodes.REQUEST_CODE_SHOW_LOGIN && resultCode == RESULT_CANCELED) {
            finish();
        }
        // Passes the result to the Tencent SDK; the callbacks only log the outcome.
        Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {

            @Override
            public void onComplete(Object o) {
                logger.log(Logger.Level.W, "Share QQ Mini onComplete: {0}", o);
            }

            @Override
            public void onError(UiError uiError) {
                logger.log(Logger.Level.W, "Share QQ Mini onError: {0}", uiError);
            }

            @Override
            public void onCancel() {
                logger.log(Logger.Level.W, "Share QQ Mini onCancel");
            }

            @Override
            public void onWarning(int code) {
            }
        });
        // Reads the stored privacy choice; an absent key reads as false, so Umeng share results
        // are forwarded only after the user has agreed.
        Preference<Boolean> agreePrivacyPolicy = RxSharedPreferences.create(this.getSharedPreferences("private_guide", Context.MODE_PRIVATE)).getBoolean("private_guide_value");
        boolean isAgress = false;
        if (agreePrivacyPolicy != null) {
            isAgress = agreePrivacyPolicy.get();
        }
        if (isAgress) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
        // Forwards the result to each fragment the manager currently holds at the top level; child
        // fragments are not reached here.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            List<Fragment> list = getSupportFragmentManager().getFragments();
            for (Fragment fragment : list) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        // Codes are logged in hex; for example, request code 255 appears as 0xff.
        logger.log(Logger.Level.V, "requestCode=0x{0}, resultCode=0x{1} >>> {2}",
                Integer.toHexString(requestCode), Integer.toHexString(resultCode), this);
    }

    @CallSuper
    @Override
    protected void onNewIntent(Intent intent) {
        // The GrowingIO agent is notified of the new intent before the normal handling.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        logger.log(Logger.Level.V, LOG_DIVIDER_ACTIVITY, this);
    }

    /**
     * 绑定点击事件，按延迟节流避免重复点击
     *
     * @param delay
     * @param views
     */
    protected void bindClicks(long delay, View... views) {
        // A null array does nothing. Each view gets its own throttled stream that lets the first
        // click through and drops further clicks for delay ms. Example: with delay 500, clicks at
        // 0, 200 and 600 ms reach onRxViewClick at 0 and 600.
        Stream.ofNullable(views)
                .forEach(v -> {
                    RxView.clicks(v)
                            .throttleFirst(delay, TimeUnit.MILLISECONDS)
                            .compose(bindToLifecycle())
                            .map(o -> v)
                            .subscribe(ErrorSubscriber.log(this::onRxViewClick));
                });
    }

    /**
     * Receives the views bound by bindClicks; the default does nothing.
     */
    protected void onRxViewClick(View view) {

    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Uses the helper created in onCreate, so onCreate must have run before this point.
        mHelper.onPostCreate();
    }

    @CallSuper
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        logger.log(Logger.Level.V, LOG_DIVIDER_ACTIVITY, this);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        T v = super.findViewById(id);
        // Falls back to the swipe-back helper's lookup when the activity's own lookup finds
        // nothing; mHelper is null until onCreate creates it.
        if (v == null && mHelper != null) {
            return mHelper.findViewById(id);
        }
        return v;
    }

    @CallSuper
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        logger.log(Logger.Level.V, LOG_DIVIDER_ACTIVITY, this);
    }

    /**
     * @param savedInstanceState 在 super.onCreate(savedInstanceState) 之前调用，可初始化一些工具类。
     */
    protected void preOnCreate(@Nullable Bundle savedInstanceState) {

    }

    /**
     * @param savedInstanceState 调用 preBindView(Bundle savedInstanceState) 方法初始化 Presenter 变量。
     */
    protected void preBindView(@Nullable Bundle savedInstanceState) {

    }

    /**
     * 返回的布局会在 super.onCreate(savedInstanceState) 之后通过 setContentView(int layoutId) 设置，返回 0 则不设置。
     *
     * @return contentViewLayoutId
     */
    protected abstract int getContentViewLayout();

    /**
     * 在 setContentView(int layoutId) 方法之后调用
     */
    protected void handleChildView() {
    }

    /**
     * 在 setContentView(int layoutId) 方法之后调用，init data.
     *
     * @param savedInstanceState
     */
    protected abstract void bindView(@Nullable Bundle savedInstanceState);

    @Override
    public String getDurationName() {
        return null;
    }

    //*********************************************************************************************//

    @OnClick(R.id.backBtn)
    @Optional
    void clickBackBtn() {
        // @Optional makes binding succeed even when the layout has no backBtn.
        onBackPressed();
    }

    /*********************************************************************************************/

    private void showEnvTag() {
        boolean env = TextUtils.equals("release", "release");
        if (!env) {
            ViewGroup decorView = findViewById(android.R.id.content);
            TextView tvEnvTag = new TextView(this);
            tvEnvTag.setTypeface(Typeface.MONOSPACE);
            String developer = "";
            if (!TextUtils.isEmpty("xwj_release")) {
                developer = " 分支：" + "xwj_release";
            }
            tvEnvTag.setText(String.format(Locale.CHINA, "%s V%s Build-%d", PaiEnvConfig.env().displayName(),
                    "3.63.1" + developer, 0));
            tvEnvTag.setTextColor(ContextCompat.getColor(this, R.color.textEnv));
            tvEnvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tvEnvTag.setFocusable(false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.BOTTOM | Gravity.END;
            tvEnvTag.setLayoutParams(lp);
            decorView.addView(tvEnvTag);
        }
    }

    public void initStatusBar() {
        // Lays the content under a translucent status bar; if dark status-bar text cannot be set,
        // a translucent black background is used so that light text stays readable.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x33000000);
        }
    }

    /**
     * 判断是否是快速点击
     */
    public boolean clickTime() {
        // Returns true, and records the time, only when at least 350 ms have passed since the last
        // accepted click; a rejected click does not move the window. Example: after an accepted
        // click at 1000, a call at 1200 returns false and a call at 1400 returns true.
        if ((System.currentTimeMillis() - lastClickTime) < FAST_CLICK_DELAY_TIME) {
            return false;
        } else {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
    }

    /**
     * 判断是否是快速点击
     */
    public boolean clickTimeCustom(int time) {
        // Same rule with a caller-chosen gap; it shares lastClickTime, so the two methods throttle
        // each other.
        if ((System.currentTimeMillis() - lastClickTime) < time) {
            return false;
        } else {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
    }

    /**
     * X5J NvsStreamingContext
     */
    public NvsStreamingContext getStreamingContext() {
        // Delegates to a singleton, so every activity gets the same streaming context.
        return NvsStreamingContextUtil.instance().getStreamingContext();
    }

    @Override
    public Resources getResources() {
        // Density is adjusted only on the main thread. Large-screen configurations cancel AutoSize
        // scaling, and all others apply the global density conversion each time resources are
        // requested.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if ((super.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                AutoSizeCompat.cancelAdapt(super.getResources());
            } else {
                AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            }
        }
        return super.getResources();
    }

    /**
     * <p>跳转到登录页</p>
     */
    public void jumpLogin() {
        ResUserInfo resUserInfo = ConfigHelper.getInstance().getLastLoginAccountInfo();
        // A last account that had either WeChat or QQ linked opens the account login screen;
        // otherwise the empty login screen opens.
        if (resUserInfo != null && (resUserInfo.wxcode || resUserInfo.qqcode)) {
            RouterHelper.openX5jLoginAccountActivity(this, SaDataHelper.nextSaPageInfo(this));
        } else {
            RouterHelper.openX5jLoginEmptyActivity(this, SaDataHelper.nextSaPageInfo(this));
        }
        // This activity closes in both cases.
        finish();
    }
}
