/*
 * Shows a dialog built from the rules held in a CpgInfo object. newInstance stores the CpgInfo in
 * the arguments bundle, onCreate reads it back, onCreateView inflates the layout and binds the
 * views, and onViewCreated copies the rule body and up to four step rows (join, open, receive,
 * recipient) into the bound TextViews. Touches outside the dialog do not close it, and the close
 * view dismisses it. Each lifecycle override wraps its superclass call in NBS instrumentation
 * calls that mark the start and end of that phase.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.CpgInfo;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class CpgRuleDialogFragment extends LossStateDialogFragment {

    public NBSTraceUnit _nbs_trace;

    /**
     * Puts cpgInfo under KEY_CONTENT so it is restored with the arguments when the fragment is
     * recreated. saPageInfo goes to the superclass's two-argument setArguments, which decides how
     * it is used.
     */
    public static CpgRuleDialogFragment newInstance(
            SaPageInfo saPageInfo, CpgInfo cpgInfo) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_CONTENT, cpgInfo);
        CpgRuleDialogFragment fragment = new CpgRuleDialogFragment();
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    private static final String KEY_CONTENT = "KEY_CONTENT";
    private CpgInfo cpgInfo;

    @BindView(R.id.rule_content) TextView ruleContent;

    @BindView(R.id.join_time) TextView joinTime;
    @BindView(R.id.join_title) TextView joinTitle;
    @BindView(R.id.join_desc) TextView joinDesc;

    @BindView(R.id.open_time) TextView openTime;
    @BindView(R.id.open_title) TextView openTitle;
    @BindView(R.id.open_desc) TextView openDesc;

    @BindView(R.id.receive_time) TextView receiveTime;
    @BindView(R.id.receive_title) TextView receiveTitle;
    @BindView(R.id.receive_desc) TextView receiveDesc;

    @BindView(R.id.recipient_time) TextView recipientTime;
    @BindView(R.id.recipient_title) TextView recipientTitle;
    @BindView(R.id.recipient_desc) TextView recipientDesc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the traced span covers the whole creation step,
        // and fragmentOnCreateEnd closes it after the arguments have been read.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, cpgInfo stays null and onViewCreated leaves every view with the text
        // set in the layout.
        if (args != null) {
            cpgInfo = (CpgInfo) args.getParcelable(KEY_CONTENT);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bound fields are already set here because onCreateView calls ButterKnife.bind before
        // the platform calls onViewCreated.
        if (cpgInfo != null) {
            ruleContent.setText(cpgInfo.ruleBody);
            // ruleBody is shown even when ruleList is null. Each of the four steps is filled on
            // its own, so a null step keeps the layout's text in its three views while the others
            // are still filled.
            if (cpgInfo.ruleList != null) {
                CpgInfo.RuleInfo joinRule = cpgInfo.ruleList.join;
                CpgInfo.RuleInfo openRule = cpgInfo.ruleList.open;
                CpgInfo.RuleInfo receiveRule = cpgInfo.ruleList.receive;
                CpgInfo.RuleInfo recipientRule = cpgInfo.ruleList.recipient;
                if (joinRule != null) {
                    // The time text joins date1 and date2 with one space. For example, date1 "A"
                    // and date2 "B" give "A B".
                    joinTime.setText(joinRule.date1 + " " + joinRule.date2);
                    joinTitle.setText(joinRule.title);
                    joinDesc.setText(joinRule.subtitle);
                }
                if (openRule != null) {
                    openTime.setText(openRule.date1 + " " + openRule.date2);
                    openTitle.setText(openRule.title);
                    openDesc.setText(openRule.subtitle);
                }
                if (receiveRule != null) {
                    receiveTime.setText(receiveRule.date1 + " " + receiveRule.date2);
                    receiveTitle.setText(receiveRule.title);
                    receiveDesc.setText(receiveRule.subtitle);
                }
                if (recipientRule != null) {
                    recipientTime.setText(recipientRule.date1 + " " + recipientRule.date2);
                    recipientTitle.setText(recipientRule.title);
                    recipientDesc.setText(recipientRule.subtitle);
                }
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Tapping outside the window does not dismiss the dialog, so the user closes it through
        // the iv_close view.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CpgRuleDialogFragment", container);
        // attachToRoot is false because the dialog framework adds the returned view to its window
        // itself.
        View view = inflater.inflate(R.layout.dialog_cpg_rule, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CpgRuleDialogFragment");
        return view;
    }

    @OnClick(R.id.rule_btn) void onClickRule() {
        // Opens the disclaimer page, found at a fixed static path under the web host of the
        // current environment. It passes null as the second argument and a fixed page title.
        RouterHelper.openJsWebView(getActivity(), null,
                PaiEnvConfig.env().webHost("/static/mall/cpgDisclaimer.html"), "免责声明");
    }

    @OnClick(R.id.iv_close) void onClose() {
        // The state-loss variant dismisses without throwing even when the fragment's state has
        // already been saved, for example after onSaveInstanceState has run.
        dismissAllowingStateLoss();
    }

    @Override
    public int getTheme() {
        // The returned style is applied to the dialog window that the superclass creates.
        return R.style.login_dialog_animation;
    }

    @Override
    public void onPause() {
        // The pause is reported before super.onPause. Resume and start each get a begin call
        // before the superclass call and an end call after it.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CpgRuleDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CpgRuleDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CpgRuleDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CpgRuleDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility change is reported to the instrumentation before the superclass applies
        // it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
