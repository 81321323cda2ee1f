/*
 * An invite-code screen: the user types a code, submits it through the presenter, and is sent to
 * the home screen once the presenter reports success. A text watcher keeps the submit wrapper's
 * clickability and background, and the clear icon, in step with whether the field is empty. The
 * click handler disables the wrapper and shows a spinner before calling presenter.addInvitation.
 * Either sendInvitationSuccess or sendInvitationFailed then re-enables the wrapper and hides the
 * spinner. The lifecycle overrides wrap their super calls with tracing and page-duration
 * analytics.
 */
package com.lanridex.android.module.login.x5jlogin;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.module.x5jpublisher.main.OnTextChangedSimpleListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

@Route(path = X5jInviteCodeActivity.ROUTE_PATH)
public class X5jInviteCodeActivity extends X5jLoginBaseActivity<X5jLoginPhoneContract.View, X5jLoginPhonePresenter>
    implements View.OnClickListener, X5jLoginPhoneContract.View {
    public final static String ROUTE_PATH = "/login/X5jInviteCodeActivity";
    /**
     * This key must match the literal the generated injector reads, or autoAuth will keep its
     * default.
     */
    public final static String EXTRA_AUTH_AUTO = "extra_auth_auto";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.id_x5j_login_phone_btn1_edt)
    EditText mEdtPhoneNum;
    @BindView(R.id.id_x5j_login_phone_btn2_warrper)
    ViewGroup mWarrperGetCode;
    @BindView(R.id.send_loading)
    ProgressBar mPbLoading;
    @BindView(R.id.id_x5j_login_phone_btn1_clear_iv)
    ImageView mIvClean;
    /**
     * Despite its name, this holds the invite-code text last submitted or cleared.
     */
    private String mPhoneNum;

    /**
     * Filled by the generated injector from EXTRA_AUTH_AUTO; it stays false when the extra is
     * missing.
     */
    @Autowired(name = EXTRA_AUTH_AUTO)
    boolean autoAuth;

    @Override
    protected View getContentView(ViewGroup parent) {
        // Inflating with a null parent means the layout root's own layout params are not resolved
        // against any container.
        return LayoutInflater.from(this).inflate(R.layout.activity_x5j_invite_code,
            null);
    }

    @Override
    protected X5jLoginPhonePresenter createPresenter() {
        return new X5jLoginPhonePresenter();
    }

    @Override
    protected void preBindView(Bundle savedInstanceState) {
        super.preBindView(savedInstanceState);
        showBg(false);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        super.bindView(savedInstanceState);
        // Resets the welcome-toast value to 0; sendInvitationSuccess sets it to 100 before going
        // home.
        UserHelper.getInstance().setNeedShowWelcomeToast(0);
        SpannableString ss = new SpannableString("请填写街友邀请码");
        // The true flag makes 16 a dip size, so the hint keeps the same physical size across
        // screen densities.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);
        // The span covers the whole hint, from 0 to its length.
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEdtPhoneNum.setHint(ss);
        showIcon(false);
        showAgreement(false);
        setBgColor(R.color.white);
        setAgreementTextcolor(R.color.color_999999);
        // Fires only on edits, so before the first keystroke the wrapper's state comes from the
        // layout and the base class.
        mEdtPhoneNum.addTextChangedListener(new OnTextChangedSimpleListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // An empty field hides the clear icon and greys out the submit wrapper; any text
                // shows the icon and enables the wrapper.
                if (TextUtils.isEmpty(s)) {
                    mIvClean.setVisibility(View.INVISIBLE);
                    mWarrperGetCode.setClickable(false);
                    mWarrperGetCode.setBackgroundResource(R.drawable.shape_bg_btn_gray);
                } else {
                    mIvClean.setVisibility(View.VISIBLE);
                    mWarrperGetCode.setClickable(true);
                    mWarrperGetCode.setBackgroundResource(R.drawable.bg_log_btn);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        SaDataHelper.onPageStartCustom(getDurationName());
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SaDataHelper.onPageStopCustom(getDurationName(), SaDataHelper.nextSaPageInfo(this));
    }

    @OnClick({R.id.id_x5j_login_phone_btn2_warrper, R.id.id_x5j_login_phone_btn1_clear_iv
        , R.id.goNext, R.id.goNext_img})
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Every path out of this method must reach onClickEventExit, which is why the early return
        // below repeats the exit calls.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.id_x5j_login_phone_btn2_warrper: {
                // Ignores a submit when the field is empty, even if the wrapper still receives the
                // click.
                if (TextUtils.isEmpty(mEdtPhoneNum.getText().toString())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Blocks a second submission until one of the invitation callbacks re-enables the
                // wrapper.
                mWarrperGetCode.setClickable(false);
                mPbLoading.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mPbLoading, View.VISIBLE);
                // The text is sent exactly as typed; leading or trailing spaces are not trimmed.
                mPhoneNum = mEdtPhoneNum.getText().toString();
                presenter.addInvitation(mPhoneNum);
                break;
            }
            // Both skip controls go to the home screen without submitting a code.
            case R.id.goNext:
            case R.id.goNext_img: {
                RouterHelper.openHome(getContext(), SaDataHelper.nextSaPageInfo(this));
                break;
            }
            case R.id.id_x5j_login_phone_btn1_clear_iv: {
                // Clearing the text also fires the watcher, which hides the clear icon and
                // disables submit.
                mEdtPhoneNum.setText("");
                mPhoneNum = "";
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    /**
     * These verification-code callbacks are required by the shared contract; this screen takes no
     * action on them.
     */
    @Override
    public void sendVerificationCodeSuccess(boolean ok) {

    }

    @Override
    public void sendVerificationCodeFailed(String msg) {

    }

    @Override
    public void sendInvitationSuccess(boolean allowEnter) {
        // Restores the wrapper and hides the spinner before leaving, mirroring the failure path.
        mWarrperGetCode.setClickable(true);
        mPbLoading.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(mPbLoading, View.INVISIBLE);
        // Set to 100 here, after bindView set it to 0, so the home screen receives the non-zero
        // value only after a successful invitation.
        UserHelper.getInstance().setNeedShowWelcomeToast(100);
        RouterHelper.openHome(getContext(), SaDataHelper.nextSaPageInfo(this));
    }

    @Override
    public void sendInvitationFailed(String msg) {
        // Re-enables the wrapper so the user can correct the code and retry, then shows the
        // presenter's message.
        mWarrperGetCode.setClickable(true);
        mPbLoading.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(mPbLoading, View.INVISIBLE);
        showMsg(msg);
    }

    /**
     * A required contract method that this screen leaves empty.
     */
    @Override
    public void showErrorView(CharSequence msg, int rescode) {

    }

    @Override
    public String getDurationName() {
        // Used as the page key both when page timing starts in onResume and when it stops in
        // onPause.
        return "pageInviteCodePage";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after it, so the whole create step is
        // measured.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
