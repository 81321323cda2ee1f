/*
 * Fragment for the verify_auth layout that checks a password against its repeat and sends it to
 * SettingOptionsPresenter.setPassword. It exposes the fixed tag "VerifyAuth". The host must
 * implement SettingFragmentInterception: it is stored in onAttach and used in onResume to set the
 * title and the complete action. A TitleBtnUpdateWatcher on both password fields enables that
 * action only for a matching entry of 6 to 16 characters. The layout's verify_auth_mobile and
 * verify_auth_pwd views deliver their clicks to clickMobileBtn and clickPasswordBtn.
 */
package com.lanridex.android.module.settings.options;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.module.settings.SettingFragmentInterception;
import com.lanridex.android.module.settings.TitleBtnUpdateWatcher;

public class SettingVerifyAuthFragment extends BaseMvpFragment<SettingOptionsContract.View, SettingOptionsPresenter>
        implements SettingOptionsContract.View {

    /**
     * A literal tag, unlike the class-name tags of the other password pages.
     */
    public static final String PAGE_TAG = "VerifyAuth";

    @BindView(R.id.set_password_input)
    EditText passwordEt;

    @BindView(R.id.set_password_repeat)
    EditText passwordRepeatEt;

    private SettingFragmentInterception mListener;

    public static SettingVerifyAuthFragment newInstance(SaPageInfo referrerPageInfo) {
        SettingVerifyAuthFragment fragment = new SettingVerifyAuthFragment();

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
        return R.layout.fragment_setting_verify_auth;
    }

    @Override
    public void nextStep(String flag) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Uses the same password_options title as the set-password page; the title button runs
        // clickTitleBtn.
        mListener.updateActivityTitle(R.string.password_options, R.string.complete,
                this::clickTitleBtn);
    }

    @Override
    protected void bindView(View view) {
        // Title button is enabled only when the password is 6-16 chars and repeated correctly
        TitleBtnUpdateWatcher nextButtonWatcher = new TitleBtnUpdateWatcher(mListener, s -> {
            // An empty s disables the button before the fields are read.
            if (TextUtils.isEmpty(s)) {
                return false;
            }
            String password = StringUtils.stringOrEmpty(passwordEt.getText());
            if (TextUtils.isEmpty(password)) {
                return false;
            }
            int length = password.length();
            String repeatPassword = StringUtils.stringOrEmpty(passwordRepeatEt.getText());
            // Example: "pass1234" in both fields (8 chars) enables the button. "pass" in both, or
            // two different strings, leaves it disabled.
            return (length >= 6 && length <= 16
                    && TextUtils.equals(password, repeatPassword));
        });

        // Both fields share the watcher so either edit re-evaluates the rule.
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
        // Requiring the interface here lets the later lifecycle methods use mListener directly.
        if (ctx instanceof SettingFragmentInterception) {
            mListener = (SettingFragmentInterception) ctx;
        } else {
            throw new IllegalStateException(ctx.toString()
                    + " must implement SettingFragmentInterception");
        }
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment stops referencing the detached activity.
        mListener = null;
        super.onDetach();
    }

    private void clickTitleBtn(View view) {
        VdsAgent.lambdaOnClick(view);
        String password = StringUtils.stringOrEmpty(passwordEt.getText());
        String rePassword = StringUtils.stringOrEmpty(passwordRepeatEt.getText());
        // This click handler checks only emptiness and equality, and both failures show
        // password_not_same. Length is enforced only through the watcher's enable rule.
        if (TextUtils.isEmpty(password) || !TextUtils.equals(password, rePassword)) {
            showMsg(R.string.password_not_same);
            return;
        }

        presenter.setPassword(password);
    }

    @OnClick(R.id.verify_auth_mobile)
    void clickMobileBtn() {
    }

    @OnClick(R.id.verify_auth_pwd)
    void clickPasswordBtn() {
    }
}
