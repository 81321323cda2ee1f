package com.lanridex.android;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.airbnb.epoxy.EpoxyController;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.ha.adapter.AliHaAdapter;
import com.alibaba.ha.adapter.AliHaConfig;
import com.alibaba.ha.adapter.Plugin;
import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.ishumei.smantifraud.SmAntiFraud;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.FileUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.killutil.AppStatus;
import com.lanridex.android.common.utils.killutil.AppStatusManager;
import com.lanridex.android.common.utils.music.MusicService;
import com.lanridex.android.data.db.DbHelper;
import com.lanridex.android.data.http.ApiGatewayHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.websocket.WebSocketApiHelper;
import com.lanridex.android.module.home.FlutterBoostHostActivity;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.logan.AliyunConfig;
import com.lanridex.android.module.welcome.SplashActivity;
import com.lanridex.android.module.welcome.env.PaiEnv;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.networkbench.agent.impl.NBSAppAgent;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sobot.chat.ZCSobotApi;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

/**
 * The application: the process-wide singleton, the activity stack, and the start-up of the app's
 * own services (environment, database, HTTP clients, websocket, Flutter, the music service).
 * The outside SDKs are started by the init tasks (common/inittask) and, right after the user
 * accepts the privacy terms, by the splash page; each init* method below starts one of them.
 */
public class App extends Application {

    private static final String TAG = "App";

    /**
     * Placeholders for the keys the outside services issue to the app.
     */
    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    private static final String TINGYUN_LICENSE_KEY = "YOUR_TINGYUN_LICENSE_KEY";
    private static final String SOBOT_APP_KEY = "YOUR_SOBOT_APP_KEY";
    private static final String LIVE_LICENCE_URL = "YOUR_LIVE_LICENCE_URL";
    private static final String LIVE_LICENCE_KEY = "YOUR_LIVE_LICENCE_KEY";
    private static final String SHUMEI_ORGANIZATION = "YOUR_ORGANIZATION";
    private static final String SHUMEI_APP_ID = "YOUR_APP_ID";
    private static final String DEFAULT_CHANNEL = "official";

    private static App app;
    public static boolean isFirstLoad = true;
    public static boolean hasLoadSplashImage;
    /**
     * The names of the live activities, oldest first.
     */
    private static final LinkedList<String> activityStack = new LinkedList<>();
    private static int foregroundActivityCount;

    /**
     * Whether the IM connection is online; false asks the user to log in again.
     */
    public static final Output<Boolean> mIMOutput = Output.create();

    private static HttpProxyCacheServer proxy;
    private static PercentProxy percentProxy;

    public String appSessionID;

    /**
     * Whether the user accepted the privacy terms (private_guide/private_guide_value).
     */
    public Preference<Boolean> showPrivatePreference;

    private MusicService musicService;

    public static App getApp() {
        return app;
    }

    public static LinkedList<String> getActivityStack() {
        return activityStack;
    }

    public static int getForegroundActivityCount() {
        return foregroundActivityCount;
    }

    public static boolean isHaveHomeActivity() {
        return activityStack.contains(HomeActivity.class.getCanonicalName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        appSessionID = String.valueOf(System.currentTimeMillis());
        registerActivityLifecycleCallbacks(new StackCallbacks());
        showPrivatePreference = RxSharedPreferences
                .create(getSharedPreferences("private_guide", Context.MODE_PRIVATE))
                .getBoolean("private_guide_value");

        chooseEnvironment();
        MMKV.initialize(this);
        initFresco();
        DbHelper.initDatabase(this);
        ConfigHelper.getInstance().initConfig(this);
        ApiHelper.getInstance().init(this);
        ApiGatewayHelper.getInstance().init(this);
        SaLogHelper.getInstance().init(this);
        UMConfigure.preInit(this, UMENG_APP_KEY, getChannel());
        initFlutterBoost();
        startWebSocket();
        bindMusicService();
        UserHelper.getInstance().autoLogin();
    }

    // ---- environment -------------------------------------------------------------------------

    /**
     * The environment the build names (BuildConfig.ENV); without one, the environment last chosen
     * in the environment selector (the "kmEnv" cache file); else PaiEnvConfig's default.
     */
    private void chooseEnvironment() {
        PaiEnv env = PaiEnvConfig.getAppointedEnv();
        if (env == null) {
            String cached = FileUtils.readCache("kmEnv");
            if (!TextUtils.isEmpty(cached)) {
                try {
                    env = PaiEnv.valueOf(cached.trim());
                } catch (IllegalArgumentException e) {
                    Log.w(TAG, "unknown environment in kmEnv: " + cached);
                }
            }
        }
        if (env != null) {
            PaiEnvConfig.change(env);
        }
        Log.i(TAG, "environment: " + PaiEnvConfig.env());
    }

    /**
     * The install channel, from the manifest's UMENG_CHANNEL meta-data.
     */
    public static String getChannel() {
        if (app != null) {
            try {
                ApplicationInfo info = app.getPackageManager()
                        .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    Object channel = info.metaData.get("UMENG_CHANNEL");
                    if (channel != null && !TextUtils.isEmpty(channel.toString())) {
                        return channel.toString();
                    }
                }
            } catch (PackageManager.NameNotFoundException ignore) {
                // fall through to the default
            }
        }
        return DEFAULT_CHANNEL;
    }

    // ---- the app's own services --------------------------------------------------------------

    /**
     * Fresco, which the image views draw with, on its Java pipeline (no native code).
     */
    private void initFresco() {
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build(), null, false);
    }

    /**
     * Flutter pages open in FlutterBoostHostActivity; a native route asked for by a Flutter page
     * opens through ARouter with the page's arguments.
     */
    private void initFlutterBoost() {
        FlutterBoost.instance().setup(this, new FlutterBoostDelegate() {
            @Override
            public void pushNativeRoute(FlutterBoostRouteOptions options) {
                Bundle extras = new Bundle();
                Map<String, Object> arguments = options.arguments();
                if (arguments != null) {
                    for (Map.Entry<String, Object> entry : arguments.entrySet()) {
                        if (entry.getValue() != null) {
                            extras.putString(entry.getKey(), String.valueOf(entry.getValue()));
                        }
                    }
                }
                Activity current = FlutterBoost.instance().currentActivity();
                ARouter.getInstance().build(options.pageName()).with(extras)
                        .navigation(current != null ? current : App.this);
            }

            @Override
            public void pushFlutterRoute(FlutterBoostRouteOptions options) {
                Activity current = FlutterBoost.instance().currentActivity();
                Context context = current != null ? current : App.this;
                Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostHostActivity.class)
                        .destroyEngineWithActivity(false)
                        .url(options.pageName())
                        .urlParams(options.arguments())
                        .build(context);
                if (current == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        }, engine -> Log.i(TAG, "FlutterBoost started"));
    }

    /**
     * Creates the push connection (it connects while a user is logged in and the network is up)
     * and follows its session-id and keep-alive messages.
     */
    private void startWebSocket() {
        WebSocketApiHelper.getInstance();
        UserHelper.getInstance().resetSessionId();
        UserHelper.getInstance().userActiveState();
    }

    private void bindMusicService() {
        try {
            bindService(new Intent(this, MusicService.class), new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    if (service instanceof MusicService.MusicBinder) {
                        musicService = ((MusicService.MusicBinder) service).getService();
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    musicService = null;
                }
            }, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            Log.w(TAG, "music service not bound", e);
        }
    }

    /**
     * The app's audio player, or null until its service is connected.
     */
    public MusicService getMusicService() {
        return musicService;
    }

    /**
     * The local video cache: videos play through it, so that what was loaded once is not loaded
     * again.
     */
    public static synchronized HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return proxy;
    }

    /**
     * The same video cache, for callers without a context at hand.
     */
    public static HttpProxyCacheServer getProxy() {
        return getProxy(getApp());
    }

    /**
     * Loads the beginning of videos into the video cache ahead of playing.
     */
    public static synchronized PercentProxy getPercentProxy(Context context) {
        if (percentProxy == null) {
            percentProxy = new PercentProxy(getProxy(context));
        }
        return percentProxy;
    }

    /**
     * Reads the first bytes of videos through the cache, one at a time on a background thread, so
     * that the cache holds them when a video starts.
     */
    public static final class PercentProxy {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();
        private final HttpProxyCacheServer cacheServer;

        PercentProxy(HttpProxyCacheServer cacheServer) {
            this.cacheServer = cacheServer;
        }

        public void preLoadFixSize(String url, long size) {
            if (TextUtils.isEmpty(url) || size <= 0 || cacheServer.isCached(url)) {
                return;
            }
            executor.execute(() -> {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(cacheServer.getProxyUrl(url)).openConnection();
                    connection.setConnectTimeout(10_000);
                    connection.setReadTimeout(10_000);
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[8192];
                        long read = 0;
                        int n;
                        while (read < size && (n = in.read(buffer)) != -1) {
                            read += n;
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "video preload stopped: " + e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            });
        }
    }

    /**
     * Restarts the app: its launch page opens again in a new process.
     */
    public void killAppProcess() {
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT;
            PendingIntent restart = PendingIntent.getActivity(this, 0, launch, flags);
            AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (alarm != null) {
                alarm.set(AlarmManager.RTC, System.currentTimeMillis() + 200, restart);
            }
        }
        for (Activity activity : liveActivities) {
            activity.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Gives the web views of a secondary process their own data folder (Android 9+ forbids
     * sharing one between processes).
     */
    public void webviewSetPath(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = AppUtils.getProcessName(context);
            if (processName != null && !getPackageName().equals(processName)) {
                try {
                    WebView.setDataDirectorySuffix(processName);
                } catch (IllegalStateException e) {
                    Log.w(TAG, "web view already in use", e);
                }
            }
        }
    }

    // ---- outside SDKs (init tasks and privacy consent) ---------------------------------------

    /**
     * The device-risk SDK, whose device id the sign-up and captcha checks send.
     */
    public void initSmSdk() {
        SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
        option.setOrganization(SHUMEI_ORGANIZATION);
        option.setAppId(SHUMEI_APP_ID);
        SmAntiFraud.create(this, option);
    }

    /**
     * Umeng analytics and sharing, with the share platforms' keys.
     */
    public void initUmeng() {
        UMConfigure.init(this, UMENG_APP_KEY, getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "YOUR_WEIBO_REDIRECT_URL");
    }

    /**
     * Alibaba high-availability logging (TLog), with the keys from the server's
     * aliyun_emas_services config; without them it stays off.
     */
    public void initHa() {
        String json = ConfigHelper.getInstance().getConfigString(ConfigHelper.KEY_ALIYUN_EMAS_SERVICES);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        AliyunConfig aliyunConfig;
        try {
            aliyunConfig = new Gson().fromJson(json, AliyunConfig.class);
        } catch (Exception e) {
            Log.w(TAG, "aliyun config unreadable", e);
            return;
        }
        if (aliyunConfig == null || aliyunConfig.getConfig() == null) {
            return;
        }
        AliHaConfig config = new AliHaConfig();
        config.appKey = aliyunConfig.getConfig().get_$EmasAppKey198();
        config.appSecret = aliyunConfig.getConfig().get_$EmasAppSecret218();
        config.rsaPublicKey = aliyunConfig.getConfig().get_$AppmonitorTlogRsaSecret239();
        config.appVersion = AppUtils.getVersionName(this);
        config.channel = getChannel();
        config.userNick = UserHelper.getInstance().getUserId();
        config.application = this;
        config.context = getApplicationContext();
        config.isAliyunos = false;
        AliHaAdapter.getInstance().addPlugin(Plugin.tlog);
        AliHaAdapter.getInstance().start(config);
    }

    public void initBugly() {
        CrashReport.initCrashReport(getApplicationContext(), BUGLY_APP_ID, BuildConfig.DEBUG);
    }

    /**
     * The live-video SDK's licence.
     */
    public void initLiveSdk() {
        TXLiveBase.getInstance().setLicence(this, LIVE_LICENCE_URL, LIVE_LICENCE_KEY);
    }

    /**
     * The X5 web engine; the app's web pages fall back to the system web view until it is ready.
     */
    public void initX5() {
        QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Log.i(TAG, "X5 core ready");
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                Log.i(TAG, "X5 web view " + (isX5 ? "ready" : "not available, system web view used"));
            }
        });
    }

    /**
     * The customer-service chat SDK.
     */
    public void initSobotSdk() {
        ZCSobotApi.initSobotSDK(this, SOBOT_APP_KEY, UserHelper.getInstance().getUserId());
    }

    /**
     * Epoxy lists skip models whose id repeats (server lists may repeat an item) instead of
     * failing.
     */
    public void initEpoxy() {
        EpoxyController.setGlobalDuplicateFilteringDefault(true);
    }

    /**
     * The network performance monitor.
     */
    public void initTingyun() {
        NBSAppAgent.setLicenseKey(TINGYUN_LICENSE_KEY).start(getApplicationContext());
    }

    public void initGrowingIO() {
        GrowingIO.startWithConfiguration(this, new Configuration().setChannel(getChannel()));
    }

    /**
     * Sensors analytics, reporting to the current environment's collector.
     */
    public void initSensorsData() {
        SAConfigOptions options = new SAConfigOptions(PaiEnvConfig.env().sensorsUrl());
        options.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_START
                | SensorsAnalyticsAutoTrackEventType.APP_END
                | SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN
                | SensorsAnalyticsAutoTrackEventType.APP_CLICK);
        options.enableLog(BuildConfig.DEBUG);
        SensorsDataAPI.startWithConfigOptions(this, options);
    }

    /**
     * Jiguang push and the carrier one-tap login.
     */
    public void initJiguang() {
        JPushInterface.init(this);
        JVerificationInterface.init(this);
    }

    // ---- the activity stack ------------------------------------------------------------------

    private final LinkedList<Activity> liveActivities = new LinkedList<>();

    private final class StackCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // The process's first page tells whether it was started normally or re-created by
            // the system; the launch page always starts it normally.
            AppStatusManager status = AppStatusManager.getInstance();
            if (activity instanceof SplashActivity) {
                status.setAppStatus(AppStatus.STATUS_NORMAL);
            } else if (!status.isStatusSet()) {
                status.setAppStatus(savedInstanceState == null ? AppStatus.STATUS_NORMAL : AppStatus.STATUS_RECYCLE);
            }
            activityStack.add(activity.getClass().getCanonicalName());
            liveActivities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            foregroundActivityCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            foregroundActivityCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityStack.removeLastOccurrence(activity.getClass().getCanonicalName());
            liveActivities.remove(activity);
        }
    }
}
