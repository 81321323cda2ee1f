/*
 * Shows one tab of after-sale records as a list that refreshes and loads more pages as it scrolls.
 * loadPage sends the request to the presenter with this fragment's tab code. The reply arrives in
 * showAfterSaleList, which fills the controller, resets the paging helper with the next page
 * number and toggles the empty view. Pull-to-refresh, the initial load and a MySaleEvent each
 * reload page 1, while the paging helper requests later pages.
 */
package com.lanridex.android.module.goods.myaftersale;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.event.eventdata.DataEvent;
import com.lanridex.android.common.event.eventdata.MySaleEvent;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.response.AfterSaleListBean;
import com.lanridex.android.data.response.PageData;

public class MyAfterSaleFragment extends BaseMvpFragment<MyAfterSaleContract.View, MyAfterSalePresenter> implements MyAfterSaleContract.View
        , IEventListener {
    @BindView(R.id.order_list)
    SimpleRefreshRecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    private LinearLayoutManager layoutManager;
    private MyAfterSaleController controller;
    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * Set only by getInstance; a fragment constructed any other way keeps 0.
     */
    private int tab;

    public static MyAfterSaleFragment getInstance(int tab) {
        MyAfterSaleFragment fragment = new MyAfterSaleFragment();
        fragment.tab = tab;
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_xhs_order_list;
    }

    @Override
    protected MyAfterSalePresenter createPresenter(Context context) {
        return new MyAfterSalePresenter();
    }

    @Override
    protected void bindView(View saveView) {
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        controller = new MyAfterSaleController(this);
        recyclerView.setController(controller);
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        // Refresh pauses the paging helper, so no scroll-driven page request runs while page 1
        // reloads.
        recyclerView.setOnRefreshListener(() -> {
            loadingHelpers.pause();
            loadPage(1);
        });
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        // The helper starts paused; showAfterSaleList later calls reset with the next page number
        // from the response.
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(page -> {
            loadPage(page);
        }));
        // When the helper reports the end, the controller is told it is on its last page;
        // otherwise the loading footer is hidden.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(isEnd -> {
            if (isEnd) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
        // Registered under the "my sale" key so that a MySaleEvent reloads page 1; onDestroy
        // removes it again.
        Global.addListener("my sale", this);
        loadPage(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Global.removeListener("my sale", this);
    }

    private void loadPage(int pageNo) {
        // The loading footer is shown only for later pages, since page 1 comes from the initial
        // load or from pull-to-refresh.
        if (controller != null && pageNo > 1) {
            controller.showLoading();
        }
        presenter.afterSalesList(tab, pageNo);
    }

    @Override
    public void showErrorView(CharSequence errorText, int errorType) {
        showMsg(errorText);
    }

    @Override
    public void openAfterSaleDetail(String aftersales_bn) {
        RouterHelper.openAfterSaleDetailActivity(getActivity(),aftersales_bn, null);
    }

    @Override
    public void showAfterSaleList(PageData<AfterSaleListBean> mResultNewData) {
        //停止下拉刷新
        recyclerView.setRefreshing(false);
        // The list is filled when content came back, or when the reply is for a page past the
        // first even if that page is empty, so an empty later page still marks the end. Only a
        // null reply or an empty first page shows the empty layout.
        if (null != mResultNewData && (mResultNewData.pageContent.size() != 0 || (mResultNewData.page != null && mResultNewData.page.currentPageNo != 1))) {
            emptyLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(emptyLayout, View.GONE);
            // These defaults apply when the reply has no page info: the list is replaced, treated
            // as the last page, and the helper is reset with 0.
            int nextPage = 0;
            int currentPageNo = 1;
            boolean endOfLife = true;
            PageData.Page page = mResultNewData.page;
            if (page != null) {
                nextPage = page.nextPageNo;
                currentPageNo = page.currentPageNo;
                endOfLife = page.lastPage();
            }
            // Example: currentPageNo 2 with nextPageNo -1 appends instead of replacing, resets the
            // helper with -1, and takes the lastPage branch below.
            controller.appendList(mResultNewData.pageContent, currentPageNo == 1, endOfLife);

            loadingHelpers.reset(nextPage);
            recyclerView.requestLayout();

            if (nextPage == -1) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(emptyLayout, View.VISIBLE);
        }
    }

    @Override
    public void onEventResponse(DataEvent event) {
        if (event instanceof MySaleEvent) {
            loadPage(1);
        }
    }
}
