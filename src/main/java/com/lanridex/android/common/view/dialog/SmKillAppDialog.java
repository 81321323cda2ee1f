/*
 * Shows a one-button dialog whose positive button ends the app: it finishes the activities of the
 * current task's affinity and then exits the process. The layout is inflated and bound through
 * SmKillAppDialog_ViewBinding, which wires only the positive button to onClick. The remaining
 * overrides wrap each lifecycle call in NBS session hooks placed before and after the super call.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class SmKillAppDialog extends LossStateDialogFragment {
    public NBSTraceUnit _nbs_trace;

    /**
     * Needs no arguments; the dialog's text comes entirely from its layout.
     */
    public static SmKillAppDialog newInstance() {
        SmKillAppDialog f = new SmKillAppDialog();
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SmKillAppDialog", container);
        View view = inflater.inflate(R.layout.dialog_smkillapp, container, false);
        // Binding wires dialog_positive to onClick; no view fields are bound.
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SmKillAppDialog");

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick({R.id.dialog_positive})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (view.getId() == R.id.dialog_positive) {
            // finishAffinity closes the activities through their normal finish path before
            // System.exit stops the process.
            getActivity().finishAffinity();
            System.exit(0);
        }

        // Reached only for ids other than dialog_positive, because System.exit does not return.
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public int getTheme() {
        // Same dialog theme as the captcha and evaluation dialogs.
        return R.style.login_dialog_animation;
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SmKillAppDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SmKillAppDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.lanridex.android.common.view.dialog.SmKillAppDialog",
                this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SmKillAppDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
