/*
 * Hosts the interest-label flow as a stack of two fragments inside the root ConstraintLayout.
 * bindView puts SelectLableSubtitleFragment in place and then reads the type extra. The fragments
 * call back through InterestlableCallback: next(1) or addLoggerFragment pushes
 * SelectBloggerFragment, which receives mType, and skip closes the activity. The lifecycle
 * overrides wrap the base calls with tracing-agent begin and end calls.
 */
package com.lanridex.android.module.interestlabel;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseFragment;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.module.interestlabel.selectlablesubtitle.SelectLableSubtitleFragment;
import com.lanridex.android.module.interestlabel.selectlogger.SelectBloggerFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

public class InterestlableActivity extends BaseMvpActivity<InterestlableContract.View, InterestlablePresenter>
implements InterestlableContract.View, InterestlableCallback {
    public static final String ROUTE_PATH = "/interestlabel/InterestlableActivity";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TYPE_REGIST = "1";
    public static final String EXTRA_TYPE_LOGIN = "2";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.id_interestlable_root_cl)
    ConstraintLayout mRoot;

    private BaseFragment mCurFragment;

    /**
     * getIntentData overwrites this from the intent.
     */
    private String mType = EXTRA_TYPE_LOGIN; //1:注册第一次选兴趣;2：登录后兴趣修改

    @Override
    protected InterestlablePresenter createPresenter() {
        return new InterestlablePresenter();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);

        super.onNewIntent(intent);
        // The new intent must be stored before getIntentData reads it, or the extra from the
        // launching intent would be read again.
        setIntent(intent);
        getIntentData();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // The first fragment is created before the type is read; it does not take mType, so the
        // order does not affect it.
        addFragment(1);
        getIntentData();
    }

    private void getIntentData(){
        if(getIntent() != null){
            // getStringExtra returns null when the extra is absent, so mType can become null
            // rather than keep its initial value.
            mType = getIntent().getStringExtra(EXTRA_TYPE);
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_interestlable;
    }

    @Override
    public void showErrorView(CharSequence message, int errorCode) {

    }

    @Override
    public void next(int step) {
        // Only step 1 moves forward, to the blogger fragment with no preselected ids. Other values
        // are ignored.
        if(step == 1){
            addFragment(2);
        }
    }

    @Override
    public void addLoggerFragment(ArrayList<String> ids) {
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        // Enter, exit, pop-enter and pop-exit animations, so going back plays the reverse slide.
        trans.setCustomAnimations(R.anim.r_l_in, R.anim.r_l_out , R.anim.l_r_in, R.anim.l_r_out);
        SelectBloggerFragment fragment = SelectBloggerFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()), ids, mType);
        fragment.setListener(this);
        mCurFragment = fragment;
        // The trans.add call is evaluated as an argument, so the fragment is added while the
        // analytics agent is notified.
        VdsAgent.onFragmentTransactionAdd(trans, R.id.id_interestlable_root_cl, mCurFragment,
                trans.add(R.id.id_interestlable_root_cl, mCurFragment));
        // On the back stack, Back pops the blogger fragment and shows the fragment beneath it.
        trans.addToBackStack(tag);
        trans.commit();
    }

    private void addFragment (int type){
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        trans.setCustomAnimations(R.anim.r_l_in, R.anim.r_l_out , R.anim.l_r_in, R.anim.l_r_out);
        switch (type) {
            case 1:
                SelectLableSubtitleFragment fragment = SelectLableSubtitleFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()));
                fragment.setListener(this);
                mCurFragment = fragment;
                // Replace without a back-stack entry: this is the base screen, so Back from it
                // leaves the activity.
                VdsAgent.onFragmentTransactionReplace(trans, R.id.id_interestlable_root_cl, mCurFragment,
                        trans.replace(R.id.id_interestlable_root_cl, mCurFragment));
                break;
            case 2:

                SelectBloggerFragment fragment2 = SelectBloggerFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()), null, mType);
                fragment2.setListener(this);
                mCurFragment = fragment2;
                VdsAgent.onFragmentTransactionAdd(trans, R.id.id_interestlable_root_cl, mCurFragment,
                        trans.add(R.id.id_interestlable_root_cl, mCurFragment));
                trans.addToBackStack(tag);

                break;
        }

        // A type other than 1 or 2 commits a transaction with only animations set and no fragment
        // change.
        trans.commit();

    }

    @Override
    public void skip() {
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before the base onCreate, so the measured create time includes the base
        // setup and view binding.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
