/*
 * Hosts one VideoListFragment in a container view and passes it page info from SaDataHelper plus
 * an optional room id read from the launching intent. When a new intent arrives while the activity
 * is alive, the current fragment is removed and a fresh one is built from the new intent. The
 * lifecycle overrides wrap each super call in NBS instrumentation hooks, and fragment adds are
 * reported to VdsAgent.
 */
package com.lanridex.android.module.livebroadcast.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.module.livebroadcast.main.videolist.VideoListFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class LivebroadcastListActivity extends BaseActivity {
    public final static String ROUTE_PATH = "/livebroadcast/LivebroadcastListActivity";
    /**
     * This is the intent extra key for the room id. When the extra is absent, the fragment gets an
     * empty string instead of null.
     */
    public final static String EXTRA_ROOMID = "roomid";

    public NBSTraceUnit _nbs_trace;
    /**
     * Holds the fragment now in the container, so that onNewIntent can remove it before adding a
     * replacement.
     */
    private Fragment mCurFragment;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        addFragment();
    }

    private void addFragment() {
        Intent intent = getIntent();
        String roomId = "";
        if (intent != null && intent.hasExtra(EXTRA_ROOMID)) {
            roomId = intent.getStringExtra(EXTRA_ROOMID);
        }

        mCurFragment = VideoListFragment.newInstance(SaDataHelper.nextSaPageInfo(this), roomId);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        FragmentTransaction addedTransaction = fragmentTransaction.add(R.id.id_livebroadcast_warrper_cl, mCurFragment);
        // VdsAgent is told about the add before the commit, with both the original transaction and
        // the one that add returned.
        VdsAgent.onFragmentTransactionAdd(fragmentTransaction, R.id.id_livebroadcast_warrper_cl, mCurFragment, addedTransaction);
        addedTransaction.commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent must run before addFragment, because addFragment reads getIntent. Without it,
        // the replacement fragment would get the room id from the first intent.
        setIntent(intent);

        if (null != mCurFragment) {
            // The removal and the add that follows are two separate commits, queued in that order.
            getSupportFragmentManager().beginTransaction().remove(mCurFragment).commit();
        }

        addFragment();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_livebroadcastlist;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base class's creation work falls inside the
        // traced span.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {

        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();

    }

}
