/*
 * Shows a dialog built from the dialog_show_topic_admin layout. Its only handled action is the
 * close icon, which dismisses it. newInstance passes an empty Bundle and the page info to the
 * superclass's two-argument setArguments. onCreate reads the arguments inside a try, so a failure
 * is logged rather than thrown. The lifecycle overrides wrap their super calls in NBS
 * fragment-session tracing.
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
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class TopicAdminDialogFragment extends LossStateDialogFragment {
    public NBSTraceUnit _nbs_trace;

    /**
     * The bundle starts out empty; filling it in is left to the superclass's setArguments with the
     * page info.
     */
    public static TopicAdminDialogFragment newInstance(SaPageInfo info){
        Bundle bundle = new Bundle();
        TopicAdminDialogFragment dialog = new TopicAdminDialogFragment();

        dialog.setArguments(bundle,info);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // A failure reading the arguments is logged at warning level, and creation continues.
        try{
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
                "com.lanridex.android.common.view.dialog.TopicAdminDialogFragment", container);
        // attachToRoot is false because the dialog adds the returned view itself.
        View view = inflater.inflate(R.layout.dialog_show_topic_admin, container, false);
        // Binding must follow inflation so the ic_close click target can be found.
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.TopicAdminDialogFragment");
        return view;
    }


    @OnClick(R.id.ic_close)
    void onClose(){
        dismiss();
    }


    @Override
    public int getTheme() {
        // The same NoBackgroundDialog style is used by the other dialogs in this package.
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onPause() {
        // The pause is recorded before super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The begin and end calls bracket super.onResume so its duration is measured.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.TopicAdminDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.TopicAdminDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.TopicAdminDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.TopicAdminDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
