/*
 * Screen that lets the user pick a block for a post, or pick none. bindView sets up a vertical
 * Epoxy list and endless paging, then asks the presenter for page 1. The presenter answers through
 * showBlockList, which feeds the controller and moves the paging helper to the next page number.
 * Picking a block returns it under the "block" extra with RESULT_OK. Picking none returns
 * RESULT_OK with no data, and closing returns RESULT_CANCELED. Blocks flagged isBlack open a
 * dialog instead and leave the screen open. The lifecycle overrides wrap their super calls in
 * tracing hooks.
 */
package com.lanridex.android.module.publish.block;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.SearchBlockPageData;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class BlockSelectorActivity extends BaseMvpActivity<BlockSelectorContract.View, BlockSelectorPresenter>
    implements BlockSelectorContract.View {
    public static final String ROUTE_PATH = "/community/publish/block";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.block_search_list)
    EpoxyRecyclerView recyclerView;
    private BlockSelectorController controller;
    private RxEndlessLoadingHelpers loadingHelpers;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_block_selector;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // The layout manager is set before the controller, so the list can lay out rows as soon as
        // models exist.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        controller = new BlockSelectorController(this::onSelectedBrand, this::onSelectNone);
        recyclerView.setController(controller);
        // Paging is set up before the first load, because showBlockList calls loadingHelpers.reset
        // and would fail if loadingHelpers were still null.
        bindEndlessLoading(recyclerView);
        loadPage(1);
    }

    @Override
    protected BlockSelectorPresenter createPresenter() {
        return new BlockSelectorPresenter();
    }

    @OnClick(R.id.block_close)
    void closePage() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void bindEndlessLoading(RecyclerView listView) {
        loadingHelpers = RxEndlessLoadingHelpers.create(listView);
        // The helper is paused before its streams are subscribed, so scrolling does not request
        // pages while the first page is still loading.
        loadingHelpers.pause();
        // Each page number the helper asks for is loaded through loadPage; errors in this stream
        // are logged rather than thrown.
        loadingHelpers.requestPage()
            .subscribe(ErrorSubscriber.log(this::loadPage));
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(isEnd -> {
            // At the end of the data the controller shows its last-page state; otherwise the
            // loading footer is hidden.
            if (isEnd) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
    }

    private void loadPage(int pageNo) {
        // No keyword is passed, so this lists blocks rather than searching them.
        presenter.loadBlock(null, pageNo);
    }

    @Override
    public void showBlockList(SearchBlockPageData data) {
        // A null response or an empty page, on any page number, replaces the list with the
        // no-result error view.
        if (data == null || ListHelper.isEmpty(data.pageContent)) {
            showErrorView(getString(R.string.error_tag_no_search_result), R.mipmap.error_no_search_result);
        } else {
            final PageData.Page page = data.page;
            // Without page info, the response is treated as a first and final page with next page
            // 1. For example, currentPageNo 2, nextPageNo 3 and not last gives isFirstPage false
            // and isEnd false, and the helper is reset to 3.
            boolean isEnd = true;
            int nextPage = 1;
            boolean isFirstPage = true;
            if (page != null) {
                nextPage = page.nextPageNo;
                isEnd = page.lastPage();
                isFirstPage = page.currentPageNo == 1;
            }
            controller.setList(data.latest, data.pageContent, isFirstPage, isEnd);
            loadingHelpers.reset(nextPage);
        }
    }

    @Override
    public void showErrorView(CharSequence msg, int icon) {
        // Retrying from the error view always reloads from page 1.
        updateErrorView(msg, null, null, icon, v -> {
            VdsAgent.lambdaOnClick(v);
            loadPage(1);
        });
    }

    private void onSelectNone(View view) {
        // The click is reported through VdsAgent before the result is set.
        VdsAgent.lambdaOnClick(view);
        setResult(RESULT_OK);
        finish();
    }

    private void onSelectedBrand(BlockItem_ item, BlockItem.Holder holder, View view, int position) {
        final ResBlockInfo blockInfo = item.blockInfo();
        // A null blockInfo is not blocked; it is returned as a null "block" extra.
        if (blockInfo != null && blockInfo.isBlack) {
            showBanPublishDialog();
            return;
        }
        final Intent data = new Intent();
        data.putExtra("block", blockInfo);
        setResult(RESULT_OK, data);
        finish();
    }

    private void showBanPublishDialog() {
        // The confirm dialog is cancelable and shows an OK button; nothing listens for the result,
        // so it only informs the user.
        DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(), getString(R.string.no_pub),
            getString(R.string.no_pub_desc), true, R.string.ok, R.string.empty, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the whole of creation, including bindView,
        // is measured.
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
