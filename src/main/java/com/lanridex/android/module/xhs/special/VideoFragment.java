/*
 * Shows a fixed banner layout as a fragment page and reports its lifecycle to two instrumentation
 * agents, NBSTraceEngine with NBSFragmentSession for timing and VdsAgent for hidden, pause, resume
 * and visible-hint events. The timing overrides wrap the framework call, with a begin call before
 * super and the matching end call after it, so each measured span covers the framework's own work.
 */
package com.lanridex.android.module.xhs.special;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.data.response.TopicBean;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class VideoFragment extends Fragment {
    /**
     * Public trace unit field that nothing in this class reads or writes.
     */
    public NBSTraceUnit _nbs_trace;

    public static VideoFragment getInstance(TopicBean.VideosBean video){
        return new VideoFragment();
    }
    public void updateArguments(TopicBean.VideosBean video){

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The begin and end calls bracket the inflation, so the session times only creating the
        // layout view.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.module.xhs.special.VideoFragment", container);
        View view = inflater.inflate(R.layout.banner_img_layout,null);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.module.xhs.special.VideoFragment");
        return view;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the framework's create work falls inside the
        // traced span.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // VdsAgent is told after super here, but before super in onPause and onResume.
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }
    @Override
    public void onPause() {
        VdsAgent.onFragmentPause(this);
        // Both agents record the pause before the framework pauses the fragment.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }
    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.module.xhs.special.VideoFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.module.xhs.special.VideoFragment");
    }
    @Override
    public void onStart() {
        // The session is marked started before super.onStart and closed after it, matching the
        // begin and end pattern of onResume.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.lanridex.android.module.xhs.special.VideoFragment",
                this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.module.xhs.special.VideoFragment");
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Both agents see the new hint before the framework applies it.
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
