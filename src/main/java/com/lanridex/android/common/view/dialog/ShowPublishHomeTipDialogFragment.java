/*
 * Shows a one-button tip dialog whose only action closes it. newInstance builds the fragment with
 * an empty argument bundle plus the page info handed to the base class. onCreateView inflates the
 * tip layout and lets ButterKnife bind the confirm view, whose click reaches onClose. The
 * lifecycle overrides add no behaviour of their own: each brackets the framework call with NBS
 * tracing calls, beginning before super and, where there is an end call, ending after it.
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

public class ShowPublishHomeTipDialogFragment extends LossStateDialogFragment {
    public NBSTraceUnit _nbs_trace;

    /**
     * Filled in by the generated binding during onCreateView; it is null before that and after
     * unbind.
     */
    @BindView(R.id.tv_ok)
    TextView confirm;

    /**
     * The bundle carries no keys of its own; only the page info passed to the base class's
     * two-argument setArguments goes with it.
     */
    public static ShowPublishHomeTipDialogFragment newInstance(SaPageInfo saPageInfo) {
        Bundle args = new Bundle();
        ShowPublishHomeTipDialogFragment fragment = new ShowPublishHomeTipDialogFragment();
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        try {
            getArguments();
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
                "com.lanridex.android.common.view.dialog.ShowPublishHomeTipDialogFragment", container);
        View rootView = inflater.inflate(R.layout.dialog_show_publish_home_tip, container, false);
        // Must follow the inflate call, because binding searches the freshly inflated root for
        // tv_ok and throws if it is absent.
        ButterKnife.bind(this, rootView);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowPublishHomeTipDialogFragment");
        return rootView;
    }

    /**
     * Reached through the binding's debouncing listener, so taps in quick succession are collapsed
     * rather than each calling dismiss.
     */
    @OnClick(R.id.tv_ok)
    void onClose() {
        dismiss();
    }

    @Override
    public int getTheme() {
        // DialogFragment reads this style when it creates its dialog, so the window uses
        // NoBackgroundDialog instead of the default dialog theme.
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onPause() {
        // The pause is reported before super, so the session records it ahead of the framework's
        // own pause work.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowPublishHomeTipDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowPublishHomeTipDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowPublishHomeTipDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowPublishHomeTipDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
