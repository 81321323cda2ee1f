/*
 * Shows a paged, pull-to-refresh list of activities and opens each tapped entry according to its
 * jump type. bindView sets up the list controller and the endless-loading helper, then requests
 * page 1. Later pages are requested through the helper's requestPage stream, and a refresh clears
 * the list and starts again at page 1. Each request goes to the presenter, which answers with
 * showActivityList or loadFailed carrying the same page number. A failure on the first page swaps
 * the list for the empty view, while a failure on a later page keeps the loaded items and shows a
 * retry footer.
 */
package com.lanridex.android.module.search.result.activitylist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.SearchActivityListInfo;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class ActivityListActivity extends BaseMvpActivity<ActivityListContract.View, ActivityListPresenter> implements ActivityListContract.View {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_btn)
    TextView titleBtn;
    @BindView(R.id.black_list)
    SimpleRecyclerView recyclerView;
    @BindView(R.id.black_empty)
    View blackEmpty;

    public static final String ACTIVITY_INFO="activityInfo";
    public static final String ROUTE_PATH = "/home/search/activitylist";
    public NBSTraceUnit _nbs_trace;
    /**
     * Builds Epoxy models from the appended pages and shows the footer states; it is created in
     * initRecyclerView, so that must run before any page result arrives.
     */
    protected SimplePagingController controller;
    /**
     * Source of next-page requests. It is paused on refresh and after a later-page failure, and it
     * gets the next page number through reset after each page that has data.
     */
    private RxEndlessLoadingHelpers loadingHelpers;

    private boolean isLastPage;

    @Override
    protected ActivityListPresenter createPresenter() {
        return new ActivityListPresenter();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_blacklist;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        titleName.setText("全部活动");
        titleBtn.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(titleBtn, View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The controller must exist before initLoading's callbacks and the result of loadPage(1)
        // use it.
        initRecyclerView(recyclerView);
        initLoading();
        loadPage(1);
    }

    protected void initLoading() {
        // A refresh pauses next-page requests, drops the current items and reloads page 1; the
        // helper is next reset only when that page returns data.
        recyclerView.setOnRefreshListener(() -> {
            loadingHelpers.pause();
            controller.clearList();
            loadPage(1);
        });
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        // Created paused; the first reset comes from showActivityList once page 1 has loaded.
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        // true switches the controller to its end footer, false hides the footer.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(last -> {
            if (last) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
    }

    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        // Each SearchActivityListInfo in the controller's list becomes one model through
        // getActivityModel.
        controller = recyclerView.buildModels(SearchActivityListInfo.class, this::getActivityModel);
        // Footer texts, in order, for loading, reaching the end and nothing found.
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null);
    }

    /**
     * The model id is the item id. The click handler picks a target from info.jumpType and does
     * nothing for null info or for any jump type other than 1, 3 or 4.
     */
    public EpoxyModel getActivityModel(SearchActivityListInfo info) {
        return new ActivityItem_().id(info.id).title(info.title).pic(info.pic).activityListInfo(info)
                .clickListener((model, parentView, clickView, position) -> {
                    if (ObjectUtils.isEmpty(info)) {
                        return;
                    }
                    // Type 1 opens url in a plain web view, but only when url is non-empty; with
                    // an empty url the tap does nothing.
                    if (TextUtils.equals("1",info.jumpType) && !TextUtils.isEmpty(info.url)){//普通页面跳转
                        RouterHelper.openSimpleWebView(this, SaDataHelper.viewSaPageInfo(this),info.url, info.title);
                    } else if (TextUtils.equals("3", info.jumpType)) {
                        // Type 3: a full URL opens in a plain web view. Anything else, for example
                        // a bare path, is first passed through PaiEnvConfig.env().webHost and then
                        // opened in the JS web view.
                        if (StringUtils.isUrl(info.url)) {
                            RouterHelper.openSimpleWebView(this, SaDataHelper.viewSaPageInfo(this), info.url, info.title);
                        } else {
                            RouterHelper.openJsWebView(this, SaDataHelper.viewSaPageInfo(this),
                                    PaiEnvConfig.env().webHost(info.url), info.title);
                        }
                    } else if (TextUtils.equals("4", info.jumpType)) {
                        // Type 4 hands the extras to the push handler, but only when extras exist
                        // and name a page.
                        PushExtrasInfo pushExtrasInfo = info.extras;
                        if (pushExtrasInfo != null && !TextUtils.isEmpty(pushExtrasInfo.page)) {
                            PushIntentService.handleActionOpenPage(this, SaDataHelper.viewSaPageInfo(this), pushExtrasInfo);
                        }
                    }

                });
    }

    protected void loadPage(int pageNo) {
        // Only later pages show the footer spinner; page 1 is either the initial load or a
        // refresh.
        if (pageNo > 1) {
            controller.showLoading();
        }
        presenter.loadActivityList(pageNo);
    }

    @Override
    public void showErrorView(CharSequence msg, int icon) {

    }

    @Override
    public void showActivityList(PageData<SearchActivityListInfo> pagingData, int pageNo) {
        // Every loading indicator is cleared first, whether or not the page has data.
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);
        logger.log(Logger.Level.I
                , "showUserList: pageNo={0}"
                , pageNo);
        // A null response or an empty page goes through loadFailed. On page 1 this shows the empty
        // view; on a later page it shows the retry footer.
        if (pagingData == null || !ListHelper.hasData(pagingData.pageContent)) {
            logger.log(Logger.Level.I
                    , "数据为空: pageData={0}"
                    , pagingData);
            loadFailed(getString(R.string.not_found), pageNo);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(recyclerView, View.VISIBLE);
            blackEmpty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(blackEmpty, View.GONE);
            // isLastPage and nextPageNo keep these defaults, true and 0, when the response carries
            // no page info.
            isLastPage = true;
            int nextPageNo = 0;
            PageData.Page tempPage = pagingData.page;
            if(tempPage != null) {
                nextPageNo = tempPage.nextPageNo;
                isLastPage = tempPage.lastPage();
            }
            // Items are appended and never replaced, so a refresh depends on clearList having
            // emptied the list first.
            controller.appendList(pagingData.pageContent, tempPage);
            // nextPageNo goes to the helper only after the items are appended; the helper's later
            // requests then come back through requestPage into loadPage.
            loadingHelpers.reset(nextPageNo);
        }
    }

    @Override
    public void loadFailed(String message, int pageNo) {
        dismissLoading();
        recyclerView.setRefreshing(false);
        // On a later page the loaded items stay. The helper is paused and marked as not finished,
        // and tapping the footer reloads the same pageNo, for example page 3 again.
        if (pageNo > 1) {
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            controller.loadingFailed(v -> {
                VdsAgent.lambdaOnClick(v);
                loadPage(pageNo);
            });
        } else {
            // A failure or empty result on the first page replaces the list with the empty view.
            recyclerView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(recyclerView, View.GONE);
            blackEmpty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(blackEmpty, View.VISIBLE);
        }

    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each lifecycle override surrounds the super call with tracing calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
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
