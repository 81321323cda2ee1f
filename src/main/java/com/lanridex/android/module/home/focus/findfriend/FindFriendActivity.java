/*
 * Shows a find-friends screen with a paged list of recommended users, a separate "may know" list,
 * follow toggles, a QR-scan entry and a user-search entry. bindView first builds the recycler and
 * its Epoxy controller, then asks the presenter for page 1 of both lists. The presenter answers
 * through showRecFocusList and showMayKnowUserList, which push the data into the controller.
 * Endless scrolling requests further pages, and both pull-to-refresh and any login or logout event
 * clear the controller and reload page 1. A follow tap goes from the item to the controller, then
 * to followAction and the presenter, and the result comes back through changeFollowStatus.
 */
package com.lanridex.android.module.home.focus.findfriend;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.UserPageInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

public class FindFriendActivity extends BaseMvpActivity<FindFriendContract.View, FindFriendPresenter> implements FindFriendContract.View {
    /**
     * Page size sent with every recommended-list request.
     */
    private static final int pageSize = 10;
    public static final String ROUTE_PATH = "/find/friend";
    public NBSTraceUnit _nbs_trace;
    private FindFriendController controller;
    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * Snapshot of the controller's may-know list, taken and patched in changeFollowStatus.
     */
    private List<UserPageInfo> mayKnowList;
    @BindView(R.id.find_friend_recycler)
    SimpleRecyclerView recyclerView;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_find_friend;
    }

    @Override
    protected FindFriendPresenter createPresenter() {
        return new FindFriendPresenter();
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // The recycler, controller and loading helper must exist before the presenter is asked for
        // data, because its responses write straight into the controller and the helper.
        initRecyclerView();
        presenter.getMayKnowUserList(1);
        loadPage(1, false);

        // Both branches of ifPresentOrElse call refreshData, so logging in and logging out trigger
        // the same full reload. bindToLifecycle ends the subscription together with the activity
        // lifecycle.
        UserHelper.getInstance().loginLogoutOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(loginInfoOptional ->
                        loginInfoOptional.ifPresentOrElse(o -> refreshData(), FindFriendActivity.this::refreshData)));
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        controller = new FindFriendController(this);
        recyclerView.setController(controller);
        bindEndlessLoading(recyclerView);

        recyclerView.setOnRefreshListener(this::refreshData);
    }

    @Override
    public void showErrorView(CharSequence message, int code) {
    }

    private void refreshData() {
        // Clears the existing rows first so that the page-1 results replace the list instead of
        // being appended to it.
        controller.clearList();
        presenter.getMayKnowUserList(1);
        loadPage(1,true);
    }

    private void loadPage(int pageNo, boolean isRefresh) {
        presenter.getRecommendFocusList(pageNo, pageSize, isRefresh);
    }

    private void bindEndlessLoading(SimpleRecyclerView recyclerView) {
        // The helper starts paused, so scrolling cannot request pages before the first response;
        // showRecFocusList resets it after each page arrives.
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        loadingHelpers.pause();
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log(pageNo -> loadPage(pageNo, false)));

        // When the end is reached the footer switches to its last-page state; otherwise the
        // loading footer is hidden.
        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log(isEnd -> {
                    if (isEnd) {
                        controller.lastPage();
                    } else {
                        controller.loadingState(LoadMoreState.HIDE);
                    }
                }));
    }

    @Override
    public void showRecFocusList(List<UserPageInfo> infos, PageData.Page page,boolean isRefresh) {
        // If page is null, the defaults are nextPage 0 and lastPage true, so a response without
        // paging info is treated as the final page.
        int nextPage=0;
        boolean lastPage = true;
        if (page != null) {
            nextPage = page.nextPageNo;
            lastPage = page.lastPage();
        }
        // The presenter's maxid decides how the endless loader is reset; with "0" it restarts from
        // page 1.
        String maxid = presenter.getMaxid();

        controller.appendList(infos, isRefresh,lastPage);
        if (!"0".equals(maxid)) {
            loadingHelpers.reset(nextPage <= 0 ? nextPage : Integer.MAX_VALUE);
        } else {
            loadingHelpers.reset(1);
        }

        recyclerView.requestLayout();
    }

    @Override
    public void showMayKnowUserList(List<UserPageInfo> list) {
        controller.setMayKnowUserList(list);
    }

    @Override
    public void followAction(boolean isFollow, String uid,boolean fromMayKnow) {
        presenter.switchFollowStatus(isFollow, uid,fromMayKnow);
    }

    @Override
    public void changeFollowStatus(boolean isFollow, String uid,boolean fromMayKnow) {
        // fromMayKnow selects which list to patch: may-know entries are matched on uid,
        // recommended entries on rec_uid.
        if (fromMayKnow) {
            mayKnowList = controller.getMayKnowList();
            // changeIndex is a field because a lambda cannot assign a local variable. Starting it
            // at -1 leaves the list untouched when no uid matches. If several entries match, the
            // last one wins.
            changeIndex = -1;
            Stream.ofNullable(mayKnowList)
                    .forEachIndexed((index, info) -> {
                        if (info.uid.equals(uid)) {
                            changeIndex = index;
                        }
                    });
            if (changeIndex >= 0) {
                // Mutates the entry in place, then hands the same list back so the controller
                // rebuilds its models.
                mayKnowList.get(changeIndex).isFollow = isFollow;
                controller.setMayKnowUserList(mayKnowList);
            }
        } else {
            // getList returns the controller's live list, so every entry whose rec_uid matches is
            // updated in place before setDataList triggers a rebuild. A null list produces an
            // empty stream and changes nothing.
            Stream.ofNullable(controller.getList())
                    .forEach(t -> {
                        UserPageInfo info = (UserPageInfo) t;
                        if (info.rec_uid.equals(uid)) {
                            info.isFollow = isFollow;
                        }
                    });
            controller.setDataList(controller.getList());
        }
    }
    /**
     * Scratch slot used only inside changeFollowStatus's lambda.
     */
    int changeIndex;

    @OnClick(R.id.qr_scan)
    void clickQrScan() {
        RouterHelper.openScanActivity(this, SaDataHelper.nextSaPageInfo(this),"userPage");
    }

    @OnClick(R.id.find_friend_search)
    void searchUserClick(){
        RouterHelper.openSearch(this, SaDataHelper.nextSaPageInfo(this), "", null, null,
                false,1, "message", "193");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and its end marker comes after it, so the whole
        // creation is measured.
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
