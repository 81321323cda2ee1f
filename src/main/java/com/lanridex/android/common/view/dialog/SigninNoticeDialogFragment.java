/*
 * Shows a sign-in notice dialog from the dialog_signin_notice layout with a window animation;
 * tapping its bottom view closes it. newInstance passes an empty argument bundle with the page
 * info to LossStateDialogFragment. On dismissal the superclass handling runs first, and then an
 * optional listener registered through setOnDismissListener is notified. Lifecycle methods are
 * wrapped in NBS tracing calls.
 */
package com.lanridex.android.common.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class SigninNoticeDialogFragment extends LossStateDialogFragment {

    public NBSTraceUnit _nbs_trace;

    /**
     * Optional listener held only in this field, so it is absent after the fragment is re-created.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    
    public static SigninNoticeDialogFragment newInstance(SaPageInfo laPageInfo) {
        // The dialog has no arguments of its own; the bundle exists so that the page info can be
        // set alongside it.
        Bundle args = new Bundle();
        
        SigninNoticeDialogFragment fragment = new SigninNoticeDialogFragment();
        fragment.setArguments(args, laPageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        try {
            // Arguments are read only inside the try so that any failure is logged; nothing is
            // taken from them.
            getArguments();
        }catch (Exception e){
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
            "com.lanridex.android.common.view.dialog.SigninNoticeDialogFragment", container);
    // The dialog has been created by the time onCreateView runs, so its window can take the
    // animation style here, before it is shown.
    Window window = getDialog().getWindow();
    if (window != null) {
        window.getAttributes().windowAnimations = R.style.login_dialog_animation;
    }
    View view = inflater.inflate(R.layout.dialog_signin_notice, container, false);
    ButterKnife.bind(this, view);
    NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
            "com.lanridex.android.common.view.dialog.SigninNoticeDialogFragment");
    return view;
}

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The superclass dismissal handling finishes before the listener is called.
        super.onDismiss(dialog);
        if(onDismissListener != null){
            onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Tapping the bottom view closes the dialog, which then reaches onDismiss and the listener.
     */
    @OnClick(R.id.bottom)
    void clickBottom() {
            dismiss();
    }

    @Override
    public int getTheme(){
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
                "com.lanridex.android.common.view.dialog.SigninNoticeDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SigninNoticeDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SigninNoticeDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SigninNoticeDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
    
    
}
