/*
 * Shows a simple dialog with a title and body text passed to newInstance, closed by a single OK
 * view. newInstance stores the two strings in arguments, and onCreate copies them into fields.
 * onViewCreated puts them into the TextViews that onCreateView inflated and bound just before. A
 * caller may set a dismiss listener, which runs after the base dismissal. Each lifecycle callback
 * is wrapped in NBSTraceEngine or NBSFragmentSession calls.
 */
package com.lanridex.android.common.view.dialog;

import android.content.DialogInterface;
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

public class ProfileTipDialogFragment extends LossStateDialogFragment {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_ok)
    TextView confirm;

    private String title;
    private String content;

    /**
     * title and content may be null; the keys used here are the ones onCreate reads back.
     */
    public static ProfileTipDialogFragment newInstance(SaPageInfo saPageInfo, String title, String content) {
        Bundle args = new Bundle();
        args.putString("KEY_TITLE", title);
        args.putString("KEY_CONTENT", content);
        ProfileTipDialogFragment fragment = new ProfileTipDialogFragment();
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Any exception while reading arguments is logged at warning level with the message
        // "getArguments". title and content then stay null, or hold whatever was read before the
        // failure.
        try {
            Bundle args = getArguments();
            if (args != null) {
                title = args.getString("KEY_TITLE");
                content = args.getString("KEY_CONTENT");
            }
        } catch (Exception e){
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Depends on ButterKnife.bind in onCreateView having already set these view fields.
        tvTitle.setText(title);
        tvContent.setText(content);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.lanridex.android.common.view.dialog.ProfileTipDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_show_profile_tip, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.ProfileTipDialogFragment");
        return view;
    }

    /**
     * Held only in a field, so it is lost if the system recreates the fragment.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    void setDismissListener(DialogInterface.OnDismissListener onDismiss) {
        onDismissListener = onDismiss;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first, then the optional caller listener.
        super.onDismiss(dialog);
        if (onDismissListener != null) onDismissListener.onDismiss(dialog);
    }

    /**
     * Uses plain dismiss(), unlike the dismissAllowingStateLoss close in the help dialog, so it
     * stays subject to the FragmentManager's saved-state check.
     */
    @OnClick(R.id.tv_ok)
    void onClose() {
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
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.lanridex.android.common.view.dialog.ProfileTipDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.ProfileTipDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.lanridex.android.common.view.dialog.ProfileTipDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.ProfileTipDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
