/*
 * Hosts a tabbed screen of after-sale records. A sliding tab strip drives a ViewPager whose five
 * pages are MyAfterSaleFragment instances, each created with its own tab code. bindView fills the
 * title list and the fragment list in the same order, so the title at each index labels the
 * fragment at that index in the shared BaseTabAdapter. The back button closes the screen, and the
 * lifecycle overrides wrap each super call with tracing calls.
 */
package com.lanridex.android.module.goods.myaftersale;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.adapter.BaseTabAdapter;
import com.lanridex.android.common.base.BaseActivity;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

public class MyAfterSaleActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tab titles; index i must match index i of fragmentList, since both lists go to the adapter
     * together.
     */
    private List<String> listString = new ArrayList<>();
    /**
     * Route path string that identifies this screen.
     */
    public static final String ROUTER_PATH = "/goods/myaftersale/MyAfterSaleActivity";
    public NBSTraceUnit _nbs_trace;
    private List<Fragment> fragmentList = new ArrayList<>(); //所有Fragment容器
    private BaseTabAdapter adapter; //TabLayout的适配器
    @BindView(R.id.back)
    ImageView mIvBack;
    @BindView(com.lanridex.android.R.id.stl_orderList)
    SlidingTabLayout stl_orderList; // 选项卡布局
    @BindView(com.lanridex.android.R.id.viewpager)
    ViewPager viewpager;
    @Override
    protected int getContentViewLayout() {
        return com.lanridex.android.R.layout.activity_my_after_sale;
    }
    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }
    @Override
    protected void bindView(Bundle saveInstance) {
        mIvBack.setOnClickListener(this);
        listString.add("全部");
        listString.add("处理中");
        listString.add("已处理");
        listString.add("已驳回");
        listString.add("已关闭");
        // Tab codes -1, 1, 2, 3 and 4 pair with the five titles above, in order. Each fragment
        // passes its code to the presenter when it requests a page.
        fragmentList.add(MyAfterSaleFragment.getInstance(-1));
        fragmentList.add(MyAfterSaleFragment.getInstance(1));
        fragmentList.add(MyAfterSaleFragment.getInstance(2));
        fragmentList.add(MyAfterSaleFragment.getInstance(3));
        fragmentList.add(MyAfterSaleFragment.getInstance(4));
        adapter = new BaseTabAdapter(getSupportFragmentManager(), fragmentList, listString);
        viewpager.setAdapter(adapter);
        // Linking must follow setAdapter, since the strip builds its tabs from the pager's
        // adapter.
        stl_orderList.setViewPager(viewpager);
        stl_orderList.setCurrentTab(0);
        stl_orderList.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab jumps straight to its page with no scroll animation; reselecting a
                // tab does nothing.
                viewpager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewpager.setCurrentItem(0);
    }
    @Override
    public void onClick(View view) {
        // The enter and exit instrumentation calls bracket the handler, so the exit call also runs
        // after finish().
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Only the back view closes the screen, and only when clickTime() returns true; any other
        // click does nothing.
        if (clickTime() && view.getId() == R.id.back) {
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and the end marker follows it, so the timed span
        // covers the base class creation work.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses are passed through unchanged to the base class.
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
        // Start and stop are reported to the state monitor before the base class handles them.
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
