/*
 * Shows a two-button notice dialog that passes the clicked view to a positive or negative listener
 * and then closes itself unless auto-dismiss is turned off. The listeners and the auto-dismiss
 * flag are set through package-private setters after newInstance and before the user clicks. A
 * listener exception is logged at warning level and does not stop the dismissal. The lifecycle
 * overrides wrap the base calls in NBS tracing calls.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

/**
 * @Description 提示框
 **/
public class OpenNoticeDialogFragment extends LossStateDialogFragment {

    public NBSTraceUnit _nbs_trace;
    private Consumer<View> resultListener;
    private Consumer<View> cancelListener;
    /**
     * Defaults to true. When false, both buttons leave the dialog open, and closing it is left to
     * the listener or the caller.
     */
    private boolean mAutoDismiss = true;

    public static OpenNoticeDialogFragment newInstance() {
        OpenNoticeDialogFragment dialogFragment = new OpenNoticeDialogFragment();
        return dialogFragment;
    }

    /**
     * Package-private, so only code in this package can attach the callbacks.
     */
    void setResultListener(Consumer<View> resultListener) {
        this.resultListener = resultListener;
    }

    void setCancelListener(Consumer<View> cancelListener) {
        this.cancelListener = cancelListener;
    }

    void setAutoDismiss(boolean autoDismiss) {
        mAutoDismiss = autoDismiss;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.OpenNoticeDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_open_notice, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.OpenNoticeDialogFragment");
        return view;
    }

    /**
     * With a result listener that throws and mAutoDismiss true, the exception is logged and the
     * dialog still dismisses. With no listener set, a click only dismisses.
     */
    @OnClick(R.id.dialog_positive)
    public void onClickOK(View view) {
        if (this.resultListener != null) {
            try {
                resultListener.accept(view);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
        if (mAutoDismiss) {
            dismiss();
        }
    }

    /**
     * Mirrors onClickOK for the negative button using the cancel listener. Without a cancel
     * listener the click only dismisses, or does nothing at all when auto-dismiss is off.
     */
    @OnClick(R.id.dialog_negative)
    public void onClickCancel(View view) {
        if (this.cancelListener != null) {
            try {
                cancelListener.accept(view);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
        if (mAutoDismiss) {
            dismiss();
        }
    }

    /**
     * Uses the same login_dialog_animation style as the other two dialogs in this package.
     */
    @Override
    public int getTheme() {
        return R.style.login_dialog_animation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate and ends after it. Resume and start bracket their
        // super calls the same way, while pause and the visibility hint report before they
        // delegate.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.OpenNoticeDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.OpenNoticeDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.OpenNoticeDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.OpenNoticeDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
