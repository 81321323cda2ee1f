/*
 * Shows a dialog that explains the weekly top list's rules and closes when its close icon is
 * tapped. getInstance builds the dialog; onCreateView inflates the layout, binds the close icon
 * and registers the dialog as that icon's click handler. Each lifecycle override wraps the
 * superclass call in matching NBSFragmentSession or NBSTraceEngine calls, with a begin call before
 * super and an end call after it. getTheme supplies the style resource for the dialog's window.
 */
package com.lanridex.android.module.home.xhs.xhsweeklytop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.dialog.LossStateDialogFragment;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class XhsWeeklyTopRuleDialogFragment extends LossStateDialogFragment implements View.OnClickListener {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Returns a new instance on every call and sets no arguments, so the dialog keeps no state
     * from one showing to the next.
     */
    public static XhsWeeklyTopRuleDialogFragment getInstance() {
        XhsWeeklyTopRuleDialogFragment dialogFragment = new XhsWeeklyTopRuleDialogFragment();
        return dialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.module.home.xhs.xhsweeklytop.XhsWeeklyTopRuleDialogFragment", container);
        // Inflating with a null root ignores the container, so layout parameters on the layout's
        // root element are not resolved against any parent.
        View view = inflater.inflate(R.layout.weeklytop_rule_dialog, null);
        // Binding must come before the next line, because ivClose stays null until ButterKnife
        // fills it in from the inflated view.
        ButterKnife.bind(this, view);
        ivClose.setOnClickListener(this);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.module.home.xhs.xhsweeklytop.XhsWeeklyTopRuleDialogFragment");
        return view;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Only the close icon dismisses the dialog; a click from any other view falls through
        // without any action.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    @Override
    public int getTheme() {
        /**
         * 设置对话框显示样式
         * 进场和退场动画的设置
         */
        return R.style.login_dialog_animation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the superclass's work falls between this
        // start call and the end call that follows it.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // The pause is recorded before the superclass handles it, which matches the
        // begin-before-super order used in the other overrides.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.module.home.xhs.xhsweeklytop.XhsWeeklyTopRuleDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.module.home.xhs.xhsweeklytop.XhsWeeklyTopRuleDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.module.home.xhs.xhsweeklytop.XhsWeeklyTopRuleDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.module.home.xhs.xhsweeklytop.XhsWeeklyTopRuleDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint is reported with the class name before the superclass stores it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
