/*
 * Handles a tap on a notification delivered through a vendor push channel, then closes itself.
 * bindView starts the app's init tasks, installs a bare TextView as the screen and calls
 * handleOpenClick. That method reads a JSON payload from the intent and parses its extras into a
 * PushExtrasInfo. It routes by actionName: chatMsg goes to the home notice page, router goes to an
 * activity named in the payload, and anything else goes, depending on the activity stack, to the
 * page the extras name or to the app home. The open is reported to JPush only when the stored
 * privacy consent flag is set, and the activity finishes 500 ms later.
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

/**
 * oppo 等第三方通道打开产品的入口
 */
public class PushOpenClickOppoActivity extends BaseActivity {

    private static final String TAG = "OpenClickOppoActivity";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type"; // 区分是哪个厂商通道的
    private static final String KEY_EXTRAS = "n_extras"; // 用于自定义信息
    /**
     * These keys are read from the payload JSON. KEY_TITLE and KEY_CONTENT are also reused as
     * extra names when HomeActivity is started.
     */
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_MSGID = "msg_id";

    public NBSTraceUnit _nbs_trace;

    /**
     * Used both as the whole content view and as the handler that posts the delayed finish, so it
     * must be assigned before handleOpenClick runs.
     */
    private TextView mTextView;

    @Override
    protected int getContentViewLayout() {
        return 0;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Order matters here: the init tasks start first, and the text view is set before
        // handleOpenClick posts the delayed finish on it.
        initEnv();
        mTextView = new TextView(this);
        setContentView(mTextView);
        handleOpenClick();
    }


    private void initEnv() {
        if (App.getApp() != null) {
            CTaskManager.start(App.getApp());
        }
    }

    private void handleOpenClick() {
        Log.d(TAG, "用户点击打开了通知");

        // The data URI string is preferred. The JMessageExtra extra is read only when the URI is
        // absent or empty.
        String msg_content = null;
        if (getIntent().getData() != null) {
            msg_content = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(msg_content) && getIntent().getExtras() != null) {
            msg_content = getIntent().getExtras().getString("JMessageExtra");
        }
        Log.w(TAG, "msg content is " + msg_content);
        // With no payload at all, the activity finishes at once without reporting the open or
        // opening any page.
        if (TextUtils.isEmpty(msg_content)) {
            finish();
            return;
        }

        //oppo和vivo传过来的json格式
        try {
            JSONObject msg = new JSONObject(msg_content);
            String msgId = msg.optString(KEY_MSGID);
            //区分是哪个厂商通道的
            byte which_push_sdk = (byte) msg.optInt(KEY_WHICH_PUSH_SDK);
            String title = msg.optString(KEY_TITLE);
            String content = msg.optString(KEY_CONTENT);
            String extras = msg.optString(KEY_EXTRAS);

            // Without extras there is nothing to route. The open is reported if consent is stored,
            // and the activity finishes immediately instead of after the delay.
            if (TextUtils.isEmpty(extras)) {
                // 没有自定义字段
                boolean agreed = RxSharedPreferences.create(getSharedPreferences("private_guide",
                        Context.MODE_PRIVATE)).getBoolean("private_guide_value").get();
                if (agreed) {
                    JPushInterface.reportNotificationOpened(this, msgId, which_push_sdk);
                }
                finish();
                return;
            }
            // Stays null when the extras fail to parse; the failure is only logged. A null object
            // or a null actionName becomes the empty string in the switch and lands in default.
            PushExtrasInfo pushExtrasInfo = null;// 根据自定义字段组装出自己的处理逻辑
            try {
                Gson gson = new Gson();
                pushExtrasInfo = NBSGsonInstrumentation.fromJson(gson, extras, PushExtrasInfo.class);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "GSON parse PushExtrasInfo");
            }

            switch (pushExtrasInfo != null && pushExtrasInfo.actionName != null ? pushExtrasInfo.actionName : "") {
                case "chatMsg":
                    // 消息提醒跳转
                    try {
                        // The page is forced to the home notice value before either route, so both
                        // paths receive it.
                        pushExtrasInfo.page = "homeNotice";
                        // If HomeActivity is already alive, the page opens through
                        // PushIntentService with a fresh SaPageInfo. Otherwise HomeActivity starts
                        // in a cleared new task carrying the title, the content, the raw extras
                        // string and the parsed object.
                        if (App.isHaveHomeActivity()) {
                            // 重置生成SaPageInfo信息
                            PushIntentService.handleActionOpenPage(this, SaDataHelper.nextSaPageInfo(this), pushExtrasInfo);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(this, HomeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra(KEY_TITLE, title);
                            intent.putExtra(KEY_CONTENT, content);
                            intent.putExtra("extraInfo", extras);
                            // 传递主页面需要的数据
                            intent.putExtra("EXTRA_DATA", pushExtrasInfo);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        logger.log(Logger.Level.W, e, "ChatMsg");
                    }
                    break;
                case "router":
                    // 通用路由跳转
                    try {
                        // The extras string is parsed a second time into PushRouterInfo, and its
                        // page is used as a class name in this package. An empty or unknown page
                        // makes startActivity throw, and that is caught and logged.
                        PushRouterInfo routerInfo = new PushRouterInfo(new JSONObject(extras));
                        Intent intent = new Intent();
                        intent.setClassName(getPackageName(), routerInfo.page);
                        if (routerInfo.data != null) {
                            intent.putExtras(routerInfo.data);
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        logger.log(Logger.Level.W, e, "Router");
                    }
                    break;
                // newMail, unknown actions and unparsable extras all share this branch.
                case "newMail":
                default:
                    // 新邮件及其他推送
                    if (ListHelper.hasData(App.getActivityStack())) {
                        //当前任务栈的size
                        Log.w(TAG, "size " + App.getActivityStack().size());
                        if (App.getActivityStack().size() > 1) {
                            SaPageInfo saPageInfo = new SaPageInfo(getClass().getCanonicalName(), null);
                            boolean isHit = PushIntentService.handleActionOpenPageForPush(PushOpenClickOppoActivity.this, saPageInfo, pushExtrasInfo);
                            // isHit, as returned by handleActionOpenPageForPush, is saved with the
                            // push id. The push id is null when the extras did not parse.
                            SaLogHelper.getInstance().savePushData(pushExtrasInfo != null ? pushExtrasInfo.pushId : null, "pushClick", isHit);
                            if (pushExtrasInfo != null) {
                                SaDataHelper.trackLandingPage("7803", null, pushExtrasInfo.pushId, null, pushExtrasInfo.page, pushExtrasInfo.url, null);
                            }
                        } else if (!TextUtils.isEmpty(App.getActivityStack().getFirst()) && App.getActivityStack().getFirst().contains("PushOpenClickOppoActivity")) {
                            //如果是任务栈的size是1,并且stack的name等于push的activity的name
                            SaPageInfo saPageInfo = new SaPageInfo(getClass().getCanonicalName(), null);
                            RouterHelper.openAppHome(this, saPageInfo, pushExtrasInfo);
                        }
                    } else {
                        SaPageInfo saPageInfo = new SaPageInfo(getClass().getCanonicalName(), null);
                        RouterHelper.openAppHome(this, saPageInfo, pushExtrasInfo);
                    }
                    break;
            }

            // Consent is read again after routing, and only a granted flag lets the open be
            // reported.
            boolean isAgreePrivate = RxSharedPreferences.create(getSharedPreferences("private_guide",
                    Context.MODE_PRIVATE)).getBoolean("private_guide_value").get();
            if (isAgreePrivate) {
                JPushInterface.reportNotificationOpened(this, msgId, which_push_sdk);
            }

            // Finishing is posted on the text view with a 500 ms delay, after any startActivity
            // call above has already been made.
            mTextView.postDelayed(() -> finish(), 500);
        } catch (JSONException e) {
            Log.w(TAG, "parse notification error");
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate and the end marker follows it, so the traced span
        // covers the base class's creation work.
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
        // Each lifecycle override wraps its super call in begin and end markers, or in started and
        // stopped notices to the app state monitor.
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
