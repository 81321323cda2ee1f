/*
 * Invisible quick-login entry screen that shows a loading indicator and picks the login path. If
 * phone verification is available, it registers with `X5jLoginHelper`, starts the captcha listener
 * and calls `loginAuthBlack`, then hides the loading two seconds later. In that case each resume
 * also routes third-party login results from the helper to `handLogin3rdData`. Otherwise it opens
 * the regular login page and closes itself after 2.5 seconds. It also finishes on any resume that
 * follows a pause.
 */
package com.lanridex.android.module.login.x5jlogin;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 快速登录，无感知登录入口
 * <p>
 */
@SuppressWarnings("all")
@Route(path = X5jLoginEmptyActivity.ROUTE_PATH)
public class X5jLoginEmptyActivity extends X5jLoginBaseActivity {

    public static final String ROUTE_PATH = "/login/x5jloginempty";
    public NBSTraceUnit _nbs_trace;
    /**
     * Becomes true on the first pause, and the next `onResume` then finishes the screen.
     */
    boolean hasPaused = false;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        super.bindView(savedInstanceState);
        X5jLoginHelper.getInstance().addAct(this);
        // The loading stays up until one of the timed actions below runs; no result callback here
        // dismisses it.
        loading("", false);

        if (phoneVerifyEnable()) {
            X5jLoginHelper.getInstance().addAct(this);
            registSmCaptchaDataListener();
            loginAuthBlack();
            // `new Handler()` binds to the calling thread's looper, here the UI thread. The
            // dismiss therefore runs on the UI thread 2000 ms after `bindView`, whatever
            // `loginAuthBlack` has done by then.
            new Handler().postDelayed(() -> dismissLoading(), 2000);
            //非快速登录的情况下  跳转登录页
        } else {
            RouterHelper.openX5jLoginActivity(X5jLoginEmptyActivity.this, SaDataHelper.nextSaPageInfo(X5jLoginEmptyActivity.this));
            // In this branch the loading is never dismissed directly. The screen is finished 2500
            // ms after the login page is opened.
            new Handler().postDelayed(() -> finish(), 2500);
        }
    }

    @Override
    protected View getContentView(ViewGroup viewGroup) {
        return LayoutInflater.from(this).inflate(R.layout.activity_x5j_login_empty, null);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        if (hasPaused) {
            finish();
        }
        if (phoneVerifyEnable()) {
            // The listener is set again on every resume. The helper keeps only the latest listener
            // and subscribes to the login output at most once, so repeated resumes don't stack
            // handlers.
            X5jLoginHelper.getInstance().addLoginThirdListener(json -> handLogin3rdData(json, true));
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hasPaused = true;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected int get3rdAction() {
        // Reports `THIRDACTION_LOGIN` as this screen's third-party action for the base class.
        return THIRDACTION_LOGIN;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
