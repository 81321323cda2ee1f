/*
 * Shows a small tip dialog whose only control is a close button. It applies a window animation
 * style and forwards its dismissal to an optional listener. Lifecycle methods report to the NBS
 * tracing session around the framework calls.
 */
package com.lanridex.android.common.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class CommentTipDialogFragment extends LossStateDialogFragment {

    public NBSTraceUnit _nbs_trace;

    /**
     * Returns a fragment with no arguments set, so getArguments yields null in onCreate.
     */
    public static CommentTipDialogFragment newInstance() {
        CommentTipDialogFragment fragment = new CommentTipDialogFragment();
        Bundle args = new Bundle();
        return fragment;
    }

    /**
     * Not saved across recreation. When null, dismissal does nothing beyond the default handling.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Any failure while reading the arguments is logged at warning level instead of crashing
        // creation.
        try {
            Bundle args = getArguments();
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommentTipDialogFragment", container);
        // The dialog already exists here because DialogFragment creates it before onCreateView.
        // The animation is set on the window before the content is inflated.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.login_dialog_animation;
        }
        View view = inflater.inflate(R.layout.dialog_comment_tip, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommentTipDialogFragment");
        return view;
    }

    @Override
    public int getTheme() {
        return R.style.login_dialog_animation;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * super runs first, so the listener is called after the fragment's own dismissal handling and
     * receives the same dialog.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Bound to the id_close_iv view by CommentTipDialogFragment_ViewBinding.
     */
    @OnClick(R.id.id_close_iv)
    void clickClose() {
        dismiss();
    }

    /**
     * Reports the pause to NBSFragmentSession before the framework pause. Start and resume below
     * are reported around their super calls.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommentTipDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommentTipDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommentTipDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommentTipDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
