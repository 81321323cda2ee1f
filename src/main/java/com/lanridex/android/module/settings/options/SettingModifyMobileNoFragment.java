/*
 * Screen for entering a new mobile number. bindView shows the current number or a not-bound label,
 * and attaches a text watcher whose predicate checks the typed number. onResume hands the host's
 * shared title button to clickTitleBtn. clickTitleBtn rejects an unchanged number and otherwise
 * asks the presenter to send a verification code. When nextStep is called with the new number,
 * this screen is replaced by SettingVerifyCodeFragment. onAttach must set mListener before
 * onResume runs.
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

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.module.settings.SettingFragmentInterception;
import com.lanridex.android.module.settings.TitleBtnUpdateWatcher;

public class SettingModifyMobileNoFragment extends BaseMvpFragment<SettingOptionsContract.View, SettingOptionsPresenter> implements SettingOptionsContract.View {
    public static final String PAGE_TAG = SettingModifyMobileNoFragment.class.getSimpleName();
    @BindView(R.id.modify_mobile_notice)
    TextView mobileNoticeTv;
    @BindView(R.id.modify_mobile_current)
    TextView mobileCurrentTv;
    @BindView(R.id.modify_mobile_new)
    EditText mobileNewEt;

    private SettingFragmentInterception mListener;
    /**
     * Holds either the bound number or, when none is bound, the localized not-bound label. It is
     * set in bindView and compared in clickTitleBtn.
     */
    private String phone;

    public SettingModifyMobileNoFragment() {
    }

    /**
     * The Bundle starts empty and the page info goes to setArguments beside it, the same way
     * SettingOptionsFragment.newInstance builds its fragment.
     */
    public static SettingModifyMobileNoFragment newInstance(SaPageInfo pageInfo) {
        SettingModifyMobileNoFragment fragment = new SettingModifyMobileNoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args, pageInfo);
        return fragment;
    }

    @Override
    public void showErrorView(CharSequence message, int errorCode) {
        showMsg(message);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_setting_modify_mobile_no;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host's title bar is shared, so it is set again on every resume: this screen's title,
        // a next-step button text, and clicks routed to clickTitleBtn. false goes to
        // updateTitleBtnState on every resume, whatever the field already holds.
        mListener.updateActivityTitle(R.string.modify_mobile_no, R.string.next_step
                , SettingModifyMobileNoFragment.this::clickTitleBtn);
        mListener.updateTitleBtnState(false);
    }

    private void clickTitleBtn(View view) {
        VdsAgent.lambdaOnClick(view);
        // All whitespace is removed, so "123 4567 8901" becomes "12345678901". The same-number
        // check fires only when both sides are non-empty; in every other case, an empty entry
        // included, the request goes to the presenter.
        String newPhone = StringUtils.stringOrEmpty(mobileNewEt.getText()).replaceAll("\\s*", "");
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(newPhone)
                && TextUtils.equals(phone, newPhone)) {
            showMsg(R.string.phone_same);
        } else {
            presenter.sendVerificationCode(newPhone, 2);
        }
    }

    @Override
    protected void bindView(View v) {
        ResUserInfo info = UserHelper.getInstance().getUserInfo();
        // Without user info or a host activity the method returns before the labels are filled and
        // before the text watcher is attached.
        if (info == null || mActivity == null) {
            return;
        }
        boolean bind = !TextUtils.isEmpty(info.phone);
        this.phone = bind ? info.phone : mActivity.getString(R.string.not_bind);
        // The format resource is chosen by bind state, and phone fills its placeholder in both
        // cases.
        mobileNoticeTv.setText(mActivity.getString(!bind ? R.string.modify_mobile_no_not_bind_notice : R.string.modify_mobile_no_notice, phone));
        mobileCurrentTv.setText(phone);
        // The predicate receives the raw text and returns false at once when it is empty.
        // Otherwise the stripped text must have at least 11 characters: "123 456 7890" strips to
        // 10 and yields false.
        mobileNewEt.addTextChangedListener(new TitleBtnUpdateWatcher(mListener, s -> {
            if (TextUtils.isEmpty(s)) {
                return false;
            } else {
                String newPhone = StringUtils.stringOrEmpty(mobileNewEt.getText()).replaceAll("\\s*", "");
                // The length test runs on the text with all whitespace stripped, the same text that
                // clickTitleBtn sends.
                return !TextUtils.isEmpty(newPhone) && newPhone.length() >= 11;
            }
        }));
    }

    @Override
    public void onDetach() {
        // Cleared on detach. onResume dereferences it without a check, so it relies on the
        // fragment being attached.
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that don't implement SettingFragmentInterception fail here at once, so mListener
        // is non-null for the whole time the fragment is attached.
        if (context instanceof SettingFragmentInterception) {
            mListener = (SettingFragmentInterception) context;
        } else {
            throw new IllegalStateException(context.toString() + " must implement SettingFragmentInterception");
        }
    }

    @Override
    protected SettingOptionsPresenter createPresenter(Context context) {
        return new SettingOptionsPresenter();
    }

    @Override
    public void nextStep(String newPhone) {
        FragmentManager fragmentManager = getFragmentManager();
        // With no fragment manager the step is dropped without any message.
        if (fragmentManager == null) {
            return;
        }
        // The four animations are enter, exit, pop-enter and pop-exit, so going back plays the
        // reverse slide.
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.r_l_in, R.anim.r_l_out, R.anim.l_r_in, R.anim.l_r_out);

        // Page info for the next screen is built from this screen's name and referrer.
        SaPageInfo pageInfo = new SaPageInfo(getScreenName(), getSaReferrer());

        SettingVerifyCodeFragment fragment = SettingVerifyCodeFragment.newInstance(pageInfo, newPhone);
        FragmentTransaction replaced = transaction.replace(R.id.setting_content, fragment, "verifyCode");
        // report the replace to the GrowingIO tracker
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.setting_content, fragment, "verifyCode", replaced);
        // Added to the back stack under the same tag it was replaced with, so back returns to this
        // screen.
        replaced.addToBackStack("verifyCode").commit();
    }
}
