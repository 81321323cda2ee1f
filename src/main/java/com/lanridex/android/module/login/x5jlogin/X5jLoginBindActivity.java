/*
 * Screen that asks a just-logged-in user to bind either a phone number or WeChat. The routed
 * `type` extra picks the texts, the button look and what the main button does. In phone mode the
 * typed number goes to presenter.sendVerificationCode, and a successful send opens the phone code
 * screen. In WeChat mode the button starts the base class's wechatLogin, and onResume hands
 * X5jLoginHelper a listener that forwards results to handLogin3rdData. Skipping and bindThird both
 * register through presenter.regist. The View callbacks then either store the user and open the
 * invite code screen, or show a message, the captcha dialog or the 901 dialog.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.ThirdJsonInfo;
import com.lanridex.android.module.x5jpublisher.main.OnTextChangedSimpleListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

@Route(path = X5jLoginBindActivity.ROUTE_PATH)
public class X5jLoginBindActivity extends X5jLoginBaseActivity<X5jLoginBindContract.View, X5jLoginBindPresenter>
        implements X5jLoginBindContract.View {

    public static final String ROUTE_PATH = "/login/x5jloginbindactivity";

    public static final String TYPE = "type";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_THIRD_JSON = "third_json";
    public static final String KEY_AUTH_TOKEN = "auth_token";

    /**
     * Values of `type`. Any other value, including 0 when the extra is missing, keeps the default
     * layout and makes the main button do nothing in onClick.
     */
    public static final int BIND_PHONE = 1;
    public static final int BIND_WECHAT = 2;

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.id_x5j_login_bind_btn1_edt)
    EditText mEdtPhone;
    @BindView(R.id.id_x5j_login_bind_title_tv)
    TextView mTvTitle;
    @BindView(R.id.id_x5j_login_bind_desc_tv)
    TextView mTvDesc;
    @BindView(R.id.id_x5j_login_bind_btn1_warrper_ll)
    View mBtn1Warrper;
    @BindView(R.id.id_x5j_login_bind_btn2_warrper)
    View mBtn2Warrper;
    @BindView(R.id.id_x5j_login_bind_btn2_icon_iv)
    ImageView mIvBtn2Icon;
    @BindView(R.id.id_x5j_login_bind_btn2_desc_tv)
    TextView mTvBtn2Desc;
    @BindView(R.id.id_x5j_login_bind_skip_tv)
    TextView mTvSkip;
    @BindView(R.id.send_loading)
    ProgressBar mPbLoading;

    @Autowired(name = KEY_PHONE)
    String mPhoneNum;
    @Autowired(name = KEY_THIRD_JSON)
    String thirdJson;
    @Autowired(name = KEY_AUTH_TOKEN)
    String authToken;
    @Autowired(name = TYPE)
    int type;

    @BindView(R.id.id_x5j_login_bind_btn1_clear_iv)
    ImageView mIvClear;

    @Override
    protected View getContentView(ViewGroup parent) {
        // The parent argument is not used. Inflating with a null root drops the root's layout_*
        // attributes.
        View v = LayoutInflater.from(this).inflate(R.layout.activity_x5j_login_bind, null);
        return v;
    }

    @Override
    protected X5jLoginBindPresenter createPresenter() {
        return new X5jLoginBindPresenter();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        super.bindView(savedInstanceState);

        SaDataHelper.trackViewAppClick(mEdtPhone,"10018","10014",null,null);

        // Clearing the helper's screens before adding this one means the clear can never include
        // this activity. initview runs last because it reads `type` and the bound views.
        X5jLoginHelper.getInstance().killAll();
        X5jLoginHelper.getInstance().addAct(this);
        initview();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        if (type == BIND_WECHAT) {   //处理WX
            // On every resume in WeChat mode a listener is handed to X5jLoginHelper. It passes
            // third-party login data to handLogin3rdData from the base class.
            X5jLoginHelper.getInstance().addLoginThirdListener(data -> handLogin3rdData(data));
        }
        SaDataHelper.onPageStartCustom(getDurationName());
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the page timer started in onResume. Both calls take their name from
        // getDurationName, so they pair up.
        SaDataHelper.onPageStopCustom(getDurationName(),SaDataHelper.nextSaPageInfo(this));
    }

    @Override
    public String getDurationName(){
        if(type == BIND_PHONE){
            return "pageLoginRegBindPhone";
        }else {
            return "pageLoginRegBindWx";
        }
    }

    private void initview() {
        // The base class's icon and agreement areas are hidden on this screen.
        showIcon(false);
        showAgreement(false);
        SpannableString span = new SpannableString("请输入手机号");
        // The true flag makes the size 16dp rather than pixels. It applies to the hint span only,
        // not to typed text.
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(16, true);
        span.setSpan(span2, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEdtPhone.setHint(span);
        // The listener fires only when the text changes. Before any typing the button is still
        // clickable, because setting a click listener makes a view clickable, so onClick rechecks
        // for empty text.
        mEdtPhone.addTextChangedListener(new OnTextChangedSimpleListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (TextUtils.isEmpty(s)) {
                    mIvClear.setVisibility(View.INVISIBLE);
                    mBtn2Warrper.setClickable(false);
                    mBtn2Warrper.setBackgroundResource(R.drawable.shape_bg_btn_gray_999);
                } else {
                    mIvClear.setVisibility(View.VISIBLE);
                    mBtn2Warrper.setClickable(true);
                    mBtn2Warrper.setBackgroundResource(R.drawable.bg_log_btn);
                }
            }
        });

        // Phone mode only greys the button. WeChat mode hides the phone row, swaps in the WeChat
        // title, description and button text, and shows the WeChat icon.
        switch (type) {
            case BIND_PHONE:
                mBtn2Warrper.setBackgroundResource(R.drawable.shape_bg_btn_gray_999);
                break;
            case BIND_WECHAT:
                mBtn1Warrper.setVisibility(View.INVISIBLE);
                // Each visibility change is also reported to GrowingIO's VdsAgent, and the same
                // pattern appears wherever visibility is set in this class.
                VdsAgent.onSetViewVisibility(mBtn1Warrper, View.INVISIBLE);
                mTvTitle.setText("绑定微信");
                mTvDesc.setText("绑定后快速找到好友，解锁更多体验");
                mTvBtn2Desc.setText("微信快捷绑定");
                mIvBtn2Icon.setVisibility(View.VISIBLE);
                mIvBtn2Icon.setImageResource(R.mipmap.icon_wx);
                mBtn2Warrper.setBackgroundResource(R.drawable.shape_btn_wechat);
                break;

            default:
                break;
        }
    }

    @OnClick({R.id.id_x5j_login_bind_btn2_warrper, R.id.id_x5j_login_bind_skip_tv, R.id.id_x5j_login_bind_btn1_clear_iv})
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.id_x5j_login_bind_btn1_clear_iv:
                // Emptying the field fires the text listener, which hides this icon and disables
                // the main button.
                mEdtPhone.setText("");
                break;
            case R.id.id_x5j_login_bind_btn2_warrper:       //去绑定
                switch (type) {
                    case BIND_PHONE:
                        if (TextUtils.isEmpty(mEdtPhone.getText().toString())) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            NBSActionInstrumentation.onClickEventExit();
                            return;
                        }
                        // The button stays disabled and the progress bar visible until
                        // sendVerificationCodeSuccess or sendVerificationCodeFailed restores them.
                        mBtn2Warrper.setClickable(false);
                        mPbLoading.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(mPbLoading, View.VISIBLE);
                        // Saving the typed number here lets the send callback and bindThird use it
                        // later.
                        mPhoneNum = mEdtPhone.getText().toString();
                        presenter.sendVerificationCode(mPhoneNum);

                        SaDataHelper.trackViewAppClick(v,"10015","10014",null,null);
                        break;
                    case BIND_WECHAT:
                        wechatLogin(false, true);

                        SaDataHelper.trackViewAppClick(v,"10014","10014",null,null);
                        break;

                    default:
                        break;
                }
                break;
            case R.id.id_x5j_login_bind_skip_tv:  //跳过
                if (!clickTimeCustom(2000)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                SaDataHelper.trackViewAppClick(v,"10017","10014",null,null);

                // Stays empty and is never sent unless a branch below builds it.
                String registData = "";
                if (type == BIND_WECHAT) {    //绑定微信
                    // In WeChat mode, skipping registers with only the known phone number. When
                    // mPhoneNum is empty nothing is sent.
                    if (!TextUtils.isEmpty(mPhoneNum)) {
                        ThirdJsonInfo info = new ThirdJsonInfo();
                        info.phone = mPhoneNum;
                        info.isJumpThird = "1";
                        info.firstMedia= "PHONE";
                        Gson gson = new Gson();
                        // For a freshly created Gson the instanceof test is true, so the
                        // NBSGsonInstrumentation call is the one that runs. The same holds for
                        // every such ternary here.
                        registData = !(gson instanceof Gson) ? gson.toJson(info)
                                : NBSGsonInstrumentation.toJson(gson, info);
                        presenter.regist(registData,getScreenName(),"","");
                    }
                } else {//绑定三方成功
                    // In phone mode, or for any other type, skipping reuses the passed-in
                    // third-party JSON, marked with isJump "1" and firstMedia "WEIXIN".
                    if (!TextUtils.isEmpty(thirdJson)) {
                        try {
                            Gson gson = new Gson();
                            ThirdJsonInfo info = !(gson instanceof Gson)
                                    ? gson.fromJson(thirdJson, ThirdJsonInfo.class)
                                    : NBSGsonInstrumentation.fromJson(gson, thirdJson, ThirdJsonInfo.class);
                            info.isJump = "1";
                            info.firstMedia = "WEIXIN";
                            registData = !(gson instanceof Gson) ? gson.toJson(info)
                                    : NBSGsonInstrumentation.toJson(gson, info);
                            presenter.regist(registData,getScreenName(),"","");
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }

                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Registers with the stored third-party data, completed with the entered phone number
     * or, without one, with the one-key login token.
     */
    @Override
    protected void bindThird(String s) {
        String data = null;
        // With no stored third-party data nothing is registered, and only the loading indicator is
        // dismissed.
        if (!TextUtils.isEmpty(thirdJsonData)) {
            Gson gson = new Gson();
            ThirdJsonInfo info = !(gson instanceof Gson)
                    ? gson.fromJson(thirdJsonData, ThirdJsonInfo.class)
                    : NBSGsonInstrumentation.fromJson(gson, thirdJsonData, ThirdJsonInfo.class);
            // If parsing yields null, data stays null and is still passed to regist.
            if (info != null) {
                if (TextUtils.isEmpty(mPhoneNum)) {   //一键登录获取到手机号之后，直接用一键登录的token登录
                    info.onekey = 1;
                    info.loginToken = authToken;
                } else {
                    info.phone = mPhoneNum;
                }
                // firstMedia is "PHONE" on both the token path and the typed-phone path.
                info.firstMedia = "PHONE";
                data = !(gson instanceof Gson) ? gson.toJson(info) : NBSGsonInstrumentation.toJson(gson, info);
            }
            presenter.regist(data,getScreenName(),"","");
        } else {
            dismissLoading();
        }
    }

    @Override
    public void registSuccess(ResUserInfo bean) {
        dismissLoading();
        if (bean != null) {
            if (bean.code == 0) {
                // On code 0 the user info is replaced before the invite code screen opens, and
                // this screen then finishes.
                UserHelper.getInstance().resetUserInfo(bean);
                SaDataHelper.trackViewAppClick(mTvBg,"10019","10014",null,null,null,bean.toString(),0);

                RouterHelper.openX5jInviteCodeActivity(this, true,SaDataHelper.nextSaPageInfo(this));
                finish();
            } else {
                showMsg("code " + bean.code);
            }
        }
    }

    @Override
    public void registFailed(String msg) {
        dismissLoading();
        showMsg(msg);
    }

    @Override
    public void sendVerificationCodeSuccess(boolean success) {
        mBtn2Warrper.setClickable(true);
        mPbLoading.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(mPbLoading, View.INVISIBLE);
        if (success && !TextUtils.isEmpty(mPhoneNum)) {
            RouterHelper.openX5jLoginPhoneCodeActivity(this, mPhoneNum, thirdJson, 2,SaDataHelper.nextSaPageInfo(this));
        }
    }

    @Override
    public void sendVerificationCodeFailed(String msg) {
        // Undoes the pending-request state set in onClick, then shows the presenter's message.
        mBtn2Warrper.setClickable(true);
        mPbLoading.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(mPbLoading, View.INVISIBLE);
        showMsg(msg);
    }

    @Override
    public void showErrorView(CharSequence msg, int code) {
        dismissLoading();
        showMsg(msg);
    }

    @Override
    public void usersRegSmCaptcha(String data1, String data2, String data3) {
        dismissLoading();
        showSmCaptchaWebViewDialog(token -> {
            if (!TextUtils.isEmpty(token)) {
                presenter.regist(data1, data2, token,data3);
            } else {
                showMsg("请重试");
            }
        });
    }

    @Override
    public void sm901Error() {
        // Loading is dismissed before the dialog from DialogFragmentHelper is shown.
        dismissLoading();
        DialogFragmentHelper.showSmKillAppDialog(getSupportFragmentManager());
    }

    @Override
    protected int get3rdAction() {
        return THIRDACTION_BIND;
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
