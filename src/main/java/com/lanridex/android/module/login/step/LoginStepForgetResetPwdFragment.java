/*
 * Collects a new password twice and asks the presenter to reset the password for the mobile number
 * and verification code given in the fragment arguments. onCreate reads those two values, bindView
 * keeps okBtn enabled only while both fields hold 6 to 16 characters, and clickOkBtn checks
 * emptiness, length and equality before calling resetPassword. openNextPage ends the flow by
 * popping the back stack through the LoginStepForgetSendCodeFragment entry instead of opening a
 * screen.
 */
package com.lanridex.android.module.login.step;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.StringUtils;

/**
 * 重置密码
 */

public class LoginStepForgetResetPwdFragment extends BaseMvpFragment<LoginStepContract.View, LoginStepPresenter> implements LoginStepContract.View {

    public static final String PAGE_TAG = LoginStepForgetResetPwdFragment.class.getSimpleName();

    /**
     * Argument keys read in onCreate; callers of the two-argument newInstance must fill them.
     */
    public static final String ARG_MOBILE_NO = "mobileNoResetPwd";
    public static final String ARG_CODE = "codeResetPwd";

    /**
     * Null when the arguments lack the keys, and passed to resetPassword as they are.
     */
    String mobileNo;
    String code;

    @BindView(R.id.login_pwd_input)
    EditText pwdEt;
    @BindView(R.id.login_pwd_input_repeat)
    EditText pwdRepeatEt;
    @BindView(R.id.login_pwd_btn)
    TextView okBtn;


    /**
     * Uses an empty bundle, so mobileNo and code stay null.
     */
    public static LoginStepForgetResetPwdFragment newInstance(SaPageInfo saPageInfo) {
        LoginStepForgetResetPwdFragment fragment = new LoginStepForgetResetPwdFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    public static LoginStepForgetResetPwdFragment newInstance(SaPageInfo saPageInfo, Bundle args) {
        LoginStepForgetResetPwdFragment fragment = new LoginStepForgetResetPwdFragment();
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                mobileNo = bundle.getString(ARG_MOBILE_NO);
                code = bundle.getString(ARG_CODE);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }


    }

    @Override
    protected void bindView(View rootView) {
        // One watcher serves both fields, so typing in either one re-checks both lengths.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // s is only the field just edited; clearing either field disables the button
                // without looking at the other.
                if(TextUtils.isEmpty(s)){
                    okBtn.setEnabled(false);
                    return;
                }
                int p1;
                int p2;
                p1 = StringUtils.stringOrEmpty(pwdEt.getText()).length();
                p2 = StringUtils.stringOrEmpty(pwdRepeatEt.getText()).length();
                // Lengths are checked, not equality: "abcdef" and "abc" give 6 and 3 and disable
                // the button, while "abcdef" and "abcdeg" enable it and are only rejected in
                // clickOkBtn.
                okBtn.setEnabled((p1 >= 6 && p1 <= 16 && p2 >= 6 && p2 <= 16));

            }
        };
        okBtn.setEnabled(false);
        pwdEt.addTextChangedListener(textWatcher);
        pwdRepeatEt.addTextChangedListener(textWatcher);
    }

    @Override
    public void openNextPage(Bundle bundle) {
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            // POP_BACK_STACK_INCLUSIVE removes the entry named by that tag as well as every entry
            // above it, so the user lands on the screen before it.
            manager.popBackStack(LoginStepForgetSendCodeFragment.PAGE_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void showErrorView(CharSequence msg, int errorCode) {
        showMsg(msg);
    }

    /**
     * Left empty, so loading requests reaching this view show nothing.
     */
    @Override
    public void loading(CharSequence msg, boolean pullToRefresh, boolean showLoading) {

    }

    @Override
    protected LoginStepPresenter createPresenter(Context context) {
        return new LoginStepPresenter();
    }

    @Override
    public void setAvatar(String url) {

    }

    @OnClick(R.id.login_pwd_btn)
    void clickOkBtn() {
        // Unlike the mobile-number screens, spaces are kept and count toward the length.
        String p = StringUtils.stringOrEmpty(pwdEt.getText());

        if (TextUtils.isEmpty(p)) {
            showMsg(R.string.login_password_empty);
            return;
        }

        int plen = p.length();
        // For example, a 5-character or 17-character password stops here and the presenter is not
        // called.
        if (plen < 6 || plen > 16) {
            showMsg(R.string.pwd_length_check);
            return;
        }

        // The repeat field must match exactly, including case and spaces.
        if (!TextUtils.equals(p, StringUtils.stringOrEmpty(pwdRepeatEt.getText()))) {
            showMsg(R.string.password_not_same);
            return;
        }

        // mobileNo and code come unchanged from the arguments read in onCreate.
        presenter.resetPassword(mobileNo, code, p);
    }

    @Override
    public void closePage() {
        if (mActivity != null)
            mActivity.finish();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_login_step_forget_reset;
    }
}
