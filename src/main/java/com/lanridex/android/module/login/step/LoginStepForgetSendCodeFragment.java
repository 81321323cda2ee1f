/*
 * Collects a mobile number for password recovery and asks LoginStepPresenter to send a
 * verification code. The presenter answers through the contract: a bundle carrying the number
 * makes the fragment swap in the verify-code page in forget mode, and errors only show a message.
 * Send-button clicks arrive through an Rx stream, not a click annotation. That stream is throttled
 * and tied to the fragment lifecycle.
 */
package com.lanridex.android.module.login.step;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.StringUtils;

import java.util.concurrent.TimeUnit;

public class LoginStepForgetSendCodeFragment extends BaseMvpFragment<LoginStepContract.View, LoginStepPresenter> implements LoginStepContract.View {
    public static final String PAGE_TAG = LoginStepForgetSendCodeFragment.class.getSimpleName();

    @BindView(R.id.login_mobile_btn)
    View sendBtn;

    @BindView(R.id.login_mobile_input)
    EditText mobileNoEt;

    public static LoginStepForgetSendCodeFragment newInstance() {
        return new LoginStepForgetSendCodeFragment();
    }

    @Override
    public void setAvatar(String data) {

    }

    @Override
    public void openNextPage(Bundle bundle) {
        // Only a bundle that holds the mobile number leads onward, so a null or otherwise
        // incomplete bundle leaves the user on this page.
        if (bundle != null && bundle.containsKey("VerifyCodeMobileNo")) {
            // Tags the shared bundle so the verify-code page runs the forget-password action and
            // not the action set by the login page.
            bundle.putInt("VerifyCodeAction", LoginVerifyCodeFragment.ACTION_FORGET);
            IView.replaceFragment(getFragmentManager(), LoginVerifyCodeFragment
                    .newInstance(new SaPageInfo(getScreenName(), getSaReferrer()), bundle), R.id.login_content);
        }
    }

    @Override
    public void showErrorView(CharSequence message, int code) {
        showMsg(message);
    }

    @Override
    protected void bindView(View view) {
        // throttleFirst keeps only the first click in each one-second window, so a quick double
        // tap sends one request; bindToLifecycle ends the subscription with the fragment.
        RxView.clicks(sendBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> sendCode()));
    }

    @Override
    protected LoginStepPresenter createPresenter(Context context) {
        return new LoginStepPresenter();
    }

    private void sendCode() {
        // Strips every whitespace character, so "138 0000 0000" is sent as "13800000000".
        String mobileNo = StringUtils.stringOrEmpty(mobileNoEt.getText()).replaceAll("\\s*", "");
        // The literal 1 passed here differs from the 0 that the mobile-number login page passes to
        // the same presenter method.
        presenter.sendVerificationCode(mobileNo, 1);
    }

    @Override
    public void closePage() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_login_step_forget_send_code;
    }
}
