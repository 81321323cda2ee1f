/*
 * Handles the second step of changing the account's mobile number: the screen shows the new
 * number, lets the user resend a code, and submits the code through the presenter. newInstance
 * puts the new number into the arguments, and onCreate reads it back. bindView fills in the notice
 * text and starts the resend countdown. The host activity must implement
 * SettingFragmentInterception, because onResume routes the title-bar confirm button to
 * clickTitleBtn. The presenter reports back through nextStep or showErrorView. A "success" result
 * returns the stack to the settings options page.
 */
package com.lanridex.android.module.settings.options;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.module.login.step.SendCountDownTimer;
import com.lanridex.android.module.settings.SettingFragmentInterception;

public class SettingVerifyCodeFragment extends BaseMvpFragment<SettingOptionsContract.View, SettingOptionsPresenter>
        implements SettingOptionsContract.View {

    /**
     * A fixed literal tag, not the class's simple name as in SettingVerifyMobileNoFragment.
     */
    public static final String PAGE_TAG = "verifyCode";
    private static final String ARG_MOBILE_NO_NEW = "mobileNoNew";

    @BindView(R.id.verify_code_notice)
    TextView noticeTv;
    @BindView(R.id.verify_code_resend)
    TextView resendBtn;
    @BindView(R.id.verify_code_input)
    EditText codeEt;

    /**
     * Read once in onCreate, then used for the notice text, every resend request and the final
     * confirm call.
     */
    private String mobileNoNew;

    private SettingFragmentInterception mListener;

    /**
     * Created in bindView and cancelled in onDestroy, so the countdown stops once the fragment is
     * gone.
     */
    private SendCountDownTimer sendCountDown;

    public SettingVerifyCodeFragment() {
        // Required empty public constructor
    }

    /**
     * The number goes under ARG_MOBILE_NO_NEW and the page info travels with the bundle through
     * the base class's two-argument setArguments.
     */
    public static SettingVerifyCodeFragment newInstance(SaPageInfo saPageInfo, String mobileNoNew) {
        SettingVerifyCodeFragment sub = new SettingVerifyCodeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MOBILE_NO_NEW, mobileNoNew);
        sub.setArguments(args, saPageInfo);
        return sub;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An exception here is only logged as a warning and leaves mobileNoNew null, so bindView
        // skips the notice text.
        try {
            Bundle arguments = getArguments();
            if (null != arguments) {
                mobileNoNew = arguments.getString(ARG_MOBILE_NO_NEW);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dereferences mListener without a check, which relies on onAttach having accepted the
        // host before the fragment resumes.
        mListener.updateActivityTitle(R.string.input_verify_code, R.string.ok,
                view -> clickTitleBtn(view));
    }

    @Override
    public void onDestroy() {
        if (null != sendCountDown) {
            sendCountDown.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_setting_verify_code;
    }

    @Override
    protected void bindView(View view) {
        // The notice is set only when both the activity and a non-empty number are available;
        // otherwise the layout's own text stays.
        if (null != mActivity && !TextUtils.isEmpty(mobileNoNew)) {
            String notice = mActivity.getString(R.string.setting_verify_code_notice, mobileNoNew);
            noticeTv.setText(notice);
        }
        // The countdown runs 60 * 1000 = 60000 ms in total, ticking every 1000 ms, and is given
        // the short countdown and resend string resources.
        sendCountDown = new SendCountDownTimer(resendBtn, 60 * 1000, 1000,
                R.string.resend_count_down_short, R.string.resend);
        // Starts as soon as the view is bound, before the user taps resend.
        sendCountDown.start();
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface fails fast here rather than later in onResume.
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

    @Override
    public void showErrorView(CharSequence errorMsg, int code) {
        showMsg(errorMsg);
    }

    @Override
    public void nextStep(String step) {
        // Any step other than "success" is treated as the notice that a code was sent.
        if (TextUtils.equals("success", step)) {
            showMsg(R.string.bind_mobile_no);

            FragmentManager fm = getFragmentManager();
            if (null != fm) {
                // With flags 0 the named entry itself is not popped, so SettingOptionsFragment
                // becomes the visible page again.
                fm.popBackStack(SettingOptionsFragment.PAGE_TAG, 0);
            }

        } else {
            showMsg(R.string.verify_code_was_send);
        }
    }

    @OnClick(R.id.verify_code_resend)
    void clickResendCode(View view) {
        // The mobile number and the literal 3 are passed unchanged, and the countdown is restarted
        // on every tap.
        presenter.sendVerificationCode(mobileNoNew, 3);
        if (null != sendCountDown) {
            sendCountDown.start();
        }
    }

    private void clickTitleBtn(View view) {
        VdsAgent.lambdaOnClick(view);
        String codeStr = StringUtils.stringOrEmpty(codeEt.getText());
        // Only a code of exactly 6 characters is submitted: "123456" reaches confirmModifyMobile,
        // while "12345" or an empty field shows login_code_empty.
        if (!TextUtils.isEmpty(codeStr) && (codeStr.length() == 6)) {
            presenter.confirmModifyMobile(mobileNoNew, codeStr);
        } else {
            showMsg(R.string.login_code_empty);
        }
    }
}
