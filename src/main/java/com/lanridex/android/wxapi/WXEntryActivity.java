/*
 * Receives requests forwarded from WeChat and, for a show-message request, turns the shared
 * message's extra info into a PushExtrasInfo and opens the matching app page. onReq schedules
 * openAppPage 500 ms later on a Handler, while the base class still gets the request at once.
 * openAppPage parses the extra info either as JSON or as a query string. It then routes the result
 * through the app home or through PushIntentService, and finishes the activity in every outcome.
 * The lifecycle overrides only wrap the base calls with tracing hooks.
 */
package com.lanridex.android.wxapi;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.lanridex.android.App;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.JsonUtils;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.welcome.SplashActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.util.HashMap;

/**
 * 微信分享回调页面
 */
public class WXEntryActivity extends WXCallbackActivity {

    public static final String WECHAT_AUTH_TAG = "wechat_auth_tag";
    private static final Logger logger = LoggerHelper.getLogger();
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    public NBSTraceUnit _nbs_trace;
    /**
     * Filled by openAppPage from query-style extra info and then read back key by key when
     * building the PushExtrasInfo.
     */
    private HashMap<String, String> map = new HashMap<String, String>();

    /**
     * 处理微信发来的请求，延时500毫秒后开启相关页面
     */
    @Override
    public void onReq(final BaseReq baseReq) {
        if (null != baseReq) {
            // Only show-message requests open a page; any other request type goes straight to the
            // base class.
            if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
                // new Handler() binds to the calling thread's looper, so the page opens 500 ms
                // later, after super.onReq below has already run.
                new Handler().postDelayed(() -> {
                    openAppPage((ShowMessageFromWX.Req) baseReq);
                }, 500);
            }
        }
        super.onReq(baseReq);
    }

    /**
     * 通过微信展示的信息开启相关页面
     */
    private void openAppPage(ShowMessageFromWX.Req req) {
        PushExtrasInfo pushInfo = null;
        try {
            Gson gson = new Gson();
            // The cast expects a WXAppExtendObject; any other media object throws
            // ClassCastException into the catch below, and the activity just finishes.
            WXAppExtendObject obj = (WXAppExtendObject) req.message.mediaObject;
            String extInfo = obj.extInfo;
            if (JsonUtils.isBadJson(extInfo)) {
                // 非JSON时按 "?key=value&key=value" 形式解析
                if (!TextUtils.isEmpty(extInfo) && extInfo.contains("?")) {
                    // Drops the first character, expected to be '?': "?page=home&tab=2" becomes
                    // "page=home&tab=2", which then splits into page→home and tab→2.
                    String mParams = extInfo.substring(1, extInfo.length());
                    String[] paramsParents = mParams.split("&");
                    for (int i = 0; i < paramsParents.length; i++) {
                        // A pair without '=', or with nothing after it, is skipped.
                        // For "a=b=c" only "b" is kept as the value.
                        String[] valueLists = paramsParents[i].split("=");
                        if (valueLists.length > 1)
                            map.put(valueLists[0], valueLists[1]);
                    }
                    // A PushExtrasInfo is created even when no pair was parsed, so routing below
                    // still runs with its fields left unset.
                    pushInfo = new PushExtrasInfo();
                    if (map != null && map.size() != 0) {
                        if (map.containsKey("action_name"))
                            pushInfo.actionName = map.get("action_name");
                        if (map.containsKey("page"))
                            pushInfo.page = map.get("page");
                        if (map.containsKey("tab"))
                            pushInfo.tab = map.get("tab");
                        // A non-numeric numId throws NumberFormatException, which the catch
                        // swallows, so no page is opened for that message.
                        if (map.containsKey("numId"))
                            pushInfo.numId = Long.parseLong(map.get("numId"));
                        if (map.containsKey("strId"))
                            pushInfo.strId = map.get("strId");
                        if (map.containsKey("uid"))
                            pushInfo.uid = map.get("uid");
                        if (map.containsKey("title"))
                            pushInfo.title = map.get("title");
                        if (map.containsKey("url"))
                            pushInfo.url = map.get("url");
                        // Boolean.parseBoolean gives true only for "true" in any letter case; any
                        // other text gives false.
                        if (map.containsKey("exit"))
                            pushInfo.exit = Boolean.parseBoolean(map.get("exit"));
                        if (map.containsKey("pushId"))
                            pushInfo.pushId = map.get("pushId");
                    }
                }
            } else {
                // Valid JSON maps straight onto PushExtrasInfo fields; a null result skips the
                // routing step.
                pushInfo = NBSGsonInstrumentation.fromJson(gson, extInfo, PushExtrasInfo.class);
            }
            if (pushInfo != null) {
                Class<?> splashCls = Class.forName(SplashActivity.class.getCanonicalName());
                // When the splash activity is reported present, the splash flag is set and the
                // home route carries the push info; otherwise the push service opens the page
                // directly.
                if (AppUtils.isExistActivity(App.getApp(), splashCls)) {
                    SplashActivity.splashFinishOutput.modify(true);
                    RouterHelper.openAppHome(WXEntryActivity.this, new SaPageInfo(getClass().getCanonicalName(), null), pushInfo);
                } else PushIntentService.handleActionOpenPage(WXEntryActivity.this, new SaPageInfo(getClass().getCanonicalName(), null), pushInfo);
            }
        } catch (Exception e) {
            // 解析失败时忽略，直接关闭页面
        }
        // Reached after routing, after a null pushInfo and after a caught exception alike, so this
        // entry activity does not stay on screen.
        finish();
    }


    @Override
    public void onCreate(Bundle bundle)
    {
        // Tracing starts before super.onCreate and ends after it, bracketing the base class's own
        // handling of the incoming callback.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyevent)
    {
        return super.onKeyDown(keyCode, keyevent);
    }

    @Override
    public void onRestart()
    {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume()
    {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart()
    {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());

        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop()
    {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }



}
