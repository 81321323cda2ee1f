/*
 * Runs the phone-number step of login: the user types a number, and a tap on the get-code button
 * asks the presenter to send a verification code, then opens the code-entry screen if that
 * succeeds. A text watcher keeps the clear icon and the button's clickability and background
 * matched to whether the field is empty. While a request is running, the button is disabled and a
 * progress bar is shown; sendVerificationCodeSuccess and sendVerificationCodeFailed both re-enable
 * the button and hide the bar. Lifecycle overrides wrap the base class calls in performance
 * instrumentation and page-duration analytics, and onResume registers a listener that forwards
 * third-party login results to handLogin3rdData.
 */
package com.lanridex.android.module.login.x5jlogin;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.x5jpublisher.main.OnTextChangedSimpleListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class X5jLoginPhoneActivity extends X5jLoginBaseActivity<X5jLoginPhoneContract.View, X5jLoginPhonePresenter> implements View.OnClickListener, X5jLoginPhoneContract.View {
    /**
     * The autowired injector reads this same literal into autoAuth, so the two must change
     * together.
     */
    public static final String EXTRA_AUTH_AUTO = "extra_auth_auto";
     public static final String ROUTE_PATH = "/login/x5jloginphoneactivity";
    public NBSTraceUnit _nbs_trace;
    // Injected from the intent extra EXTRA_AUTH_AUTO
    boolean autoAuth;
    /**
     * Holds the number taken when the code request is sent, not the live field text; clearing the
     * field resets it to empty, so a success that arrives after clearing does not navigate.
     */
    private String mPhoneNum;
    @BindView(R.id.id_x5j_login_phone_btn1_edt)
    EditText mEdtPhoneNum;
    @BindView(R.id.id_x5j_login_phone_btn1_clear_iv)
    ImageView mIvClean;
    @BindView(R.id.id_x5j_login_phone_btn2_warrper)
    ViewGroup mWarrperGetCode;
    @BindView(R.id.send_loading)
    ProgressBar mPbLoading;



    @Override
    protected View getContentView(ViewGroup container) {
        // Inflates with a null parent, so the container argument is unused and the layout root's
        // layout params are not resolved against a parent.
        return LayoutInflater.from(this).inflate(R.layout.activity_x5j_login_phone_activity, null);
    }

    @Override
    protected X5jLoginPhonePresenter createPresenter() {
        return new X5jLoginPhonePresenter();
    }

    @Override
    protected void preBindView(Bundle savedInstanceState) {
        super.preBindView(savedInstanceState);
        showBg(false);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        super.bindView(savedInstanceState);
        mCbAgreement.setBackgroundResource(R.drawable.selector_checkbox_private_gray);
        X5jLoginHelper.getInstance().addAct(this);
        SpannableString ss = new SpannableString("请输入手机号");
        // The true flag makes 16 density-independent pixels; spanning the whole hint sizes the
        // hint apart from the typed text.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16,true);
        ss.setSpan(ass,0,ss.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEdtPhoneNum.setHint(ss);
        showIcon(false);
        showAgreement(true);
        setBgColor(R.color.white);
        setAgreementTextcolor(R.color.color_999999);
        mEdtPhoneNum.addTextChangedListener(new OnTextChangedSimpleListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Empty text hides the clear icon as INVISIBLE, which keeps its layout space, and
                // makes the button unclickable and gray. Typing "1" reverses all three.
                if(TextUtils.isEmpty(s)){
                    mIvClean.setVisibility(View.INVISIBLE);
                    mWarrperGetCode.setClickable(false);
                    mWarrperGetCode.setBackgroundResource(R.drawable.shape_bg_btn_gray);
                }else{
                    mIvClean.setVisibility(View.VISIBLE);
                    mWarrperGetCode.setClickable(true);
                    mWarrperGetCode.setBackgroundResource(R.drawable.bg_log_btn);
                }
            }
        });

    }

    @Override
      protected void onResume() {
         NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
         super.onResume();
         // Registered on every resume, so the lambda that passes third-party login data to
         // handLogin3rdData is set up again each time the screen returns to the front.
         X5jLoginHelper.getInstance().addLoginThirdListener((data)-> {
             handLogin3rdData(data);
         });
         // Starts the page timer under getDurationName; onPause stops it with the same name, so
         // both must use one key.
         SaDataHelper.onPageStartCustom(getDurationName());
         NBSAppInstrumentation.activityResumeEndIns();
     }

    @Override
    protected void onPause() {
         super.onPause();
        SaDataHelper.onPageStopCustom(getDurationName(),SaDataHelper.nextSaPageInfo(this));
    }

    @Override
     @OnClick({R.id.id_back,R.id.id_x5j_login_phone_btn1_clear_iv,R.id.id_x5j_login_phone_btn2_warrper,R.id.id_x5j_login_phone_wechat_iv,R.id.id_x5j_login_phone_qq_iv})
     public void onClick(View v) {
         // Every onClickEventEnter must be paired with onClickEventExit. The early returns below
         // make their own tracking and exit calls because they skip the shared ones at the end.
         VdsAgent.onClick(this, v);
         NBSActionInstrumentation.onClickEventEnter(v, this);
         switch (v.getId()) {
             case R.id.id_back:
                finish();
                 break;
             case R.id.id_x5j_login_phone_btn1_clear_iv:
                 mEdtPhoneNum.setText("");
                 mPhoneNum = "";
                 break;
             case R.id.id_x5j_login_phone_btn2_warrper:
                 // With the agreement unchecked, the tap only records tracking and returns,
                 // sending nothing.
                 if(!hasCheckedAgreement()){
                     SensorsDataAutoTrackHelper.trackViewOnClick(v);
                     NBSActionInstrumentation.onClickEventExit();
                     return;
                 }

                 // Guards against an empty field even though the watcher already makes the button
                 // unclickable when the text is empty.
                 if(TextUtils.isEmpty(mEdtPhoneNum.getText().toString())){
                   SensorsDataAutoTrackHelper.trackViewOnClick(v);
                   NBSActionInstrumentation.onClickEventExit();
                   return;
                 }
                 // Disabling the button before the request blocks repeat sends until a presenter
                 // callback re-enables it; editing the text while waiting also re-enables it
                 // through the watcher.
                 mWarrperGetCode.setClickable(false);
                 mPbLoading.setVisibility(View.VISIBLE);
                 VdsAgent.onSetViewVisibility(mPbLoading, View.VISIBLE);
                 // Taken as a snapshot so the success callback navigates with the number that was
                 // actually sent.
                 mPhoneNum = mEdtPhoneNum.getText().toString();
                 presenter.sendVerificationCode(mPhoneNum);
                 //上报点击事件
                 SaDataHelper.trackViewAppClick(v,"10006","10006",null,null);
               break;
             case R.id.id_x5j_login_phone_wechat_iv :
                 // When offline, the error dialog is shown and break falls through to the shared
                 // tracking and exit calls instead of starting third-party login.
                 if (!NetworkUtils.isConnected(getContext())) {
                     showNetworkErrorDialog();
                     break;
                 }
                 wechatLogin(false, false);
                 break;
             case R.id.id_x5j_login_phone_qq_iv :
                 if (!NetworkUtils.isConnected(getContext())) {
                     showNetworkErrorDialog();
                     break;
                 }
                 qqLogin(false);
                 break;
            default:
         }
         // Shared exit for every case that breaks rather than returns.
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
         NBSActionInstrumentation.onClickEventExit();
     }

     @Override
     public void showErrorView(CharSequence errMsg, int errCode) {

     }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    public void sendVerificationCodeSuccess(boolean data) {
        mWarrperGetCode.setClickable(true);
        mPbLoading.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(mPbLoading, View.INVISIBLE);
        // Navigation needs both a true result and a non-empty stored number. A false result, or a
        // number cleared while waiting, only resets the button and the progress bar.
        if(data&&!TextUtils.isEmpty(mPhoneNum)){
            RouterHelper.openX5jLoginPhoneCodeActivity(this,mPhoneNum,"",1,SaDataHelper.nextSaPageInfo(this));
        }

    }

    @Override
    public void sendVerificationCodeFailed(String msg) {
        mWarrperGetCode.setClickable(true);
        mPbLoading.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(mPbLoading, View.INVISIBLE);
        // The failure message from the presenter is shown as given.
        showMsg(msg);
    }

    @Override
    protected int get3rdAction() {
        return THIRDACTION_LOGIN;
    }

    @Override
    public void sendInvitationSuccess(boolean data) {
    }

    @Override
    public void sendInvitationFailed(String msg) {
    }



    @Override
    public String getDurationName() {
        return "pageLoginRegPhone";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the end marker follows it, so the timed span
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
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told before super.onStart, and likewise before super.onStop, so its
        // start and stop calls bracket the base class's handling.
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
