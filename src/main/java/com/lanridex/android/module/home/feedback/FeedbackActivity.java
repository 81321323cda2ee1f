/*
 * Screen for sending feedback: the user types content and a contact, and submit() checks the
 * content before handing both to SettingFeedbackPresenter. The presenter answers through the
 * SettingFeedbackContract.View methods. On success, feedbackSuccess() shows a confirmation and
 * closes the screen, and on failure showErrorView shows the error text. Lifecycle overrides wrap
 * their super calls with tracing hooks and leave the rest of the behaviour to BaseMvpActivity.
 */
package com.lanridex.android.module.home.feedback;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.utils.StringUtils;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseMvpActivity<SettingFeedbackContract.View, SettingFeedbackPresenter> implements SettingFeedbackContract.View {
    public static final String ROUTE_PATH = "/home/feedback";
    public NBSTraceUnit _nbs_trace;

    /**
     * These view fields are filled by FeedbackActivity_ViewBinding when the screen is bound and
     * set to null again by its unbind.
     */
    @BindView(com.lanridex.android.R.id.feedback_edit)
    EditText contentEt;
    @BindView(com.lanridex.android.R.id.feedback_confirm_edit)
    EditText contactEt;
    @BindView(com.lanridex.android.R.id.feedback_submit_btn)
    View submitBtn;
    @BindView(com.luck.picture.lib.R.id.back)
    View backBtn;

    @Override
    protected int getContentViewLayout() {
        return com.lanridex.android.R.layout.activity_feedback;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {

    }

    @OnClick(com.lanridex.android.R.id.feedback_submit_btn)
    void submit() {
        // When clickTime() returns false, the tap is ignored and nothing is validated or sent.
        if (!clickTime()) {
            return;
        }
        String content = StringUtils.stringOrEmpty(contentEt.getText());
        String contact = StringUtils.stringOrEmpty(contactEt.getText());
        // The empty check comes first so an empty field gets its own message instead of the
        // too-short one.
        if (TextUtils.isEmpty(content)) {
            showMsg(com.lanridex.android.R.string.feedback_content_empty);
            return;
        }
        // Length is counted in UTF-16 units without trimming, so a 9-character entry shows the
        // too-short message and a 10-character entry is sent.
        if (content.length() < 10) {
            showMsg(com.lanridex.android.R.string.feedback_content_too_short);
            return;
        }
        // The contact text is never checked, so it may be sent empty.
        presenter.submitFeedback(content, contact);
    }


    @Override
    protected void initImmersionBar() {
        if (!checkSupportImmersionBar()) {
            return;
        }
        // The status bar is made transparent with dark icons, and the navigation bar gets dark
        // icons on the white background colour.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .navigationBarColor(com.lanridex.android.R.color.backgroundWhite)
                .init();
        // Since the status bar is transparent, the back button and the content field get a top
        // margin of statusBarHeight while their other margins stay as they are. The cast requires
        // both views to use margin layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) backBtn.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, statusBarHeight, layoutParams.rightMargin, layoutParams.bottomMargin);
        backBtn.setLayoutParams(layoutParams);
        layoutParams = (ViewGroup.MarginLayoutParams) contentEt.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, statusBarHeight, layoutParams.rightMargin, layoutParams.bottomMargin);
        contentEt.setLayoutParams(layoutParams);
    }

    @Override
    protected SettingFeedbackPresenter createPresenter() {
        return new SettingFeedbackPresenter();
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context the presenter asks for.
        return this;
    }

    @Override
    public void showErrorView(CharSequence errorText, int errorCode) {
        showMsg(errorText);
    }

	@Override
	public void feedbackSuccess() {
        // The message is shown before finish(), which closes the screen after a successful submit.
        showMsg(com.lanridex.android.R.string.feedback_submit_success);
        finish();
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after it, so the whole of creation is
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
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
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
