/*
 * Runs the app's main screen, where a bottom TabLayout switches four fragments held in one
 * container: feed, street, messages and account. It also hosts a side drawer of account shortcuts
 * and a publish button in the middle tab. bindView wires everything in one pass: it adds the
 * fragments, builds the tabs, subscribes to user, publish, unread and live-state streams,
 * registers receivers and network monitoring, and posts a delayed login report. A chain of home
 * dialogs goes from permission notices to a one-time tip to the promotional ad dialog; closing
 * that dialog restarts feed-duration timing and may start a snackbar countdown. Three FlutterBoost
 * listeners are registered when the object is constructed and removed in onDestroy, so Flutter
 * pages can ask native code to download, save or view images, open pages or start a challenge.
 * Per-user, per-day flags in shared preferences decide whether an ad or the bottom snackbar may
 * still show today.
 */
package com.lanridex.android.module.home;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.seldenix.union.ad.adinfo.AdError;
import com.seldenix.union.ad.api.SAAllianceAdInitCallback;
import com.seldenix.union.ad.api.SAAllianceAdSdk;
import com.seldenix.union.ad.api.SABaseAd;
import com.seldenix.union.ad.api.splash.SASplashAd;
import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.flyco.tablayout.widget.MsgView;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.growingio.android.sdk.collection.GrowingIO;
import com.gyf.immersionbar.ImmersionBar;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.ListenerRemover;
import com.lanridex.android.App;
import com.lanridex.android.AppProfile;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.download.DownloadListener;
import com.lanridex.android.common.download.DownloadUtils;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.event.eventdata.DataEvent;
import com.lanridex.android.common.event.eventdata.HomeEvent;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.network.NetworkChangeReceiver;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.swtrack.SWDataHelper;
import com.lanridex.android.common.swtrack.SWTrackUtil;
import com.lanridex.android.common.utils.AdContentsUtil;
import com.lanridex.android.common.utils.AlarmUtils;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.DoubleChecker;
import com.lanridex.android.common.utils.FlutterNativeParamsHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.MediaAdUtils;
import com.lanridex.android.common.utils.MediaScanner;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.RxTimer;
import com.lanridex.android.common.utils.SharedUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.WechatAccountUtils;
import com.lanridex.android.common.utils.floatpermission.FloatWindowManager;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.LiveNotificationWindow;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.PopularizeDialogFragment;
import com.lanridex.android.common.view.imagepicker.bean.ImageItem;
import com.lanridex.android.data.db.DraftInfo;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ActivityVoteInfo;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.AdContentList;
import com.lanridex.android.data.response.AppGrayConfigInfo;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.FestivalBlockConfig;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.PopularizeMiddleInfo;
import com.lanridex.android.data.response.ResPublish;
import com.lanridex.android.data.response.ResUnReadInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.SnackInfoBean;
import com.lanridex.android.data.response.VsDetailInfo;
import com.lanridex.android.data.response.WechatAccountInfo;
import com.lanridex.android.module.block.specialblock.ui.fragment.BlockHomePageFragment;
import com.lanridex.android.module.home.focus.FocusFragment;
import com.lanridex.android.module.home.homepage.HomeFragment;
import com.lanridex.android.module.home.my.MyAccountFragment;
import com.lanridex.android.module.home.newstreet.XWJNewStreetFragment;
import com.lanridex.android.module.home.notify.NotifyChatFragment;
import com.lanridex.android.module.login.x5jlogin.X5jLoginHelper;
import com.lanridex.android.module.publish.job.PublishProgress;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.publish.publishhome.PublishHomeFragment;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.starselect.StarListFragment;
import com.lanridex.android.module.web.WebUrlConfig;
import com.lanridex.android.module.web.WebViewCacheHelper;
import com.lanridex.android.module.welcome.SplashImageService;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.lanridex.android.module.x5jpublisher.X5jPublishManager;
import com.lanridex.android.module.x5jpublisher.asset.NvAssetManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.meicam.sdk.NvsStreamingContext;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sobot.chat.SobotApi;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements HomeContract.View so HomePresenter can push results back through the callbacks below.
 * Implements IEventListener so the Global events in EVENT_FILTERS reach onEventResponse.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class HomeActivity extends BaseMvpActivity<HomeContract.View, HomePresenter>
    implements IEventListener, HomeContract.View {


  /**
   * Drawer button whose visibility is recomputed each time the drawer opens, from the
   * residence-permit status request set up in bindView.
   */
  @BindView(R.id.receiveBtn) public View receiveBtn;
  /**
   * bindView locks this drawer closed and only unlocks it while it is open, so openDrawer is the
   * way it opens.
   */
  @BindView(R.id.drawer) public DrawerLayout drawer;
  /** 直播入口、创作者中心 */
  @BindView(R.id.layout_living) public View layoutLiving;
  @BindView(R.id.layout_creator) public View layoutCreator;
  @BindView(R.id.home_tabs) public TabLayout tabLayout;
  /** 用户头像昵称 */
  @BindView(R.id.user_avatar) public AvatarVipView userAvatar;
  @BindView(R.id.user_nick) public TextView userNick;
  /**
   * bindView copies every value into mLiveBusy, and showLivePusherSwitch refuses the live-room
   * popup while that copy is true.
   */
  public final static Output<Boolean> liveBusyOutput = Output.create();    // 正在直播
  /** 首页时长控制 */
  public final static Output<Boolean> notifyHomeDurationOutput = Output.create();
  /**
   * Preferences file and key suffix for the last day the login app-event was sent. The full key is
   * user id plus this suffix, so every account keeps its own record.
   */
  public final static String PREFS_NAME_APPEVENT_INFO = "appeventInfo";
  public static final String  LAST_SEND_APP_EVENT_LOGIN_KEY    = "LastSendAppeventLoginDate" ;
  public static final String ROUTE_PATH = "/home/main";
  public static final String KEY_FROM_REGSUCCESS = "from_regsuccess";
  /** 跨天后通知刷新feed */
  public final static Output<Boolean> notifyFeedRefreshOutput = Output.create();
  /**
   * Epoch milliseconds, as a string, of when bindView last ran. compareDate compares it with now
   * to detect a day change; it is static so compareDate can run without an instance.
   */
  private static String openAppTime;
  /**
   * Serves both as the double-back-press exit window and as the delay before the login app-event
   * is sent.
   */
  private final static long EXIT_APP_DELAY = 1500;
  public static final String KEY_HOME_TAB = "tab";
  public static final String KEY_HOME_STAR_TAB = "blockId";
  public static final  String KEY_HOME_STREETCOIN_TASK_STRID ="street_coin_task_strid" ;
  public static final  String KEY_HOME_STREETCOIN_TASK_NUMID ="street_coin_task_numid" ;
  /**
   * Tab positions in the order initTabs adds them. changeFragment, the tab listener,
   * switchTabIntent and the close animation all index by these, so reordering tabs means changing
   * them together.
   */
  private static final int TAB_INDEX_DEFAULT = 0;
  private static final int TAB_INDEX_STROLL = TAB_INDEX_DEFAULT; // 0
  private static final int TAB_INDEX_STREET = 1;
  private static final int TAB_INDEX_PUBLISH = 2;
  private static final int TAB_INDEX_MSG = 3;
  public static final int TAB_INDEX_MY = 4;
  /**
   * Global event types this activity handles in onEventResponse. The same array is added in
   * bindView and removed in onDestroy.
   */
  public static final String[] EVENT_FILTERS = new String[]{"home tab follow",
      "home tab home", "home tab weed", "tab 3D street",
      "login out", "activity finish" };
  /**
   * Both counters are reset to 0 each time bindView builds the screen.
   */
  public static int ACTION_NUM = 0;
  public static int showNoticeNum = 0;
  public static WechatAccountInfo wechatAccountInfo;
  /**
   * Shared state for commentTooFast: the article and time of the last checked comment. A
   * lastCommentTime of 0 means no comment has been checked yet in this process.
   */
  private static long lastCommentArticleId = -1L;
  private static long lastCommentTime = 0L;
  public NBSTraceUnit _nbs_trace;
  /**
   * Container for all four tab fragments; also used to post delayed work.
   */
  @BindView(R.id.home_content) FrameLayout homeContent;
  /**
   * One-time tip shown by showBlockMoreTip; tapping it hides it and moves the dialog chain on to
   * the ad dialog.
   */
  @BindView(R.id.home_block_more_tips_layout) public View homeBlockMoreTipsLayout;
  /**
   * Created once in bindView and then only shown or hidden by changeFragment.
   */
  HomeFragment homeFragment;
  /**
   * Start position of the ad-close animation box, captured in showPopularizeCloseAnim.
   */
  float x;
  float y;
  /**
   * Unread counters loaded from the newMail preferences. showNum, the message-tab badge value, is
   * the sum of fans, likeFavReward, commentAt, noticeNum and chatNum; orderNum and activityNum are
   * loaded but not added.
   */
  private int fans;
  private int likeFavReward;
  private int commentAt;
  private int noticeNum;
  private int chatNum;
  private int orderNum;
  private int activityNum;
  private int showNum;
  private String xhsImg;
  /**
   * Only one of these two is created, chosen by API level in bindView; onDestroy unregisters
   * whichever is non-null.
   */
  private NetworkChangeReceiver networkChangeReceiver;
  private NetworkUtils.MyNetworkCallback networkCallback;
  private XWJNewStreetFragment newStreetFragment;
  private NotifyChatFragment notifyFragment;
  private MyAccountFragment accountFragment;
  /**
   * Third-level block to open after a feed deep link. switchTabIntent consumes it and then clears
   * it together with tabIndex.
   */
  String blockId;
  /**
   * When true and float-window permission is missing, the permission flows show the float-window
   * notice.
   */
  boolean fromRegSuccess;
  private GestureDetector gestureDetector;
  /**
   * popularizeAllAdList keeps every ad from the last response. popularizeAdList holds the same ads
   * after time filtering and sorting, and the beta/normal selection in showPopularizeAds reads it.
   */
  private List<AdContentInfo> popularizeAdList;
  List<AdContentInfo> popularizeAllAdList;
  /**
   * Non-null while the promotional dialog is up. The duration-tracking paths skip stopping the
   * feed timer while it is set, and the close listener clears it.
   */
  private PopularizeDialogFragment popularizeDialogFragment;
  /**
   * Latest snackbar data from the presenter. Its presence decides whether closing the ad dialog
   * starts the countdown.
   */
  private SnackInfoBean snackInfoBean;
  private DoubleChecker doubleChecker;
  SASplashAd splashAd;
  /**
   * Seconds left in the snackbar countdown driven by myRunnale.
   */
  private int time = 5;
  private Handler mHandler = new Handler();
  /**
   * Snackbar countdown tick on mHandler. With time starting at 5, the first run (posted at once)
   * leaves 4 and reschedules itself a second later. The runs at about 0, 1, 2, 3 and 4 seconds
   * bring it to 0, and only that fifth run, which does not reschedule, emits the snackbar.
   */
  private Runnable myRunnale = new Runnable() {
    @Override public void run() {
      time = time - 1;
      if (time > 0) {
        mHandler.postDelayed(myRunnale, 1000);
      }
      if (time == 0) {
        // Only pop-type snackbars are emitted here; showSnackBarInfo already emitted or suppressed
        // the other kinds.
        if (snackInfoBean != null && snackInfoBean.getIspop()) {
          getSnackBarInfo.modify(snackInfoBean);
          // Sets today's flag, the key being yyp_boottom_snackbar + user id + _ + today's date
          // string. canShowBottomSnackbar reads the same key, so the snackbar stays hidden for the
          // rest of the day.
          RxSharedPreferences preferences = RxSharedPreferences.create(
              getContext().getSharedPreferences("firstLogin", Context.MODE_PRIVATE));
          preferences.getBoolean("yyp_boottom_snackbar" +
              UserHelper.getInstance()
                  .getUserId() + "_" + DateTimeUtils.getDateString(new Date()), false)
              .set(true);
        }
      }
    }
  };
  /**
   * Posted EXIT_APP_DELAY (1500 ms) after bindView; onDestroy removes it so it cannot fire after
   * the activity is gone.
   */
  private Runnable appeventLoginRunnable = new Runnable() {
    @Override public void run() {
      sendAppeventLogin();
    }
  };

  /**
   * Runs when the promotional dialog closes: it plays the fly-to-tab animation and resumes the
   * feed timing that popularDetail stopped. Clearing popularizeDialogFragment lets the duration
   * paths stop the timer again. If snackbar data has already arrived, it starts the countdown.
   */
  PopularizeDialogFragment.CloseFragmentListener listener = () -> {
    showPopularizeCloseAnim();
    if (homeFragment != null) {
      homeFragment.startHomePageDuration();
    }
    popularizeDialogFragment = null;
    if (snackInfoBean != null) {
      mHandler.post(myRunnale);
    }
  };

  public int maxNoticeNum = 4;
  /**
   * Set true by startLivepusheTimer; together with mLiveBusy and UserHelper it gates the live-room
   * popup in showLivePusherSwitch.
   */
  private boolean mShowLivePusherDelayOver = false;
  private boolean mLiveBusy = false;

  /**
   * Handles Flutter's DownloadToAlbum event by downloading the URL into the public DCIM directory
   * under a name stamped with the current milliseconds. MyDownloadListener then reports start,
   * failure or the saved path. An empty key, null params or an empty URL does nothing.
   */
  EventListener flutterListener = (key, params) -> {
    if (TextUtils.isEmpty(key) || params == null) {
      return;
    }
    switch (key) {
      case "DownloadToAlbum":
        String url = (String) params.get("downloadUrl");
        if (!TextUtils.isEmpty(url)) {
          String fileName = "x5j_template_" + System.currentTimeMillis() + ".mp4";
          File videoFile = new File(
              Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
              fileName);

          DownloadUtils downloadUtils = new DownloadUtils(new MyDownloadListener(videoFile));
          downloadUtils.download(url, videoFile);
        }
        break;
      default:
        break;
    }
  };
  /**
   * These listeners are registered while the activity object is constructed, before onCreate.
   * onDestroy calls each remover so no listener outlives this instance.
   */
  ListenerRemover remover = FlutterBoost.instance().addEventListener("DownloadToAlbum", flutterListener);

  /**
   * Forwards Flutter tracking requests: the whole params map becomes a JSONObject and is tracked
   * under its eventType. Requests without eventType are dropped, and any conversion or tracking
   * exception is ignored.
   */
  ListenerRemover trackEventRemover = FlutterBoost.instance().addEventListener("Track",
      (key, params) -> {
        if (TextUtils.isEmpty(key) || params == null) {
          return;
        }
        switch (key) {
          case "Track":
            String eventType = (String) params.get("eventType");
            if (!TextUtils.isEmpty(eventType)) {
              try {
                JSONObject gson = new JSONObject(params);
                GioDataHelper.track(eventType, gson);
              } catch (Exception e) {

              }
            }
            break;
        }
      });
  /**
   * Dispatcher for Flutter's Event channel, switching on params.eventType; unknown types are
   * ignored.
   */
  ListenerRemover eventRemover = FlutterBoost.instance().addEventListener("Event",
      (key, params) -> {
        if (TextUtils.isEmpty(key) || params == null) {
          return;
        }
        switch (key) {
          case "Event":
            String eventType = (String) params.get("eventType");
            if (!TextUtils.isEmpty(eventType)) {
              switch (eventType) {
                // Tells Flutter whether a generation started within the last 300 seconds. The
                // start time comes from InkLandscapeTime in the splashAd preferences, where 0
                // means none was saved.
                case "InkLandscapeWhetherCanGenerate":
                  boolean isGenerating = false;
                  long startTime = (long) RxSharedPreferences.create(getSharedPreferences(
                      "splashAd",
                      MODE_PRIVATE)).getLong("InkLandscapeTime", 0L).get();
                  if (startTime != 0) {
                    // Both times are formatted to whole seconds and parsed back, so diff ends up
                    // in seconds. Example: a start saved two minutes ago gives diff 120, under
                    // 300, so isGenerating is true; 300 or more gives false.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    String currentTime = simpleDateFormat.format(System.currentTimeMillis());
                    String sTime = simpleDateFormat.format(startTime);

                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    try {
                      Date d1 = format.parse(currentTime);
                      Date d2 = format.parse(sTime);

                      //计算两个时间时间差
                      Long diff = d1.getTime() - d2.getTime();
                      diff = diff / 1000;
                      isGenerating = diff < 300;

                      Log.i("====",isGenerating+"  "+diff);
                    } catch (ParseException e) {
                      // A parse failure leaves isGenerating false.
                      e.printStackTrace();
                    }
                  }

                  // The reply is sent in every case of this branch, with isGenerating false when
                  // no start time is stored.
                  Map<String,Object> map = new HashMap<>();
                  map.put("eventType","InkLandscapeIsGenerating");
                  map.put("isGenerating",isGenerating);
                  FlutterBoost.instance().sendEventToFlutter("Event", map);
                  break;
                // Asks for both storage permissions first. On grant, saveImage downloads the image
                // into the public Pictures directory; on refusal the user gets a message.
                case "saveImage":
                  Object urlObject = params.get("url");
                  if (urlObject != null) {
                    String saveImageUrl = (String) urlObject;
                    if (!TextUtils.isEmpty(saveImageUrl)) {
                      RxPermissions rxPermissions = new RxPermissions(HomeActivity.this);
                      rxPermissions
                          .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                              Manifest.permission.READ_EXTERNAL_STORAGE)
                          .subscribe(ErrorSubscriber.log(aBoolean -> {
                            if (aBoolean) {
                              showMsg(R.string.saving_to_album);
                              saveImage(saveImageUrl);
                            } else {
                              showMsg("未给予存储权限，请授予权限之后再进行保存");
                            }
                          }, throwable -> logger.log(Logger.Level.E, throwable, "请求权限失败")));
                    }
                  }
                  break;
                case "savePhoto":
                  urlObject = params.get("url");
                  if (urlObject != null) {
                    String saveQrCodeUrl = (String) urlObject;
                    if (!TextUtils.isEmpty(saveQrCodeUrl)) {
                      // Opens the saveQrcodePhoto Flutter dialog page over whatever activity
                      // FlutterBoost reports as current, passing the URL.
                      RouterHelper.openFlutterDialogActivity(
                          FlutterBoost.instance().currentActivity(), null, "saveQrcodePhoto",
                          saveQrCodeUrl);
                    }
                  }
                  break;
                case "showBigImg":
                  urlObject = params.get("url");
                  if (urlObject != null) {
                    String imgUrl = (String) urlObject;
                    if (!TextUtils.isEmpty(imgUrl)) {
                      // Opens a single-image viewer over the current activity for the given URL.
                      RouterHelper.openSingleImageViewer(
                          FlutterBoost.instance().currentActivity(), null, new ImageInfo(imgUrl),
                          true);
                    }
                  }
                  break;
                // Turns the article URL's page and numId query parameters into a PushExtrasInfo
                // and opens it the way a push would. Example: a URL ending ?page=p&numId=42 gives
                // page p, numId 42 and strId "42". A URL without page opens nothing.
                case "goPlatArticleDetailPage":
                  Object articleObject = params.get("articleInfo");
                  if (articleObject != null) {
                    Map<String, Object> objectMap = (Map<String, Object>) articleObject;
                    if (objectMap != null && objectMap.get("url") != null) {
                      String url = (String) objectMap.get("url");
                      if (!TextUtils.isEmpty(url)) {
                        Uri uri = Uri.parse(url);
                        String page = uri.getQueryParameter("page");
                        String numId = uri.getQueryParameter("numId");
                        if (!TextUtils.isEmpty(page)) {
                          PushExtrasInfo extras = new PushExtrasInfo();
                          extras.page = page;
                          // A numId that is not a decimal long leaves the default numId. Whether
                          // anything opens depends on page alone.
                          try {
                            extras.numId = Long.parseLong(numId);
                          } catch (NumberFormatException e) {
                            logger.log(Logger.Level.W, e, "numId解析错误");
                          }
                          // strId always receives the raw query text, even when it did not parse
                          // as a number.
                          extras.strId = numId;
                          PushIntentService.handleActionOpenPage(
                              FlutterBoost.instance().currentActivity(), null, extras);
                        }
                      }
                    }
                  }
                  break;
                // Needs a logged-in user; otherwise the login screen opens and the handler
                // returns. The JSON is parsed into VsDetailInfo and shown in an accept dialog.
                // Accepting opens the publisher with that challenge under entry type
                // publish_entryType12, which updatePublishProgress skips.
                case "startChallenge":
                  if (!UserHelper.getInstance().checkLogin()) {
                    jumpLogin();
                    return;
                  }
                  Object jsonObject = params.get("json");
                  if (jsonObject != null) {
                    String json = (String) jsonObject;
                    if (!TextUtils.isEmpty(json)) {
                      try {
                        // 将json转换为bean
                        Gson gson = new Gson();
                        // gson is a Gson, so the instrumented fromJson branch is the one that
                        // runs; malformed JSON throws and is logged by the catch below.
                        VsDetailInfo info = !(gson
                            instanceof Gson) ? gson.fromJson(json, VsDetailInfo.class) : NBSGsonInstrumentation.fromJson(gson,
                            json, VsDetailInfo.class);
                        if (info != null) {
                          DialogFragmentHelper.showPublisherVsAcceptDialog(
                              getSupportFragmentManager(),
                              SaDataHelper.viewSaPageInfo(this), null, info,
                              (accept, vsDetailInfo) -> {
                                if (!accept) return;
                                PublishHelper.openPublishWithVsData(
                                    FlutterBoost.instance().currentActivity(), vsDetailInfo,
                                    "publish_entryType12");
                              });
                        }
                      } catch (Exception e) {
                        logger.log(Logger.Level.W, e, "解析错误");
                      }
                    }
                  }
                  break;
              }
            }
        }
      });
  /**
   * Scratch map of the current ad URL's query parameters, cleared and refilled by popularDetail.
   */
  private HashMap<String, String> map = new HashMap<>();
  /**
   * Splash handshake flag. The first next() sets it and a second next() hides the ad container.
   * onPause clears it, and onResume calls next() if it was set while paused.
   */
  private boolean canJump = false;

  /**
   * Sends the login app-event at most once per calendar day per user, and only when logged in with
   * an OAID available. The date is stored only after a successful response, so a failed send is
   * tried again next time; errors are otherwise ignored.
   */
  protected void sendAppeventLogin() {
    if (UserHelper.getInstance().checkLogin() && isNeedSendAppeventLogin() && AppUtils.getOaid() != null) {
      ApiHelper.getApis().sendAppeventLogin()
          .compose(PaiRxScheduler.netToMain())
          .subscribe(ErrorSubscriber.log(baseResponse -> {
            recordLastSendAppeventLoginDate();
          }, error -> {
          }));
    }
  }

  /**
   * Decides whether today is later than the stored yyyy-MM-dd date for this user. No stored date,
   * or one that fails to parse, means send. Example: same year and month, stored day 5 and today
   * day 6 make day2 > day1 true; the same day gives false.
   */
  private boolean isNeedSendAppeventLogin() {
    String userId = UserHelper.getInstance().getUserId();
    String lastDate = App.getApp().getSharedPreferences(PREFS_NAME_APPEVENT_INFO, Context.MODE_PRIVATE)
        .getString(userId + LAST_SEND_APP_EVENT_LOGIN_KEY, null);
    boolean needSend = true;
    if (lastDate != null) {
      try {
        Date dateGot;
        Calendar c1;
        Calendar c2;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        dateGot = format.parse(lastDate);
        c1 = Calendar.getInstance();
        c1.setTime(dateGot);
        c2 = Calendar.getInstance();
        int year1 = c1.get(Calendar.YEAR);
        int month1 = c1.get(Calendar.MONTH);
        int day1 = c1.get(Calendar.DATE);
        int year2 = c2.get(Calendar.YEAR);
        int month2 = c2.get(Calendar.MONTH);
        int day2 = c2.get(Calendar.DATE);
        needSend = (year2 > year1) || (month2 > month1) || (day2 > day1);
      } catch (Exception e) {
      }
    }
    return needSend;
  }

  /**
   * Stores today's date as yyyy-MM-dd in the default locale under user id +
   * LAST_SEND_APP_EVENT_LOGIN_KEY; apply() writes asynchronously.
   */
  protected void recordLastSendAppeventLoginDate() {
    String userId = UserHelper.getInstance().getUserId();
    SharedPreferences.Editor editor = App.getApp().getSharedPreferences(PREFS_NAME_APPEVENT_INFO, Context.MODE_PRIVATE).edit();
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    String infoDate = format.format(new Date());
    editor.putString(userId + LAST_SEND_APP_EVENT_LOGIN_KEY, infoDate);
    editor.apply();
  }


  /**
   * Detects a day rollover since the screen was built, and does nothing before bindView has set
   * openAppTime. When now falls on another date, it emits true on notifyFeedRefreshOutput and
   * moves openAppTime to now, so each new day triggers one refresh.
   */
  public static void compareDate() {
    if (TextUtils.isEmpty(openAppTime)) {
      return;
    }
    String nowDate = String.valueOf(new Date().getTime());
    if (!DateTimeUtils.isSameDate(nowDate, openAppTime)) {
      notifyFeedRefreshOutput.modify(true);
      openAppTime = nowDate;
    }
  }


  /**
   * Downloads into the public Pictures directory as x5j_ plus the current milliseconds plus .jpg;
   * the listener announces the file to the media store when done.
   */
  void saveImage(String stringUrl) {
    String picName = "x5j_" + System.currentTimeMillis() + ".jpg";
    File pictureDir = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_PICTURES);
    File pictureFile = new File(pictureDir, picName);
    DownloadUtils downloadUtils = new DownloadUtils(new MyDownloadListener(pictureFile));
    downloadUtils.download(stringUrl, pictureFile);
  }

  /**
   * Reports the outcome of one download to the user; the target file is fixed at construction.
   */
  public class MyDownloadListener implements DownloadListener {

    private final File file;

    MyDownloadListener(File file) {
      this.file = file;
    }

    @Override public void onStartDownload() {
      showMsg("开始下载");
    }

    @Override public void onProgress(int progress) {

    }

    /**
     * The media scan, with the MIME type derived from the path, makes the saved file visible to
     * gallery apps before the path is shown.
     */
    @Override public void onFinishDownload() {
      MediaScanner scanner = new MediaScanner(getContext(), null);
      String path = file.getAbsolutePath();
      scanner.scanFile(path, MimeType.getMimeTypeOfUrl(path));
      showMsg(getResources().getString(R.string.file_saved, path));
    }

    @Override public void onFail(String errMsg) {
      showMsg(errMsg);
    }
  }

  /**
   * Undoes bindView's registrations: the network callback or receiver, both broadcast receivers,
   * the Global listeners and the Flutter listeners. It also closes the streaming context bindView
   * may have initialised and drops the pending login-event post.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && networkCallback != null) {
      ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(
          Context.CONNECTIVITY_SERVICE);
      if (connectivityManager != null) {
        connectivityManager.unregisterNetworkCallback(networkCallback);
      }
    }
    if (networkChangeReceiver != null) {
      unregisterReceiver(networkChangeReceiver);
    }

    if (receive != null) {
      unregisterReceiver(receive);
    }
    if (screenReceiver != null) {
      unregisterReceiver(screenReceiver);
    }
    NvsStreamingContext.close();
    Global.removeListeners(EVENT_FILTERS, this);
    if (remover != null) {
      remover.remove();
    }
    if (trackEventRemover != null) {
      trackEventRemover.remove();
    }
    if (eventRemover != null) {
      eventRemover.remove();
    }
    mHandler.removeCallbacks(appeventLoginRunnable);
  }

  /***
   * 退出登录，清除原有授权信息
   */
  private void clear3rdAuth() {
    // Called from the logout branch in bindView, so the three social-login authorisations are not
    // reused by the next account.
    UserHelper.getInstance().delete3rdAuth(this, SHARE_MEDIA.QQ);
    UserHelper.getInstance().delete3rdAuth(this, SHARE_MEDIA.SINA);
    UserHelper.getInstance().delete3rdAuth(this, SHARE_MEDIA.WEIXIN);
  }

  /**
   * Presenter errors are only shown as a message; the error code is ignored.
   */
  @Override
  public void showErrorView(CharSequence message, int errorCode) {
    showMsg(message);
  }

  /**
   * An open drawer consumes Back and closes. Otherwise a DoubleChecker, created once with the 1500
   * ms window, shows a hint on the first press. Only a second press inside that window reaches
   * super.onBackPressed.
   */
  @Override
  public void onBackPressed() {
    if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
      drawer.closeDrawer(GravityCompat.START);
    } else {
      if (null == doubleChecker) {
        doubleChecker = new DoubleChecker(EXIT_APP_DELAY).singleCall(aLong -> {
          showMsg(R.string.double_press_to_exit);
        })
            .doubleCall(aLong -> {
              super.onBackPressed();
            });
      }
      doubleChecker.call();
    }
  }

  @NonNull @Override protected HomePresenter createPresenter() {
    return new HomePresenter();
  }

  public PushExtrasInfo getPushExtrasInfo() {
    return wakeupExtras;
  }

  /**
   * Receives the promotional ad list from the presenter. A null list goes straight to the server
   * ad request with no local ads. Otherwise lastUpdateTime is saved per user for the next request,
   * and the full list is saved as JSON unless cache is true. One set of ads per position is then
   * chosen and passed to getDspAd.
   */
  @Override public void showPopularizeAds(AdContentList adContentList, boolean cache) {
    if (adContentList == null) {
      getDspAd(null);
    } else {
      RxSharedPreferences rxPreferences = RxSharedPreferences.create(
          getSharedPreferences("splashAd", MODE_PRIVATE));
      rxPreferences.getLong("homeDialogAdLastUpdateTime_" + UserHelper.getInstance()
          .getUserId()).set(adContentList.lastUpdateTime);
      if (!cache) {
        Gson gson = new Gson();
        String json =
            !(gson instanceof Gson) ? gson.toJson(adContentList) : NBSGsonInstrumentation.toJson(gson,
                adContentList);
        rxPreferences.getString(
            "homeDialogAdLastUpdateJson_" + UserHelper.getInstance()
                .getUserId()).set(TextUtils.isEmpty(json) ? "" : json);
      }
      RxSharedPreferences userSharePreferences =
          RxSharedPreferences.create(getContext().getSharedPreferences("firstLogin",
              Context.MODE_PRIVATE));

      // The full list is kept in popularizeAllAdList, while the working copy is time-filtered and
      // sorted by AdContentsUtil.
      popularizeAllAdList = Lists.newArrayList(adContentList.ads);
      popularizeAdList = Lists.newArrayList(adContentList.ads);

      if (ListHelper.hasData(popularizeAdList)) {
        popularizeAdList = AdContentsUtil.adFilterTimeList(popularizeAdList);
        popularizeAdList = AdContentsUtil.adSortList(popularizeAdList);
        LinkedHashSet<AdContentInfo> infoList = new LinkedHashSet<>();
        // For each position, beta ads not yet shown today win over normal ads; normal ads are used
        // only when that position has no eligible beta. Every ad of a position recomputes the same
        // lists, and the LinkedHashSet drops the repeats while keeping first-seen order. Example:
        // position 1 has beta A (unseen) and normal B, position 2 only normal C, giving [A, C].
        Stream.ofNullable(popularizeAdList).forEach(item -> {
          if (item != null) {
            int type = item.realmGet$position();
            List<AdContentInfo> betaList =
                Stream.ofNullable(popularizeAdList).filter(data -> {
                  return data != null
                      && data.realmGet$position() == type
                      && data.realmGet$isBeta() && canShowAd(userSharePreferences, data);

                }).collect(Collectors.toList());
            List<AdContentInfo> normalList = Stream.ofNullable(popularizeAdList).filter(
                data -> data != null && data.realmGet$position() == type && !data.realmGet$isBeta())
                .collect(Collectors.toList());
            if (ListHelper.size(betaList) > 0 && ListHelper.size(normalList) >= 0) {
              infoList.addAll(betaList);
            } else if (ListHelper.size(betaList) == 0 && ListHelper.size(normalList) > 0) {
              infoList.addAll(normalList);
            }
          }
        });

        getDspAd(new ArrayList<>(infoList));
      } else {
        getDspAd(null);
      }
    }
  }

  /**
   * When the switch value is 1, requests a server-side ad for the home window and puts it ahead of
   * the local ads. On a response with data, the converted ad (if any) goes first and the local
   * list follows. A null response or an error falls back to the local list alone. Every path ends
   * in showPopularizeAd, and the request is tracked with its start time.
   */
  private void getDspAd(List<AdContentInfo> adContentInfos) {
    //广告开关
    int dspOpenStatus = MediaAdUtils.getDspOpenStatus();
    if (dspOpenStatus == 1) {
      List<AdContentInfo> infos = new ArrayList<>();
      RequestBody body = MediaAdUtils.getAdRequestBody(MediaAdUtils.MediaAdType.HOME_WINDOW);
      long startTime = System.currentTimeMillis();
      ApiHelper.getApis().getMediaAdInfoList(body)
          .compose(PaiRxScheduler.netToMain())
          .subscribe(ErrorSubscriber.log(baseResponse -> {
            if (baseResponse == null || baseResponse.data == null) {
              SaDataHelper.trackSdpApiCall(SaDataHelper.nextSaPageInfo(this), startTime,
                  MediaAdUtils.MediaAdType.HOME_WINDOW, baseResponse, null);
              showPopularizeAd(adContentInfos);
              return;
            } else {
              AdContentInfo adContentInfo =
                  MediaAdUtils.mediaAdInfoToAdContentInfo(MediaAdUtils.MediaAdType.HOME_WINDOW,
                      baseResponse.data);
              if (adContentInfo != null) {
                infos.add(adContentInfo);
              }
              SaDataHelper.trackSdpApiCall(SaDataHelper.nextSaPageInfo(this), startTime,
                  MediaAdUtils.MediaAdType.HOME_WINDOW, baseResponse, adContentInfo);
            }
            if (ListHelper.hasData(adContentInfos)) {
              infos.addAll(adContentInfos);
            }
            showPopularizeAd(infos);
          }, error -> {
            SaDataHelper.trackSdpApiErrorCall(SaDataHelper.nextSaPageInfo(this), startTime,
                MediaAdUtils.MediaAdType.HOME_WINDOW, error);
            showPopularizeAd(adContentInfos);
          }));
    } else {
      showPopularizeAd(adContentInfos);
    }
  }

  /**
   * Shows only the first ad not yet flagged as shown today, so the order built by getDspAd and the
   * sort sets priority. With no ads, or all already shown, it opens the publisher's auto-save
   * dialog instead.
   */
  private void showPopularizeAd(List<AdContentInfo> adContentInfos) {
    if (ListHelper.hasData(adContentInfos)) {
      RxSharedPreferences userSharePreferences =
          RxSharedPreferences.create(getContext().getSharedPreferences("firstLogin",
              Context.MODE_PRIVATE));
      List<AdContentInfo> adContentInfoList =
          Stream.ofNullable(adContentInfos).filter(data -> canShowAd(userSharePreferences, data))
              .collect(Collectors.toList());
      if (ListHelper.hasData(adContentInfoList)) {
        AdContentInfo item = adContentInfoList.get(0);
        if (item != null) {
          popularDetail(item);
        }
      } else {
        X5jPublishManager.getInstance().openAutoSaveDialog(this);
      }
    } else {
      X5jPublishManager.getInstance().openAutoSaveDialog(this);
    }
  }

  /**
   * True when today's flag popularize_ad_dialog_shown + user id + _ + date + _ + ad id is unset in
   * the firstLogin preferences; null arguments give false. The date in the key means the check
   * starts fresh each day.
   */
  boolean canShowAd(RxSharedPreferences userSharePreferences, AdContentInfo adContentInfo) {
    if (userSharePreferences != null && adContentInfo != null) {
      Boolean popularizeDialogShown = userSharePreferences.getBoolean("popularize_ad_dialog_shown"
          + UserHelper.getInstance().getUserId() + "_" + DateTimeUtils.getDateString(new Date()) + "_" + adContentInfo.realmGet$id(), false)
          .get();
      return !popularizeDialogShown;
    }
    return false;
  }

  /**
   * Same per-user, per-day check for the bottom snackbar flag; null preferences give false.
   */
  boolean canShowBottomSnackbar(RxSharedPreferences userSharePreferences) {
    if (userSharePreferences == null) {
      return false;
    }
    Boolean snackShow = userSharePreferences.getBoolean("yyp_boottom_snackbar"
        + UserHelper.getInstance().getUserId() + "_" + DateTimeUtils.getDateString(new Date()), false)
        .get();
    return !snackShow;
  }

  /**
   * Opens the promotional dialog for one ad. For non-server ads, while today's snackbar flag is
   * unset, an activity_id query parameter is reported through presenter.homePop. The ad image is
   * preloaded into popularizeAnimView for the close animation, and the feed timer stops 500 ms
   * later.
   */
  private void popularDetail(AdContentInfo adContentInfo) {
    if (adContentInfo == null) {
      return;
    }
    if (!adContentInfo.realmGet$isDsp()) {
      if (canShowBottomSnackbar(RxSharedPreferences.create(getContext().getSharedPreferences(
          "firstLogin", Context.MODE_PRIVATE)))) {
        if (!TextUtils.isEmpty(adContentInfo.realmGet$extras().realmGet$url())) {
          String adUrl = adContentInfo.realmGet$extras().realmGet$url();
          // Only the text between the first and second '?' is parsed. Pairs without '=' are
          // skipped, and a value containing '=' keeps only its first part. Example:
          // ?activity_id=12&x gives the map {activity_id=12} and homePop("12").
          if (adUrl.contains("?")) {
            String[] urlParts = adUrl.split("\\?");
            String paramStr = urlParts[1];
            String[] params = paramStr.split("&");
            map.clear();
            for (int i = 0; i < params.length; i++) {
              String[] keyValueStrs = params[i].split("=");
              if (keyValueStrs.length >= 2) {
                map.put(keyValueStrs[0], keyValueStrs[1]);
              }
            }
            if (map.containsKey("activity_id")) {
              presenter.homePop(String.valueOf(map.get("activity_id")));
            }
          }
        }
      }
    }
    popularizeDialogFragment =
        DialogFragmentHelper.showPopularizeAdDialog(getSupportFragmentManager(),
            SaDataHelper.nextSaPageInfo(this), adContentInfo, listener);
    ImageLoader.loadImage(popularizeAnimView, adContentInfo.realmGet$pic(),
        ImageLoader.MEDIUM_QUALITY);
    if (homeFragment != null) {
      homeContent.postDelayed(() -> homeFragment.stopHomePageDuration(), 500);
    }
  }

  private PopularizeMiddleInfo middleInfo;

  /**
   * Stores the floating promotion for showMiddlePushPopularizeAnim. Two seconds later it puts the
   * image on the feed and tracks an exposure with two trackers. Nothing is shown or tracked when
   * homeFragment is null or there is no image data.
   */
  @Override
  public void setPopularizeMiddle(PopularizeMiddleInfo middle) {
    this.middleInfo = middle;
    tabLayout.postDelayed(() -> {
      if (middle != null
          && middle.susImgData != null) {
        if (homeFragment != null) {
          homeFragment.setPopularizeImg(middle.susImgData.pic);
          GioDataHelper.trackResourceLocation("首页右下角浮窗", "1", middle.susImgData.title,
              false);
          SWDataHelper.trackResourceLocation("首页右下角浮窗", "1", middle.susImgData.title,
              false);
        }
      }
    }, 2000);
  }

  @BindView(R.id.iv_image_popularize) ImageView popularizeAnimView;
  @BindView(R.id.iv_image_popularize_box) View popularizeAnimViewBox;
  /**
   * Animates the closed ad's image into the My tab. The box is shown at its layout position; after
   * 500 ms it moves for 800 ms to 20 dp right of and 50 dp above getViewPointF's point, the
   * vertical move pulling back first. At the same time it shrinks to zero over 650 ms around its
   * bottom centre, and it is hidden when the move ends.
   */
  public void showPopularizeCloseAnim() {
    popularizeAnimViewBox.setVisibility(View.VISIBLE);

    // 获取xy
    x = popularizeAnimViewBox.getX();
    y = popularizeAnimViewBox.getY();

    popularizeAnimViewBox.postDelayed(() -> {
      // 飞入“我的”tab
      PointF fly2Tab =  getViewPointF(tabLayout.getTabAt(TAB_INDEX_MY).getCustomView());

      ObjectAnimator flyAnim1 = ObjectAnimator.ofFloat(popularizeAnimViewBox, "x",
          new float[] { fly2Tab.x + DisplayUtil.dip2px(this,20)});
      ObjectAnimator flyAnim2 = ObjectAnimator.ofFloat(popularizeAnimViewBox, "y",
          new float[] { fly2Tab.y - DisplayUtil.dip2px(this,50)});
      flyAnim2.setInterpolator(new AnticipateInterpolator(1.0f));

      AnimatorSet flyAnimSet = new AnimatorSet();
      flyAnimSet.setDuration(800);
      flyAnimSet.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          popularizeAnimViewBox.setVisibility(View.GONE);
        }
      });
      flyAnimSet.playTogether(flyAnim1, flyAnim2);
      flyAnimSet.start();

      // 变小
      AnimatorSet shrinkAnimSet = new AnimatorSet();
      ObjectAnimator shrinkAnimScaleX =
          ObjectAnimator.ofFloat(popularizeAnimViewBox, "scaleX", 1.0F, 0);
      ObjectAnimator shrinkAnimScaleY =
          ObjectAnimator.ofFloat(popularizeAnimViewBox, "scaleY", 1.0F, 0);
      shrinkAnimSet.playTogether(shrinkAnimScaleX, shrinkAnimScaleY);

      // 缩放中心设为view底部中点
      popularizeAnimViewBox.setPivotX(popularizeAnimViewBox.getWidth() / 2);
      popularizeAnimViewBox.setPivotY(popularizeAnimViewBox.getHeight());

      shrinkAnimSet.setDuration(650);
      shrinkAnimSet.start();
    }, 500);
  }

  /**
   * Returns the view's window position shifted left and up by its own width and height. Example: a
   * tab at (800, 1900) sized 160 by 98 gives (640, 1802).
   */
  private PointF getViewPointF(View view) {
    int[] location = new int[2];
    view.getLocationInWindow(location);

    PointF pointF = new PointF();
    pointF.x = location[0] - view.getWidth();
    pointF.y = location[1] - view.getHeight();

    return pointF;
  }

  /**
   * Publishes the function switches app-wide through AppProfile.functionSwitch, which bindView
   * reads for the live entry. The whole config, even null, is then forwarded to the feed.
   */
  @Override
  public void setAppGrayConfig(AppGrayConfigInfo config) {
    if (config != null && config.functionSwitch != null) {
      AppProfile.functionSwitch = config.functionSwitch;
    }

    if (homeFragment != null) {
      homeFragment.setAppGrayConfig(config);
    }
  }

  /**
   * Unread results from the presenter are used only for the live-room popup.
   */
  @Override
  public void onLoadunreadResult(ResUnReadInfo unReadInfo) {
    showNotificationPart(unReadInfo, true);
  }

  /**
   * Non-home snackbars are emitted at once. Home pop-type snackbars wait for the countdown after
   * the ad dialog closes, or for a comment/follow event. Home non-pop ones only set today's flag,
   * so neither path shows them today.
   */
  @Override
  public void showSnackBarInfo(SnackInfoBean snackInfoBean) {
    this.snackInfoBean = snackInfoBean;
    if (!snackInfoBean.isHomePop()) {
      getSnackBarInfo.modify(snackInfoBean);
    } else {
      if (snackInfoBean != null && !snackInfoBean.getIspop()) {
        RxSharedPreferences userSharePreferences =
            RxSharedPreferences.create(getContext().getSharedPreferences("firstLogin",
                Context.MODE_PRIVATE));
        userSharePreferences.getBoolean("yyp_boottom_snackbar"
            + UserHelper.getInstance().getUserId() + "_" + DateTimeUtils.getDateString(new Date()
            ), false).set(true);
      }
    }
  }

  /**
   * Replaces the default exit transition with a fade.
   */
  @Override public void finish() {
    super.finish();
    overridePendingTransition(0, R.anim.alpha_exit);
  }

  /**
   * Both receivers are registered in bindView and unregistered in onDestroy.
   */
  private MySobotReceiver receive;
  private ScreenBroadcastReceiver screenReceiver;
  /**
   * Builds the whole screen once per creation; the order of the steps below matters where noted.
   */
  @Override protected void bindView(Bundle savedInstanceState) {
    // sendAppeventLogin, posted at the end of this method, does nothing while AppUtils.getOaid()
    // is still null.
    AppUtils.initOaid(this);
    X5jLoginHelper.getInstance().killAll();
    App.getApp();
    // Splash images are fetched in the background only when they have not been loaded yet.
    if (!App.hasLoadSplashImage) {
      SplashImageService.enqueueWork(this);
    }
    // A pending push payload is opened before the rest of the screen is built.
    if (wakeupExtras != null) {
      PushIntentService.handleActionOpenPage(this, SaDataHelper.nextSaPageInfo(this, null, null), wakeupExtras);
    }
    // Baseline for compareDate's day-change check.
    openAppTime = String.valueOf(new Date().getTime());
    ACTION_NUM = 0;
    showNoticeNum = 0;
    initWechatData();
    getAppGrayConfig();
    // The four fragments are created once, added to one container and switched with show and hide,
    // so each keeps its state across tab changes. homeFragment replaces whatever was there and
    // starts visible, matching currentTabIndex 0. commitAllowingStateLoss lets this run even after
    // state was saved.
    FragmentManager fm = getSupportFragmentManager();
    if (fm != null) {
      if (homeFragment == null) {
        homeFragment = HomeFragment.newInstance(SaDataHelper.nextSaPageInfo(this));
      }
      if (newStreetFragment == null) {
        newStreetFragment = XWJNewStreetFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()));
      }
      if (notifyFragment == null) {
        notifyFragment = NotifyChatFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()));
      }
      if (accountFragment == null) {
        accountFragment = MyAccountFragment.newInstance(UserHelper.getInstance().getUserId(), true, new SaPageInfo(getScreenName(), getSaReferrer()));
      }
      FragmentTransaction transaction = fm.beginTransaction();
      transaction.replace(R.id.home_content, homeFragment, StarListFragment.PAGE_TAG)
          .add(R.id.home_content, newStreetFragment, PublishHomeFragment.PAGE_TAG)
          .add(R.id.home_content, notifyFragment, BlockHomePageFragment.PAGE_TAG)
          .add(R.id.home_content, accountFragment, MyAccountFragment.PAGE_TAG)
          .show(homeFragment).hide(newStreetFragment).hide(notifyFragment).hide(accountFragment)
          .commitAllowingStateLoss();
    }

    // Must follow the fragment setup, because selecting a tab calls changeFragment on these
    // instances.
    initTabs();
    // On each user-info change it reloads config, refreshes auth states and updates the drawer
    // header; an absent user leaves the header unchanged.
    UserHelper.getInstance().userInfoOutput.valueChange()
        .compose(bindToLifecycle())
        .compose(PaiRxScheduler.toMain())
        .subscribe(ErrorSubscriber.log(resUserInfoOptional -> {
          ConfigHelper.getInstance().loadConfig();
          initUserStateInfo();
          resUserInfoOptional.ifPresentOrElse(userInfo -> {
            if (userInfo != null) {
              userAvatar.setAvatarUrl(userInfo.avatar).setVipTypeNoPlace(userInfo.honorPic)
                  .setPendantUrl(userInfo.pendant);
              userNick.setText(userInfo.nick);
            }
          }, () -> {
          });
        }));

    // On login, the reminder alarm, unread loading and snackbar request run again. On logout, the
    // login screen opens, the feed tab is reselected, the reminder alarm is cancelled and
    // third-party authorisations are removed.
    UserHelper.getInstance()
        .loginLogoutOutput
        .valueChange()
        .compose(bindToLifecycle())
        .subscribe(ErrorSubscriber.log(resUserInfoOptional -> resUserInfoOptional.ifPresentOrElse(userInfo -> {
          settingSignRemind();
          startLivepusheTimer();
          presenter.getSnackBarInfo();
        }, () -> {
          jumpLogin();
          switchToDefaultTab();
          clearSignRemind();
          clear3rdAuth();
        })));
    // The same three login-time steps run once now for the session already in place.
    settingSignRemind();
    startLivepusheTimer();
    presenter.getSnackBarInfo();
    // API 24+ uses a ConnectivityManager callback and older versions the connectivity broadcast;
    // onDestroy releases whichever was set up.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(
          Context.CONNECTIVITY_SERVICE);
      if (connectivityManager != null) {
        networkCallback = new NetworkUtils.MyNetworkCallback();
        connectivityManager.requestNetwork(new NetworkRequest.Builder().build(), networkCallback);
      }
    } else {
      networkChangeReceiver = new NetworkChangeReceiver();
      registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    // Publish progress from PublishService drives the on-screen progress; a null value is ignored.
    PublishService.progressOutput
        .valueChange()
        .compose(bindToLifecycle())
        .compose(PaiRxScheduler.toMain())
        .subscribe(ErrorSubscriber.log(progress -> {
          logger.log(Logger.Level.I, " "
              + "progressOutput valuechange");
          if (progress == null) {
            return;
          }
          updatePublishProgress(progress);
        }));
    PublishService.publishSuccess
        .valueChange()
        .compose(bindToLifecycle())
        .compose(PaiRxScheduler.toMain())
        .subscribe(ErrorSubscriber.log(pair -> afterPublishSuccess(pair.first, pair.second)));
    // Keeps mLiveBusy in step with the app-wide live flag.
    liveBusyOutput
        .valueChange()
        .compose(bindToLifecycle())
        .compose(PaiRxScheduler.toMain())
        .subscribe(ErrorSubscriber.log(liveOpened -> mLiveBusy = liveOpened));
    // While the ad dialog is up, popularDetail has already stopped the timer, so only the report
    // is sent.
    notifyHomeDurationOutput
        .valueChange()
        .compose(bindToLifecycle())
        .compose(PaiRxScheduler.toMain())
        .subscribe(ErrorSubscriber.log(eventShow -> {
          if (homeFragment != null) {
            if (popularizeDialogFragment == null) {
              homeFragment.stopHomePageDuration();
            }
            homeFragment.trackHomePageDuration();
          }
        }));
    presenter.getPopularizeMiddle();

    // Listens for sobot_unreadCountBrocast; the stored count is appended to the help URL in the
    // drawer.
    receive = new MySobotReceiver();
    IntentFilter filter = new IntentFilter();
    filter.addAction("sobot_unreadCountBrocast");
    registerReceiver(receive, filter);
    Global.addListeners(EVENT_FILTERS, this);

    // The streaming SDK is initialised with the licence asset, and NvAssetManager set up, only
    // when no instance exists yet; onDestroy closes it.
    if(NvsStreamingContext.getInstance() == null){
      NvsStreamingContext.init(this, "assets:/meishe.lic", 1);
      NvAssetManager.init(this);
    }
    // A comment or follow cancels the countdown and, for a pop-type snackbar not yet shown today,
    // emits it at once. Today's flag is then set either way, so the countdown path cannot show it
    // again.
    isCommentOrFollowOutput
        .valueChange()
        .compose(bindToLifecycle())
        .compose(PaiRxScheduler.toMain())
        .subscribe(ErrorSubscriber.log(isCommentOrFollowG -> {
          if (isCommentOrFollowG) {
            if (snackInfoBean != null) {
              mHandler.removeCallbacks(myRunnale);
              RxSharedPreferences userSharePreferences =
                  RxSharedPreferences.create(getContext().getSharedPreferences("firstLogin",
                      Context.MODE_PRIVATE));
              if (snackInfoBean.getIspop() && canShowBottomSnackbar(userSharePreferences)) {
                getSnackBarInfo.modify(snackInfoBean);
              }
              userSharePreferences.getBoolean("yyp_boottom_snackbar"
                  + UserHelper.getInstance().getUserId() + "_" + DateTimeUtils.getDateString(new Date()
                  ), false).set(true);

            }
          }
        }));

    // Screen on and off are both registered, but only screen-off is acted on.
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
    intentFilter.addAction(Intent.ACTION_SCREEN_ON);
    screenReceiver = new ScreenBroadcastReceiver();
    registerReceiver(screenReceiver, intentFilter);
    // The presenter answers with cacheWebUrl.
    presenter.getWebViewList();
    // Locked closed so swipes do not open the drawer; the listener below unlocks it only while it
    // is open.
    drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
      @Override
      public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

      }

      @Override
      public void onDrawerOpened(@NonNull View drawerView) {
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

        // Each opening refetches the residence-permit status. The receive button is hidden only
        // when the status is exactly "1"; no data or an empty status leaves it visible.
        ApiHelper.getApis().getResidencePermitStatus(UserHelper.getInstance().getUserId())
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .map(resp -> Optional.ofNullable(resp.data))
            .subscribe(ErrorSubscriber.log(voteInfo -> {
              ActivityVoteInfo bean = voteInfo.orElse(null);
              if (bean == null || TextUtils.isEmpty(bean.getStatus())) {
                receiveBtn.setVisibility(View.VISIBLE);
              } else {
                receiveBtn.setVisibility(TextUtils.equals("1", bean.getStatus()) ? View.GONE : View.VISIBLE);
              }

            }));
      }

      @Override
      public void onDrawerClosed(@NonNull View drawerView) {
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
      }

      @Override
      public void onDrawerStateChanged(int newState) {

      }
    });


    // Fills the drawer header from the cached user before the user-info stream emits.
    ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
    if (userInfo != null) {
      userAvatar.setAvatarUrl(userInfo.avatar).setVipTypeNoPlace(userInfo.honorPic)
          .setPendantUrl(userInfo.pendant);
      userNick.setText(userInfo.nick);
    }
    // Live entry visibility follows the global function switch at build time.
    layoutLiving.setVisibility(AppProfile.functionSwitch.live ? View.VISIBLE : View.GONE);

    mergeGioUserID();

    // Delayed by 1500 ms; the post is removed in onDestroy.
    mHandler.postDelayed(appeventLoginRunnable, EXIT_APP_DELAY);
    openTeenagerMode();
  }

  /**
   * When logged in and the analytics SDK's visitor id differs from the current user id, the SDK's
   * user is cleared and set again from the stored user info.
   */
  public void mergeGioUserID() {
    if (UserHelper.getInstance().checkLogin()) {
      String gioID = GrowingIO.getInstance().getVisitUserId();
      String nowID = UserHelper.getInstance().getUserId();
      // GIO 用户 ID 与当前用户不一致时重新设置
      if (!TextUtils.equals(gioID, nowID)) {
        GioDataHelper.clearUserId();
        GioDataHelper.setUserId(UserHelper.getInstance().getUserInfo());
      }
    }
  }

  /**
   * Loads the splash ad once the ad SDK reports it is initialised, waiting for its callback if
   * needed. If initialisation fails, next() moves the splash handshake on without an ad.
   */
  private void loadMobitAd() {
    if (SAAllianceAdSdk.checkSDKInitStatus()) {
      loadSplashView();
    } else {
      SAAllianceAdSdk.checkSDKInitStatusWithListener(new SAAllianceAdInitCallback() {
        @Override
        public void onSuccess() {
          loadSplashView();
        }

        @Override
        public void onFail(int errorCode, String errorMsg) {
          next();
        }
      });
    }
  }

  /**
   * Resolves each path against the current environment's web host and asks WebViewCacheHelper to
   * cache the results. Empty entries become empty strings, and an empty or null list does nothing.
   */
  @Override
  public void cacheWebUrl(List<String> webInfos) {
    if (!ListHelper.isEmpty(webInfos)) {
      List<String> list = Stream.ofNullable(webInfos)
          .map(info -> TextUtils.isEmpty(info) ? "" : PaiEnvConfig.env().webHost(info))
          .toList();

      WebViewCacheHelper.getInstance().cacheH5ByUrl(true, list);
    }
  }

  private void initWechatData() {
    WechatAccountUtils.initWeChatUserNum(this, null);
  }

  /**
   * Push payload to open on arrival; bindView hands it to PushIntentService before building the
   * screen.
   */
  PushExtrasInfo wakeupExtras;
  /**
   * Pending deep link in main or main-sub form, read by switchTabIntent. While it is set,
   * showAdDialog does not request ads.
   */
  public String tabIndex;
  public String extras;
  public String message;
  public String title;
  /**
   * Street-coin task ids passed to the feed by switchTabIntent together with the sub-tab.
   */
  public String streetCoinTaskStrId ;
  public long streetCoinTaskNumId ;
  /**
   * Resumes feed timing when the feed is visible. If next() ran while paused, canJump is true, and
   * this next() hides the splash container. canJump ends up true in both cases, so a later next()
   * hides the container directly.
   */
  @Override protected void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
    super.onResume();
    if (homeFragment != null && !homeFragment.isHidden()) {
      homeFragment.startHomePageDuration();
    }
    if (canJump) {
      next();
    } canJump = true;
    NBSAppInstrumentation.activityResumeEndIns();
  }

  /**
   * Stops all video players. After 500 ms, if isActivityTop() still holds, it stops the timer
   * (unless the ad dialog is up) and reports the feed duration. Clearing canJump defers a splash
   * next() that arrives while paused to onResume.
   */
  @Override protected void onPause() {
    super.onPause();
    Jzvd.releaseAllVideos();
    homeContent.postDelayed(() -> {
      if (isActivityTop()) {
        if (homeFragment != null) {
          if (popularizeDialogFragment == null) {
            homeFragment.stopHomePageDuration();
          }
          homeFragment.trackHomePageDuration();
        }
      }
    }, 500);
    canJump = false;
  }

  /**
   * Starts the home dialog chain: permission notice, block tip, then promotional ads through
   * showPermissionDialog. The newcomer welcome and the teenager-mode check also run.
   */
  private void showHomeDialog() {
    showPermissionDialog();

    showWelcomeNewComerDialog();
    openTeenagerMode();
  }
  /**
   * Shows for logged-in users when the stored value is 0 or more; 0 passes an empty string and any
   * positive value passes "100".
   */
  private void showWelcomeNewComerDialog(){
    if (UserHelper.getInstance().checkLogin()){
      int showToast = UserHelper.getInstance().getNeedShowWelcomeToast();
      if (showToast >= 0) {
        DialogFragmentHelper.showWelcomeNewComerDialog(getSupportFragmentManager(),
            showToast == 0 ? "" : "100");
      }
    }
  }

  /**
   * Opens the teenager content page for logged-in users flagged for it; bindView and
   * showHomeDialog both call this.
   */
  private void openTeenagerMode(){
    if(UserHelper.getInstance().checkLogin()){
      if(UserHelper.getInstance().getNeedShowTeenagerMode()){
        RouterHelper.openTeenagerContentActivity(this, new SaPageInfo(getScreenName(), getSaReferrer()));
      }
    }
  }

  /**
   * Opens the interest-selection page after a 2 ms post, with a request code. A RESULT_OK return
   * continues the dialog chain in onActivityResult. The close time is recorded per user in
   * ConfigHelper.
   */
  private void showSelectInteDialog() {
    tabLayout.postDelayed(() -> {
      RouterHelper.openJsWebView(this, SaDataHelper.viewSaPageInfo(this),
          PaiEnvConfig.env().webHost("/app/dist/pengpeng.html?utm_from=suspensionindex"), null,
          RequestCodes.REQUEST_CODE_OPEN_JSWEBVIEW);

      ConfigHelper configHelper = ConfigHelper.getInstance();
      configHelper.setCloseSelectLableTime(UserHelper.getInstance().getUserId(),System.currentTimeMillis());
    }, 2);
  }

  /**
   * First step of the dialog chain. The notification notice shows at most once, its flag being set
   * right away, and its dismiss callback moves on to showBlockMoreTip. Otherwise a fresh
   * registration without float-window permission gets the float-window notice with the same
   * callback. If neither applies, the chain moves straight on.
   */
  private void showPermissionDialog() {
    // 是否开启推送权限
    if (!NotificationManagerCompat.from(getContext()).areNotificationsEnabled()
        && !ConfigHelper.getInstance().getConfigBoolean(
        "key_notify_permission_notice")) {
      // 未提醒过，则进行提醒
      DialogFragmentHelper.showNotifyPermissonNoticeDialog(getSupportFragmentManager(), false,
          getNotifiPermissionDialogDismiss());
      ConfigHelper.getInstance().setConfigBoolean("key_notify_permission_notice",
          true);
    } else {
      // 提示悬浮窗权限
      if (fromRegSuccess && !FloatWindowManager.getInstance().checkPermission(this, null)) {
        DialogFragmentHelper.showNotifyPermissonNoticeDialog(getSupportFragmentManager(), true,
            getNotifiPermissionDialogDismiss());
      } else {
        showBlockMoreTip();
      }
    }
  }

  /**
   * The chain continues only when the callback reports true.
   */
  private Consumer<Boolean> getNotifiPermissionDialogDismiss() {
    return dismissed -> {
      if (dismissed) {
        showBlockMoreTip();
      }
    };
  }

  /**
   * Shows the block tip once, using a show_block_more flag that is not keyed by user, and holds
   * back the ad dialog until the tip is tapped. Later calls go straight to the ad dialog.
   */
  private void showBlockMoreTip() {
    // 是否展示过提示
    SharedPreferences sharedPreferences = getContext().getSharedPreferences("firstLogin", Context.MODE_PRIVATE);
    RxSharedPreferences rxSharedPreferences = RxSharedPreferences.create(sharedPreferences);
    Boolean showed = rxSharedPreferences.getBoolean("show_block_more", false).get();
    if (!showed) {
      rxSharedPreferences.getBoolean("show_block_more").set(true);
      // 延迟一下显示
      homeBlockMoreTipsLayout.postDelayed(() -> homeBlockMoreTipsLayout.setVisibility(View.VISIBLE),
          500);
      homeBlockMoreTipsLayout.setOnClickListener(v -> {
        homeBlockMoreTipsLayout.setVisibility(View.GONE);
        // 弹出推广弹窗
        showAdDialog();
      });
    } else {
      // 弹出推广弹窗
      showAdDialog();
    }
  }

  /**
   * Does nothing while a deep link is pending in tabIndex. Otherwise it requests ads, passing the
   * per-user last-update time saved by showPopularizeAds.
   */
  private void showAdDialog() {
    if(TextUtils.isEmpty(tabIndex)) {
      RxSharedPreferences rxPreferences = RxSharedPreferences.create(
          getSharedPreferences("splashAd", MODE_PRIVATE));
      Object uid = UserHelper.getInstance().getUserId();
      long PREF_SPLASH_AD_POPULARIZE_DIALOG_LAST_UPDATE_TIME =
          (long) rxPreferences.getLong("homeDialogAdLastUpdateTime_"
              + uid).get();
      presenter.getPopularizeAds(PREF_SPLASH_AD_POPULARIZE_DIALOG_LAST_UPDATE_TIME);
    }
  }

  /**
   * Loads the splash ad into contentBox. Load errors, show failures, skips and time-outs all call
   * next(). A successful show sets canJump, so the next skip or time-out hides the container at
   * once.
   */
  private void loadSplashView() {
    splashAd = new SASplashAd(this, "SPLASH_AD_SLOT_ID", new SABaseAd.LoadListener() {
      @Override
      public void onLoaded() {
        logger.log(Logger.Level.D, "SAAllianceAdSdk loadSplashView onLoaded");
        contentBox.setVisibility(View.VISIBLE);
        splashAd.showInContainer(contentBox);
      }

      @Override
      public void onError(AdError error) {
        logger.log(Logger.Level.D, "SAAllianceAdSdk loadSplashView adError {0}", error);
        next();
      }
    });
    splashAd.setInteractionListener(new SASplashAd.InteractionListener() {
      @Override
      public void sa_splashShowFail(AdError adError) {
        logger.log(Logger.Level.D, "SAAllianceAdSdk loadSplashView sa_splashShowFail");
        next();
      }

      @Override
      public void sa_splashDidShow() {
        logger.log(Logger.Level.D, "SAAllianceAdSdk loadSplashView sa_splashDidShow");
        canJump = true;
      }

      @Override
      public void sa_splashDidExposure() {

      }

      @Override
      public void sa_splashDidClick() {

      }

      @Override
      public void sa_splashDidSkip() {
        next();
      }

      @Override
      public void sa_splashDidTimeOver() {
        next();
      }

      @Override
      public void sa_splashLifeTime(long millisUntilFinished) {

      }
    });
    splashAd.loadAd();

  }

  /**
   * Two-step splash gate: the first call only sets canJump. The second call, or any call after
   * sa_splashDidShow or onResume has set it, hides contentBox.
   */
  private void next() {
    if (canJump) {
      contentBox.setVisibility(View.GONE);
    } else {
      canJump = true;
    }
  }

  /**
   * Container the splash ad is shown in; next() hides it.
   */
  @BindView(R.id.splash_content_box) ViewGroup contentBox;

  /**
   * Every result is first forwarded to accountFragment. With RESULT_OK, the interest page
   * continues the dialog chain. A login returning userInfo reloads the floating promotion and, on
   * the feed tab, starts the dialog chain after 500 ms. Request 3091 re-requests ads, and a
   * finished publish selects the feed and scrolls it to top after a second. A cancelled login
   * closes the home screen.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (accountFragment != null) {
      accountFragment.onActivityResult(requestCode, resultCode, data);
    }

    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == RequestCodes.REQUEST_CODE_OPEN_JSWEBVIEW) {
        showPermissionDialog();
      }
      if (requestCode == RequestCodes.REQUEST_CODE_SHOW_LOGIN) {
        if (data != null && data.hasExtra("userInfo")) {
          ResUserInfo userInfo = data.getParcelableExtra("userInfo");
          if (userInfo != null) {
            presenter.getPopularizeMiddle();
            if (currentTabIndex == TAB_INDEX_STROLL) {
              homeContent.postDelayed(() -> showHomeDialog(), 500);
            }
          }
        }
      }

      if (requestCode == 3091) {
        RxSharedPreferences rxPreferences = RxSharedPreferences.create(
            getSharedPreferences("splashAd", MODE_PRIVATE));
        long PREF_SPLASH_AD_POPULARIZE_DIALOG_LAST_UPDATE_TIME =
            (long) rxPreferences.getLong("homeDialogAdLastUpdateTime_" + UserHelper
                .getInstance().getUserId()).get();
        presenter.getPopularizeAds(PREF_SPLASH_AD_POPULARIZE_DIALOG_LAST_UPDATE_TIME);
      }
      //发布流程成功后，滚动首页到顶部
      if (requestCode == RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE) {
        TabLayout.Tab tab = tabLayout.getTabAt(TAB_INDEX_STROLL);
        if (null != tab) {
          tab.select();
          tabLayout.postDelayed(() -> {
            if (homeFragment != null) {
              homeFragment.setTabIndex(TAB_INDEX_STROLL);
              homeFragment.scrollToTop();
            }
          }, 1000);
        }
      }

    } else {
      if (resultCode == Activity.RESULT_CANCELED) {
        if (requestCode == RequestCodes.REQUEST_CODE_SHOW_LOGIN) {
          finish();
        }
      }
    }
  }

  /**
   * Turns Global events into a deep link in tabIndex ("0-0", "0-1" or "1") and applies it through
   * switchTabIntent; the feed events also set blockId so a block opens. Logout marks the account
   * page for refresh, and activity finish reloads auth states.
   */
  @Override
  public void onEventResponse(DataEvent event) {
    switch (event.type) {
      case "home tab follow":
        tabIndex = "0-0";
        switchTabIntent();
        break;
      case "tab 3D street":
        tabIndex = "1";
        switchTabIntent();
        break;
      case "home tab weed":
        tabIndex = "0-1";
        blockId = "-3";
        switchTabIntent();
        break;
      case "home tab home":
        tabIndex = "0-1";
        if (event instanceof HomeEvent) {
            HomeEvent homeEvent = (HomeEvent) event;
          this.blockId = homeEvent.getBlockId();
        }
        switchTabIntent();
        break;
      case "login out":
        MyAccountFragment.isRefresh = true;
        break;
      case "activity finish":
        initUserStateInfo();
        break;
    }
  }

  /**
   * Resets the stored reminder time to the -1 sentinel and cancels the daily alarm, so
   * settingSignRemind stays idle until a time is saved again.
   */
  private void clearSignRemind(){
    SharedPreferences sharedPreferences = getSharedPreferences("sign_remind", Context.MODE_PRIVATE);
    RxSharedPreferences rxSharedPreferences = RxSharedPreferences.create(sharedPreferences);
    Preference<Integer> SIGN_HOUR = rxSharedPreferences.getInteger("sign_hour",-1);
    Preference<Integer> SIGN_MINUTES = rxSharedPreferences.getInteger("sign_minute",-1);
    SIGN_HOUR.set(-1);
    SIGN_MINUTES.set(-1);
    AlarmUtils.cancelAlarm(getContext(), "com.lanridex.android.ACTION_SIGN_REMINDER");
  }

  /**
   * Schedules a daily repeating alarm at the saved hour and minute; -1 in either field means no
   * reminder. Example: a saved 9:30 when it is already 10:00 moves the first trigger to 9:30
   * tomorrow, then every INTERVAL_DAY.
   */
  private void settingSignRemind(){
    SharedPreferences sharedPreferences = getSharedPreferences("sign_remind", Context.MODE_PRIVATE);
    RxSharedPreferences rxSharedPreferences = RxSharedPreferences.create(sharedPreferences);
    Preference<Integer> SIGN_HOUR = rxSharedPreferences.getInteger("sign_hour",-1);
    Preference<Integer> SIGN_MINUTES = rxSharedPreferences.getInteger("sign_minute",-1);

    int hourTime = SIGN_HOUR.get();
    int minuteTime = SIGN_MINUTES.get();

    if (hourTime == -1 || minuteTime == -1) {
      return;
    }
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.HOUR_OF_DAY, hourTime);
    calendar.set(Calendar.MINUTE, minuteTime);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND,0);
    if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
      calendar.add(Calendar.DAY_OF_YEAR, 1);
    }
    long startTime = calendar.getTimeInMillis();

    AlarmUtils.setAlarm(getContext(), "com.lanridex.android.ACTION_SIGN_REMINDER", startTime,
        AlarmManager.INTERVAL_DAY,0);
  }

  /**
   * Requests unread counts, whose result can pop the live window, and opens the live-popup gate at
   * once.
   */
  private void startLivepusheTimer() {
    presenter.loadUnreads();
    mShowLivePusherDelayOver = true;
  }

  /**
   * All three conditions must hold: no live session running here, the gate opened, and UserHelper
   * allowing this room.
   */
  private boolean showLivePusherSwitch(String roomId) {
    return !mLiveBusy && mShowLivePusherDelayOver && UserHelper.getInstance().canShowLiveNotification(roomId);
  }

  /**
   * Kept so a new live popup is created only when the previous one is gone or no longer showing.
   */
  private LiveNotificationWindow mTextWindow;


  /**
   * Mirrors publish progress on the home screen, except for entry types 11, 12 and 13, which are
   * left alone. isStop() tells the progress view whether the activity is stopped. A -1 result
   * switches back to the feed tab after 500 ms if the activity is still on top.
   */
  private void updatePublishProgress(PublishProgress progress) {
    logger.log(Logger.Level.D, "updatePublishProgress: {0}", progress);
    if (progress == null) {
      return;
    }
    if (Objects.equals(progress.enterFrom, "publish_entryType12") || Objects.equals(
        progress.enterFrom, "publish_entryType11") || Objects.equals(progress.enterFrom,
        "publish_entryType13")) {
      return;
    }
    int progressValue = progress.progress;
    progress.updatePublishProgress(this, true, isStop(), result -> {
      Log.i("====",progressValue+"   "+result);
      if (result.intValue() == -1) {
        tabLayout.postDelayed(() -> {
          if (isActivityTop()) {
            // changeFragment sets currentTabIndex to the feed, so switchToCurrentTab then selects
            // that tab too.
            changeFragment(TAB_INDEX_STROLL);
            switchToCurrentTab(currentTabIndex);
            homeFragment.setTabIndex(TAB_INDEX_STROLL);
          }
        }, 500);
      }
    });
  }


  /**
   * Shows the success message. In the foreground, PublishProgress.afterPublishSuccess decides
   * whether to go on; if it does, the follow list and account page scroll to top. A false result
   * also skips the image-info step below.
   */
  private void afterPublishSuccess(BaseResponse<ResPublish> response, DraftInfo draftInfo) {
    logger.log(Logger.Level.I, "发布成功");
    showMsg("发布成功");
    if (isStop()) {
      logger.log(Logger.Level.W, "发布结果成功，但页面不在前台");
    } else {
      if (!PublishProgress.afterPublishSuccess(this, response, draftInfo, null)) {
        return;
      }
      if (homeFragment != null) {
        FocusFragment focusFragment = homeFragment.getFocusFragment();
        if (focusFragment != null) {
          focusFragment.scrollToTop();
        }
      }
      if (accountFragment != null) {
        accountFragment.scrollToTop();
      }
    }
    // Runs only when SharedUtils' saved date is not today, the user id is none of the four listed,
    // and the consoleUserPicData config is "true".
    if (!DateTimeUtils.isSameDate(String.valueOf(new Date().getTime()), String.valueOf(SharedUtils.getDateTime())) && !"132453".equals(
        UserHelper.getInstance().getUserId()) && !"197542".equals(
        UserHelper.getInstance().getUserId()) && !"536705".equals(
        UserHelper.getInstance().getUserId()) && !"495094".equals(UserHelper.getInstance().getUserId())) {
      if ("true".equals(ConfigHelper.getInstance().getConfigString("consoleUserPicData"))) {
        try {
          // Each array entry must have path, duration, dateAddedTime, height, width and mimeType;
          // a missing key or bad JSON stops parsing with a logged JSONException. An empty MIME
          // type marks the item as not a video.
          JSONArray jsonArray = new JSONArray(SharedUtils.getImageInfo());
          List<ImageItem> imageItems = new ArrayList<>();
          imageItems.clear();
          JSONObject jsonObject;
          ImageItem imageItem;
          for (int i = 0; i < jsonArray.length(); i++) {
            jsonObject = (JSONObject) jsonArray.get(i);
            imageItem = new ImageItem();
            imageItem.setImageFilterPath(jsonObject.getString("path"));
            imageItem.setDuration(jsonObject.getLong("duration"));
            imageItem.setTime(jsonObject.getLong("dateAddedTime"));
            imageItem.setHeight(jsonObject.getLong("height"));
            imageItem.setWidth(jsonObject.getLong("width"));
            String mimeType = jsonObject.getString("mimeType");
            imageItem.setMimeType(mimeType);
            imageItem.setVideo(!TextUtils.isEmpty(mimeType) ? PictureMimeType.isHasVideo(mimeType)
                : false);
            imageItems.add(imageItem);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Used on logout: selects the feed tab, which lets the tab listener swap fragments, and
   * highlights its label. It also moves the feed to its hot pager and asks PublishService to
   * cancel any publish in progress.
   */
  private void switchToDefaultTab() {
    logger.log(Logger.Level.I, "Home 切换回首页: {0}", TAB_INDEX_STROLL);
    TabLayout.Tab tab = tabLayout.getTabAt(TAB_INDEX_STROLL);
    if (tab != null) {
      tab.select();
      View view = tab.getCustomView();
      View textView = null;
      if (view != null) {
        textView = view.findViewById(R.id.tab_home_account_text);
      }
      if (textView != null) {
        textView.setSelected(true);
      }
      if (homeFragment != null) {
        homeFragment.setTabIndex(HomeFragment.PAGER_INDEX_HOT);
      }
    }
    PublishService.enqueueWork(this, "cancelPublish", null);
  }

  /**
   * Selecting the tab fires HomeTabSelectedListener and so changeFragment; an index with no tab
   * does nothing. The label is marked selected directly as well.
   */
  public void switchToCurrentTab(int tabIndex) {
    logger.log(Logger.Level.I, "Home 切回上一个Tab页面: {0}", tabIndex);
    TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
    if (tab != null) {
      tab.select();
      View view = tab.getCustomView();
      View textView = null;
      if (view != null) {
        textView = view.findViewById(R.id.tab_home_account_text);
      }
      if (textView != null) {
        textView.setSelected(true);
      }
    }
  }

  /**
   * Builds the five bottom tabs in the order of the TAB_INDEX constants and loads the unread
   * counters for the message badge. It also subscribes to unread updates and applies any pending
   * deep link 200 ms later.
   */
  private void initTabs() {
    LayoutInflater inflater = LayoutInflater.from(this);
    ViewGroup.LayoutParams layoutParams = tabLayout.getLayoutParams();
    // Fixed 49 dp bar height, converted to pixels for this display.
    layoutParams.height = DisplayUtil.dip2px(this, 49);
    tabLayout.setLayoutParams(layoutParams);
    tabLayout.setTabRippleColor(null);

    View homeTabView = inflater.inflate(R.layout.tab_home_account_item, tabLayout, false);
    ((ImageView) homeTabView.findViewById(R.id.anim_view)).setImageResource(R.mipmap.tab_shouye_20);
    TextView homeTabText = (TextView) homeTabView.findViewById(R.id.tab_home_account_text);
    homeTabText.setText(R.string.first);
    homeTabText.setSelected(true);
    tabLayout.addTab(tabLayout.newTab().setCustomView(homeTabView).setTag("Home"));

    View streetTabView = inflater.inflate(R.layout.tab_home_account_item, tabLayout, false);
    ((ImageView) streetTabView.findViewById(R.id.anim_view)).setImageResource(R.mipmap.tab_jiequ_0);
    TextView streetTabText = (TextView) streetTabView.findViewById(R.id.tab_home_account_text);
    streetTabText.setText(R.string.block);
    streetTabText.setSelected(false);
    tabLayout.addTab(tabLayout.newTab().setCustomView(streetTabView).setTag("publishTopic"));

    View publishTabView = inflater.inflate(R.layout.tab_home_item_publish_new, tabLayout, false);
    ((ImageView) publishTabView.findViewById(R.id.home_tab_publish_btn)).setVisibility(View.VISIBLE);
    // 发布按钮：单击打开发布入口，双击切到街区
    gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDoubleTap(MotionEvent e) {
        logger.log(Logger.Level.I, "onDoubleTap");
        // Switches to street only when it is not already selected. A logged-out user gets the
        // login screen from changeFragment, which still records the street index.
        if (tabLayout.getSelectedTabPosition() != TAB_INDEX_STREET) {
          changeFragment(TAB_INDEX_STREET);
          switchToCurrentTab(currentTabIndex);
        }
        return false;
      }

      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
        logger.log(Logger.Level.I, "onSingleTapConfirmed");
        if (!UserHelper.getInstance().checkLogin()) {
          jumpLogin();
        } else {
          showPublishEntrance();
        }
        return false;
      }

      // Returning true from onDown keeps the detector receiving the rest of the gesture, which
      // double-tap and confirmed single-tap detection need.
      @Override
      public boolean onDown(MotionEvent e) {
        return true;
      }
    });
    publishTabView.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
    tabLayout.addTab(tabLayout.newTab().setCustomView(publishTabView).setTag("Publish"));

    View msgTabView = inflater.inflate(R.layout.tab_home_account_item, tabLayout, false);
    ((ImageView) msgTabView.findViewById(R.id.anim_view)).setImageResource(R.mipmap.tab_xiaoxi_0);
    TextView msgTabText = (TextView) msgTabView.findViewById(R.id.tab_home_account_text);
    msgTabText.setText(R.string.notify_title_message);
    msgTabText.setSelected(false);
    tabLayout.addTab(tabLayout.newTab().setCustomView(msgTabView).setTag("Message"));

    View myTabView = inflater.inflate(R.layout.tab_home_account_item, tabLayout, false);
    ((ImageView) myTabView.findViewById(R.id.anim_view)).setImageResource(R.mipmap.tab_wode_0);
    TextView myTabText = (TextView) myTabView.findViewById(R.id.tab_home_account_text);
    myTabText.setText(R.string.my_account);
    myTabText.setSelected(false);
    tabLayout.addTab(tabLayout.newTab().setCustomView(myTabView).setTag("My"));

    tabLayout.addOnTabSelectedListener(new HomeTabSelectedListener());

    RxSharedPreferences mailPreferences = RxSharedPreferences.create(getSharedPreferences("newMail", MODE_PRIVATE));
    commentAt = mailPreferences.getInteger("commentAtNum").get();
    likeFavReward = mailPreferences.getInteger("likeFavRewardNum").get();
    fans = mailPreferences.getInteger("followNum").get();
    noticeNum = mailPreferences.getInteger("noticeNum").get();
    chatNum = mailPreferences.getInteger("chatNum").get();
    orderNum = mailPreferences.getInteger("orderNum").get();
    activityNum = mailPreferences.getInteger("activityNum").get();
    xhsImg = mailPreferences.getString("xhsImg").get();
    // The badge total leaves out orderNum and activityNum.
    showNum = commentAt + likeFavReward + fans + noticeNum + chatNum;
    showTabRedDot();

    PushIntentService.newMailOutput.valueChange()
        .compose(bindToLifecycle())
        .subscribe(ErrorSubscriber.log(unReadInfo -> {
          // Every new-mail push re-reads all counters from preferences before refreshing the badge
          // and the live popup.
          RxSharedPreferences newMailPreferences = RxSharedPreferences.create(getSharedPreferences("newMail", MODE_PRIVATE));
          commentAt = newMailPreferences.getInteger("commentAtNum").get();
          likeFavReward = newMailPreferences.getInteger("likeFavRewardNum").get();
          fans = newMailPreferences.getInteger("followNum").get();
          noticeNum = newMailPreferences.getInteger("noticeNum").get();
          chatNum = newMailPreferences.getInteger("chatNum").get();
          orderNum = mailPreferences.getInteger("orderNum").get();
          activityNum = mailPreferences.getInteger("activityNum").get();
          xhsImg = mailPreferences.getString("xhsImg").get();
          showNum = commentAt + likeFavReward + fans + noticeNum + chatNum;
          showTabRedDot();
          showNotification(unReadInfo);
        }));
    PushIntentService.unReadChatOutput.valueChange()
        .compose(bindToLifecycle())
        .subscribe(ErrorSubscriber.log(unReadChat -> {
          // Only the chat count comes from the stream; the other counters keep their last values.
          chatNum = unReadChat;
          showNum = commentAt + likeFavReward + fans + noticeNum + chatNum;
          showTabRedDot();
        }));
    // Delayed so the tabs exist before a pending deep link selects one.
    new RxTimer().timer(200L, aLong -> switchTabIntent());
  }

  /**
   * Keeps fragments, icons, labels and the badge in step with the selected tab.
   */
  private class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
      // Swaps the fragment, refreshes the badge (hidden while the message tab is selected), starts
      // the tab's frame animation and tracks the click by tab name. Positions without a case, such
      // as publish, keep resource 0 and name "-". Any exception from the resource or the drawable
      // cast is swallowed.
      int position = tab.getPosition();
      logger.log(Logger.Level.D, "Tab Selected: {0}", position);
      changeFragment(position);
      showTabRedDot();
      View customView = tab.getCustomView();
      ImageView animView = null;
      View textView = null;
      if (customView != null) {
        animView = (ImageView) customView.findViewById(R.id.anim_view);
        textView = customView.findViewById(R.id.tab_home_account_text);
      }
      String buttonName = "-";
      if (animView != null) {
        int index = 0;
        try {
          switch (position) {
            case TAB_INDEX_STROLL:
              index = R.drawable.tab_home;
              buttonName = "首页";
              break;
            case TAB_INDEX_STREET:
              index = R.drawable.tab_jiequ;
              buttonName = "街区";
              break;
            case TAB_INDEX_MSG:
              index = R.drawable.tab_msg;
              buttonName = "消息";
              break;
            case TAB_INDEX_MY:
              index = R.drawable.tab_mine;
              buttonName = "我的";
              break;
            default:
              break;
          }
          animView.setImageResource(index);
          AnimationDrawable anim = (AnimationDrawable) animView.getDrawable();
          anim.start();
        } catch (Exception e) {

        }
      }
      if (textView != null) {
        textView.setSelected(true);
      }
      try {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("buttonName_var", buttonName);
        GioDataHelper.track("bottomNaviClick", jsonObject);
        Log.i("bottomNaviClick",""+System.currentTimeMillis());
      } catch (JSONException e) {
      }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
      // Puts back the static icon for the tab being left and unselects its label.
      int position = tab.getPosition();
      logger.log(Logger.Level.D, "Tab Unselected: {0}", position);
      View customView = tab.getCustomView();
      ImageView animView = null;
      View textView = null;
      if (customView != null) {
        animView = (ImageView) customView.findViewById(R.id.anim_view);
        textView = customView.findViewById(R.id.tab_home_account_text);
      }
      if (animView != null && animView.getDrawable() != null) {
        int index = 0;
        switch (position) {
          case TAB_INDEX_STROLL:
            index = R.mipmap.tab_shouye_0;
            break;
          case TAB_INDEX_STREET:
            index = R.mipmap.tab_jiequ_0;
            break;
          case TAB_INDEX_MSG:
            index = R.mipmap.tab_xiaoxi_0;
            break;
          case TAB_INDEX_MY:
            index = R.mipmap.tab_wode_0;
            break;
          default:
            break;
        }
        try {
          animView.setImageResource(index);
        } catch (Exception e) {

        }
      }
      if (textView != null) {
        textView.setSelected(false);
      }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
      // Tapping the selected tab again scrolls its fragment to top; the street tab does nothing.
      int position = tab.getPosition();
      logger.log(Logger.Level.D, "Tab Reselected: {0}", position);
      switch (position) {
        case TAB_INDEX_STROLL:
          if (homeFragment != null) {
            homeFragment.scrollToTop();
          }
          break;

        case TAB_INDEX_STREET:
          break;

        case TAB_INDEX_MSG:
          if (notifyFragment != null) {
            notifyFragment.scrollToTop();
          }
          break;
        case TAB_INDEX_MY:
          if (accountFragment != null) {
            accountFragment.scrollToTop();
          }
          break;

        default:
          break;

      }
    }
  }


  /**
   * Tab whose fragment is shown. It starts at the feed because bindView shows homeFragment first,
   * and changeFragment compares against it to skip repeat switches.
   */
  private int currentTabIndex = TAB_INDEX_STROLL;

  /**
   * 首页跳转到具体的tab，包括切换tab
   */
  public void switchTabIntent(){
    // Applies the deep link in tabIndex, written as main or main-sub. A main part that is
    // unparsable or outside 0..4 falls back to the feed. Only an explicit 0 applies the sub part,
    // defaulting to 0, to the feed's pager and street-coin task. Example: "0-1" gives feed sub-tab
    // 1, "3" the message tab, "7" the feed with its pager untouched.
    if(TextUtils.isEmpty(tabIndex)){
      return;
    }
    String[] tabStr = tabIndex.split("-");
    if(tabStr.length == 0){
      return;
    }
    String tabId = tabStr[0];
    if(TextUtils.isEmpty(tabId)){
      return;
    }
    // This local tabIndex shadows the field; the field is cleared only after a block is opened
    // below.
    int tabIndex = -1;
    try {
      tabIndex = Integer.parseInt(tabId);
    }catch (Exception e){}
    int tabValue = -1;
    if(tabIndex >= TAB_INDEX_STROLL && tabIndex <= TAB_INDEX_MY){
      tabValue = tabIndex;
    } else {
      tabValue = TAB_INDEX_STROLL;
    }
    switchToCurrentTab(tabValue);
    //如果是推荐，设置推荐下层的的tab位置
    if(tabIndex == TAB_INDEX_STROLL){
      int subTabValue = -1;
      try {
        if(tabStr.length >= 2) {
          String subtabSStr = tabStr[1];
          subTabValue = Integer.parseInt(subtabSStr);
        } else {
          subTabValue = 0;
        }
        if(homeFragment != null){
          homeFragment.setTabIndex(subTabValue);
          homeFragment.setStreetCoinTaskInfo(subTabValue,streetCoinTaskStrId,streetCoinTaskNumId);
          homeFragment.setStreetCoinTimeCount(true);
        }
      }catch (Exception e){}
      //如果有跳转第三层Block
      if(!TextUtils.isEmpty(blockId)){
        // With a pending blockId the feed opens that block and both deep-link fields are cleared.
        // The notification or float-window notice is then offered as in showPermissionDialog,
        // without the block-tip fallback.
        if(homeFragment != null){
          homeFragment.goBlockPage(blockId);
          this.tabIndex = null;
          this.blockId = null;
          if (!NotificationManagerCompat.from(getContext())
              .areNotificationsEnabled() && !ConfigHelper.getInstance()
              .getConfigBoolean("key_notify_permission_notice")) {
            // 未提醒过，则进行提醒
            DialogFragmentHelper.showNotifyPermissonNoticeDialog(getSupportFragmentManager(), false,
                getNotifiPermissionDialogDismiss());
            ConfigHelper.getInstance()
                .setConfigBoolean("key_notify_permission_notice", true);
          } else {
            // 提示悬浮窗权限
            if(fromRegSuccess && !FloatWindowManager.getInstance().checkPermission(this, null)){
              DialogFragmentHelper.showNotifyPermissonNoticeDialog(getSupportFragmentManager(),
                  true,getNotifiPermissionDialogDismiss());
            }
          }

        }
      }
    }
  }


  /**
   * Shows the fragment for index and hides the others in one transaction. Street, messages and
   * account need login; without it the login screen opens, the transaction commits empty, and
   * currentTabIndex still becomes index. Any other index, including publish, shows the feed. The
   * status-bar style is reapplied on each switch.
   */
  private void changeFragment(int index) {
    if (index == currentTabIndex) {
      return;
    }
    FragmentManager fm = getSupportFragmentManager();
    if (fm != null) {
      FragmentTransaction transaction = fm.beginTransaction();
      switch (index) {
        case TAB_INDEX_STREET:
          if (!UserHelper.getInstance()
              .checkLogin()) {
            jumpLogin();
          } else {
            transaction.show(newStreetFragment).hide(homeFragment).hide(notifyFragment)
                .hide(accountFragment);
          }
          break;
        case TAB_INDEX_MSG:
          if (!UserHelper.getInstance()
              .checkLogin()) {
            jumpLogin();
          } else {
            transaction.show(notifyFragment).hide(newStreetFragment)
                .hide(homeFragment).hide(accountFragment);
          }
          break;
        case TAB_INDEX_MY:
          if (!UserHelper.getInstance()
              .checkLogin()) {
            jumpLogin();
          } else {
            transaction.show(accountFragment).hide(notifyFragment)
                .hide(newStreetFragment).hide(homeFragment);
          }
          break;
        default:
          transaction.show(homeFragment).hide(newStreetFragment).hide(notifyFragment)
              .hide(accountFragment);
          break;
      }
      if (checkSupportImmersionBar()) {
        ImmersionBar.with(this)
            .transparentStatusBar() //透明状态栏
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)   //原理：如果当前设备支持状态栏字体变色，
            // 会设置状态栏字体为黑色，
            .
                navigationBarColor(R.color.backgroundWhite)
            .
                init();
      }
      transaction.commitAllowingStateLoss();
      currentTabIndex = index;
    }
  }

  /**
   * Transparent status bar with dark icons and a white navigation bar, applied when the base class
   * reports support; changeFragment applies the same style.
   */
  @Override protected void initImmersionBar() {
    if (checkSupportImmersionBar()) {
      ImmersionBar.with(this)
          .transparentStatusBar() //透明状态栏
          .navigationBarDarkIcon(true)
          .statusBarDarkFont(true)
          .
              navigationBarColor(R.color.backgroundWhite)
          .
              init();
    }
  }

  /**
   * 我的消息是否展示tab有红点
   */
  public void showTabRedDot() {
    // The badge shows only when logged in, the message tab is not selected and showNum is
    // positive; 100 or more reads "99+". Example: showNum 7 shows "7", and 120 shows "99+".
    TabLayout.Tab tab = tabLayout.getTabAt(TAB_INDEX_MSG);
    if (tab != null) {
      View customView = tab.getCustomView();
      if (customView != null) {
        MsgView tv = (MsgView) customView.findViewById(R.id.tab_home_account_red_num);
        if (null != tv) {
          if (!UserHelper.getInstance().checkLogin()) {
            tv.setVisibility(View.GONE);
          } else {
            if (tabLayout.getSelectedTabPosition() != TAB_INDEX_MSG && showNum > 0) {
              tv.setText(showNum < 100 ? String.valueOf(showNum) : "99+");
              tv.setVisibility(View.VISIBLE);
            } else {
              tv.setVisibility(View.GONE);
            }
          }
        }
      }
    }
  }

  /**
   * 打开发布入口
   */
  public void showPublishEntrance() {
    // Refuses while PublishService reports a publish in progress. Otherwise it opens the publisher
    // with REQUEST_CODE_PUBLISH_ARTICLE, whose result scrolls the feed to top in onActivityResult,
    // and records the click with two trackers.
    SaPageInfo saPageInfo = new SaPageInfo(getScreenName(), getSaReferrer());
    if (PublishService.isPublishing()) {
      showMsg(R.string.now_uploading_note);
      return;
    }
    PublishHelper.openPublish(this, SaDataHelper.nextSaPageInfo(this), RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE);
    SaDataHelper.clickPublishType("331",
        "336", null,
        null, saPageInfo);
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("pageName_pvar", "首页");
      jsonObject.put("module_var", "发布功能");
      jsonObject.put("channel_var", "发布一级页面");
      SWTrackUtil.tracking("kf_mkt_resource_ck", jsonObject);
    } catch (JSONException e) {

    }
  }

  /**
   * 获取节趣入口
   *
   * @return 节日配置的链接，否则为空串
   */
  private String getBlockUrl() {
    // Returns the URL only when the indexJiequRouter config parses and its type is festival; a
    // parse exception or any other type yields an empty string.
    FestivalBlockConfig config = null;
    try {
      config = ConfigHelper.getInstance()
          .getConfigItemJson(
              "indexJiequRouter",
              FestivalBlockConfig.class);
    } catch (Exception e) {
    }
    if (config != null && "festival".equals(
        config.getType())) {
      return config.getUrl();
    }
    return "";
  }

  /**
   * Called for every new-mail push; only the live-room part is acted on.
   */
  public void showNotification(ResUnReadInfo unReadInfo) {
    showNotificationPart(unReadInfo, false);
  }

  /**
   * Shows the live-room popup when the unread info carries a room id and showLivePusherSwitch
   * allows it. A new window is created only if none is showing. The room id is recorded with
   * UserHelper, which canShowLiveNotification consults.
   */
  public void showNotificationPart(ResUnReadInfo unReadInfo, boolean justShowLive) {
    boolean shouldShowLivePusher =
        unReadInfo != null && unReadInfo.livingInfo != null && !TextUtils.isEmpty(
            unReadInfo.livingInfo.room_id);
    if (shouldShowLivePusher) {
      if (!showLivePusherSwitch(unReadInfo.livingInfo.room_id)) {
        return;
      }
      if (mTextWindow == null || !mTextWindow.isShowing()) {
        mTextWindow = new LiveNotificationWindow(HomeActivity.this, unReadInfo.livingInfo);
        mTextWindow.show();
        UserHelper.getInstance().setLiveNotificationRecord(unReadInfo.livingInfo.room_id);
      }
    }
  }

  /**
   * App-wide comment rate limit kept in static fields; a numId other than -1 is never limited and
   * changes nothing. The first checked call is allowed and remembered. After that, the same
   * article within 3 s or another within 7 s is refused, and a refusal still moves lastCommentTime
   * forward. Example: article 5 allowed at 10000 ms, article 5 at 12000 refused, article 6 at
   * 18000 refused too.
   */
  public static boolean commentTooFast(long articleId, long numId, long time) {
    if (numId != -1) {
      return false;
    }
    if (lastCommentTime == 0) {
      lastCommentArticleId = articleId;
      lastCommentTime = time;
      return false;
    }
    boolean shouldForbid = false;
    if (
        (time - lastCommentTime < 3 * 1000 && articleId == lastCommentArticleId)
            || (time - lastCommentTime < 7 * 1000 && (articleId != lastCommentArticleId))
    ) {
      // 3秒内不允许对同一个作品评论多次。7秒内不允许对不同作品评论
      shouldForbid = true;
      lastCommentTime = time;
    } else {
      lastCommentArticleId = articleId;
      lastCommentTime = time;
    }
    return shouldForbid;
  }

  /**
   * Opens the floating promotion's target page through PushIntentService when setPopularizeMiddle
   * stored one with a page; otherwise nothing happens.
   */
  public void showMiddlePushPopularizeAnim() {
    PushExtrasInfo middleExtras = middleInfo != null && middleInfo.susImgData != null ? middleInfo.susImgData.extras : null;
    if (middleExtras != null && !TextUtils.isEmpty(middleExtras.page)) {
      PushIntentService.handleActionOpenPage(this,
          SaDataHelper.viewSaPageInfo(this),
          middleExtras);
    }
  }

  public PopularizeMiddleInfo getMiddleInfo() {
    return middleInfo;
  }

  public void getAppGrayConfig() {
    presenter.getAppGrayConfig();
  }

  /**
   * Refreshes the user's auth states when logged in. Errors go to a toast through
   * ErrorSubscriber.toast, and null data leaves the stored states as they are.
   */
  public void initUserStateInfo(){
    if(UserHelper.getInstance().checkLogin()){
      ApiHelper.getApis().getUserAuthStateInfo()
          .compose(bindToLifecycle())
          .compose(PaiRxScheduler.netToMain())
          .subscribe(ErrorSubscriber.toast(listResponse -> {
            if(listResponse.data != null) {
              UserHelper.getInstance().resetUserAuthStateInfo(listResponse.data);
            }
          }));
    }
  }

  /**
   * bindView keeps the drawer locked closed, so opening goes through this call.
   */
  public void openDrawer() {
    drawer.openDrawer(GravityCompat.START);
  }

  /**
   * Routes drawer entries, dropping the click when clickTime() returns false. Several entries open
   * Flutter pages through FlutterBoost with the native base parameters.
   */
  @OnClick({R.id.layout_account_verify, R.id.layout_activity, R.id.layout_creator,
      R.id.layout_help, R.id.layout_homecard, R.id.layout_living, R.id.layout_medal,
      R.id.layout_order, R.id.layout_pendant, R.id.layout_settings, R.id.layout_task,
      R.id.layout_trial, R.id.layout_user, R.id.layout_wallet, R.id.layout_ximi})
  void clickDrawerSettings(View view) {
    if (!clickTime()) {
      return;
    }
    switch (view.getId()) {
        case R.id.layout_user:
          RouterHelper.openSettingProfileActivity(this, SaDataHelper.nextSaPageInfo(this),
              false);
          break;
        case R.id.layout_trial:
          RouterHelper.openMyTrialActivity(this, SaDataHelper.viewSaPageInfo(this));
          break;
        case R.id.layout_account_verify:
          RouterHelper.openAuthEnterAllActivity(this, SaDataHelper.nextSaPageInfo(this));
          break;
        case R.id.layout_order:
          clickOrder();
          break;
        case R.id.layout_wallet:
          RouterHelper.openWallet(this, SaDataHelper.viewSaPageInfo(this));
          break;
        case R.id.layout_task:
          FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
              .pageName("task_square")
              .arguments(FlutterNativeParamsHelper.getInstance()
                  .getNativeBaseParams(getContext()))
              .build();
          FlutterBoost.instance()
              .open(options);
          break;
        case R.id.layout_ximi:
          FlutterBoostRouteOptions options1 = new FlutterBoostRouteOptions.Builder()
              .pageName("street_coin")
              .arguments(FlutterNativeParamsHelper.getInstance()
                  .getNativeBaseParams(getContext()))
              .build();
          FlutterBoost.instance()
              .open(options1);
          break;
        case R.id.layout_activity:
          RouterHelper.openJsWebView(this, SaDataHelper.viewSaPageInfo(this),
              PaiEnvConfig
                  .env()
                  .webHost("/static/activity/myActivity.html"), null);
          break;
        case R.id.layout_pendant:
          RouterHelper.openMyPendantListActivity(this, SaDataHelper.nextSaPageInfo(this));
          break;
        case R.id.layout_medal:
          RouterHelper.openMyMedalActivity(this, SaDataHelper.viewSaPageInfo(this));
          break;
        case R.id.layout_creator:
          // 跳转到flutter：创作者首页
          HashMap params1 = FlutterNativeParamsHelper.getInstance()
              .getNativeBaseParams(getContext());
          // The creator page gets uid, nick, avatar, the viewer id, and isKol "1" when userLevel
          // is 3. Without user info, the base parameters pass unchanged.
          ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
          if(params1 != null && userInfo != null){
            params1.put("uid",userInfo.uid);
            params1.put("isKol",userInfo.userLevel == 3 ? "1" : "0");
            params1.put("mineUid",UserHelper.getInstance().getUserId());
            params1.put("nick",userInfo.nick);
            params1.put("avatar",userInfo.avatar);
          }
          FlutterBoostRouteOptions options11 = new FlutterBoostRouteOptions.Builder()
              .pageName("creater_center_home")
              .arguments(params1)
              .build();
          FlutterBoost.instance()
              .open(options11);
          break;
        case R.id.layout_living:
          RouterHelper.openTCAnchorPrepare(this, SaDataHelper.nextSaPageInfo(this));
          break;
        case R.id.layout_homecard:
          RouterHelper.openJsWebView(this, SaDataHelper.viewSaPageInfo(this),
              PaiEnvConfig
                  .env()
                  .webHost("/app/dist/pengpeng.html?from=homepage"), null);
          break;
        case R.id.layout_help:
          // The help URL carries the unread service-message count, read from SobotApi on first
          // load and otherwise the value MySobotReceiver stored.
          RouterHelper.openJsWebView(this, SaDataHelper.nextSaPageInfo(this),
              WebUrlConfig.CUSTORM+(App.isFirstLoad?SobotApi.getUnreadMsg(getContext(),UserHelper.getInstance().getUserId()):SharedUtils.getNoReadMessage()), "帮助与反馈");
          break;
        case R.id.layout_settings:
          RouterHelper.openSettings(this, SaDataHelper.nextSaPageInfo(this), 0);
          break;
        default:
          break;
      }
  }

  @BindView(R.id.layout_homecard)
  public View layoutHomecard;

  /**
   * Blocks the order list only when the account fragment's config explicitly sets the xhs switch
   * false; a missing config lets the list open.
   */
  private void clickOrder() {
    if (accountFragment != null
        && accountFragment.config != null
        && accountFragment.config != null
        && accountFragment.config.functionSwitch != null
        && !accountFragment.config.functionSwitch.xhs) {
      showMsg("暂未开放，敬请期待");
      return;
    }
    RouterHelper.openXhsOrderList(this, 0, SaDataHelper.nextSaPageInfo(this));
  }

  /**
   * Passes the block resource to the feed, always with true as the last argument.
   */
  public void setHomeBlockResource(boolean isClickBlock, String activityUrl, String icon,
      ImageInfo iconSmall) {
    if(homeFragment != null){
      homeFragment.setHomeBlockResource(isClickBlock,activityUrl,icon,iconSmall,true);
    }
  }

  public String getCurrentTopTabName(){
    if(homeFragment != null){
      return homeFragment.getCurrentTopTabName();
    }
    return null;
  }

  @Override
  protected int getContentViewLayout() {
    return R.layout.activity_home;
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Performance-monitoring calls bracket the lifecycle callbacks here and below; keep them
    // around the super calls when editing.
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

  /**
   * A missing noReadCount extra stores 0.
   */
  private class MySobotReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context context, Intent intent) {

      SharedUtils.setNoReadMessage(intent.getIntExtra("noReadCount", 0));//更新获取到未读数量
    }
  }

  /**
   * On screen-off, when isActivityTop() is false, it stops the feed timer (unless the ad dialog is
   * up) and reports the duration.
   */
  private class ScreenBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      if (null != intent && Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
        // 锁屏，观察当前页面是否是Home
        if (!isActivityTop() && homeFragment != null) {
          if (popularizeDialogFragment == null) {
            homeFragment.stopHomePageDuration();
          }
          homeFragment.trackHomePageDuration();
        }
      }
    }
  }
}
