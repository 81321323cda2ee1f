/*
 * This screen is opened through ARouter with third-party login JSON, and binds a phone number by
 * one-step authentication. `bindView` first has `X5jLoginHelper` finish every activity it tracks,
 * then registers this one and hides the icon and agreement. If phone verification is available, it
 * starts the captcha listener and passes the injected JSON to `bindAuthBlack`; if not, the screen
 * closes at once. The screen serves one visit only: after any pause, the next resume finishes it.
 * The NBS calls around the lifecycle callbacks only record tracing data.
 */
package com.lanridex.android.module.login.x5jlogin;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 快速登录，三方登录后绑定手机号的一键认证入口
 * <p>
 */
@SuppressWarnings("all")
@Route(path = X5jLoginBindPhoneAutoauthActivity.ROUTE_PATH)
public class X5jLoginBindPhoneAutoauthActivity extends X5jLoginBaseActivity {
    /**
     * Filled from the `third_json` extra by the ARouter injector. It keeps its default `null` when
     * the extra is missing, and is then handed to `bindAuthBlack` as is.
     */
    @Autowired(name = "third_json")
    String thirdJson;

    public static final String ROUTE_PATH = "/login/x5jloginbindphoneautoauthactivity";
    public NBSTraceUnit _nbs_trace;

    /**
     * Set in `onPause` and read in `onResume`. Once it is true, coming back to this screen
     * finishes it instead of showing it again.
     */
    private boolean hasPaused = false;

    @Override
    protected View getContentView(ViewGroup parent) {
        return LayoutInflater.from(this).inflate(R.layout.activity_x5j_login_bind_phone_autoauth, null);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        super.bindView(savedInstanceState);
        // `killAll` finishes and forgets earlier tracked screens and drops the third-party
        // listener, so the tracked list holds only this screen afterwards.
        X5jLoginHelper.getInstance().killAll();
        X5jLoginHelper.getInstance().addAct(this);
        showIcon(false);
        showAgreement(false);

        // When this check fails, no listener or auth call is started, and `finish` closes the
        // screen during `bindView`.
        if (phoneVerifyEnable()) {
            X5jLoginHelper.getInstance().addAct(this);
            registSmCaptchaDataListener();
            bindAuthBlack(thirdJson);
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        if (hasPaused) {
            finish();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hasPaused = true;
    }

    /**
     * Returns no presenter: the screen's work goes through the base class's auth and captcha
     * helpers.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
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
