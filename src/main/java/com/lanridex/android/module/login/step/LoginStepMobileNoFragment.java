/*
 * First step of the login flow: the user enters a mobile number and either requests a verification
 * code or, after switching modes, types a password. Third-party sign-in buttons are offered as
 * well. Clicks call into LoginStepPresenter, which reports back through openNextPage,
 * showErrorView and closePage. bindView subscribes for the fragment's lifetime to two UserHelper
 * outputs: user info hands off to login completion, and third-party results are handled by their
 * type. The loginType field is shared by the click handler and the text watcher to decide whether
 * a password is required.
 */
package com.lanridex.android.module.login.step;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.ClearButtonEditText;
import com.lanridex.android.common.view.CustomLinkMovementMethod;
import com.lanridex.android.common.view.dialog.LoginDialogFragment;
import com.lanridex.android.common.view.span.NoLineClickSpan;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.response.ResUserInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class LoginStepMobileNoFragment extends BaseMvpFragment<LoginStepContract.View, LoginStepPresenter> implements LoginStepContract.View {
    private static final int LOGIN_TYPE_PASSWORD = 1;
    private static final int LOGIN_TYPE_CODE = 2;

    public static final String PAGE_TAG = LoginStepMobileNoFragment.class.getSimpleName();

    @BindView(R.id.login_3rd_qq)
    ImageView qqBtn;

    @BindView(R.id.login_3rd_wechat)
    ImageView wechatBtn;

    @BindView(R.id.login_3rd_taobao)
    ImageView taobaoBtn;

    @BindView(R.id.login_mobile_btn)
    View okBtn;

    @BindView(R.id.login_mobile_input)
    ClearButtonEditText mobileNoEt;

    @BindView(R.id.login_step_title)
    TextView titleTv;

    @BindView(R.id.ck_confirm)
    CheckBox ckConfirm;

    @BindView(R.id.tv_login_mobile_btn)
    TextView tvOkBtn;

    @BindView(R.id.login_step_agree_license)
    TextView agreeLicenseTv;

    @BindView(R.id.login_step_password_btn)
    TextView passwordBtn;

    @BindView(R.id.login_mobile_password_box)
    View passwordBox;

    @BindView(R.id.login_mobile_password_input)
    ClearButtonEditText passwordEt;

    @BindView(R.id.login_step_password_forget_btn)
    TextView forgetBtn;

    @BindView(R.id.login_step_verify_code_btn)
    TextView verifyCodeBtn;

    @Override
    public void setAvatar(String data) {

    }

    @BindView(R.id.send_loading)
    ProgressBar sendLoading;
    /**
     * Latest third-party payload from login3rdOutput. It is kept so that a 2701 error can pass it
     * to the activity before redirecting to the bind-mobile page.
     */
    private String thirdJsonData;

    /**
     * Read from config in bindView and used only when the first license link is tapped.
     */
    private String statementUrl;
    /**
     * Comes from the arguments in onCreate, and is 0 when the key is absent, as with
     * newInstance(saPageInfo). It is forwarded to the verify-code page in openNextPage.
     */
    private int action;
    /**
     * Starts at 0, which matches neither constant, so until a switch button is pressed the
     * fragment acts as code mode: clickOkBtn takes its else branch and the watcher does not
     * require a password.
     */
    private int loginType;

    public static LoginStepMobileNoFragment newInstance(SaPageInfo saPageInfo) {
        LoginStepMobileNoFragment fragment = new LoginStepMobileNoFragment();
        fragment.setArguments(new Bundle(), saPageInfo);
        return fragment;
    }

    public static LoginStepMobileNoFragment newInstance(SaPageInfo saPageInfo, int action) {
        LoginStepMobileNoFragment fragment = new LoginStepMobileNoFragment();
        Bundle bundle = new Bundle();
        // Same key that onCreate reads back into action.
        bundle.putInt("VerifyCodeAction", action);
        fragment.setArguments(bundle, saPageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure is only logged, and action keeps its default of 0.
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                action = bundle.getInt("VerifyCodeAction");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
    }

    @Override
    public void showErrorView(CharSequence message, int code) {
        // Re-enables the button that code mode disabled, so the user can retry after a failed
        // request.
        setSendBtnEnable(true);
        showMsg(message);
    }

    /**
     * The button and the spinner are kept opposite: enabled hides the spinner and disabled shows
     * it. Each visibility change is mirrored to VdsAgent.
     */
    private void setSendBtnEnable(boolean enable) {
        okBtn.setEnabled(enable);
        int visibility = enable ? View.GONE : View.VISIBLE;
        sendLoading.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(sendLoading, visibility);
    }

    @Override
    public void openNextPage(Bundle bundle) {
        // A null bundle means login finished. The fragment clears phoneLoginOutput to empty and
        // finishes the activity, and does nothing if it is already detached.
        if (bundle == null) {
            if (mActivity != null) {
                LoginDialogFragment.phoneLoginOutput.modify(Optional.empty());
                mActivity.finish();
            }
            return;
        }
        // Restored before navigating, so the button is usable when the back stack returns here.
        setSendBtnEnable(true);

        if (bundle.containsKey("VerifyCodeMobileNo")) {
            // Overwrites any action in the presenter's bundle with this page's own, for example
            // the one given to newInstance(saPageInfo, action).
            bundle.putInt("VerifyCodeAction", action);
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                // The first pair of animations plays going forward and the second pair when
                // popping back.
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.r_l_in, R.anim.r_l_out,
                                R.anim.l_r_in, R.anim.l_r_out);
                LoginVerifyCodeFragment fragment =
                        LoginVerifyCodeFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()), bundle);
                FragmentTransaction replaced =
                        transaction.replace(R.id.login_content, fragment, LoginVerifyCodeFragment.PAGE_TAG);
                VdsAgent.onFragmentTransactionReplace(transaction, R.id.login_content, fragment,
                        LoginVerifyCodeFragment.PAGE_TAG, replaced);
                // Tagged with this page's PAGE_TAG on the back stack, so Back returns to number
                // entry.
                replaced.addToBackStack(PAGE_TAG).commit();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Hides any third-party loading dialog that is still showing, so it does not outlive the
        // page.
        dismissLoading();
    }

    @Override
    protected LoginStepPresenter createPresenter(Context context) {
        return new LoginStepPresenter();
    }

    @Override
    protected void bindView(View view) {
        // getLicenseString reads string resources and builds spans from mContext, so it is skipped
        // when no context is attached.
        if (mContext != null) {
            agreeLicenseTv.setText(getLicenseString());
            agreeLicenseTv.setMovementMethod(CustomLinkMovementMethod.getInstance());
        }
        // One watcher on both fields, so the button's state is recomputed whenever either field
        // changes.
        MyTextWatcher myTextWatcher = new MyTextWatcher();
        mobileNoEt.addTextChangedListener(myTextWatcher);
        passwordEt.addTextChangedListener(myTextWatcher);
        mobileNoEt.requestFocus();

        // Each present user info is passed to the presenter along with the current
        // FragmentManager; an empty value is ignored.
        UserHelper.getInstance().userInfoOutput.valueChange()
                .compose(bindToLifecycle()).subscribe(ErrorSubscriber.log(
                userInfo -> userInfo.ifPresent(
                        userInfo2 -> presenter.loginOrPerfectProfile(getFragmentManager(), userInfo2, false))));

        // Handles results by type. A Throwable shows its message, hides loading and may redirect
        // to the bind-mobile page. A String is stored and handed to UserHelper.login3rd. A
        // ResUserInfo goes to after3rdLogin. An empty value only hides loading.
        UserHelper.getInstance().login3rdOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(
                        msg -> msg.ifPresentOrElse(object -> {
                                    if (object instanceof Throwable) {
                                        showMsg(((Throwable) object).getMessage());
                                        dismissLoading();
                                        bindPhoneNum(object);
                                    } else if (object instanceof String) {
                                        thirdJsonData = (String) object;
                                        UserHelper.getInstance().login3rd(thirdJsonData, getScreenName());
                                    } else if (object instanceof ResUserInfo) {
                                        presenter.after3rdLogin((ResUserInfo) object);
                                    }
                                },
                                this::dismissLoading))
                );

        // Falls back to a built-in default when the config has no "statement" entry.
        statementUrl = ConfigHelper.getInstance().getConfigString("statement", "https://m.app.example/privacy_statement.html");
    }

    /**
     * Builds text + text1 + "、" + text2 and makes each term clickable. For example, with lengths
     * 10, 4 and 4, the first span covers 10 to 14, the separator sits at 14, and the second span
     * covers 15 to 19. The +1 skips the one-character separator.
     */
    private SpannableStringBuilder getLicenseString() {
        String text = getString(R.string.login_license_text);
        String text1 = getString(R.string.service_terms);
        String text2 = getString(R.string.privacy_policy);

        int length1 = text.length();
        int length2 = text1.length();
        int length3 = text2.length();

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        spannableStringBuilder.append(text1);
        // Reads statementUrl at click time, so the value set later in bindView is the one that
        // gets used.
        NoLineClickSpan noLineClickSpan1 = new NoLineClickSpan(mContext, R.color.xwjBlue, view -> {
            VdsAgent.lambdaOnClick(view);
            if (mContext != null) {
                RouterHelper.openSimpleWebView(mContext, SaDataHelper.nextSaPageInfo(this), statementUrl,
                        mContext.getString(R.string.statement));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        spannableStringBuilder.setSpan(noLineClickSpan1, length1, length1 + length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("、");
        spannableStringBuilder.append(text2);
        // Unlike the first link, this one opens a fixed page rather than a configured one.
        NoLineClickSpan noLineClickSpan2 = new NoLineClickSpan(mContext, R.color.xwjBlue, view -> {
            VdsAgent.lambdaOnClick(view);
            if (mContext != null) {
                RouterHelper.openSimpleWebView(mContext, SaDataHelper.nextSaPageInfo(this), "https://m.app.example/agreement/userPrivacy.html",
                        mContext.getString(R.string.privacy));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        spannableStringBuilder.setSpan(noLineClickSpan2, length1 + length2 + 1, length1 + length2 + 1 + length3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    private void bindPhoneNum(Object object) {
        // Only code 2701 redirects. For other errors the caller has already shown the message, and
        // nothing more happens.
        if (object instanceof ApiException
                && ((ApiException) object).getCode() == 2701) {
            if (mActivity == null) {
                return;
            }
            ((LoginStepActivity) mActivity).setThirdJson(thirdJsonData);
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.r_l_in, R.anim.r_l_out,
                                R.anim.l_r_in, R.anim.l_r_out);
                Fragment fragment =
                        BindMobileFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()), LoginVerifyCodeFragment.ACTION_BIND_MOBILE);
                FragmentTransaction replaced =
                        transaction.replace(R.id.login_content, fragment, BindMobileFragment.PAGE_TAG);
                VdsAgent.onFragmentTransactionReplace(transaction, R.id.login_content, fragment,
                        BindMobileFragment.PAGE_TAG, replaced);
                // Pushed onto the back stack under this page's tag, so Back returns to number
                // entry.
                replaced.addToBackStack(PAGE_TAG).commit();
            }
        }
    }

    @OnClick(R.id.login_mobile_btn)
    void clickOkBtn() {
        /* 获取手机号 */
        CharSequence textMobileNo = mobileNoEt.getText();
        // Removes all whitespace, so "138 0000 0000" becomes "13800000000", and a field holding
        // only spaces becomes empty.
        String mobileNo = StringUtils.stringOrEmpty(textMobileNo).replaceAll("\\s*", "");

        logger.log(Logger.Level.D, "mobileNoEt: {0}", mobileNo);

        // Puts focus and the caret at the end of the field before showing the empty-number
        // message.
        if (TextUtils.isEmpty(mobileNo)) {
            mobileNoEt.requestFocus();
            mobileNoEt.setSelection(StringUtils.stringOrEmpty(mobileNoEt.getText()).length());
            showMsg(R.string.login_mobile_empty);
            return;
        }

        // The agreement checkbox must be ticked in both modes before any request is sent.
        if (!ckConfirm.isChecked()) {
            showMsg("请勾选同意后再登录");
            return;
        }

        if (loginType == LOGIN_TYPE_PASSWORD) {
            // The password is not trimmed, so a password of spaces passes this check.
            String password = StringUtils.stringOrEmpty(passwordEt.getText());
            if (TextUtils.isEmpty(password)) {
                passwordEt.requestFocus();
                passwordEt.setSelection(password.length());
                showMsg(R.string.login_password_empty);
                return;
            }

            presenter.loginWithPassword(mobileNo, password);

        } else {
            // Code mode shows the spinner at once. The delayed emission re-enables the button
            // after 10 seconds in case no reply arrives. Binding to okBtn drops it when the view
            // detaches, and toMain moves the result back to the main thread after the delay.
            setSendBtnEnable(false);
            /* 防止其他问题导致按钮的状态一直无法恢复 */
            Observable.just(okBtn)
                    .delay(10, TimeUnit.SECONDS)
                    .compose(RxLifecycleAndroid.bindView(okBtn))
                    .compose(PaiRxScheduler.toMain())
                    .subscribe(ErrorSubscriber.log(o -> setSendBtnEnable(true)));
            // The literal 0 here differs from the 1 that the forget-password page passes.
            presenter.sendVerificationCode(mobileNo, 0);
        }
    }

    @OnClick(R.id.login_3rd_wechat)
    void clickWechatBtn() {
        // The loading state stays until the login3rdOutput handler or onDetach dismisses it.
        loading(R.string.text_wechat_loading, true);
        presenter.loginBy3rdParty(mActivity, SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.login_3rd_weibo)
    void clickWeiboBtn() {
        loading(R.string.text_weibo_loading, true);
        presenter.loginBy3rdParty(mActivity, SHARE_MEDIA.SINA);
    }

    @OnClick(R.id.login_3rd_qq)
    void clickQqBtn() {
        loading(R.string.text_qq_loading, true);
        presenter.loginBy3rdParty(mActivity, SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.login_3rd_taobao)
    void clickTaobaoBtn() {
        loading(R.string.text_taobao_loading, true);
        presenter.loginByTaobao(mActivity);
    }

    @OnClick(R.id.login_step_password_btn)
    void switchToPassword() {
        // Switching modes does not run the text watcher, so the button keeps its current state
        // until either field changes again.
        loginType = LOGIN_TYPE_PASSWORD;
        titleTv.setText(R.string.login_password);
        tvOkBtn.setText(R.string.ok);

        passwordBtn.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(passwordBtn, View.GONE);
        passwordBox.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(passwordBox, View.VISIBLE);
        forgetBtn.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(forgetBtn, View.VISIBLE);
        verifyCodeBtn.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(verifyCodeBtn, View.VISIBLE);
    }

    @OnClick(R.id.login_step_verify_code_btn)
    void switchToVerifyCode() {
        // Exact inverse of switchToPassword: it restores the code title, the button text and every
        // visibility.
        loginType = LOGIN_TYPE_CODE;
        titleTv.setText(R.string.input_mobile_no);
        tvOkBtn.setText(R.string.get_verify_code);

        passwordBtn.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(passwordBtn, View.VISIBLE);
        passwordBox.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(passwordBox, View.GONE);
        forgetBtn.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(forgetBtn, View.GONE);
        verifyCodeBtn.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(verifyCodeBtn, View.GONE);
    }

    @OnClick(R.id.login_step_password_forget_btn)
    void clickForgetBtn() {
        // Opens the recovery page in the same container that the login steps use.
        IView.replaceFragment(getFragmentManager(), LoginStepForgetSendCodeFragment.newInstance(), R.id.login_content);
    }


    @Override
    public void closePage() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_login_mobile_no;
    }

    /**
     * 开关登录按钮
     */
    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The button is enabled only when the number is non-blank after whitespace is stripped
            // and, in password mode, the password is non-empty. For example, "  " disables it, and
            // in code mode the password field is ignored.
            if (TextUtils.isEmpty(mobileNoEt.getText().toString())) {
                okBtn.setEnabled(false);
            } else {
                String mobileNo = StringUtils.stringOrEmpty(mobileNoEt.getText()).replaceAll("\\s*", "");
                if (TextUtils.isEmpty(mobileNo)) {
                    okBtn.setEnabled(false);
                } else {
                    if (loginType == LOGIN_TYPE_PASSWORD
                            && TextUtils.isEmpty(StringUtils.stringOrEmpty(passwordEt.getText()))) {
                        okBtn.setEnabled(false);
                    } else {
                        okBtn.setEnabled(true);
                    }
                }
            }
        }
    }

}
