/*
 * Screen where the user enters the six-digit SMS code sent to phoneNum. In login mode (action 1),
 * a full code goes to presenter.authPhone. In bind mode (action 2), the code is merged into the
 * third-party JSON passed in, and the result goes to presenter.regist. A one-second timer in an
 * RxTimerPool, kept under "KEY_GETCODE", counts leftSecond down from 60 and keeps the resend
 * button disabled. The presenter answers through the contract's View methods: it routes onward,
 * restarts the countdown, opens a captcha dialog that repeats the request, or clears the input.
 */
package com.lanridex.android.module.login.x5jlogin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.RxTimer;
import com.lanridex.android.common.utils.RxTimerPool;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.ThirdJsonInfo;
import com.lanridex.android.module.x5jpublisher.main.OnTextChangedSimpleListener;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;

/**
 * The route path and the three KEY_ constants match the extra names the injector reads into
 * thirdJson, phoneNum and action.
 */
@Route(path = "/login/x5jloginphonecode")
public class X5jLoginPhoneCodeActivity extends X5jLoginBaseActivity<X5jLoginPhoneCodeContract.View, X5jLoginPhoneCodePresenter> implements X5jLoginPhoneCodeContract.View {
    public static final String ROUTE_PATH = "/login/x5jloginphonecode";
    public static final String KEY_PHONENUM = "phonenum";
    public static final String KEY_THIRDJSON = "thirdjson";
    public static final String KEY_ACTION = "action";
    public static final int ACTION_LOGIN = 1;
    /**
     * Every value other than ACTION_BIND is handled as login, both in the text listener and in
     * getDurationName.
     */
    public static final int ACTION_BIND = 2;
    @BindView(R.id.id_x5j_login_phone_code_num_edt)
    EditText mEdtPhoneCode;
    @BindView(R.id.id_x5j_login_phone_code_again_tv)
    TextView mTvGetCode;
    @BindView(R.id.id_x5j_login_phone_code_phonenum_tv)
    TextView mTvPhoneDesc;
    /**
     * thirdJson, phoneNum and action are package-private because the injector in the same package
     * assigns them directly.
     */
    String thirdJson;
    String phoneNum;
    /**
     * Kept when the intent carries no "action" extra, since that value is passed to getIntExtra as
     * the fallback.
     */
    int action = ACTION_LOGIN;
    private RxTimerPool timerPool;
    /**
     * Seconds left before a resend is allowed. Each timer tick lowers it by one, and it goes back
     * to 60 when it reaches zero.
     */
    private int leftSecond = 60;

    @Override
    protected View getContentView(ViewGroup parent) {
        return LayoutInflater.from(this).inflate(R.layout.activity_x5j_login_phone_code, null);
    }

    @Override
    protected void preBindView(Bundle saveInstanceState) {
        super.preBindView(saveInstanceState);
        showCustomViewOnly();
    }

    @Override
    protected void bindView(Bundle saveInstanceState) {
        super.bindView(saveInstanceState);
        X5jLoginHelper.getInstance().addAct(this);


        mTvPhoneDesc.setText("验证码已发到：" + phoneNum);
        timerPool = new RxTimerPool();
        // The countdown starts as soon as the screen binds, so the resend button stays disabled
        // for the first 60 seconds without any tap.
        timerPool.getTimerIfNotPresent("KEY_GETCODE").interval(1000, this.getTimeAction());
        mEdtPhoneCode.addTextChangedListener(new OnTextChangedSimpleListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

                if (!TextUtils.isEmpty(s)) {
                    // The code is submitted only when the text length is exactly 6. Deleting a
                    // digit and typing it again submits once more.
                    if (s.length() == 6) {
                        if (action == ACTION_BIND) {
                            // Gson returns null for a null or empty thirdJson, and that case falls
                            // to the bind-error message below.
                            ThirdJsonInfo jsonInfo = new Gson().fromJson(thirdJson, ThirdJsonInfo.class);
                            if (jsonInfo != null) {
                                // phone, firstMedia and code overwrite whatever the passed JSON
                                // held before the object is serialized again for regist.
                                jsonInfo.phone = phoneNum;
                                jsonInfo.firstMedia = "WEIXIN";
                                jsonInfo.code = s.toString();
                                // Only the bind path shows a loading indicator. registSuccess,
                                // registFailed and usersRegSmCaptcha dismiss it.
                                loading("", true);
                                presenter.regist(new Gson().toJson(jsonInfo), getSaReferrer(),"","");
                            } else {
                                showMsg("绑定账号异常");
                            }
                        } else {
                            SaDataHelper.trackViewAppClick(mEdtPhoneCode, "10007", "10006", null, null);
                            presenter.authPhone(phoneNum, s.toString(),"","");
                        }
                    }
                }

            }
        });
        mEdtPhoneCode.postDelayed(() -> KeyboardUtil.showKeyboard(mEdtPhoneCode), 250);
    }

    private RxTimer.RxAction getTimeAction() {
        // The tick count from the timer is ignored; progress is kept only in leftSecond.
        return count -> {
            leftSecond--;
            updateGetCodeBtnStyle();
        };
    }

    /**
     * Example: starting at 60, the first tick gives 59 and shows "重新获取(59s)" on a gray,
     * unclickable button. The sixtieth tick reaches 0: it resets to 60, cancels the timer and
     * makes the button clickable again.
     */
    private void updateGetCodeBtnStyle() {
        if(leftSecond <= 0) {
            leftSecond = 60;
            timerPool.getTimerIfNotPresent("KEY_GETCODE").cancel();
            mTvGetCode.setBackgroundResource(R.drawable.bg_log_btn);
            mTvGetCode.setText("重新获取");
            mTvGetCode.setClickable(true);
        } else {
            mTvGetCode.setText("重新获取(" + leftSecond + "s)");
            mTvGetCode.setBackgroundResource(R.drawable.shape_bg_btn_gray);
            mTvGetCode.setClickable(false);
        }
    }

    @Override
    protected X5jLoginPhoneCodePresenter createPresenter() {
        return new X5jLoginPhoneCodePresenter();
    }

    @OnClick({R.id.id_x5j_login_phone_code_again_tv, R.id.id_back})
    public void onClick(View view) {
        if (view.getId() == R.id.id_x5j_login_phone_code_again_tv) {
            if (!TextUtils.isEmpty(phoneNum)) {
                // Disabling the button before the request blocks repeat sends while it is in
                // flight. sendVerificationCodeFailed re-enables it, and on success the countdown
                // keeps it disabled.
                mTvGetCode.setClickable(false);
                presenter.sendVerificationCode(phoneNum);
                if (action != ACTION_BIND) {
                    SaDataHelper.trackViewAppClick(mEdtPhoneCode, "10008", "10006", null, null);
                }
            }
        } else if (view.getId() == R.id.id_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // timerPool is created in bindView, so this relies on bindView having run. Tearing the
        // pool down stops ticks that would otherwise touch views after destroy.
        timerPool.destoryPoll();
        super.onDestroy();
    }

    @Override
    public void authPhoneSuccess(ResUserInfo userInfo) {
        // A null userInfo does nothing and leaves the screen open. A non-empty media field leads
        // to the bind-WeChat screen; otherwise the user goes home.
        if (userInfo != null) {
            UserHelper.getInstance().resetUserInfo(userInfo);
            if (!TextUtils.isEmpty(userInfo.media)) {
                RouterHelper.openX5jLoginBindWechatActivity(this, phoneNum, SaDataHelper.nextSaPageInfo(this));
                finish();
            } else {
                RouterHelper.openHome(getContext(), SaDataHelper.nextSaPageInfo(this));
                finish();
            }
        }
    }

    @Override
    public void registSuccess(ResUserInfo userInfo) {
        dismissLoading();
        // The user info string, or "" when it is null, is attached to the tracking event.
        SaDataHelper.trackViewAppClick(mTvBg, "10019", "10014", null, null, null, userInfo == null ? "" : userInfo.toString(), 0);
        RouterHelper.openX5jInviteCodeActivity(this, true, SaDataHelper.nextSaPageInfo(this));
        finish();
    }

    @Override
    public void registFailed(String errorMsg) {
        dismissLoading();
        mEdtPhoneCode.setText("");
        showMsg(errorMsg);
    }

    @Override
    public void trackPhoneCodeClick(String phoneCodeCaptcha) {
        SaDataHelper.trackViewAppClick(mTvGetCode, "10019", "10014", null, null, null, phoneCodeCaptcha, 0);
    }

    @Override
    public void sendVerificationCodeSuccess(boolean pSuccess) {
        // Cancelling before calling interval again restarts the countdown from the current
        // leftSecond. That value is 60 if the previous run finished.
        timerPool.getTimerIfNotPresent("KEY_GETCODE").cancel();
        timerPool.getTimerIfNotPresent("KEY_GETCODE").interval(1000, this.getTimeAction());
    }

    @Override
    public void sendVerificationCodeFailed(String message) {
        // Undoes the disabling done in onClick, so the user can ask for a code again at once.
        mTvGetCode.setClickable(true);
        showMsg(message);
    }

    @Override
    public void showErrorView(CharSequence pMessage, int errorCode) {
        // The typed code is cleared so that the next six digits trigger a fresh submission.
        mEdtPhoneCode.setText("");
        showMsg(pMessage);
    }

    @Override
    public void authPhoneSmCaptcha(String phone, String code, String nTicket, String smCaptcha) {
        // The dialog's result becomes the third argument of a repeated authPhone; nTicket is not
        // passed on. An empty result only shows a retry message.
        showSmCaptchaWebViewDialog(nCode -> {
            if (!TextUtils.isEmpty(nCode)) {
                presenter.authPhone(phone, code, nCode,smCaptcha);
            } else {
                showMsg("请重试");
            }
        });
    }

    @Override
    public void usersRegSmCaptcha(String json, String ref, String smCapTcha) {
        // Loading is dismissed before the captcha dialog, and the repeated regist call does not
        // show it again.
        dismissLoading();
        showSmCaptchaWebViewDialog(nCode -> {
            if (!TextUtils.isEmpty(nCode)) {
                presenter.regist(json, ref, nCode,smCapTcha);
            } else {
                showMsg("请重试");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts timing under the mode-dependent name. onPause stops timing under the same name,
        // so the two must stay paired.
        SaDataHelper.onPageStartCustom(getDurationName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        SaDataHelper.onPageStopCustom(getDurationName(), SaDataHelper.nextSaPageInfo(this));
    }

    @Override
    public String getDurationName() {
        if (action == ACTION_BIND) {
            return "pageLoginRegBindPhoneCode";
        } else {
            return "pageLoginRegPhoneCode";
        }

    }

    @Override
    public void clearCode() {
        dismissLoading();
        // The field is cleared 1500 ms later rather than immediately.
        mEdtPhoneCode.postDelayed(() -> mEdtPhoneCode.setText(""),1500);
    }

    @Override
    public void sm901Error() {
        dismissLoading();
        // Shows the dialog from DialogFragmentHelper.showSmKillAppDialog after hiding the loading
        // indicator.
        DialogFragmentHelper.showSmKillAppDialog(getSupportFragmentManager());
    }


    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }
}
