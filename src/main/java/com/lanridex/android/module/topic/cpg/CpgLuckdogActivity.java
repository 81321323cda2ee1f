/*
 * Shows the paged winner list of one activity id. bindView wires a CpgLuckdogaAdapter with auto
 * load-more into the RecyclerView and requests page 1. getLuckdogList fetches a page with
 * actRewardusers and hands its data to updateLuckdog. updateLuckdog replaces or appends rows based
 * on the server's current page, then stores the server's next page in nextPageIndex. onLoadMore
 * reads nextPageIndex when the adapter asks for more. The lifecycle overrides wrap the superclass
 * calls in tracing hooks.
 */
package com.lanridex.android.module.topic.cpg;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.view.X5jLoadmoreView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ClockReward;
import com.lanridex.android.data.response.PageData;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * @description 抽奖中奖名单
 */
@Route(path = CpgLuckdogActivity.ROUTE_PATH)
public class CpgLuckdogActivity extends BaseMvpActivity implements OnLoadMoreListener {
    public final static String ROUTE_PATH = "/home/topic/cpg/luckdog";
    public NBSTraceUnit _nbs_trace;
    /**
     * Filled from the "KEY_ID" extra and sent with every actRewardusers call; stays 0 when the
     * extra is absent.
     */
    @Autowired(name = "KEY_ID")
    int actId;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.id_cpg_luckdog_rv)
    RecyclerView rvList;

    private CpgLuckdogaAdapter adapter;
    /**
     * Page that the next onLoadMore requests; only updateLuckdog changes it, either to a positive
     * nextPageNo or back to 1.
     */
    private int nextPageIndex = 1;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: getLuckdogList calls the API itself.
        return null;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_cpg_luckdog;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        title.setText("中奖名单");
        adapter = new CpgLuckdogaAdapter(null);
        adapter.getLoadMoreModule().setLoadMoreView(new X5jLoadmoreView());
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        // Always page 1 here, whatever nextPageIndex holds.
        getLuckdogList(1);
    }

    private void getLuckdogList(int page) {
        // Shown for load-more pages too; both the result callback and the error callback dismiss
        // it.
        loading("", true);
        ApiHelper.getApis().actRewardusers(actId, page)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast(res -> {
                    // A null response only hides the indicator; the rows and the load-more state
                    // stay unchanged.
                    dismissLoading();
                    if (res != null) {
                        updateLuckdog(res.data);
                    }
                }, e -> {
                    dismissLoading();
                    // Puts load-more into its failed state; nextPageIndex is untouched, so a retry
                    // asks for the same page.
                    adapter.getLoadMoreModule().loadMoreFail();
                }));
    }

    private void updateLuckdog(PageData<ClockReward> pageData) {
        int currentPageNo, nextPageNo = 1;
        if (pageData != null) {
            // A missing page object counts as current 1 and next 1: the content replaces the list
            // and load-more stays open.
            currentPageNo = pageData.page != null ? pageData.page.currentPageNo : 1;
            nextPageNo = pageData.page != null ? pageData.page.nextPageNo : 1;
            // Page 1 replaces every row; any later page, e.g. page 3 after pages 1 and 2, is
            // appended.
            if (currentPageNo == 1) {
                adapter.setNewInstance(pageData.pageContent);
            } else {
                adapter.addData(pageData.pageContent);
            }
            // e.g. current 2 with next 3 keeps load-more open, and the next onLoadMore asks for
            // page 3; a next of 0 or less ends load-more.
            if (nextPageNo > 0) {
                adapter.getLoadMoreModule().loadMoreComplete();
                logger.log(Logger.Level.I," loadmore loadMoreComplete ");
                nextPageIndex = nextPageNo;
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
                logger.log(Logger.Level.I," loadmore loadMoreEnd");
                nextPageIndex = 1;
            }
        }
    }

    @Override
    public void onLoadMore() {
        logger.log(Logger.Level.I," loadmore " +nextPageIndex);
        if (nextPageIndex > 0) {
            getLuckdogList(nextPageIndex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the superclass's creation work falls inside it.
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
