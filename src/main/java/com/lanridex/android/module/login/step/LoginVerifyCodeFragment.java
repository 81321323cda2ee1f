/*
 * Shows the step where the user enters a six-digit verification code sent to a mobile number, then
 * sends it to the presenter in the way the passed-in action requires. newInstance puts the number
 * and action into the arguments, and onCreate reads them back. bindView starts a 60-second resend
 * countdown and a 15-second timer that may reveal the skip view. It also formats the number and
 * submits automatically once six digits are typed. Presenter results return through openNextPage,
 * which picks the next page, finishes the activity, publishes a login result on
 * LoginDialogFragment.phoneLoginOutput, or registers using the third-party JSON held by
 * LoginStepActivity.
 */
package com.lanridex.android.module.login.step;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.google.gson.Gson;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.dialog.LoginDialogFragment;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.ThirdJsonInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tuo.customview.VerificationCodeView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新手机输完验证码页面
 */
public class LoginVerifyCodeFragment extends BaseMvpFragment<LoginStepContract.View, LoginStepPresenter> implements LoginStepContract.View {
    /**
     * The action code decides three things: the presenter call in clickOkBtn, the type passed to
     * sendVerificationCode in clickResendCode, and the branch taken in openNextPage. Any value not
     * handled explicitly, including ACTION_LOGIN and 0, goes to authPhone in clickOkBtn.
     */
    public static final int ACTION_LOGIN = 1;
    public static final int ACTION_FORGET = 225;
    public static final int ACTION_BIND_MOBILE_GUIDE = 161;
    public static final int ACTION_BIND_MOBILE = 177;
    public static final int ACTION_THIRD_BIND_MOBILE = 193;

    /**
     * ARG_MOBILE_NO and ARG_ACTION are written by the second newInstance and read back in
     * onCreate.
     */
    public static final String ARG_ACTION = "VerifyCodeAction";
    public static final String ARG_MOBILE_NO = "VerifyCodeMobileNo";
    public static final String NEED_BIND_PHONE = "needBindPhone";
    /**
     * 操作成功标记
     */
    public static final String RESULT_SUCCESS = "success";
    /**
     * 返回的用户信息
     */
    public static final String RESULT_USERINFO = "userInfo";
    /**
     * 手机号.
     */
    @BindView(R.id.login_step_verify_mobile_no)
    TextView mobileNoTv;
    /**
     * 重发验证码.
     */
    @BindView(R.id.login_step_verify_code_resend)
    TextView resendBtn;
    /**
     * 验证码输入框.
     */
    @BindView(R.id.login_step_verify_code)
    VerificationCodeView verifyCodeTv;
    /**
     * 跳过步骤.
     */
    @BindView(R.id.login_step_verify_code_skip_layout)
    View skip;
    /**
     * 验证码下次可获取倒计时.
     */
    private SendCountDownTimer sendCountDown;

    /**
     * 验证码下次可跳过倒计时
     */
    private CountDownTimer skipCountDown;
    /**
     * 手机号.
     */
    private String mobileNo;
    /**
     * 动作，登录，绑定手机号，找回密码.
     */
    private int action;

    /**
     * Hands the caller's bundle to setArguments unchanged, so it must already carry ARG_MOBILE_NO
     * and ARG_ACTION. If ARG_ACTION is missing, getInt returns 0 and the page behaves as a phone
     * login.
     */
    public static LoginVerifyCodeFragment newInstance(SaPageInfo saPageInfo, Bundle savedInstanceState) {
        LoginVerifyCodeFragment fragment = new LoginVerifyCodeFragment();
        fragment.setArguments(savedInstanceState, saPageInfo);
        return fragment;
    }
    /**
     * Used as the back-stack name when this page replaces itself with the profile step in
     * openNextPage.
     */
    public static final String PAGE_TAG = LoginVerifyCodeFragment.class.getSimpleName();

    public static LoginVerifyCodeFragment newInstance(SaPageInfo saPageInfo, String mobileNo, int action) {
        LoginVerifyCodeFragment fragment = new LoginVerifyCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_MOBILE_NO, mobileNo);
        bundle.putInt(ARG_ACTION, action);
        fragment.setArguments(bundle, saPageInfo);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_login_verify_code;
    }

    @Override
    protected LoginStepPresenter createPresenter(Context context) {
        return new LoginStepPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure while reading the arguments is only logged. In that case mobileNo stays null
        // and action stays 0.
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                mobileNo = bundle.getString(ARG_MOBILE_NO);
                action = bundle.getInt(ARG_ACTION);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W,e,"getArguments");
        }
    }

    @Override
    public void onDestroy() {
        // Both timers call back into this fragment's views. Cancelling them here stops ticks and
        // the delayed skip reveal from running after the fragment is destroyed.
        if (sendCountDown != null) {
            sendCountDown.cancel();
        }
        if (skipCountDown != null) {
            skipCountDown.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void bindView(View view) {
        if (mActivity != null) {
            View back = mActivity.findViewById(R.id.back);
            back.setVisibility(View.VISIBLE);
        }
        // Cancelling any earlier timer before replacing it keeps two countdowns from driving the
        // same button.
        if (sendCountDown != null) {
            sendCountDown.cancel();
        }
        // Counts 60 seconds in 1-second steps. The resend button stays disabled and shows the
        // remaining seconds until onFinish restores the R.string.resend text.
        sendCountDown = new SendCountDownTimer(resendBtn, 60 * 1000, 1000, R.string.resend_count_down, R.string.resend);
        sendCountDown.start();
        if (skipCountDown != null) {
            skipCountDown.cancel();
        }
        // Only onFinish does any work. After 15 seconds the skip view is shown when the host
        // LoginStepActivity holds non-empty third-party JSON, or when the action is
        // ACTION_THIRD_BIND_MOBILE; otherwise it is left as the layout set it.
        skipCountDown = new CountDownTimer(15 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                FragmentActivity activity = getActivity();
                String thirdJsons = null;
                if (activity instanceof LoginStepActivity) {
                    LoginStepActivity loginStepActivity = (LoginStepActivity) activity;
                    thirdJsons = loginStepActivity.getThirdJson();
                }
                if (!TextUtils.isEmpty(thirdJsons)) {
                    skip.setVisibility(View.VISIBLE);
                } else if (action == ACTION_THIRD_BIND_MOBILE) {
                    skip.setVisibility(View.VISIBLE);
                }
            }
        };
        skipCountDown.start();
        // Groups the digits 3-4-rest and adds a country prefix. For example, "12345678901" becomes
        // "123 45678901", then "123 4567 8901", and is shown as "+86 123 4567 8901". Numbers of 3
        // characters or fewer get no spaces.
        StringBuilder stringBuilder = new StringBuilder(mobileNo);
        if (stringBuilder.length() > 3) {
            stringBuilder.insert(3, " ");
        }
        if (stringBuilder.length() > 8) {
            stringBuilder.insert(8, " ");
        }
        stringBuilder.insert(0, "+86 ");
        mobileNoTv.setText(stringBuilder);
        verifyCodeTv.requestFocus();
        // Completing the sixth digit submits at once through clickOkBtn, so there is no separate
        // confirm step. Any other length is ignored here.
        verifyCodeTv.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String verifyCode = verifyCodeTv.getInputContent();
                if (!TextUtils.isEmpty(verifyCode) && verifyCode.length() == 6) {
                    clickOkBtn();
                }
            }

            @Override
            public void deleteContent() {

            }
        });
        // Listens for registration results shared by LoginStepProfileFragment. An empty value
        // finishes the activity, a Throwable shows its message if it has one, and a ResUserInfo
        // finishes the activity. bindToLifecycle ties the subscription to this fragment.
        LoginStepProfileFragment.usersRegOutput.valueChange().compose(bindToLifecycle()).subscribe(ErrorSubscriber.log(result -> {
            if (result == null || !result.isPresent()) {
                if (mActivity != null) {
                    mActivity.finish();
                }
                return;
            }
            if (result.get() instanceof Throwable) {
                if (!TextUtils.isEmpty(((Throwable) result.get()).getMessage())) {
                    showMsg(((Throwable) result.get()).getMessage());
                }
            } else if (result.get() instanceof ResUserInfo) {
                if (mActivity != null) {
                    mActivity.finish();
                }
            }
        }));
    }


    /**
     * Branch order matters here. The forget, guide-bind and bind checks run first, and a bundle
     * holding RESULT_USERINFO is treated as a login or registration result only when none of them
     * match.
     */
    @Override
    public void openNextPage(Bundle bundle) {
        // The reset-password page needs both keys. The same bundle is passed on to it so it
        // receives the number and the verified code.
        if (action == ACTION_FORGET && bundle != null && bundle.containsKey("mobileNoResetPwd") && bundle.containsKey("codeResetPwd")) {
            IView.replaceFragment(getFragmentManager()
                    , LoginStepForgetResetPwdFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()), bundle
                    ), R.id.login_content);
        } else if (action == ACTION_BIND_MOBILE_GUIDE && bundle != null && bundle.containsKey(RESULT_SUCCESS)) {
            if (mActivity != null) {
                mActivity.finish();
            }
        } else if (action == ACTION_BIND_MOBILE && bundle != null && bundle.containsKey(RESULT_SUCCESS)) {
            // A successful bind moves on to the profile step with slide animations. This page
            // stays on the back stack under PAGE_TAG, so pressing back returns here.
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                fragmentManager
                        .beginTransaction()
                        .setCustomAnimations(R.anim.r_l_in, R.anim.r_l_out, R.anim.l_r_in, R.anim.l_r_out)
                        .replace(R.id.login_content, LoginStepProfileFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()), bundle), LoginStepProfileFragment.PAGE_TAG)
                        .addToBackStack(PAGE_TAG)
                        .commit();
            }
        } else if (bundle != null && bundle.containsKey(RESULT_USERINFO)) {
            // A RESULT_USERINFO key with a null value simply closes the activity.
            ResUserInfo userInfo = bundle.getParcelable(RESULT_USERINFO);
            if (userInfo == null) {
                if (mActivity != null) {
                    mActivity.finish();
                }
                return;
            }
            if (action == ACTION_THIRD_BIND_MOBILE) {
                if (mActivity != null) {
                    mActivity.finish();
                }
            } else if (!TextUtils.isEmpty(userInfo.media)) {
                // 第三方登录：带上手机号走注册流程
                if (mActivity != null) {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof LoginStepActivity) {
                        LoginStepActivity loginStepActivity = (LoginStepActivity) activity;
                        String jsonInfo = loginStepActivity.getThirdJson();
                        // This is the media branch. Without third-party JSON, only the mobile
                        // number is published, not the user info, and the activity closes.
                        if (TextUtils.isEmpty(jsonInfo)) {
                            LoginDialogFragment.phoneLoginOutput.modify(Optional.ofNullable(mobileNo));
                            mActivity.finish();
                        } else {
                            // With third-party JSON, the JSON is rewritten with phone set to
                            // mobileNo and passed to usersReg. This branch does not finish the
                            // activity itself.
                            ThirdJsonInfo info = new Gson().fromJson(jsonInfo, ThirdJsonInfo.class);
                            if (info != null) {
                                info.phone = mobileNo;
                            }
                            // If Gson yields null, for example for the JSON text "null", then
                            // usersReg receives null.
                            jsonInfo = info != null ? new Gson().toJson(info) : null;
                            UserHelper.getInstance().usersReg(jsonInfo, getScreenName());
                        }
                    }

                }
            } else {
                // 登录成功，通知登录结果并关闭页面
                if (mActivity != null) {
                    // A plain login success publishes the full user info to whoever waits on
                    // phoneLoginOutput, then closes the page.
                    LoginDialogFragment.phoneLoginOutput.modify(Optional.ofNullable(userInfo));
                    mActivity.finish();
                }
            }
        }
    }

    @Override
    public void closePage() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }


    /**
     * Anything other than exactly six characters shows login_code_empty and sends nothing. For the
     * two bind actions, nothing is sent unless the host is LoginStepActivity with non-empty
     * third-party JSON.
     */
    void clickOkBtn() {
        String verifyCode = verifyCodeTv.getInputContent();
        if (TextUtils.isEmpty(verifyCode) || verifyCode.length() != 6) {
            showMsg(R.string.login_code_empty);
            return;
        }
        if (action == ACTION_FORGET) {
            // 重置密码验证
            presenter.verifyCodeToResetPwd(mobileNo, verifyCode);
        } else {
            if (action == ACTION_BIND_MOBILE_GUIDE || action == ACTION_BIND_MOBILE) {
                if (getActivity() instanceof LoginStepActivity) {
                    // 绑定手机号
                    LoginStepActivity loginStepActivity = (LoginStepActivity) getActivity();
                    String jsonInfo = loginStepActivity.getThirdJson();
                    if (!TextUtils.isEmpty(jsonInfo)) {
                        presenter.bindMobile(mobileNo, verifyCode, jsonInfo);
                    }
                }
            } else if (action == ACTION_THIRD_BIND_MOBILE) {
                presenter.thirdBindMobile(mobileNo, verifyCode);
            } else {
                // 手机号验证码登录
                presenter.authPhone(mobileNo, verifyCode, 0, null);
            }
        }
    }

    /**
     * The icon is ignored; only the message is shown.
     */
    @Override
    public void showErrorView(CharSequence errorMsg, int errorIcon) {
        showMsg(errorMsg);
    }

    @OnClick(R.id.login_step_verify_code_resend)
    void clickResendCode() {
        // 重发验证码
        if (action == ACTION_FORGET) {
            // 找回密码
            presenter.sendVerificationCode(mobileNo, 1);
        } else if (action == ACTION_LOGIN) {
            presenter.sendVerificationCode(mobileNo, 0);
        } else {
            presenter.sendVerificationCode(mobileNo, 3);
        }
        // start() runs as soon as the request is issued, not after it succeeds, so the button is
        // disabled again right away.
        if (sendCountDown != null) {
            sendCountDown.start();
        }
    }

    /**
     * Every click is reported to SensorsDataAPI with a behavior property. ACTION_THIRD_BIND_MOBILE
     * just closes. Otherwise the page closes only when the host is LoginStepActivity, after first
     * registering with isJump set to "1" if third-party JSON is present.
     */
    @OnClick(R.id.login_step_verify_code_skip_layout)
    void clickSkipCode() {
        if (mActivity != null) {
            JSONObject properties1 = new JSONObject();
            try {
                //用户行为
                properties1.put("behavior", "72");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsDataAPI.sharedInstance().trackViewAppClick(skip, properties1);

            if (action == ACTION_THIRD_BIND_MOBILE) {
                mActivity.finish();
            } else {
                if (getActivity() instanceof LoginStepActivity) {
                    LoginStepActivity loginStepActivity = (LoginStepActivity) getActivity();
                    String jsonInfo = loginStepActivity.getThirdJson();
                    if (!TextUtils.isEmpty(jsonInfo)) {
                        ThirdJsonInfo info = new Gson().fromJson(jsonInfo, ThirdJsonInfo.class);
                        if (info != null) {
                            info.isJump = "1";
                        }
                        jsonInfo = info != null ? new Gson().toJson(info) : null;
                        UserHelper.getInstance().usersReg(jsonInfo, getScreenName());
                    }
                    mActivity.finish();
                }
            }
        }
    }

    /**
     * This page shows no avatar, so the call does nothing.
     */
    @Override
    public void setAvatar(String url) {

    }

}
