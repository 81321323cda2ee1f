/*
 * Shows a small exit dialog for a live broadcast screen, with a close icon and two exit actions,
 * and forwards each tap to a callback set through setCallback. The dialog does not act on a tap
 * itself. onClick maps the tapped view id to TYPE_CLOSE, TYPE_EXIT_ATTENTION or TYPE_EXIT and
 * passes that code with this fragment, so the callback decides what happens next. Views are bound
 * in onCreateView and listeners are attached in onViewCreated, so clicks can only arrive after
 * both have run. The lifecycle overrides wrap the superclass calls in performance-tracing begin
 * and end hooks.
 */
package com.lanridex.android.module.livebroadcast.dialog.exit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.view.dialog.LossStateDialogFragment;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class LiveExitDialogFragment extends LossStateDialogFragment implements View.OnClickListener {
    /**
     * Close codes passed to LiveExitCallback.onCloseDialog; each one matches exactly one clickable
     * view in onClick.
     */
    public static final int TYPE_CLOSE = 1;
    public static final int TYPE_EXIT_ATTENTION = 2;
    public static final int TYPE_EXIT = 3;
    public NBSTraceUnit _nbs_trace;
    /**
     * These fields are package-visible rather than private because
     * LiveExitDialogFragment_ViewBinding assigns them directly; they stay null until onCreateView
     * binds the layout and are set to null again on unbind.
     */
    @BindView(R.id.id_liveexit_close_iv)
    ImageView mIvClose;
    @BindView(R.id.id_live_attention_exit_tv)
    TextView mTvAttentionExit;
    @BindView(R.id.id_live_exit_tv)
    TextView mIvExit;

    /**
     * The callback is held only in memory and is never put into the arguments, so a fragment
     * recreated by the system has no callback until setCallback runs again, and clicks are ignored
     * until then.
     */
    private LiveExitCallback callback;

    /**
     * The argument bundle is empty; the page info goes to the two-argument setArguments inherited
     * from the base dialog class.
     */
    public static LiveExitDialogFragment newInstance(SaPageInfo saPageInfo){
        Bundle args = new Bundle();
        LiveExitDialogFragment fragment = new LiveExitDialogFragment();
        fragment.setArguments(args,saPageInfo);
        return fragment;
    }

    public void setCallback(LiveExitCallback callback){
        this.callback = callback;
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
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
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.exit.LiveExitDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.exit.LiveExitDialogFragment");
    }

    @Override
    public String getDurationName() {
        return "CommentList";
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.exit.LiveExitDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_liveexit, container, false);
        // Binding has to happen here, before onViewCreated, because onViewCreated dereferences the
        // three bound views when it attaches listeners.
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.exit.LiveExitDialogFragment");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //设置点击监听
        mIvClose.setOnClickListener(this);
        mTvAttentionExit.setOnClickListener(this);
        mIvExit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // This enter hook is paired with onClickEventExit on both return paths below, including
        // the early return when no callback is set.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (callback == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        // Ids that are not listed fall through without calling the callback; the callback receives
        // this fragment, for example so it can dismiss the dialog itself.
        switch (v.getId()) {
            case R.id.id_liveexit_close_iv:
                callback.onCloseDialog(TYPE_CLOSE, this);
                break;
            case R.id.id_live_attention_exit_tv:
                callback.onCloseDialog(TYPE_EXIT_ATTENTION, this);
                break;
            case R.id.id_live_exit_tv:
                callback.onCloseDialog(TYPE_EXIT, this);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.exit.LiveExitDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.exit.LiveExitDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Implemented by the host: closeType is one of the TYPE_ constants and fragment is the dialog
     * that was tapped.
     */
    public interface LiveExitCallback {

        void onCloseDialog(int closeType, DialogFragment fragment);
    }

}
