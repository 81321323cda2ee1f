/*
 * Screen for setting a password with no old one required. A new-password field and a repeat field
 * are checked, and the value goes to SettingOptionsPresenter.setPassword. As on the reset screen,
 * the host must implement SettingFragmentInterception: it is captured in onAttach, installs the
 * title and its complete button in onResume, and is cleared in onDetach. A TitleBtnUpdateWatcher
 * on both fields turns that button on and off as the user types. Success arrives through nextStep,
 * which returns to the options page.
 */
package com.lanridex.android.module.settings.options;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.module.settings.SettingFragmentInterception;
import com.lanridex.android.module.settings.TitleBtnUpdateWatcher;

/**
 * 设置密码页面
 */
public class SettingSetPwdFragment extends BaseMvpFragment<SettingOptionsContract.View, SettingOptionsPresenter>
        implements SettingOptionsContract.View {

    public static final String PAGE_TAG = SettingSetPwdFragment.class.getSimpleName();

    @BindView(R.id.set_password_input)
    EditText passwordEt;

    @BindView(R.id.set_password_repeat)
    EditText passwordRepeatEt;

    private SettingFragmentInterception mListener;

    public static SettingSetPwdFragment newInstance(SaPageInfo referrerPageInfo) {
        SettingSetPwdFragment fragment = new SettingSetPwdFragment();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle, referrerPageInfo);
        return fragment;
    }

    @Override
    public void showErrorView(CharSequence message, int type) {
        showMsg(message);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_setting_set_pwd;
    }

    @Override
    public void nextStep(String flag) {
        // Every success shows set_pwd_success whatever the flag. popBackStack with flag 0 removes
        // the entries above the SettingOptionsFragment tag but keeps that page itself.
        showMsg(R.string.set_pwd_success);
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack(SettingOptionsFragment.PAGE_TAG, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplied on each resume so the shared title bar shows password_options and routes its
        // button to clickTitleBtn.
        mListener.updateActivityTitle(R.string.password_options, R.string.complete,
                this::clickTitleBtn);
    }

    @Override
    protected void bindView(View view) {
        // Title button is enabled only when the password is 6-16 chars and repeated correctly
        TitleBtnUpdateWatcher nextButtonWatcher = new TitleBtnUpdateWatcher(mListener, s -> {
            // An empty s returns false before the fields are read.
            if (TextUtils.isEmpty(s)) {
                return false;
            }
            String password = StringUtils.stringOrEmpty(passwordEt.getText());
            if (TextUtils.isEmpty(password)) {
                return false;
            }
            int length = password.length();
            String repeatPassword = StringUtils.stringOrEmpty(passwordRepeatEt.getText());
            // Example: "secret1" in both fields (7 chars) enables the button. "secret1" against
            // "secret2", or "abc" in both, leaves it disabled.
            return (length >= 6 && length <= 16
                    && TextUtils.equals(password, repeatPassword));
        });

        // One watcher serves both fields, so a change in either re-runs the same rule.
        passwordEt.addTextChangedListener(nextButtonWatcher);
        passwordRepeatEt.addTextChangedListener(nextButtonWatcher);
    }

    @Override
    protected SettingOptionsPresenter createPresenter(Context context) {
        return new SettingOptionsPresenter();
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // Throwing here means onResume and bindView can rely on mListener being set.
        if (ctx instanceof SettingFragmentInterception) {
            mListener = (SettingFragmentInterception) ctx;
        } else {
            throw new IllegalStateException(ctx.toString()
                    + " must implement SettingFragmentInterception");
        }
    }

    @Override
    public void onDetach() {
        // Released so the detached activity is not kept by this fragment.
        mListener = null;
        super.onDetach();
    }

    private void clickTitleBtn(View view) {
        VdsAgent.lambdaOnClick(view);
        // Each failure stops with its own message. Emptiness and matching are checked before
        // length, so "abc" against "abd" reports password_not_same rather than the length hint.
        String password = StringUtils.stringOrEmpty(passwordEt.getText());
        String rePassword = StringUtils.stringOrEmpty(passwordRepeatEt.getText());
        if (TextUtils.isEmpty(password)) {
            showMsg("请输入新的密码");
            return;
        }
        if (TextUtils.isEmpty(rePassword)) {
            showMsg("请再次输入密码");
            return;
        }
        if (!TextUtils.equals(password, rePassword)) {
            showMsg(R.string.password_not_same);
            return;
        }
        int length = password.length();
        if (length < 6 || length > 16) {
            showMsg("请输入 6-16 位新密码");
            return;
        }

        // The plain value is passed on; setPassword hashes it and later returns it as the nextStep
        // flag.
        presenter.setPassword(password);
    }
}
