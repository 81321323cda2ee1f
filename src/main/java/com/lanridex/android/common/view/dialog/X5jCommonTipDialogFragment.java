/*
 * Shows a two-button tip dialog with a title and body given by the caller. newInstance stores both
 * strings in the arguments, and onCreate copies them into fields. onCreateView inflates and binds
 * the layout, and onViewCreated puts the two strings on screen. Tapping OK or cancel reports true
 * or false to the optional callback and then dismisses the dialog, even if no callback is set or
 * it throws an Exception.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

public class X5jCommonTipDialogFragment extends LossStateDialogFragment {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Optional; while it is null, the buttons only close the dialog.
     */
    private Consumer<Boolean> mCallback;
    private String title;
    private String content;

    /**
     * The keys must match the ones read in onCreate; the page info goes to the base class's
     * setArguments overload together with the bundle.
     */
    public static X5jCommonTipDialogFragment newInstance(SaPageInfo saPageInfo,String title, String content) {
        Bundle args = new Bundle();
        args.putString("KEY_TITLE",title);
        args.putString("KEY_CONTENT",content);
        X5jCommonTipDialogFragment fragment = new X5jCommonTipDialogFragment();
        fragment.setArguments(args,saPageInfo);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Reading without defaults leaves title or content null when a key is absent, and TextView
        // shows a null text as empty. A failure here is logged as a warning and does not stop
        // creation.
        try {
            Bundle arguments = getArguments();
            if (arguments != null) {
                title = arguments.getString("KEY_TITLE");
                content = arguments.getString("KEY_CONTENT");
            }
        } catch (Exception ex) {
            logger.log(Logger.Level.W, ex, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView has bound the views, so the strings read in onCreate are
        // ready to display.
        tvTitle.setText(title);
        tvContent.setText(content);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.lanridex.android.common.view.dialog.X5jCommonTipDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_x5j_show_common_tip, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.X5jCommonTipDialogFragment");
        return view;
    }

    public void setCallback(Consumer<Boolean> callback) {
        mCallback = callback;
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    /**
     * The view id alone picks the answer: tv_ok sends true, and any other bound view, here
     * tv_cancel, sends false.
     */
    @OnClick(value = {R.id.tv_ok, R.id.tv_cancel})
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (mCallback != null) {
            try {
                if (view.getId() == R.id.tv_ok) {
                    mCallback.accept(true);
                } else {
                    mCallback.accept(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Dismiss runs whatever the callback did, so the dialog never stays open after either
        // button.
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The session calls bracket each super call so the tracing sees where that lifecycle step
     * begins and ends.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.lanridex.android.common.view.dialog.X5jCommonTipDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.X5jCommonTipDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.lanridex.android.common.view.dialog.X5jCommonTipDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.X5jCommonTipDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
