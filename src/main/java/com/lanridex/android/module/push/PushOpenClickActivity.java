/*
 * Handles a tap on a JPush notification. It reads the notification JSON from the launching Intent
 * and decodes the extras into PushExtrasInfo. It then hands off to a chat, router or default
 * page-opening flow before finishing itself. bindView runs the sequence in order: start the task
 * manager, set a placeholder TextView, then call handleOpenClick. When a stored preference flag is
 * true, the tap is reported back to JPush. The activity closes 500 ms later through a callback
 * posted on the TextView. The other lifecycle overrides wrap the base calls with NBS tracing
 * hooks.
 */
package com.lanridex.android.module.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.lanridex.android.App;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.log.SaLogHelper;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import me.wcy.init.api.CTaskManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PushOpenClickActivity extends BaseActivity {

  private static final String TAG = "OpenClickActivity";
  // 极光推送内置的扩展字段
  private static final String KEY_MSGID = "msg_id";
  /**
   * Read with optInt and narrowed to a byte before being passed to reportNotificationOpened.
   */
  private static final String KEY_WHICH_PUSH_SDK = "rom_type";
  private static final String KEY_TITLE = "n_title";
  private static final String KEY_CONTENT = "n_content";
  private static final String KEY_EXTRAS = "n_extras";
  public NBSTraceUnit _nbs_trace;
  /**
   * Serves as the placeholder content view and as the view that posts the delayed finish.
   */
  private TextView mTextView;

  @Override protected void bindView(Bundle savedInstanceState) {
    // Runs first so the task manager is started before any routing below.
    initEnv();
    mTextView = new TextView(this);
    setContentView(mTextView);

    // 处理点击事件
    handleOpenClick();
  }

  private void initEnv() {
    // 初始化任务管理器
    if (App.getApp() != null) CTaskManager.start(App.getApp());
  }

  private void handleOpenClick() {
    Log.d(TAG, "用户点击打开了通知");

    // 消息内容优先从 Intent data 读取
    String activityIntentUrl =
        getIntent().getData() != null ? getIntent().getData().toString() : null;
    // 否则从 JMessageExtra 读取
    if (TextUtils.isEmpty(activityIntentUrl) && getIntent().getExtras() != null) {
      activityIntentUrl = getIntent().getExtras().getString("JMessageExtra");
    }
    Log.w(TAG, "msg content is " + activityIntentUrl);

    // With nothing to parse, the activity closes at once and the open is not reported.
    if (TextUtils.isEmpty(activityIntentUrl)) {
      finish();
      return;
    }
    try {
      // A body that is not a JSON object throws JSONException. The catch below logs it and
      // finishes without reporting.
      JSONObject jsonObject = new JSONObject(activityIntentUrl);
      String msgId = jsonObject.optString(KEY_MSGID);
      // A missing key gives 0. The cast keeps only the low 8 bits, so 300 becomes 44.
      byte whichPushSDK = (byte) jsonObject.optInt(KEY_WHICH_PUSH_SDK);
      String nTitle = jsonObject.optString(KEY_TITLE);
      String nContent = jsonObject.optString(KEY_CONTENT);
      String nExtras = jsonObject.optString(KEY_EXTRAS);
      // Without extras no page is opened, but the open is still reported and the delayed finish
      // still runs.
      if (TextUtils.isEmpty(nExtras)) {
        Log.w(TAG, "notification has no extras");
      } else {
        PushExtrasInfo extrasData = null;
        try {
          Gson gson = new Gson();
          // A parse failure is logged and leaves extrasData null. That makes actionName empty and
          // sends the flow to the default branch.
          extrasData = NBSGsonInstrumentation.fromJson(gson, nExtras, PushExtrasInfo.class);
        } catch (Exception e) {
          logger.log(Logger.Level.W, e, "GSON parse PushExtrasInfo");
        }
        String actionName =
            extrasData != null && extrasData.actionName != null ? extrasData.actionName : "";
        switch (actionName) {
          case PushActionName.CHAT_MSG:
            try {
              // Overrides whatever page the extras carried, so chat taps land on homeNotice on
              // both paths below.
              extrasData.page = "homeNotice";
              // If HomeActivity is already alive, the page opens directly. Otherwise HomeActivity
              // starts in a fresh task carrying the raw title, content, extras string and parsed
              // object.
              if (App.isHaveHomeActivity()) {
                PushIntentService.handleActionOpenPage(PushOpenClickActivity.this,
                    SaDataHelper.nextSaPageInfo(PushOpenClickActivity.this), extrasData);
              } else {
                Intent intent = new Intent();
                intent.setClass(PushOpenClickActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra(KEY_TITLE, nTitle);
                intent.putExtra(KEY_CONTENT, nContent);
                intent.putExtra("extraInfo", nExtras);
                intent.putExtra("EXTRA_DATA", extrasData);
                startActivity(intent);
              }
            } catch (Exception e) {
              logger.log(Logger.Level.W, e, "ChatMsg");
            }
            break;
          case PushActionName.ROUTER:
            try {
              // Parses the raw extras again, this time as PushRouterInfo. info.page is used as a
              // class name inside this app's package, and info.data, when present, becomes the
              // Intent extras. Failures such as an unknown class are logged and the switch
              // continues.
              PushRouterInfo info = new PushRouterInfo(new JSONObject(nExtras));
              Intent intent = new Intent();
              intent.setClassName(getPackageName(), info.page);
              if (info.data != null) intent.putExtras(info.data);
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
              startActivity(intent);
            } catch (Exception e) {
              logger.log(Logger.Level.W, e, "Router");
            }
            break;
          case PushActionName.NEW_MAIL:
          default:
            // Also covers newMail and any empty or unrecognised action, including an empty action
            // after a failed parse.
            if (ListHelper.hasData(App.getActivityStack())) {
              Log.w(TAG, "size " + App.getActivityStack().size());
              // With more than one activity on the stack, the target page opens from here. The
              // click is then recorded with whether the open succeeded, and the landing page is
              // tracked when extras exist.
              if (App.getActivityStack().size() > 1) {
                SaPageInfo lastPageInfo = new SaPageInfo(getClass().getCanonicalName(), null);

                boolean didActionOpenPageForPush =
                    PushIntentService.handleActionOpenPageForPush(PushOpenClickActivity.this,
                        lastPageInfo, extrasData);
                SaLogHelper.getInstance()
                    .savePushData(extrasData != null ? extrasData.pushId : null, "pushClick",
                        didActionOpenPageForPush);
                if (extrasData != null) {
                  SaDataHelper.trackLandingPage("7803", null, extrasData.pushId, null,
                      extrasData.page, extrasData.url, null);
                }
              } else {
                // With exactly one activity, the app home opens only when that activity is this
                // one, judged by its name containing PushOpenClickActivity. Otherwise nothing is
                // opened.
                String activityName = App.getActivityStack().getFirst();
                if (!TextUtils.isEmpty(activityName) && activityName.contains(
                    "PushOpenClickActivity")) {
                  RouterHelper.openAppHome(PushOpenClickActivity.this,
                      new SaPageInfo(getClass().getCanonicalName(), null), extrasData);
                }
              }
              break;
            } else {
              // An empty or missing stack opens the app home with the extras, which may be null.
              RouterHelper.openAppHome(PushOpenClickActivity.this,
                  new SaPageInfo(getClass().getCanonicalName(), null), extrasData);
            }
            break;
        }
      }
      // Reports the open to JPush only when private_guide_value in the private_guide preferences
      // is true.
      if (RxSharedPreferences.create(getSharedPreferences("private_guide",
          Context.MODE_PRIVATE)).getBoolean("private_guide_value").get()) {
        JPushInterface.reportNotificationOpened(this, msgId, whichPushSDK);
      }
      // Finishing is delayed 500 ms rather than done at once. This runs for every message that
      // parses as JSON, including ones without extras.
      mTextView.postDelayed(() -> finish(), 500);
    } catch (JSONException e) {
      Log.w(TAG, "parse notification error");
      finish();
    }
  }

  /**
   * Returns 0. The content view is set in bindView instead.
   */
  @Override protected int getContentViewLayout() {
    return 0;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Tracing starts before super.onCreate and ends after it, bracketing the base class's creation
    // work.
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
  public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public void onStart() {
    // Reports the start to the state monitor before the base call. onStop does the same for the
    // stop.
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
