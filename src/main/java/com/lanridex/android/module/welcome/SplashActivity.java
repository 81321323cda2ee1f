/*
 * Splash screen that first asks for privacy consent, then sends logged-out users to a login page,
 * or loads a splash ad for logged-in users and then forwards them to the home page. After consent,
 * bind() registers SDKs and a deep-link callback, and for a logged-in user init() asks the
 * presenter for ad data. getImgList then takes one of two paths: the alliance ad SDK, whose
 * callbacks end in next(), or a locally drawn ad with a countdown timer that calls openHomePage.
 * The timer, the lifecycle methods, the upgrade check and the SDK callbacks share canJump,
 * mSendCountDownFinished and canGoHome to decide when leaving is allowed. openHomePage opens home
 * and then, when wakeupExtras or a "/open" URI is present, opens that page on top before
 * finishing.
 */
package com.lanridex.android.module.welcome;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.seldenix.union.ad.adinfo.AdError;
import com.seldenix.union.ad.api.SAAllianceAdInitCallback;
import com.seldenix.union.ad.api.SAAllianceAdSdk;
import com.seldenix.union.ad.api.SABaseAd;
import com.seldenix.union.ad.api.splash.SASplashAd;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.AdPosInfo;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.swtrack.SWDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DeviceUuidFactory;
import com.lanridex.android.common.utils.FileUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UpgradeHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.XWJUrlUtils;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.AdContentsExtra;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.welcome.env.EnvSelectorBottomDialog;
import com.lanridex.android.module.welcome.env.PaiEnv;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.deeplink.SensorsDataDeepLinkCallback;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;

import java.lang.reflect.Field;

import me.wcy.init.api.CTaskManager;

import org.json.JSONObject;

public class SplashActivity extends BaseMvpActivity<SplashContract.View, SplashPresenter>
        implements EnvSelectorBottomDialog.EnvChangedListener, SplashContract.View {

    /**
     * Timer length in milliseconds when there is no ad to show, and the fallback showTime when no
     * ad data arrived.
     */
    private static final long DEFAULT_DELAY_TIME = 500;
    /**
     * Set by the upgrade check callback; while false, the countdown finishes without opening home,
     * and the upgrade callback opens home itself once it reports true.
     */
    private boolean canGoHome = true;
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String ROUTER_PATH = "/home/splash";
    public static final String SP_FLOAT = "float";
    public static final String SP_FLOAT_VALUE = "float_first";
    private static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Shared static stream: any value emitted on it finishes this activity on the main thread, for
     * as long as bind() has subscribed and the lifecycle binding holds.
     */
    public static final Output<Boolean> splashFinishOutput = Output.create();

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.splash_content_box)
    ViewGroup contentBox;

    @BindView(R.id.mobitAdContentBox)
    ViewGroup mobitAdContentBox;

    SASplashAd splashAd;

    @BindView(R.id.splash_content)
    ImageView contentIv;

    @BindView(R.id.splash_appenter_layout)
    View appEnterLayout;

    @BindView(R.id.splash_appenter_view)
    LottieAnimationView appEnterView;

    @BindView(R.id.splash_skip_layout)
    View skipLayout;
    @BindView(R.id.splash_icon)
    LinearLayout iconIv;
    @BindView(R.id.splash_icon_ad)
    ImageView iconAdIv;
    @BindView(R.id.splash_icon_default)
    ImageView iconDefaultIv;
    @BindView(R.id.splash_icon_default_bottom)
    ImageView iconDefaultBottom;

    @BindView(R.id.splash_skip)
    TextView skipTv;

    private CountDownTimer sendCountDown;

    private boolean isStartCount = false;


    /**
     * Page to open after home; filled by the ARouter injector from the launch intent, by the
     * Sensors deep-link callback, or by an ad click in onClickAd.
     */
    public PushExtrasInfo wakeupExtras;

    /**
     * App是否可以跳转
     */
    private boolean canJump = false;
    private IWXAPI api;
    /**
     * True once the user has clicked the local ad, so that openHomePage does not record the ad's
     * extras as a push click.
     */
    private boolean clickedAd;
    /**
     * Backed by the "private_guide" preferences file; true once the user has accepted the privacy
     * dialog, and it gates all SDK setup done in bind().
     */
    private Preference<Boolean> showPrivatePreference;

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    /**
     * Starts the init task manager on the application, skipped when no App instance exists yet.
     */
    private void initEnv() {
        if (App.getApp() != null) {
            CTaskManager.start(App.getApp());
        }
    }

    @Override
    public void onEnvChanged(PaiEnv oldEnv, PaiEnv newEnv) {
        // A different environment shows the change message and ends the process after 2500 ms, so
        // the app restarts under the new environment; picking the same one just continues to ad
        // loading.
        if (oldEnv != newEnv) {
            showMsg(getString(R.string.change_env, oldEnv.displayName()));
            new Handler().postDelayed(() -> {
                System.exit(0);
            }, 2500);
        } else {
            initAdUnion();
        }
    }

    @Override
    public void getImgList(AdContentInfo imagesInfo) {
        // Kept in a field so that skip() and the click handlers can report the same ad later.
        this.imagesInfo = imagesInfo;

        if (imagesInfo != null && imagesInfo.realmGet$dspStatus() != null && imagesInfo.realmGet$dspStatus().equals("4")) {
            // dspStatus = 4的为美思阿联盟广告

            try {
                mobitAdContentBox.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mobitAdContentBox, View.VISIBLE);
                // Waits 600 ms on the calling thread after the SDK container is shown and before
                // the SDK load starts.
                Thread.sleep(600);
                loadMobitAd();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        } else {
            // 其他广告同原有逻辑
            mobitAdContentBox.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mobitAdContentBox, View.GONE);
            boolean hasAd = showAd(imagesInfo);
            // showTime arrives in seconds and is converted to milliseconds; for example showTime 3
            // gives 3000, and startCountDown then runs a 3500 ms timer if an image was shown. With
            // no ad data the type is 0 and the time is 500 ms.
            startCountDown(imagesInfo != null ? imagesInfo.realmGet$adType() : 0, hasAd, imagesInfo != null ? imagesInfo.realmGet$showTime() * 1000 : DEFAULT_DELAY_TIME);
        }
    }

    @Override
    protected void preBindView(Bundle savedInstanceState) {
        super.preBindView(savedInstanceState);
        // The full-screen theme must be set here, before the base class inflates the layout, or it
        // would not apply to the views.
        setTheme(R.style.AppTheme_FullScreen);
    }

    AlertDialog alertDialog;

    /**
     * Registers the app with the WeChat API now, and again each time the refresh broadcast
     * arrives, because the receiver is registered for that action.
     */
    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        // 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        //建议动态监听微信启动广播进行注册到微信
        registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                VdsAgent.onBroadcastReceiver(this, context, intent);

                // 将该app注册到微信
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Reads the consent flag; with no consent, only the dialog is shown and no SDKs are set up
        // until acceptPrivate runs.
        showPrivatePreference = RxSharedPreferences.create(App.getApp().getSharedPreferences("private_guide", Context.MODE_PRIVATE)).getBoolean("private_guide_value");

        if (!showPrivatePreference.get()) {
            showPrivateDialog(false);
        } else {
            initEnv();
            bind();
        }
    }

    private void bind() {

        // When the launcher starts the app while its task already has other activities, this
        // splash is not the task root; finishing it returns the user to the screen already open
        // instead of starting the app flow again.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        regToWx();
        // 检查升级
        checkUpgrade();
        // Phone-number verification pre-login runs only after consent and when the device supports
        // it, with a 5000 ms timeout. The elapsed time from startTime is reported together with
        // the result.
        if (showPrivatePreference.get() && JVerificationInterface.checkVerifyEnable(this)) {
            long startTime = System.currentTimeMillis();
            JVerificationInterface.preLogin(false, this, 5000, new PreLoginListener() {
                @Override
                public void onResult(int code, String msg, JSONObject object) {
                    // Result code 7000 is reported as "1"; any other code is reported as its own
                    // number in text.
                    if (code == 7000) {
                        SaDataHelper.trackLoginJg(3, "1", System.currentTimeMillis() - startTime
                                , SaDataHelper.nextSaPageInfo(SplashActivity.this));
                    } else {
                        SaDataHelper.trackLoginJg(3, code + "", System.currentTimeMillis() - startTime
                                , SaDataHelper.nextSaPageInfo(SplashActivity.this));
                    }
                }
            });
        }

        // All ad views start hidden and only the default icon shows; showAd later reveals the ad
        // views when there is an image.
        appEnterLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(appEnterLayout, View.GONE);
        skipLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(skipLayout, View.GONE);

        contentIv.setVisibility(View.GONE);

        iconIv.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(iconIv, View.GONE);
        iconAdIv.setVisibility(View.GONE);
        iconDefaultIv.setVisibility(View.VISIBLE);

        // A Sensors deep link replaces wakeupExtras with its JSON params parsed as PushExtrasInfo;
        // if parsing fails, the error is logged and the previous value is kept.
        SensorsDataAPI.sharedInstance().setDeepLinkCallback(new SensorsDataDeepLinkCallback() {
            @Override
            public void onReceive(String params, boolean getData, long delay) {
                try {
                    logger.log(Logger.Level.D, "Sensors DeepLink getData = {0}", params);
                    wakeupExtras = NBSGsonInstrumentation.fromJson(new Gson(), params, PushExtrasInfo.class);
                } catch (Exception e) {
                    logger.log(Logger.Level.W, e, "AppWakeUpAdapter");
                }
            }
        });


        // 加载不感兴趣配置
        ConfigHelper.getInstance().loadDisLikeConfig();

        // 加载频道信息表
        FeedChannelService.getFeedChannels(App.getApp());

        // Subscribes to the shared finish signal, so that other code can close the splash; the
        // subscription ends with the activity lifecycle.
        splashFinishOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(o -> {
                    finish();
                }));

        ConfigHelper.getInstance().loadConfig();

        // 已登录则初始化，否则跳转至登录页
        if (UserHelper.getInstance().checkLogin()) {

            // Logged-in path: set analytics user ids and request the splash ad.
            init();
        } else {
            // Logged-out users get the account login page if the last account used WeChat or QQ
            // login, otherwise the empty login page; in both cases the splash closes without
            // loading an ad.
            ResUserInfo account = ConfigHelper.getInstance().getLastLoginAccountInfo();
            if (account != null && (account.wxcode || account.qqcode)) {
                RouterHelper.openX5jLoginAccountActivity(this, SaDataHelper.nextSaPageInfo(this));
            } else {
                RouterHelper.openX5jLoginEmptyActivity(this, SaDataHelper.nextSaPageInfo(this));
            }
            finish();
        }
    }


    private void showPrivateDialog(boolean isTwice) {
        // which 1 accepts. On the first dialog, any other choice shows the second dialog (twice =
        // true). On the second dialog, 3 returns to the first dialog, 2 opens base mode, and
        // anything else closes the app.
        DialogFragmentHelper.showPrivateDialog(getSupportFragmentManager(), isTwice, (twice, which) -> {
            if (which == 1) {
                acceptPrivate();
            } else {
                if (twice) {
                    if (which == 3) {
                        showPrivateDialog(false);
                    } else if (which == 2) {
                        onlyBaseMode();
                    } else {
                        finish();
                    }
                } else {
                    showPrivateDialog(true);
                }
            }
        });

    }

    private void onlyBaseMode() {
        // Base mode opens a web page of articles in place of the full app, without calling
        // acceptPrivate, then closes the splash.
        RouterHelper.openJsWebView(getContext(), SaDataHelper.nextSaPageInfo(this),
                XWJUrlUtils.getAppWebHostUrl("basemode/articleListH5"), "基本功能模式", false, true);
        finish();
    }

    private void acceptPrivate() {
        // The flag is stored before the SDKs start, so that the check in bind() and later launches
        // see consent given.
        showPrivatePreference.set(true);
        DeviceUuidFactory.getInstance().init(this);

        App app = App.getApp();
        if (app != null) {
            app.initGrowingIO(); // 初始化growingIO
            app.initSensorsData();// 初始化神策数据
            app.initJiguang();
            app.webviewSetPath(App.getApp());
            CTaskManager.start(App.getApp());
        }
        // bind() runs only after the SDK initialisation above.
        bind();
    }

    @Override
    protected void initImmersionBar() {
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.backgroundWhite)
                    .navigationBarDarkIcon(true)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .init();
            // The status bar is hidden, so the skip button is moved down by statusBarHeight to
            // stay clear of the screen top.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) skipLayout.getLayoutParams();
            lp.setMargins(lp.leftMargin, lp.topMargin + statusBarHeight, lp.rightMargin, lp.bottomMargin);
            skipLayout.setLayoutParams(lp);
        }
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        try {
            super.onResume();
        } catch (Exception e) {
            // If super.onResume throws, the exception is caught here and callUpActivity marks the
            // call as made, so that the resume goes on.
            callUpActivity();
            e.printStackTrace();
        }
        // The first resume only arms canJump. A resume after a pause, for example returning from
        // an ad opened by the SDK, calls next(), which opens home because canJump is still true at
        // that moment.
        if (canJump) {
            next();
        }
        canJump = true;
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared while in the background, so that an SDK callback that arrives during a pause
        // only re-arms canJump; home is then opened by the next onResume.
        canJump = false;
    }

    /**
     * 反射设置mCalled为true，规避super.onResume()抛出异常后的崩溃
     */
    private void callUpActivity() {

        try {
            Field mCalledField = Activity.class.getDeclaredField("mCalled");
            mCalledField.setAccessible(true);
            mCalledField.setBoolean(this, true);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
    }

    @OnClick(R.id.splash_skip)
    void skip() {
        logger.log(Logger.Level.D, "skip");
        if (sendCountDown != null) {
            sendCountDown.cancel();
        }
        if (!mSendCountDownFinished) {
            openHomePage();
            if (imagesInfo != null) {
                AdPosInfo adPosInfo = SaDataHelper.getSplashAdPos(imagesInfo);
                if (adPosInfo != null) {
                    adPosInfo.clickType = "312";
                }
                SaDataHelper.clickAdPos(adPosInfo, new SaPageInfo(getScreenName(),
                        getSaReferrer(), "Splash", null));
            }
        }
    }

    /**
     * 检查升级信息
     */
    private void checkUpgrade() {
        // If the upgrade check reports true after the countdown has already finished, home is
        // opened here, but only while this activity is on top. This covers the case where onFinish
        // skipped opening home because canGoHome was false.
        UpgradeHelper.getInstance().checkUpgrade(this, this, enable -> {
                    canGoHome = enable;
                    logger.log(Logger.Level.I, "checkUpgrade: {0}", enable);
                    if (mSendCountDownFinished && enable && isActivityTop()) {
                        openHomePage();
                    }
                }
        );
    }


    /**
     * 开屏广告
     */
    private AdContentInfo imagesInfo;

    /**
     * Requests the splash ad data from the presenter; getImgList, the view callback, takes the ad
     * data.
     */
    private void initAdUnion() {
        presenter.readImgList(false);
    }


    private void loadMobitAd() {

        // If the SDK is already initialised, the ad loads at once; if initialisation fails, next()
        // is called so that the user still reaches home.
        if (SAAllianceAdSdk.checkSDKInitStatus()) {
            loadSplashView();
        } else {
            // SDK未初始化时，等待初始化完成后再加载开屏
            SAAllianceAdSdk.checkSDKInitStatusWithListener(new SAAllianceAdInitCallback() {
                @Override
                public void onSuccess() {
                    loadSplashView();
                }

                @Override
                public void onFail(int code, String msg) {
                    next();
                }
            });
        }
    }

    /**
     * Loads the SDK splash ad into mobitAdContentBox once it reports loaded; a load error goes
     * straight to next().
     */
    private void loadSplashView() {

        // 开屏广告加载监听
        splashAd = new SASplashAd(this, "YOUR_SPLASH_AD_SLOT_ID", new SABaseAd.LoadListener() {
            @Override
            public void onLoaded() {
                logger.log(Logger.Level.D, "SAAllianceAdSdk loadSplashView onLoaded");
                // 加载成功 可以展示
                splashAd.showInContainer(mobitAdContentBox);
            }

            @Override
            public void onError(AdError adError) {
                // 开屏数据错误 直接跳下一个页面
                logger.log(Logger.Level.D, "SAAllianceAdSdk loadSplashView adError {0}", adError);
                next();
            }
        });

        // Show failure, skip and time-over all call next(). didShow sets canJump, so the first of
        // those calls opens home directly and does not just re-arm the flag.
        splashAd.setInteractionListener(new SASplashAd.InteractionListener() {
            @Override
            public void sa_splashShowFail(AdError adError) {
                // 开屏数据错误 直接跳下一个页面
                logger.log(Logger.Level.D, "SAAllianceAdSdk loadSplashView sa_splashShowFail");
                next();

            }

            @Override
            public void sa_splashDidShow() {
                // 开屏 出现
                logger.log(Logger.Level.D, "SAAllianceAdSdk loadSplashView sa_splashDidShow");
                canJump = true;
            }

            @Override
            public void sa_splashLifeTime(long maxTime) {
            }

            @Override
            public void sa_splashDidSkip() {
                // 开屏 跳过
                next();
            }

            @Override
            public void sa_splashDidExposure() {
                // 开屏广告 曝光

            }

            @Override
            public void sa_splashDidTimeOver() {
                // 开屏 播放完成
                next();
            }

            @Override
            public void sa_splashDidClick() {
                // 开屏 点击广告
            }
        });

        // Loading starts only after both listeners are attached, so that every result has a
        // listener waiting for it.
        splashAd.loadAd();
    }


    /**
     * 发送跳转到主界面消息值
     */
    private void next() {
        // Two calls are needed to leave: the first sets canJump, the second opens home. For
        // example, the first onResume sets canJump and a later time-over opens home; after a
        // pause, time-over only re-arms the flag and the next onResume finishes the job.
        if (canJump) {
            mobitAdContentBox.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mobitAdContentBox, View.GONE);
            openHomePage();
        } else {
            canJump = true;
        }
    }


    /**
     * Set when the timer's onFinish has run; skip() and the upgrade callback read it to avoid
     * opening home twice or too early.
     */
    boolean mSendCountDownFinished = false;

    private void startCountDown(int type, boolean hasAd, long showTime) {
        // Only one timer is started for each activity; later calls are ignored.
        if (isStartCount) {
            return;
        }
        isStartCount = true;
        // An ad type other than 0 uses the ad version of the skip label.
        int resId = R.string.skip_duration;
        if (type != 0) {
            resId = R.string.skip_duration_ad;
        }
        final int stringId = resId;

        // 500 ms is added on top of the ad time so that the first tick shows the full seconds;
        // without an ad, 500 ms is used whatever showTime holds. The timer ticks every 1000 ms.
        sendCountDown = new CountDownTimer(hasAd ? 500 + showTime : DEFAULT_DELAY_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The label shows the remaining time rounded to whole seconds.
                skipTv.setText(getString(stringId, getCountDownSeconds(millisUntilFinished)));
            }

            @Override
            public void onFinish() {
                skipTv.setText(getString(stringId, 0));
                // Home opens only if the upgrade check has not blocked it; otherwise the upgrade
                // callback opens home once it reports true.
                if (canGoHome) {
                    openHomePage();
                }
                mSendCountDownFinished = true;
            }
        };

        sendCountDown.start();
    }

    private long getCountDownSeconds(long millisUntilFinished) {
        // Rounds to the nearest second: 3499 ms gives 3, 2501 ms gives 3, 2499 ms gives 2.
        return (millisUntilFinished + 500) / 1000;
    }

    private boolean showAd(AdContentInfo imagesInfo) {
        logger.log(Logger.Level.I, "Splash Images Info: {0}", imagesInfo);
        String url = null;
        // The image source comes from pic; a missing pic leaves url null, and the ad is treated as
        // absent.
        if (imagesInfo != null && imagesInfo.realmGet$pic() != null) {
            url = imagesInfo.realmGet$pic().realmGet$src();
        }
        if (!TextUtils.isEmpty(url)) {
            // A local path whose file does not exist returns true at once, without showing
            // anything, unless the ad is both Pdd and Adx. The caller then still runs the longer
            // ad timer.
            if (!ImageInfo.isRemoteUrl(url) && !FileUtils.isExists(url)
                    && (!imagesInfo.realmGet$isPdd() || !imagesInfo.realmGet$isAdx())) {
                return true;
            }
            // Pdd or Adx ads use the original picture when there is one.
            if ((imagesInfo.realmGet$isPdd() || imagesInfo.realmGet$isAdx()) && imagesInfo.realmGet$originPic() != null) {
                url = imagesInfo.realmGet$originPic().realmGet$src();
            }
            contentIv.setVisibility(View.VISIBLE);
            // Remote URLs and missing files load at lower quality; an existing local file loads as
            // a local image.
            ImageLoader.loadImage(contentIv, url,
                    ImageInfo.isRemoteUrl(url) || !FileUtils.isExists(url) ? ImageLoader.LOWER_QUALITY : ImageLoader.LOCAL_IMAGE);

            // Tapping the image counts as an ad click only for a logged-in user; the enter button
            // below has no such check.
            contentIv.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (UserHelper.getInstance().checkLogin()) {
                    onClickAd(imagesInfo, imagesInfo.realmGet$extras());
                }
            });

            // The Lottie enter animation is parsed from assets off the main thread and shown on
            // the main thread, bound until DESTROY. If parsing gives null, nothing is emitted and
            // the enter button stays hidden.
            Observable.create(emitter -> {
                LottieComposition result = LottieCompositionFactory.fromAssetSync(App.getApp(), "splash_enter.json").getValue();
                if (result != null) {
                    emitter.onNext(result);
                }
            }).compose(PaiRxScheduler.netToMain())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(ErrorSubscriber.log(composition -> {
                        if (composition != null) {
                            appEnterView.setComposition((LottieComposition) composition);
                            appEnterView.setRepeatCount(LottieDrawable.INFINITE);
                            appEnterView.playAnimation();
                        }
                        appEnterLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(appEnterLayout, View.VISIBLE);

                        appEnterView.setOnClickListener(v -> {
                            VdsAgent.lambdaOnClick(v);
                            onClickAd(imagesInfo, imagesInfo.realmGet$extras());
                        });
                    }, throwable -> {
                    }));

            skipLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(skipLayout, View.VISIBLE);
            iconDefaultIv.setVisibility(View.GONE);
            iconDefaultBottom.setVisibility(View.GONE);
            // A full-screen ad hides the bottom logo; the ad badge shows only on full-screen ads
            // that are not DSP, Pdd or Adx.
            int iconVisibility = imagesInfo.realmGet$fullScreen() ? View.GONE : View.VISIBLE;
            iconIv.setVisibility(iconVisibility);
            VdsAgent.onSetViewVisibility(iconIv, iconVisibility);

            iconAdIv.setVisibility(imagesInfo.realmGet$fullScreen() && !imagesInfo.realmGet$isDsp() && !imagesInfo.realmGet$isPdd()
                    && !imagesInfo.realmGet$isAdx() ? View.VISIBLE : View.GONE);

            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) appEnterLayout.getLayoutParams();
            // The enter button sits 41 dp above the bottom for full-screen ads and 130 dp above it
            // otherwise, to clear the logo area.
            lp.setMargins(0, 0, 0, ScreenUtils.dp2px(this, imagesInfo.realmGet$fullScreen() ? 41.0F : 130.0F));
            appEnterLayout.setLayoutParams(lp);
            // Exposure is recorded locally and in Sensors, then sent to the ad's Android exposure
            // URL when it has one.
            SaLogHelper.getInstance().saveAdExposureData(0, "splashAd", imagesInfo.realmGet$id() + "");
            SaDataHelper.onAdPosExposure(SaDataHelper.getSplashAdPos(imagesInfo), new SaPageInfo(getScreenName(),
                    getSaReferrer(), "Splash", null));


            if (!TextUtils.isEmpty(imagesInfo.realmGet$androidExpUrl())) {
                AppUtils.adStatistics(this,
                        imagesInfo.realmGet$linkType(), imagesInfo.realmGet$id(),
                        imagesInfo.realmGet$androidExpUrl(), false);
            }

            // Third-party impression URLs: Adx ads send them with the price. Pdd ads also send the
            // first URL through adStatistics, and then all non-Adx ads send them through
            // mediaAdExp.
            if (ListHelper.hasData(imagesInfo.realmGet$impressionUrls())) {
                if (imagesInfo.realmGet$isAdx()) {
                    AppUtils.mediaAdxAdExp(this, imagesInfo.realmGet$impressionUrls(), String.valueOf(imagesInfo.realmGet$price()));
                } else {
                    if (imagesInfo.realmGet$isPdd()) {
                        AppUtils.adStatistics(this, "2", 1L, imagesInfo.realmGet$impressionUrls().get(0), false);
                    }
                    AppUtils.mediaAdExp(this, imagesInfo.realmGet$impressionUrls(), false, imagesInfo.realmGet$isPdd());
                }
            }
            GioDataHelper.trackResourceLocation("开屏广告", "1", imagesInfo.realmGet$title(), false);
            SWDataHelper.trackResourceLocation("开屏广告", "1", imagesInfo.realmGet$title(), false);

            // Returning true makes getImgList use the ad's showTime for the timer.
            return true;
        }
        // No usable image: restore the default branding and return false, so the timer runs only
        // DEFAULT_DELAY_TIME.
        appEnterLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(appEnterLayout, View.GONE);
        contentIv.setVisibility(View.GONE);
        skipLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(skipLayout, View.GONE);
        iconIv.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(iconIv, View.GONE);
        iconAdIv.setVisibility(View.GONE);
        iconDefaultIv.setVisibility(View.VISIBLE);
        iconDefaultBottom.setVisibility(View.VISIBLE);

        return false;
    }

    private void onClickAd(AdContentInfo imagesInfo, AdContentsExtra extra) {
        // Ads without extras have no target page, so the click is neither tracked nor followed.
        if (extra == null) {
            return;
        }
        SaLogHelper.getInstance().saveAdClickData(0, "splashAd", imagesInfo.realmGet$id() + "");
        AdPosInfo adPosInfo = SaDataHelper.getSplashAdPos(imagesInfo);
        if (adPosInfo != null) {
            // Content clicks are reported with click type "311", while skip() uses "312".
            adPosInfo.clickType = "311";
        }
        SaDataHelper.clickAdPos(adPosInfo, new SaPageInfo(getScreenName(),
                getSaReferrer(), "Splash", null));

        if (!TextUtils.isEmpty(imagesInfo.realmGet$androidClickUrl())) {
            AppUtils.adStatistics(this,
                    imagesInfo.realmGet$linkType(), imagesInfo.realmGet$id(),
                    imagesInfo.realmGet$androidClickUrl(), true);
        }

        // Click URLs follow the same Adx, Pdd and other split as the impression URLs in showAd.
        if (ListHelper.hasData(imagesInfo.realmGet$clickUrls())) {
            if (imagesInfo.realmGet$isAdx()) {
                AppUtils.mediaAdxAdExp(this, imagesInfo.realmGet$clickUrls(), String.valueOf(imagesInfo.realmGet$price()));
            } else {
                if (imagesInfo.realmGet$isPdd()) {
                    AppUtils.adStatistics(this, "2", 1L, imagesInfo.realmGet$clickUrls().get(0), true);
                }
                AppUtils.mediaAdExp(this, imagesInfo.realmGet$clickUrls(), true, imagesInfo.realmGet$isPdd());
            }
        }

        GioDataHelper.trackResourceLocation("开屏广告", "1", imagesInfo.realmGet$title(), true);
        SWDataHelper.trackResourceLocation("开屏广告", "1", imagesInfo.realmGet$title(), true);

        // The timer is stopped so that its onFinish cannot open home a second time after this
        // click.
        if (sendCountDown != null) {
            sendCountDown.cancel();
        }

        // Existing push extras are reused, so fields not copied here, such as pushId, keep their
        // push values.
        if (wakeupExtras == null) {
            wakeupExtras = new PushExtrasInfo();
        }
        wakeupExtras.actionName = extra.realmGet$actionName();
        wakeupExtras.page = extra.realmGet$page();
        wakeupExtras.numId = extra.realmGet$numId();
        wakeupExtras.strId = extra.realmGet$strId();
        wakeupExtras.uid = extra.realmGet$uid();
        wakeupExtras.title = extra.realmGet$title();
        wakeupExtras.tab = extra.realmGet$tab();
        wakeupExtras.url = extra.realmGet$url();

        wakeupExtras.navId = extra.realmGet$navId();
        wakeupExtras.trackUrl = extra.realmGet$trackUrl();

        // Marks the extras as coming from an ad, so that openHomePage skips the push-click log.
        clickedAd = true;
        openHomePage();
    }


    private void openHomePage() {
        logger.log(Logger.Level.I, "打开首页");
        try {
            // Home is opened first, so that any target page opened below sits on top of it. A
            // failure to start home is ignored and the flow goes on.
            RouterHelper.openHome(this,
                    SaDataHelper.nextSaPageInfo(this, "Splash", null));
        } catch (AndroidRuntimeException e) {
            // 打开首页失败时忽略
        }

        // Push, deep-link or ad-click extras route to their page; the push-click log is written
        // only when the extras did not come from an ad click.
        if (wakeupExtras != null) {
            Log.i("wakeupData", "wakeupExtras    " + wakeupExtras.toString());
            boolean openSuccess = PushIntentService.handleActionOpenPage(this,
                    SaDataHelper.nextSaPageInfo(this, "Splash", null),
                    wakeupExtras);
            if (!clickedAd) {
                SaLogHelper.getInstance().savePushData(wakeupExtras.pushId,
                        "pushClick", openSuccess);
            }
            finish();

            logger.log(Logger.Level.I, "wakeupExtras: {0}", wakeupExtras);

        } else {
            // With no extras, a URI with path "/open" from the launch intent is turned into
            // extras; any other URI, or none, just closes the splash.
            Uri data = getIntent().getData();
            logger.log(Logger.Level.I, "站外打开app的跳转链接的url = {0}", data);
            if (data != null) {
                Log.i("wakeupData", "Scheme    " + data.toString());
                if (TextUtils.equals(data.getPath(), "/open")) {
                    PushExtrasInfo logExtras = new PushExtrasInfo();
                    logExtras.actionName = "router";
                    logExtras.page = data.getQueryParameter("page");
                    try {
                        String numId = data.getQueryParameter("numId");
                        if (numId != null) {
                            // numId and navId are parsed separately; bad input is logged and
                            // leaves that field unset without stopping the routing.
                            logExtras.numId = Long.parseLong(numId);
                        }
                    } catch (Exception e) {
                        logger.log(Logger.Level.W, e, "getQueryParameter numId");
                    }
                    try {
                        String navId = data.getQueryParameter("navId");
                        if (!TextUtils.isEmpty(navId)) {
                            logExtras.navId = Integer.valueOf(navId);
                        }
                    } catch (Exception e) {
                        logger.log(Logger.Level.W, e, "getQueryParameter navId");
                    }

                    logExtras.strId = data.getQueryParameter("strId");
                    logExtras.title = data.getQueryParameter("title");
                    logExtras.tab = data.getQueryParameter("tab");
                    logExtras.url = data.getQueryParameter("url");
                    if (!TextUtils.isEmpty(logExtras.url)) {
                        // Inside the url parameter, "^" stands for "&", so "a?x=1^y=2" becomes
                        // "a?x=1&y=2".
                        logExtras.url = logExtras.url.replaceAll("\\^", "&");
                    } else if (logExtras.page != null && logExtras.page.equals("appweb")) {
                        // With no url but page "appweb", the whole incoming URI is used as the
                        // url.
                        logExtras.url = data.toString();
                    }
                    logExtras.spId = data.getQueryParameter("spId");
                    logExtras.uid = data.getQueryParameter("uid");
                    String source = data.getQueryParameter("utm_source");
                    PushIntentService.handleActionOpenPage(this,
                            SaDataHelper.nextSaPageInfo(this, "Splash", null),
                            logExtras);

                    // Reports the landing with the page, the url and the utm_source query value.
                    SaDataHelper.trackLandingPage("7802",
                            null, logExtras.pushId, null, logExtras.page, logExtras.url, source);
                    finish();
                    logger.log(Logger.Level.I, "Uri PushExtrasInfo: {0}", logExtras);
                    return;
                }
            }
            finish();
        }
    }

    // 初始化
    private void init() {
        // Analytics user ids are set before the ad request, so that ad exposure events carry the
        // user.
        SaDataHelper.setUserId(UserHelper.getInstance().getUserInfo());
        GioDataHelper.setUserId(UserHelper.getInstance().getUserInfo());

        initAdUnion();
    }

    private void startLocation() {
        // Starts a sign-in purpose location request and passes each fix's latitude and longitude
        // to Sensors as the GPS location.
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        AMapLocationClient mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(location -> {
            SensorsDataAPI.sharedInstance()
                    .setGPSLocation(
                            location.getLatitude(),
                            location.getLongitude()
                    );
        });
        mLocationClient.startLocation();
    }

    @Override
    public void onBackPressed() {
        // 按键无用  使其不能退出此页面
    }

    //启动页不允许显示错误动画
    @Override
    public void showErrorView(CharSequence message, int iconId) {
        //设置启动页不允许显示错误页面
        //do nothing
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void finish() {
        // No enter animation, and an alpha fade as the exit animation, set right after finishing.
        super.finish();
        // 退出的动画
        overridePendingTransition(0, R.anim.alpha_exit);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer here keeps onFinish from opening home after the activity is gone.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        if (sendCountDown != null) {
            sendCountDown.cancel();
        }

        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The NBS calls around each lifecycle method let the performance agent time the activity.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
