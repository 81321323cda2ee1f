/*
 * Shows a distributor's goods in a two-column staggered grid, with pull-to-refresh and endless
 * loading of ten items per page. bindView wires up the list, the controller and the loading
 * helper, then asks the presenter for page 1. The presenter answers through showGoodsList, which
 * appends the page, flags whether it is the first page, and tells the loading helper which page to
 * request next. Refresh pauses automatic loading, clears the list and starts again from page 1.
 */
package com.lanridex.android.module.userpage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.response.GoodsListBean;
import com.lanridex.android.data.response.PageData;

public class GoodsListFragment extends BaseMvpFragment<GoodsListContract.View, GoodsListPresenter>
        implements GoodsListContract.View {

    @BindView(R.id.order_list)
    SimpleRefreshRecyclerView order_list;
    private GoodsListController goodsListController;

    private RxEndlessLoadingHelpers loadingHelpers;
    private String distributorUid;

    /**
     * The id is kept both in the arguments and in the field, so bindView can recover it from the
     * arguments when the system recreates the fragment and the field is null.
     */
    public static GoodsListFragment getInstance(String distributorUid) {
        GoodsListFragment goodsListFragment=new GoodsListFragment();
        Bundle args = new Bundle();
        args.putString("distributorUid", distributorUid);
        goodsListFragment.setArguments(args);
        goodsListFragment.distributorUid=distributorUid;
        return goodsListFragment;
    }

    @Override
    protected GoodsListPresenter createPresenter(Context context) {
        return new GoodsListPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.goodslist_fragment;
    }

    @Override
    protected void bindView(View view) {
        if (distributorUid == null && getArguments() != null) {
            distributorUid = getArguments().getString("distributorUid");
        }
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        order_list.setLayoutManager(layoutManager);
        order_list.setNestedScrollingEnabled(false);
        goodsListController = new GoodsListController(this);
        order_list.setController(goodsListController);
        goodsListController.setLoadingMessage(R.string.loading,R.string.the_end,R.string.button_reload);
        order_list.setOnRefreshListener(() -> {
            //refreshPage
            loadingHelpers.pause();

            goodsListController.clearList();

            loadPage(1);
        });
        order_list.setRefreshing(false);
        // The helper uses the same page size of 10 that loadPage requests.
        loadingHelpers = RxEndlessLoadingHelpers.create(order_list, 10);
        loadingHelpers.pause();//暂停自动加载
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log(this::loadPage));
        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log(isEnd -> {
                    if (isEnd) {
                        goodsListController.lastPage();
                    } else {
                        goodsListController.loadingState(LoadMoreState.HIDE);
                    }
                }));
        // Page 1 is requested directly because automatic loading was paused above; showGoodsList
        // later resets the helper with the next page number.
        loadPage(1);
    }

    private void loadPage(int pageNo) {
        // The footer loading indicator appears only for later pages; page 1 is covered by the
        // first load or the refresh spinner.
        if (goodsListController != null && pageNo > 1) {
            goodsListController.showLoading();
        }
        presenter.getGoodsList(distributorUid,pageNo,10);
    }

    @Override
    public void showErrorView(CharSequence msg, int code) {

    }

    @Override
    public void showGoodsList(PageData<GoodsListBean> data) {
        order_list.setRefreshing(false);
        final PageData.Page page;
        // With no page info, the result counts as a single, final first page: current page 1, next
        // page 0, last page true.
        int currentPageNo =1;
        int nextPageNo = 0;
        boolean lastPage = true;
        if ((page = data.page) != null) {
            currentPageNo = page.currentPageNo;
            nextPageNo = page.nextPageNo;
            lastPage = page.lastPage();
        }
        goodsListController.appendList(data.pageContent,currentPageNo==1,lastPage);
        // The helper is reset with the server's next page number, which it later sends back
        // through requestPage to loadPage.
        loadingHelpers.reset(nextPageNo);
        order_list.requestLayout();
    }
}
