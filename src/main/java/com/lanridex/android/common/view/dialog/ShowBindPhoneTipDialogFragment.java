/*
 * Shows a two-button prompt and reports the choice as a Boolean. The positive button passes true
 * and the negative button passes false to an optional result listener; then both buttons dismiss
 * the dialog. onDismiss forwards to an optional dismiss listener after the base class handles it.
 * Neither listener is stored in the argument Bundle, so an instance the system recreates has none
 * until they are set again. Lifecycle overrides wrap each super call in NBS fragment session begin
 * and end calls.
 */
package com.lanridex.android.common.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

public class ShowBindPhoneTipDialogFragment extends LossStateDialogFragment {
    public NBSTraceUnit _nbs_trace;

    /**
     * The Bundle stays empty. It only gives the fragment a non-null arguments object.
     */
    public static ShowBindPhoneTipDialogFragment newInstance() {
        Bundle arguments = new Bundle();
        ShowBindPhoneTipDialogFragment fragment = new ShowBindPhoneTipDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * A null listener is allowed; the buttons then only dismiss the dialog.
     */
    void setResultListener(Consumer<Boolean> resultListener) {
        this.resultListener = resultListener;
    }

    private Consumer<Boolean> resultListener;
    /**
     * Stays null unless setDismissListener is called. onDismiss checks it before forwarding.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowBindPhoneTipDialogFragment", container);
        // attachToRoot is false because the dialog fragment attaches the returned view to its
        // window.
        View view = inflater.inflate(R.layout.dialog_bind_phone_tip, container, false);
        // Binding must follow inflation. Both dialog_positive and dialog_negative must exist in
        // the layout, or the binding throws.
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowBindPhoneTipDialogFragment");
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // The Bundle is not used. Any exception from the call is logged at W level and ignored.
        try {
            getArguments();
        } catch (Exception e) {
            LoggerHelper.getLogger().log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.dialog_positive)
    public void onClickOK() {
        // The listener runs before dismiss. An exception it throws is logged and does not stop the
        // dialog from closing. For example, a listener that throws on true still leaves the dialog
        // dismissed.
        if (resultListener != null) {
            try {
                resultListener.accept(true);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
        dismiss();
    }

    @OnClick(R.id.dialog_negative)
    public void onClickCancel() {
        // Mirrors onClickOK but reports false. The listener call, logging and dismissal happen in
        // the same order.
        if (resultListener != null) {
            try {
                resultListener.accept(false);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
        dismiss();
    }

    /**
     * Package-private like setResultListener. It must be set on the instance before the dialog
     * closes for the listener to be called.
     */
    void setDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface di) {
        // super runs first, so the base class finishes its own dismissal handling before the
        // external listener sees the DialogInterface.
        super.onDismiss(di);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(di);
        }
    }

    @Override
    public int getTheme() {
        // Selects the login_dialog_animation style for the dialog window.
        return R.style.login_dialog_animation;
    }

    @Override
    public void onPause() {
        // The pause is recorded before super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The begin and end calls surround super.onResume, so the session covers the base class
        // resume work.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowBindPhoneTipDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowBindPhoneTipDialogFragment");
    }

    @Override
    public void onStart() {
        // The fragment instance is registered before super.onStart, and fragmentStartEnd marks the
        // finish.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowBindPhoneTipDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowBindPhoneTipDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint is reported before the base class applies it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
