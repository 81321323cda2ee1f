/*
 * Shows a dialog built from the dialog_show_auth_rule layout, and its only bound control is the
 * tv_ok button, which closes it. newInstance passes an empty Bundle and a page-info object to the
 * parent's two-argument setArguments. onCreate then reads a title and a content string from
 * whatever arguments are attached, and logs a warning if that read throws. Each lifecycle override
 * wraps its superclass call in NBS tracing calls keyed by the class name. ButterKnife binds the
 * view in onCreateView, which wires the confirm field and the close handler.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class AuthRuleDialogFragment extends LossStateDialogFragment {
    public NBSTraceUnit _nbs_trace;
    private String title;
    private String content;

    @BindView(R.id.tv_ok)
    TextView confirm;

    /**
     * The page info goes through the parent's setArguments overload, not into the Bundle itself,
     * so no title or content keys are added here.
     */
    public static AuthRuleDialogFragment newInstance(SaPageInfo saPageInfo) {
        Bundle args = new Bundle();
        AuthRuleDialogFragment fragment = new AuthRuleDialogFragment();
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, and fragmentOnCreateEnd closes it after the
        // argument read, so the traced span covers both steps.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        try {
            Bundle args = getArguments();
            // Arguments can be null when none were attached; title and content then stay null.
            if (args != null) {
                title = args.getString("KEY_TITLE");
                content = args.getString("KEY_CONTENT");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.AuthRuleDialogFragment", container);
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        View view = inflater.inflate(R.layout.dialog_show_auth_rule, container, false);
        // Binding must follow inflation, since it looks up tv_ok in this view and attaches the
        // click that calls onClose.
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.AuthRuleDialogFragment");
        return view;
    }

    @OnClick(R.id.tv_ok)
    void onClose() {
        // The only bound action simply dismisses; no result is reported to any caller.
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resume tracing brackets super.onResume so the span covers the framework's resume work.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.AuthRuleDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.AuthRuleDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.AuthRuleDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.AuthRuleDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
