/*
 * Holds app configuration in two private SharedPreferences files wrapped by RxSharedPreferences: a
 * general "config" file and a "dis_like_config" file. A single lazily created instance is reached
 * through getInstance. initConfig must run before any method that touches the preferences,
 * although several getters return fixed fallbacks while the preferences are still null. loadConfig
 * and loadDisLikeConfig fetch settings from the API and write them into these files, and the
 * getters then read them back as strings, booleans, longs or Gson-parsed objects. getRegion works
 * on its own, reading a bundled asset instead of the preferences.
 */
package com.lanridex.android.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.lanridex.android.App;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.SchedulerTransformer;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.DisLikeConfig;
import com.lanridex.android.data.response.DisLikeType;
import com.lanridex.android.data.response.RegionInfo;
import com.lanridex.android.data.response.ResConfigInfo;
import com.lanridex.android.data.response.ResUserInfo;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public final class ConfigHelper {

  private static final Logger logger = LoggerHelper.getLogger();

  /**
   * Main store for server config entries, the update timestamp and local UI flags; it stays null
   * until initConfig runs.
   */
  private RxSharedPreferences preferences;
  /**
   * Keeps one JSON string per dislike key, written by loadDisLikeConfig and parsed back by
   * getDisLikeType.
   */
  private RxSharedPreferences mDisLikePreferences;
  /**
   * One Gson instance reused for dislike entries and the last-login account; the JSON config
   * getters create their own instead.
   */
  private Gson mGson = new Gson();

  public static final String DEFAULT_STATEMENT_URL = "https://m.statement.example/privacy_statement.html";

  public static final String KEY_SEARCH_WORDS = "search_words";
  public static final String KEY_IMG_SIZE = "img_size";
  public static final String KEY_PIC_CDN = "picCdn";
  public static final String KEY_MESSAGE_FREQUENCY = "messageNumRefreshFrequency";
  public static final String KEY_BIND_PHONE = "firstBindPhone";   //首次进入绑定手机界面标志位

  public static final String KEY_HONOR_LIST = "honorList";   //用户认证等级配置
  public static final String KEY_TBK_PID = "tbkPid";
  public static final String KEY_STATEMENT = "statement";   // statement 平台声明地址
  public static final String KEY_VIDEO_UIDS = "videoUids";   //支持视频频道的用户列表
  public static final String KEY_SPECIAL_CHANNEL = "specialChannel";   //支持专用频道的用户列表
  public static final String KEY_SHARE_LOGO = "shareLogo";   // 用户主页分享图链接
  public static final String KEY_SET_HOT_COMMENT = "setHotComment";   // 用户列表首页评论高亮设置
  public static final String KEY_AUTH_WX_ACCOUNT = "authWxAccount";   // 微信验证公众号
  public static final String KEY_MAJOR_EVENTS_GRAY = "majorEventsGray";   // 重大事件灰度逻辑
  public static final String KEY_LOTTERY_STATUS = "openLotteryStatus";    //首页幸运号状态 0关闭。1打开抽奖，2:白名单可以开奖，其他人可以查看
  public static final String KEY_OPEN_LOTTERTY_TIME = "openLotteryTime";    //首页幸运是否开启时间规则 0关闭，1，开启
  public static final String KEY_IS_OPEN_EXIF = "isOpenExif";    //是否开启中间页图片去除exif属性


  public static final String KEY_GRADE_GUIDE = "gradeGuide";   //关注引导语
  public static final String KEY_ARTICLE_LINK = "articleLink";   //文章链接格式
  public static final String KEY_USER_LINK = "userLink";   //用户链接格式
  public static final String KEY_REWARD_DATA = "rewardData";   //奖赏相关
  public static final String KEY_API_GATEWAY = "apiGateway";   //API GATEWAY 地址
  public static final String KEY_BLOCK_ADDXM = "jiequAddXm";
  public static final String KEY_USER_ADDXM = "userInfoAddXm";
  public static final String KEY_INDEX_JIE_QU_ROUTER = "indexJiequRouter";   //数字街区在主页的位置
  public static final String KEY_STAR_GATHER_POS = "starGather";   //主页星愿位置
  public static final String KEY_DIANYAN = "clickCheck";   //是否开启首页店沿效果
  public static final String KEY_PUBLISH_ONLY = "publishActionPhone";   //开启或关闭手机发布
  public static final String KEY_PIC_DATA = "consoleUserPicData";
  public static final String KEY_PUB_MAX_LENGTH = "pubMaxLength";   //发布文章最大长度限制
  public static final String KEY_PUBLISH_EMOTICON = "articleIcon";
  public static final String KEY_ANDROID_WEBVIEW_VERSION = "androidWebviewVersion"; //服务端开关是否切换系统webView
   public static final String KEY_DSP_CONFIG = "dspConfig"; //DSP 广告相关配置
   public static final String KEY_DSP_OPEN_STATUS = "dspStatus";
  public static final String KEY_HOME_ATTENTION_DIALOG_SHOW_TIME = "homeAttentionDialogShowTime"; //首页关注X.js弹窗每天弹第一条x.js的时间点
  public static final String KEY_CLOCK_RED_MARK = "key_clock_red_mark";  // 是否有未读闹钟
  public static final String KEY_CLOCK_SYMBOL_MARK = "key_clock_symbol_mark";  // 是否有新的不计入任务的闹钟提醒过
  public static final String KEY_SELECT_INTEREST = "key_select_interest";  //选择兴趣推荐展示
  public static final String KEY_NOTIFY_PERMISSION_NOTICE = "key_notify_permission_notice";  //做关卡任务前的通知权限申请
  public static final String KEY_CLSE_INTER_LABLE_TIME = "key_clse_inter_lable_time";  //关闭兴趣弹窗前缀标记
  public static final String KEY_CLOSE_CLOCK_ADDRESS_GUIDE_TIME="key_close_clock_address_guide_time";  //大闹钟杭州蓝tips关闭时间
  public static final String KEY_CLOSE_SMALL_CLOCK_ADDRESS_GUIDE_TIME="key_close_small_clock_address_guide_time";  //小闹钟杭州tips关闭时间
  public static final String KEY_USER_SETTING_GUIDE = "keyusersettingguide";
  public static final String KEY_PUBLISH_BLOCK_NOTICE="key_publish_block_notice"; //发布文章是否带入街区的提醒
  public static final String KEY_HOME_FRAGMENT_BLOCK_SNACKBAR_SHOWTIME="key_home_fragment_block_snackbar_showtime";  //读取首页提示移除街区的时间存储

  public static final String KEY_VIDEO_BARRAGE="videobarrage";
  public static final String KEY_VIDEO_PRELOAD="videopreload"; //视频预加载开关
  public static final String KEY_LOGIN_AGREEMENT="key_login_agreement"; //首次进入app显示协议弹窗
  public static final String KEY_LOGIN_LAST_ACCOUNT="key_login_last_account"; //缓存上次登录账号信息
  public static final String KEY_HASREQUEST_ACTIVEACTION_DATA="key_hasrequest_activeaction_data";  //启动app时是否更新过配置
  public static final String KEY_CLEARSCREEN_GUIDE_FLAG ="clearscreenGuideFlag";  //清屏引导
  public static final String KEY_ALIYUN_EMAS_SERVICES="aliyun_emas_services"; //阿里云服务器配置


  /**
   * The holder class is initialized only on the first getInstance call, and JVM class
   * initialization creates INSTANCE exactly once even with concurrent callers.
   */
  private static class InstanceHolder {
    private static final ConfigHelper INSTANCE = new ConfigHelper();
  }

  public static ConfigHelper getInstance() {
    return InstanceHolder.INSTANCE;
  }

  private ConfigHelper() {
  }

  /**
   * Must be called before loadConfig, loadDisLikeConfig or any getter or setter without a null
   * check, since those dereference the preferences directly.
   */
  public void initConfig(Context context) {
    preferences =
        RxSharedPreferences.create(context.getSharedPreferences(FILE_CONFIG, Context.MODE_PRIVATE));
    mDisLikePreferences = RxSharedPreferences
      .create(context.getSharedPreferences(DIS_LIKE_CONFIG, Context.MODE_PRIVATE));
  }

  public static final String DIS_LIKE_CONFIG = "dis_like_config";
  public static final String FILE_CONFIG = "config";

  public void loadConfig() {
    // The stored update time is sent to the server together with the channel, and it is replaced
    // only after a response with a non-null payload arrives.
    long lastUpdateTime = preferences.getLong("lastUpdateTime").get();
    ApiHelper.getApis().getConfig(lastUpdateTime, App.getChannel())
        .compose(SchedulerTransformer.create(Schedulers.io(), Schedulers.computation()))
        .subscribe(ErrorSubscriber.log(response -> {
          ResConfigInfo data = response.data;
          // A null payload ends the handler early, so neither the timestamp nor any entry is
          // changed.
          if (data == null) {
            logger.log(Logger.Level.W, "Config 数据为空");
            return;
          }

          // The new timestamp is saved before the entries, so the next call sends this response's
          // time.
          preferences.getLong("lastUpdateTime").set(data.lastUpdateTime);
          // Stream.ofNullable turns a null list into an empty stream, so a response without
          // entries only updates the timestamp; each entry is stored as a string under its own
          // name, overwriting any earlier value.
          Stream.ofNullable(data.config).forEach(c -> {
            // The lottery time entry is also handed to SharedUtils, on top of being stored like
            // every other entry.
            if (KEY_OPEN_LOTTERTY_TIME.equals(c.name)) {
              SharedUtils.setOpenLotteryTime(c.value);
            }
            preferences.getString(c.name).set(c.value);
          });
        }, e -> logger.log(Logger.Level.W, e.getMessage())));

  }

  public void loadDisLikeConfig() {
    ApiHelper.getApis().getDisLikeConfig()
      .compose(SchedulerTransformer.create(Schedulers.io(), Schedulers.computation()))
      .subscribe(ErrorSubscriber.log(response -> {
        DisLikeConfig data = response.data;
        // Both a missing payload and a missing dislike map stop here, leaving earlier stored
        // entries in place.
        if (data == null || data.getDislike() == null) {
          logger.log(Logger.Level.W, "DisLikeConfig 数据为空");
          return;
        }
        // Each map entry's value is serialized back to JSON and stored under the entry's key, one
        // preference per key.
        Stream.ofNullable(data.getDislike()).forEach(entry -> {
          mDisLikePreferences
            .getString(entry.getKey())
            .set(mGson.toJson(entry.getValue()));
        });
      }, e -> logger.log(Logger.Level.W, e.getMessage())));
  }

  public DisLikeType getDisLikeType(String key){
    // Reads the JSON written by loadDisLikeConfig; TextUtils.isEmpty covers both null and
    // zero-length text, and either case yields null instead of an object.
    String json = mDisLikePreferences.getString(key).get();
    if (!TextUtils.isEmpty(json)){
      // Gson throws JsonSyntaxException here if the stored text is malformed, and nothing in this
      // method catches it.
      return mGson.fromJson(json, DisLikeType.class);
    }
    return null;
  }

  public static void loadAliyunConfig() {

  }

  /**
   * Static and independent of initConfig: it parses the bundled region.json asset into a list of
   * RegionInfo.
   */
  public static List<RegionInfo> getRegion(Context context) {
    List<RegionInfo> regionList = null;
    // try-with-resources closes the reader, and with it the asset stream, on both success and
    // failure.
    try (JsonReader jsonReader =
        new JsonReader(new InputStreamReader(context.getResources().getAssets().open("region.json")))) {
      Gson gson = new Gson();
      // The anonymous TypeToken subclass keeps the generic List<RegionInfo> type so Gson builds
      // RegionInfo elements.
      Type type = new TypeToken<List<RegionInfo>>() {
      }.getType();
      regionList = gson.fromJson(jsonReader, type);
    } catch (IOException e) {
      logger.log(Logger.Level.W, e, "get region io exception");
      // A failed asset read is logged and returns a new empty list instead of null.
      return Lists.newArrayList();
    }
    return regionList;
  }

  /**
   * Exposes the shared config store so callers can read or write keys that have no wrapper here.
   */
  public RxSharedPreferences getPreferences() {
    return preferences;
  }

  /**
   * Has no null check, so it needs initConfig to have run.
   */
  public String getConfigString(String key) {
    return preferences.getString(key).get();
  }

  public boolean getConfigBoolean(String key){
    return preferences.getBoolean(key).get();
  }

  public void setConfigBoolean(String key,boolean value){
     preferences.getBoolean(key).set(value);
  }

  public String getConfigString(String key, String defValue) {
    return preferences.getString(key, defValue).get();
  }

  public void setConfigLong(String key, long value) {
    preferences.getLong(key).set(value);
  }

  public long getConfigLong(String key, long value) {
    return preferences.getLong(key, value).get();
  }

  public void setConfigString(String key, String value) {
    preferences.getString(key).set(value);
  }

  /**
   * Parses the string stored under key into the given generic type; for example, getVipImage reads
   * honorList into a nested map this way.
   */
  public <T> T getConfigItemJson(String key, TypeToken<T> typeToken) {
    String json = getConfigString(key);
    Gson g = new Gson();

    return g.fromJson(json, typeToken.getType());
  }

  /**
   * Variant for non-generic target classes; like the TypeToken version, it creates a fresh Gson on
   * each call.
   */
  public <T> T getConfigItemJson(String key, Class<T> typeToken) {
    String json = getConfigString(key);
    Gson g = new Gson();
    return g.fromJson(json, typeToken);
  }

  public String getTbkPid() {
    String pid = getConfigString(ConfigHelper.KEY_TBK_PID);
    return pid;
  }

  public String getVipImage(int vipLevel) {
    Map<String, Map<String, String>> honorMap =
        getConfigItemJson(ConfigHelper.KEY_HONOR_LIST,
            new TypeToken<Map<String, Map<String, String>>>() {
            });
    if (honorMap == null) {
      return null;
    }

    // honorList is keyed by the level as text: for JSON like {"3":{"pic":"a.png"}}, vipLevel 3
    // looks up "3" and returns "a.png", while a missing level or a missing pic yields null.
    Map<String, String> honorTypeMap = honorMap.get(String.valueOf(vipLevel));

    if (honorTypeMap != null) {
      return honorTypeMap.get("pic");
    }

    return null;
  }

  public long getConfigLong(String key) {
    return preferences.getLong(key).get();
  }

  public boolean getPublisherGuideFlag(String key) {
    // Returns true when the store is not initialized or the key is empty; otherwise it returns the
    // stored flag, which is false if never set.
    if (preferences != null&&!TextUtils.isEmpty(key)) {
      return preferences.getBoolean(key,false).get();
    }
    return true;
  }

  public void setPublisherGuideFlag(String key,boolean flag){
    // Writes nothing when uninitialized or when the key is empty, matching the getter's guard.
    if (preferences!=null&&!TextUtils.isEmpty(key)) {
      preferences.getBoolean(key).set(flag);
    }
  }

  public boolean getLoginAgreement() {
    // Before initConfig this reports true; afterwards it reports the stored flag, which is false
    // until set.
    if (preferences != null) {
      return preferences.getBoolean(KEY_LOGIN_AGREEMENT,false).get();
    }
    return true;
  }

  public void setLoginAgreement(boolean flag){
    if (preferences!=null) {
      preferences.getBoolean(KEY_LOGIN_AGREEMENT,false).set(flag);
    }
  }

  public void setLastLoginAccountInfo(ResUserInfo resUserInfo) {
    // A null account is ignored, so the previously cached account stays.
    if (preferences != null&&resUserInfo!=null) {
      preferences.getString(KEY_LOGIN_LAST_ACCOUNT).set(mGson.toJson(resUserInfo));
    }
  }

  public ResUserInfo getLastLoginAccountInfo() {
    if (preferences != null) {
      String s = preferences.getString(KEY_LOGIN_LAST_ACCOUNT).get();
      // Malformed cached JSON is caught and its stack trace printed, so the result is null, the
      // same as for an absent entry.
      if (!TextUtils.isEmpty(s)) {
        try {
          ResUserInfo resUserInfo = mGson.fromJson(s, ResUserInfo.class);
          return resUserInfo;
        } catch (JsonSyntaxException e) {
          e.printStackTrace();
        }
      }
    }
    return null;
  }

  public boolean getHasRequestActiveactionData() {
    // Unlike the login agreement getter, this falls back to false when uninitialized.
    if (preferences != null) {
      return preferences.getBoolean(KEY_HASREQUEST_ACTIVEACTION_DATA,false).get();
    }
    return false;
  }

  public void setHasRequestActiveactionData(boolean flag){
    if (preferences!=null) {
      preferences.getBoolean(KEY_HASREQUEST_ACTIVEACTION_DATA,false).set(flag);
    }
  }

  public boolean getVideoBarrageFlag() {
    // Barrage defaults to on: the result is true both before initConfig and when the key was never
    // written.
    if (preferences != null) {
      return preferences.getBoolean(KEY_VIDEO_BARRAGE,true).get();
    }
    return true;
  }

  public void setVideoBarrageFlag(boolean flag){
    if (preferences!=null) {
      preferences.getBoolean(KEY_VIDEO_BARRAGE,true).set(flag);
    }
  }
  // 大闹钟关闭杭州蓝tips保存的时间戳点
  public long getCloseClockAddressGuideTime(){
    // Returns the stored time point, which is 0 both when never set and before initConfig.
    if (preferences != null) {
      return preferences.getLong(KEY_CLOSE_CLOCK_ADDRESS_GUIDE_TIME,0L).get();
    }
    return 0l;
  }

  public void setCloseClockAddressGuideTime(long time){
    if (preferences != null) {
      preferences.getLong(KEY_CLOSE_CLOCK_ADDRESS_GUIDE_TIME,0L).set(time);
    }
  }

 //小闹钟关闭杭州蓝tips保存的时间点
  public long getCloseSmallClockAddressGuideTime(){
    if (preferences != null) {
      // Uses the same scheme as the large clock tip, under its own key.
      return preferences.getLong(KEY_CLOSE_SMALL_CLOCK_ADDRESS_GUIDE_TIME,0L).get();
    }
    return 0l;
  }
  public void setSmallCloseClockAddressGuideTime(long time){
    if (preferences != null) {
      preferences.getLong(KEY_CLOSE_SMALL_CLOCK_ADDRESS_GUIDE_TIME,0L).set(time);
    }
  }

  //关闭选择兴趣的栏目记录
  public long getCloseSelectLableTime(String channel){
    if (preferences != null) {
      // The key is the prefix plus the channel, so each channel keeps its own time; channel "home"
      // reads the key "key_clse_inter_lable_time" followed by "home", and a null channel is
      // appended as the text "null".
      return preferences.getLong(KEY_CLSE_INTER_LABLE_TIME+channel,0L).get();
    }
    return 0l;
  }

  public void setCloseSelectLableTime(String channel,long time){
    if (preferences != null) {
      preferences.getLong(KEY_CLSE_INTER_LABLE_TIME+channel,0L).set(time);
    }
  }
}
