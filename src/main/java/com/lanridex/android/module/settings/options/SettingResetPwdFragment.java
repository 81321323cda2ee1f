/*
 * Screen for changing a password when the current one must be given. The old, new and repeat
 * fields are checked locally, and the old and new values go to
 * SettingOptionsPresenter.resetPassword. The host activity must implement
 * SettingFragmentInterception: it is captured in onAttach, installs the title and its complete
 * button in onResume, and is cleared in onDetach. While the user types, a TitleBtnUpdateWatcher
 * enables that button through the listener. A successful reset comes back through nextStep, which
 * returns to the options page.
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
 * 重置密码页面-必须输入旧密码
 */
public class SettingResetPwdFragment extends BaseMvpFragment<SettingOptionsContract.View, SettingOptionsPresenter>
        implements SettingOptionsContract.View {

    public static final String PAGE_TAG = SettingResetPwdFragment.class.getSimpleName();

    @BindView(R.id.set_password_origin)
    EditText passwordOriginEt;

    @BindView(R.id.set_password_input)
    EditText passwordEt;

    @BindView(R.id.set_password_repeat)
    EditText passwordRepeatEt;

    private SettingFragmentInterception mListener;

    /**
     * The Bundle starts empty; the base-class setArguments(bundle, referrerPageInfo) adds the
     * referring page info to it.
     */
    public static SettingResetPwdFragment newInstance(SaPageInfo referrerPageInfo) {
        SettingResetPwdFragment fragment = new SettingResetPwdFragment();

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
        return R.layout.fragment_setting_reset_pwd;
    }

    @Override
    public void nextStep(String flag) {
        // The flag is ignored: any success shows reset_pwd_success and pops to the
        // SettingOptionsFragment entry. Flag 0 keeps that named entry on the stack, so the options
        // page is shown again.
        showMsg(R.string.reset_pwd_success);
        FragmentManager fragmentManager = getFragmentManager();
        // getFragmentManager() returns null when the fragment is not attached, and the pop is then
        // skipped.
        if (fragmentManager != null) {
            fragmentManager.popBackStack(SettingOptionsFragment.PAGE_TAG, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set on every resume rather than once, so the shared title bar shows this page's title
        // and click handler whenever it comes back to the front.
        mListener.updateActivityTitle(R.string.reset_new_pwd, R.string.complete,
                this::clickTitleBtn);
    }

    @Override
    protected void bindView(View view) {
        // Title button is enabled only when the new password is 6-16 chars and repeated correctly
        TitleBtnUpdateWatcher nextButtonWatcher = new TitleBtnUpdateWatcher(mListener, s -> {
            // An empty s makes the predicate false at once, before either field is read.
            if (TextUtils.isEmpty(s)) {
                return false;
            }
            String password = StringUtils.stringOrEmpty(passwordEt.getText());
            if (TextUtils.isEmpty(password)) {
                return false;
            }
            int length = password.length();
            String repeatPassword = StringUtils.stringOrEmpty(passwordRepeatEt.getText());
            // Example: new "abc123" and repeat "abc123" (length 6) enable the button, while
            // "abc12" or a differing repeat disable it. The old-password field has no watcher, so
            // it is checked only on click.
            return (length >= 6 && length <= 16
                    && TextUtils.equals(password, repeatPassword));
        });

        // Both fields share one watcher, so editing either one re-evaluates the same rule.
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
        // Failing fast here lets onResume and bindView use mListener without a null check.
        if (ctx instanceof SettingFragmentInterception) {
            mListener = (SettingFragmentInterception) ctx;
        } else {
            throw new IllegalStateException(ctx.toString()
                    + " must implement SettingFragmentInterception");
        }
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment holds no reference to the activity it has left.
        mListener = null;
        super.onDetach();
    }

    private void clickTitleBtn(View view) {
        VdsAgent.lambdaOnClick(view);
        // Checks run in a fixed order and stop at the first failure, each with its own message:
        // old present, new differs from old, new is 6-16 chars, and repeat matches.
        String oldPassword = StringUtils.stringOrEmpty(passwordOriginEt.getText());
        if (TextUtils.isEmpty(oldPassword)) {
            showMsg(R.string.please_input_origin_pwd);
            return;
        }
        String newPassword = StringUtils.stringOrEmpty(passwordEt.getText());
        // This comes before the length check. Old "abc" with new "abc" reports
        // password_not_change, not pwd_length_check.
        if (TextUtils.equals(oldPassword, newPassword)) {
            showMsg(R.string.password_not_change);
            return;
        }
        int length = newPassword.length();
        if (length < 6 || length > 16) {
            showMsg(R.string.pwd_length_check);
            return;
        }
        String repeatPassword = StringUtils.stringOrEmpty(passwordRepeatEt.getText());
        // A repeat that differs from the new password is reported as password_not_same.
        if (TextUtils.isEmpty(newPassword) || !TextUtils.equals(newPassword, repeatPassword)) {
            showMsg(R.string.password_not_same);
            return;
        }

        // Plain values are handed over; the presenter builds the salted and unsalted digests.
        presenter.resetPassword(oldPassword, newPassword);
    }
}
