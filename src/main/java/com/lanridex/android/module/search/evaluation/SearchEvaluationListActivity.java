/*
 * An activity reached at ROUTE_PATH that hosts a single SearchEvaluationListFragment in
 * R.id.content and passes it the injected gather id and the page's tracking info. Volume keys set
 * the visible fragment's mute state. An immersive status bar is used, with the title pushed below
 * it. The lifecycle overrides wrap each super call with tracing calls.
 */
package com.lanridex.android.module.search.evaluation;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

@Route(path = SearchEvaluationListActivity.ROUTE_PATH)
public class SearchEvaluationListActivity extends BaseActivity {

    /**
     * Must equal the extra name the injector reads, or gatherid keeps its default.
     */
    public static final String KEY_GATHERID = "gather_id";
    public static final String ROUTE_PATH = "/home/search/evaluation";
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.view_title)
    View titleLayout;
    @BindView(R.id.content)
    FrameLayout content;

    private SearchEvaluationListFragment evaluationListFragment;

    /**
     * Filled from the intent extra by the injector; stays 0 when the extra is missing.
     */
    @Autowired(name = KEY_GATHERID)
    long gatherid;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_search_evaluation_page;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // After recreation the fragment manager has already restored the fragment, so it is
        // reused; adding another would stack a second copy in the container.
        if (savedInstanceState != null) {
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.content);
            if (restored instanceof SearchEvaluationListFragment) {
                this.evaluationListFragment = (SearchEvaluationListFragment) restored;
                return;
            }
        }
        // Only reached on a fresh start or when the restored fragment is of another type.
        this.evaluationListFragment = SearchEvaluationListFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()),gatherid);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = evaluationListFragment.TAG;
        FragmentTransaction added = ft.add(R.id.content, evaluationListFragment, tag);
        // Each transaction step is reported to VdsAgent with the builder before and after the
        // call, and the returned builder is carried into the next step.
        VdsAgent.onFragmentTransactionAdd(ft, R.id.content, evaluationListFragment, tag, added);
        FragmentTransaction shown = added.show(evaluationListFragment);
        VdsAgent.onFragmentShow(added, evaluationListFragment, shown);
        shown.commit();
    }

    /**
     * Returns the first fragment in manager order that is both added and visible, or null if there
     * is none.
     */
    private Fragment getCurrentFragment() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            List<Fragment> list = fm.getFragments();
            for (int i = 0; i < list.size(); i++) {
                Fragment fragment = list.get(i);
                if (fragment == null) {
                    continue;
                }
                if (fragment.isAdded() && fragment.isVisible()) {
                    return fragment;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume down mutes and volume up unmutes. super still receives the event, so the keys
        // keep their normal handling as well.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            Fragment fragment = getCurrentFragment();
            if (fragment != null && fragment instanceof SearchEvaluationListFragment) {
                ((SearchEvaluationListFragment) fragment).setMute(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initImmersionBar() {
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.backgroundWhite)
                    .transparentStatusBar()
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .init();
            // Needs MarginLayoutParams on titleLayout; the top margin of statusBarHeight keeps the
            // title clear of the transparent status bar.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
            params.setMargins(0, statusBarHeight, 0, 0);
            titleLayout.setLayoutParams(params);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the whole creation, including bindView,
        // falls inside the traced span.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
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
