/*
 * Shows a paged, pull-to-refresh list of users for one article, identified by articleId. Pages are
 * requested through RewardListPresenter, which answers with showRewardList or loadFailed. The
 * RxEndlessLoadingHelpers instance asks for further pages as the list scrolls, and controller
 * draws the rows and the footer. Page 1 and later pages fail differently: page 1 replaces the list
 * with an error view, while a later page gets an inline retry footer. bindView must run before any
 * load, because initLoading, and through it loadPage, use controller and loadingHelpers.
 */
package com.lanridex.android.module.reward;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.RewardUserInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class RewardListActivity extends BaseMvpActivity<RewardListContract.View, RewardListPresenter> implements RewardListContract.View {
    public static final String ROUTE_PATH = "/article/reward";
    public static final String KEY_ARTICLE = "articleId";
    public NBSTraceUnit _nbs_trace;
    /**
     * Filled in from the intent by the router's injector; it is sent unchanged with every page
     * request.
     */
    public long articleId;
    @BindView(R.id.recycler_view)
    SimpleRecyclerView recyclerView;
    @BindView(R.id.title_name)
    TextView titleName;
    private SimplePagingController controller;
    private RxEndlessLoadingHelpers loadingHelpers;

    @Override
    protected RewardListPresenter createPresenter() {
        return new RewardListPresenter();
    }

    @Override
    public void showErrorView(CharSequence errorMsg, int errorImg) {
        recyclerView.setRefreshing(false);
        // Retrying from the full-screen error always restarts at page 1.
        updateErrorView(errorMsg, null, null, errorImg, v -> {
            VdsAgent.lambdaOnClick(v);
            loadPage(1);
        });
    }

    @Override
    public void showRewardList(PageData<RewardUserInfo> pageData, int pageNo) {
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);
        logger.log(Logger.Level.I, "showUserList: pageNo={0}", pageNo);
        // A missing page or an empty pageContent is handled as a failure for this pageNo. The
        // first page then shows "not found", and a later page shows a retry footer.
        if (pageData != null && ListHelper.hasData(pageData.pageContent)) {
            // If the response has no paging info, 0 is passed on as the next page number.
            int nextPageNo = pageData.page != null ? pageData.page.nextPageNo : 0;
            // Rows are appended, never replaced, so a refresh depends on clearList having run
            // first.
            controller.appendList(pageData.pageContent, pageData.page);
            loadingHelpers.reset(nextPageNo);
        } else {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
            if (getContext() != null) {
                loadFailed(getContext().getString(R.string.not_found), pageNo);
            }
        }
    }

    @Override
    public void loadFailed(String errorMsg, int pageNo) {
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);
        // Page 1 has no rows to keep, so it gets the full error view. Any later page keeps the
        // loaded rows and only swaps the footer for a retry control.
        if (pageNo > 1) {
            // The helper is paused so that scrolling does not request more pages while the failed
            // one is waiting for a retry.
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            controller.loadingFailed(v -> {
                VdsAgent.lambdaOnClick(v);
                // The retry captures the failed pageNo; for example, a failure on page 3 retries
                // page 3 rather than page 1.
                loadPage(pageNo);
            });
        } else {
            showErrorView(errorMsg, R.mipmap.error_no_search_result);
        }
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        titleName.setText(getContext().getString(R.string.reward_list_title));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Each RewardUserInfo in the list becomes one row model via getRewardModel.
        controller = recyclerView.buildModels(RewardUserInfo.class, info -> getRewardModel(info));
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.the_end);
        initLoading();
    }

    protected void initLoading() {
        // On refresh, paging is paused and the old rows are cleared before page 1 is fetched
        // again, so the new first page is not appended after stale rows.
        recyclerView.setOnRefreshListener(() -> {
            loadingHelpers.pause();
            controller.clearList();
            loadPage(1);
        });

        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        // Paused while the first page is requested; showRewardList later calls reset with the next
        // page number.
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        // The end signal chooses the footer: a last-page marker at the end, or a hidden footer
        // otherwise.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(end -> {
            if (end) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
        // Starts the first load only after both subscriptions exist, so any signal the helper
        // emits is already observed.
        loadPage(1);
    }

    protected void loadPage(int pageNo) {
        logger.log(Logger.Level.I, "loadPage: pageNo={0}; keyword={1}", pageNo);
        // Page 1 shows no footer spinner; later pages show loading at the end of the list.
        if (pageNo > 1) {
            controller.showLoading();
        }
        presenter.loadReward(articleId, pageNo);
    }

    private EpoxyModel getRewardModel(RewardUserInfo info) {
        // Rows use the user's uid as their id so the list can tell rows apart. A click opens that
        // user's page, passing the uid as a string.
        return new RewardUserItem_().id(info.uid).info(info)
                .listener((model, parentView, clickedView, position) ->
                        RouterHelper.openUserPage(clickedView.getContext(), SaDataHelper.nextSaPageInfo(this), String.valueOf(info.uid)));
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_reward_list;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the base class's setup falls within the
        // traced span.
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
