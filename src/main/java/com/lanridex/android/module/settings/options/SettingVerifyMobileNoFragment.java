/*
 * Handles the check of the user's current mobile number before a password reset. bindView reads
 * the phone from UserHelper, displays it and sends a code right away. It also watches the input so
 * that the title button can reflect whether a 6-character code has been entered. The title-bar
 * "complete" action sends the code to presenter.checkCode. A "success" result from nextStep
 * replaces this page with SettingResetPwdFragment in R.id.setting_content. The host must implement
 * SettingFragmentInterception.
 */
package com.lanridex.android.module.settings.options;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.module.settings.SettingFragmentInterception;
import com.lanridex.android.module.settings.TitleBtnUpdateWatcher;

public class SettingVerifyMobileNoFragment extends BaseMvpFragment<SettingOptionsContract.View, SettingOptionsPresenter>
        implements SettingOptionsContract.View {

    /**
     * Resolves to the simple class name "SettingVerifyMobileNoFragment".
     */
    public static final String PAGE_TAG = SettingVerifyMobileNoFragment.class.getSimpleName();

    @BindView(R.id.verify_mobile_no)
    TextView mobileNoTv;
    @BindView(R.id.verify_mobile_code_input)
    EditText codeEt;
    @BindView(R.id.verify_mobile_code_resend)
    TextView resendBtn;


    private SettingFragmentInterception mListener;

    /**
     * Set only in bindView from the stored user info, so it stays null when no user info exists.
     */
    private String phone;

    public SettingVerifyMobileNoFragment() {
        // Required empty public constructor
    }

    public static SettingVerifyMobileNoFragment newInstance(SaPageInfo saPageInfo) {
        SettingVerifyMobileNoFragment sub = new SettingVerifyMobileNoFragment();
        Bundle args = new Bundle();
        sub.setArguments(args, saPageInfo);
        return sub;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_setting_verify_mobile_no;
    }

    @Override
    public void showErrorView(CharSequence errorMsg, int code) {
        showMsg(errorMsg);
    }

    @Override
    public void nextStep(String step) {
        // Other step values are treated as the notice that a code was sent.
        if (TextUtils.equals(step, "success")) {
            FragmentManager fm = getFragmentManager();
            if (null != fm) {
                // Uses the same slide animations as the other settings transitions: right-to-left
                // for enter and exit, left-to-right for pop.
                FragmentTransaction transaction = fm.beginTransaction()
                        .setCustomAnimations(R.anim.r_l_in, R.anim.r_l_out, R.anim.l_r_in, R.anim.l_r_out);
                SettingResetPwdFragment fragment = SettingResetPwdFragment.newInstance(
                        SaDataHelper.nextSaPageInfo(SettingVerifyMobileNoFragment.this));
                FragmentTransaction replaced = transaction.replace(R.id.setting_content, fragment,
                        SettingResetPwdFragment.PAGE_TAG);
                // The analytics agent receives the same container, fragment, tag and resulting
                // transaction as the replace call.
                VdsAgent.onFragmentTransactionReplace(transaction, R.id.setting_content, fragment,
                        SettingResetPwdFragment.PAGE_TAG, replaced);
                // The transaction is not added to the back stack.
                replaced.commit();
            }

        } else {
            showMsg(R.string.verify_code_was_send);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Depends on mListener having been set in onAttach, because there is no null check here.
        mListener.updateActivityTitle(R.string.password_options, R.string.complete,
                view -> clickTitleBtn(view));
    }

    @Override
    protected void bindView(View view) {
        ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
        // Without an activity or user info, nothing is displayed and no code is sent
        // automatically.
        if (null != mActivity && null != userInfo) {
            phone = userInfo.phone;
            String notice = mActivity.getString(R.string.mobile_no_86, phone);
            mobileNoTv.setText(notice);
            // Sends the first code immediately, using the same path as a tap on the resend view.
            clickMobileBtn();
        }

        // The watcher gets mListener as it stands at bind time, together with a predicate over the
        // current text.
        codeEt.addTextChangedListener(new TitleBtnUpdateWatcher(mListener, (s) -> {
                    if (TextUtils.isEmpty(s)) {
                        return false;
                    }
                    String codeStr = StringUtils.stringOrEmpty(codeEt.getText());
                    // The result is true only for exactly 6 characters: "123456" gives true, while
                    // "12345" or "1234567" gives false.
                    return !TextUtils.isEmpty(codeStr) && (codeStr.length() == 6);
                }));
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SettingFragmentInterception) {
            mListener = (SettingFragmentInterception) context;
        } else {
            throw new IllegalStateException(context.toString()
                    + " must implement SettingFragmentInterception");
        }
    }

    @Override
    protected SettingOptionsPresenter createPresenter(Context context) {
        return new SettingOptionsPresenter();
    }

    @OnClick(R.id.verify_mobile_code_resend)
    void clickMobileBtn() {
        // Passes the stored phone and the literal 2 to the presenter unchanged; no countdown is
        // tied to this resend view.
        presenter.sendVerificationCode(phone, 2);
    }

    private void clickTitleBtn(View view) {
        VdsAgent.lambdaOnClick(view);
        String oldMobileNo = StringUtils.stringOrEmpty(phone);
        String codeStr = StringUtils.stringOrEmpty(codeEt.getText());
        // Unlike the watcher's predicate, this only rejects an empty code, so a code of any
        // non-empty length reaches checkCode.
        if (TextUtils.isEmpty(codeStr)) {
            showMsg(R.string.login_code_empty);
        } else {
            presenter.checkCode(oldMobileNo, codeStr);
        }
    }
}
