/*
 * Screen that lists goods for a room id page by page, lets the user tick several of them, and then
 * submits the chosen goods ids to be added to that room. bindView builds the list controller,
 * wires the endless-loading helper and requests page 1. The presenter answers through
 * showAllgoods, which fills the controller and tells the helper which page to ask for next. Taps
 * in the controller toggle ids in its selection set and report that same set back through
 * updateSelect. The OK button sends the set through addLiveProduct, and onAddResult closes the
 * screen on success.
 */
package com.lanridex.android.module.livebroadcast.livegoods;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.LiveGoodsInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResUserInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@Route(path = LiveCollectionGoodsActivity.ROUTE_PATH)
public class LiveCollectionGoodsActivity extends BaseMvpActivity<LiveGoodsCollectionContract.View, LiveCollectionGoodsPresenter> implements LiveGoodsCollectionContract.View {

    /**
     * Route path that ARouter uses to open this screen; the room id arrives as the "KEY_ID" extra.
     */
    public static final  String ROUTE_PATH = "/live/collectiongoods";

    public NBSTraceUnit _nbs_trace;

    /**
     * Package-private so the ARouter injector in this package can assign it; null unless the
     * launching intent supplies it.
     */
    String roomId;

    @BindView(R.id.top_title)
    TextView topTitle;

    @BindView(R.id.list)
    SimpleRecyclerView recyclerView;

    @BindView(R.id.id_liveallgoods_ok_tv)
    TextView mTvOk;

    @BindView(R.id.id_liveallgoods_select_tv)
    TextView mTvSelect;

    @BindView(R.id.id_livegoodscollection_empty_tv)
    TextView mTvEmptyNotice;

    @BindView(R.id.livegoodscollection_selectstate_warrper_ll)
    LinearLayout mLlSelectstateWarrper;

    @BindView(R.id.setting_shadow)
    View mViewShaow;

    private List<LiveGoodsInfo> goodsList;
    /**
     * Becomes the same object as the controller's selection set once the first tap reports it;
     * null before any tap.
     */
    private Set<Long> mSelectedSet;

    private RxEndlessLoadingHelpers loadingHelpers;
    protected LiveCollectionGoodsController controller;
    private boolean isLastPage;
    private int loadedSelectedIndex;
    private String userId;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_live_goods_collection;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected LiveCollectionGoodsPresenter createPresenter() {
        return new LiveCollectionGoodsPresenter();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        initListener();

        ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
        if (userInfo != null && userInfo.honor == 120) {
            topTitle.setText(R.string.text_account_unit);
        }
        userId = UserHelper.getInstance().getUserId();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Order matters: the controller must exist before initLoading's listeners and loadPage
        // run, and loadPage(1) gets past its null guard only after both the controller and
        // loadingHelpers are set.
        initRecyclerView(recyclerView);
        initLoading();
        loadPage(1);

        // throttleFirst lets through only the first tap in each one-second window, so quick double
        // taps do not send the same add request twice.
        RxView.clicks(mTvOk).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(aVoid -> {
                    if (mSelectedSet != null && mSelectedSet.size() > 0) {
                        // The loading indicator stays up until onAddResult dismisses it.
                        loading("", true);
                        presenter.addLiveProduct(roomId, mSelectedSet);
                    } else {
                        showMsg("请选择商品");
                    }
                }));

    }

    protected void initLoading() {
        // Pull to refresh stops further page requests, empties the list and reloads from page 1.
        recyclerView.setOnRefreshListener(()->{
            loadingHelpers.pause();
            controller.clearList();
            loadPage(1);
        });
        // Created paused so that scrolling cannot request a page before the first load answers;
        // each requested page number is routed to loadPage.
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        loadingHelpers.pause();
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log(this::loadPage));
        // The end flag switches the list footer between the last-page message and hidden.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(end -> {
            if (end) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
    }

    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        controller = new LiveCollectionGoodsController(this, roomId, userId, goodsList);
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null);
        recyclerView.setController(controller);
    }

    @Override
    public void showErrorView(CharSequence error, int code) {
    }

    @Override
    public void showAllgoods(PageData<LiveGoodsInfo> pageData) {
        // The list counts as empty when there is no data at all, or when the first page (or a
        // response without page info) has no items. An empty later page, say page 3, falls through
        // to the else branch and appends nothing.
        if (pageData == null || ((pageData.page == null || pageData.page.currentPageNo == 1) && ListHelper.isEmpty(pageData.pageContent))) {
            mTvEmptyNotice.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mTvEmptyNotice, View.VISIBLE);
            topTitle.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(topTitle, View.INVISIBLE);
            mLlSelectstateWarrper.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mLlSelectstateWarrper, View.INVISIBLE);
            mViewShaow.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mViewShaow, View.INVISIBLE);
        } else {
            mTvEmptyNotice.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mTvEmptyNotice, View.GONE);
            topTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(topTitle, View.VISIBLE);
            mLlSelectstateWarrper.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mLlSelectstateWarrper, View.VISIBLE);
            mViewShaow.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewShaow, View.VISIBLE);
            dismissLoading();
            hideErrorView();

            PageData.Page page = pageData.page;

            boolean lastPage;
            int nextPageNo;

            // Without page info the response is taken as a single final page: next page 1, last
            // page true.
            if (page != null) {
                nextPageNo = page.nextPageNo;
                lastPage = page.lastPage();
            } else {
                nextPageNo = 1;
                lastPage = true;
            }
            // The list is replaced rather than appended to when this is page 1 or when page info
            // is missing.
            controller.appendList(pageData.pageContent, page == null || page.currentPageNo == 1, lastPage);
            // Passes the next page number to the loading helper, which loadPage paused before this
            // request.
            loadingHelpers.reset(nextPageNo);
        }
    }

    @Override
    public void updateSelect(Set<Long> selectedSet) {
        // Keeps the reference, not a copy, so the OK button later reads whatever the controller's
        // set holds.
        mSelectedSet = selectedSet;
        int selectCount = 0;

        if (selectedSet != null) {
            selectCount = selectedSet.size();
        }

        // For example, three selected ids show as "共3个"; a null set shows 0.
        mTvSelect.setText("共" + selectCount + "个");
    }

    @Override
    public void onAddResult(boolean result) {
        dismissLoading();
        if (result) {
            // Sets the shared refreshLiveGoodsOutput flag before closing this screen.
            LiveGoodsActivity.refreshLiveGoodsOutput.modify(true);
            finish();
        } else {
            showMsg("failed");
        }
    }

    protected void loadPage(int pageNo) {
        // Calls made before bindView has created the controller and the loading helper are
        // ignored.
        if (presenter != null && controller != null && loadingHelpers != null) {
            // Pausing stops the helper from asking for another page while this one is in flight.
            loadingHelpers.pause();
            if (pageNo == 1) {
                controller.clearList();
            }
            presenter.loadAllGoods(roomId, pageNo);
        }
    }

    private void initListener() {

    }

    /**
     * The lifecycle overrides below wrap their super calls with NBS tracing hooks, placed before
     * and after super so the traced span covers it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode,
                             android.view.KeyEvent event) {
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
