/*
 * Login entry screen. On bind it registers itself with X5jLoginHelper and checks the network. On
 * each resume it registers a listener that passes third-party login results to handLogin3rdData.
 * Clicks are dispatched by view id: skip opens the home screen and finishes this one, WeChat
 * starts wechatLogin, and the phone and other-login buttons open the phone login page. Skip and
 * WeChat show a network error dialog instead when the device is offline. The lifecycle overrides
 * wrap the super calls in NBS tracing, and page time is measured from onResume to onPause under
 * one duration name.
 */
package com.lanridex.android.module.login.x5jlogin;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 描述: 登陆入口
 * <p>
 * 1、登陆入口页
 * 2、跳过（随时看）
 * 3、其他登录方式,进入X5jLoginPhoneActivity页面
 * 4、微信登录
 */
public class X5jLoginActivity extends X5jLoginBaseActivity<X5jLoginContract.View, X5jLoginPresenter> {

    /**
     * Router path for this screen.
     */
    public static final String ROUTE_PATH = "/login/x5jlogin";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.scrollRecyclerView)
    RecyclerView scrollRecyclerView;
    @BindView(R.id.id_login_otherlogin_tv)
    TextView mTvOtherlogin;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // super runs first so the base views and setup exist before the helper and the network
        // check use this activity.
        super.bindView(savedInstanceState);
        X5jLoginHelper.getInstance().addAct(this);
        checkNetwork();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Registered again on every resume, so third-party login results reaching the helper are
        // handled by this instance.
        X5jLoginHelper.getInstance().addLoginThirdListener(LoginResultObject -> handLogin3rdData(LoginResultObject));
        // Starts page timing, which is stopped in onPause with the same name from getDurationName.
        SaDataHelper.onPageStartCustom(getDurationName());
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SaDataHelper.onPageStopCustom(getDurationName(),SaDataHelper.nextSaPageInfo(this));
    }

    @Override
    protected View getContentView(ViewGroup container) {
        // With a null parent, the root's layout_ attributes are not applied during inflation.
        return LayoutInflater.from(this).inflate(R.layout.activity_x5j_login, null);
    }

    @OnClick({R.id.id_login_skip_tv, R.id.id_login_wechat_tv, R.id.id_login_otherlogin_tv, R.id.id_login_phone_tv})
    public void onClick(View view) {
        // The tracking hooks open here, and the NBS exit call at the end closes them on every
        // branch.
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.id_login_skip_tv://跳过，前往首页
            {
                // When offline, the dialog is shown and the user stays on this screen.
                if (NetworkUtils.isConnected(this.getContext()) == false) {
                    showNetworkErrorDialog();
                } else {
                    RouterHelper.openHome(this.getContext(), SaDataHelper.nextSaPageInfo(this));
                    // finish removes this screen, so going back from home does not return here.
                    this.finish();
                }
            }
            break;
            case R.id.id_login_wechat_tv: {
                if (NetworkUtils.isConnected(this.getContext()) == false) {
                    showNetworkErrorDialog();
                } else {
                    wechatLogin(false, false);
                    // The click is tracked only after the WeChat login has been started, so
                    // offline taps are not recorded.
                    SaDataHelper.trackViewAppClick(view, "10011", "10010", null, null);
                }
            }
            break;
            // Both ids lead to the same page, and only the first tracking code differs: a phone
            // tap sends "10010" and an other-login tap sends "10012".
            case R.id.id_login_otherlogin_tv://选择跳转页面
            case R.id.id_login_phone_tv://选择跳转页面
            {
                if (view.getId() == R.id.id_login_phone_tv) {
                    SaDataHelper.trackViewAppClick(view, "10010", "10010", null, null);
                } else {
                    SaDataHelper.trackViewAppClick(view, "10012", "10010", null, null);
                }
                RouterHelper.openX5jLoginPhoneActivity(this, true,SaDataHelper.nextSaPageInfo(this));
            }
            break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected X5jLoginPresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected int get3rdAction() {
        // Tells the base class that the third-party action on this screen is a login.
        return THIRDACTION_LOGIN;
    }

    @Override
    public String getDurationName() {
        // The same key is used to start and to stop page timing.
        return "pageLoginRegLogin";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the time spent creating the activity falls
        // inside the trace.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told about the start before super.onStart runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
