/*
 * Shows the user's blacklist as a paged list, and swaps in an empty view when no rows remain.
 * bindView builds the list controller, then wires pull-to-refresh and the endless-scroll helper,
 * then asks the presenter for page 1. The presenter replies through showBlackList or loadFailed.
 * showBlackList appends rows and resets the helper to the next page number. loadFailed shows a
 * retry footer for later pages and the empty view for page 1. Tapping a row opens a removal sheet
 * and then a confirm dialog. After a successful unblock, the row is filtered out locally instead
 * of the list being reloaded.
 */
package com.lanridex.android.module.settings.blacklist;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResUserInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 黑名单列表
 */
public class BlackListActivity extends BaseMvpActivity<BlackListContract.View,BlackListPresenter> implements
        BlackListContract.View {
    public static final String ROUTE_PATH = "/home/settings/blacklist";

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_btn)
    TextView titleBtn;
    @BindView(R.id.black_list)
    SimpleRecyclerView recyclerView;
    @BindView(R.id.black_empty)
    View blackEmpty;

    /**
     * Created in initRecyclerView, which runs before initLoading, so every handler wired there can
     * use it.
     */
    protected SimplePagingController controller;
    /**
     * Set in showBlackList from the page info. It stays true when the response carries no page
     * info.
     */
    private boolean isLastPage;

    /**
     * Created in initLoading. It emits the page numbers to request and a flag for whether the end
     * has been reached.
     */
    private RxEndlessLoadingHelpers loadingHelpers;

    @Override
    protected BlackListPresenter createPresenter() {
        return new BlackListPresenter();
    }

    @Override
    public void showErrorView(CharSequence msg, int iconResId) {
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        titleName.setText(R.string.black_list);
        titleBtn.setVisibility(View.GONE);
        // Each setVisibility call in this class is followed by a VdsAgent call that passes the
        // same view and value.
        VdsAgent.onSetViewVisibility(titleBtn, View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        // The order matters: first the controller, then the loading helper, then page 1. The
        // helper's handlers and the refresh listener rely on the controller existing.
        initRecyclerView(recyclerView);
        initLoading();
        loadPage(1);
    }

    protected void initLoading() {
        // Pull-to-refresh pauses endless loading, drops every row and reloads page 1. Paging
        // resumes only when showBlackList calls reset.
        recyclerView.setOnRefreshListener(() -> {
            loadingHelpers.pause();
            controller.clearList();
            loadPage(1);
        });
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        // The helper stays paused until the first page arrives and showBlackList hands it the next
        // page number.
        loadingHelpers.pause();
        // Each page number the helper requests goes straight to loadPage.
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(isEnd -> {
            // true adds the end-of-list footer, and false hides the loading footer.
            if (isEnd){
                // 添加底部尾部提示
                controller.lastPage();
            }else{
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
    }

    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        // Each ResUserInfo in the controller's list becomes a row through getUserModel.
        controller = recyclerView.buildModels(ResUserInfo.class, this::getUserModel);
        controller.setLoadingMessage(R.string.loading,R.string.the_end,R.string.notify_null);
    }

    public EpoxyModel getUserModel(final ResUserInfo info) {

        // The row is keyed by the user's uid string. A tap opens a removal sheet, then a confirm
        // dialog, then sends the unblock request.
        BlackUserItem model = new BlackUserItem_().id(info.uid)
                .avatar(info.avatar)
                .nickname(info.nick)
                .grade_pic(info.gradePic)
                .clickListener((model1,parentView, clickView, position) -> {
                    DialogFragmentHelper.showRemoveBlackSheet(getSupportFragmentManager(), SaDataHelper.viewSaPageInfo(this),
                            info.nick, position1 ->
                                    DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(),
                                            getString(R.string.share_remove_black),
                                            getString(R.string.share_remove_black_notice, info.nick),
                                            true,
                                            R.string.ok, R.string.cancel, (dialog, which) -> {
                                                VdsAgent.lambdaOnDialogClick(dialog, which);
                                                dialog.dismiss();
                                                // Only the positive button goes on to the request.
                                                // Any other button just closes the dialog.
                                                if (which == DialogInterface.BUTTON_POSITIVE)
                                                {
                                                    try
                                                    {
                                                        // uid arrives as a string. If it is not numeric,
                                                        // parseLong throws, the catch ends the flow, and no
                                                        // request is sent.
                                                        long toUid = Long.parseLong(info.uid);
                                                        // The request is bound to the activity lifecycle and
                                                        // goes through netToMain before its result is
                                                        // handled.
                                                        ApiHelper.getApis().setUserBlackStatus(toUid)
                                                                .compose(bindToLifecycle())
                                                                .compose(PaiRxScheduler.netToMain())
                                                                .subscribe(ErrorSubscriber.toast(response ->
                                                                {
                                                                    showMsg(response.msg);
                                                                    // The list is rebuilt without rows whose uid matches
                                                                    // the removed user, and null items are dropped as
                                                                    // well. For example, uids [a, b, c] with b removed
                                                                    // leaves [a, c].
                                                                    controller.refreshList(Stream.ofNullable(controller.getList())
                                                                            .filter(item -> item != null && !TextUtils.equals(
                                                                                    ((ResUserInfo) item).uid,info.uid))
                                                                            .toList());
                                                                    // If the last row was removed, the list is hidden
                                                                    // and the empty view is shown.
                                                                    if (ListHelper.isEmpty(controller.getList())){
                                                                        recyclerView.setVisibility(View.GONE);
                                                                        VdsAgent.onSetViewVisibility(recyclerView, View.GONE);
                                                                        blackEmpty.setVisibility(View.VISIBLE);
                                                                        VdsAgent.onSetViewVisibility(blackEmpty, View.VISIBLE);
                                                                    }
                                                                }));
                                                    }catch (Exception e){}
                                                }
                                            }, null));
                });
        return model;
    }

    protected void loadPage(int pageNo) {
        // Only pages after the first show the loading footer. Page 1 comes from the initial load
        // or from pull-to-refresh.
        if (pageNo > 1) {
            controller.showLoading();
        }
        // The result comes back asynchronously through showBlackList or loadFailed, carrying the
        // same pageNo.
        presenter.loadBlackList(pageNo);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_blacklist;
    }

    @Override
    public void showBlackList(PageData<ResUserInfo> data, int curPageNo) {
        // Both spinners are cleared first, whatever the outcome turns out to be.
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);
        logger.log(Logger.Level.I, "showUserList: pageNo={0}", curPageNo);
        // A null response or empty content is handled as a failure for that page. Page 1 then
        // shows the empty view, and later pages show a retry footer.
        if (data == null || !ListHelper.hasData(data.pageContent)) {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", data);
            loadFailed(getString(R.string.not_found), curPageNo);
            return;
        }

        recyclerView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(recyclerView, View.VISIBLE);
        blackEmpty.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(blackEmpty, View.GONE);

        // Without page info, the next page number defaults to 0 and the list counts as the last
        // page.
        int newPageNo = 0;
        isLastPage = true;
        PageData.Page page = data.page;
        if (page != null) {
            newPageNo = page.nextPageNo;
            isLastPage = page.lastPage();
        }
        controller.appendList(data.pageContent, page);
        // The helper resumes with the next page number. For example, after page 1 returns
        // nextPageNo 2, the next scroll request loads page 2.
        loadingHelpers.reset(newPageNo);
    }

    @Override
    public void loadFailed(String errmsg, int pageNo) {
        dismissLoading();
        recyclerView.setRefreshing(false);
        // A later page pauses the helper, marks its load as unsuccessful and offers a footer.
        // Tapping that footer retries the same page number.
        if (pageNo > 1) {
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            controller.loadingFailed(view -> {
                VdsAgent.lambdaOnClick(view);
                loadPage(pageNo);
            });
        }else {
            // When page 1 fails, the list is hidden and the empty view is shown.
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
    public NBSTraceUnit _nbs_trace;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the end marker is recorded after it, so the
        // base class's create work falls between them.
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
        // As in onCreate, the begin and end markers bracket the superclass call.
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
        // The state monitor is told about the start before super.onStart. onStop mirrors this for
        // the stop event.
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
