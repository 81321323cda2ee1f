/*
 * Sets up a two-column staggered goods list driven by DiscountController, plus a horizontal
 * EpoxyRecyclerView added to the layout's root frame for the group items. Pages come from the
 * presenter through loadPage. RxEndlessLoadingHelpers stays paused until a response supplies
 * nextPageNo, and requestedPage remembers the last page asked for in case a response lacks page
 * data. A failed later page shows a retry row; a failed page 1 shows the full error view only when
 * the list is empty.
 */
package com.lanridex.android.module.home.discount;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.ResHomeDiscountInfo;
import com.lanridex.android.data.response.ResSearchWords;
import com.lanridex.android.module.home.discount.kingkong.KingKongItem_;

import java.util.ArrayList;
import java.util.List;

/**
 * The discount home (home tab {@code HomeTab.Discount}): the category grid, the daily-buy header
 * and the two-column list of discounted goods, page by page. The cached first page shows until the
 * network answers.
 */
public class DiscountFragment extends BaseMvpFragment<DiscountContract.View, DiscountPresenter>
        implements DiscountContract.View, IScrollToTop {

    private SimpleRecyclerView recyclerView;
    private EpoxyRecyclerView kingkongView;
    private DiscountController controller;
    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * The latest hot words from the presenter. Null until they arrive; read through getHotWords.
     */
    private List<ResSearchWords.HotWordsInfo> hotWords;
    /**
     * The page of the last request. showGoodsList falls back to it when the response has no usable
     * page number.
     */
    private int requestedPage = 1;

    public static DiscountFragment newInstance(SaPageInfo saPageInfo) {
        DiscountFragment fragment = new DiscountFragment();
        fragment.setArguments(new Bundle(), saPageInfo);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_paging_list;
    }

    @Override
    protected DiscountPresenter createPresenter(Context context) {
        return new DiscountPresenter();
    }

    @Override
    protected void bindView(View view) {
        recyclerView = view.findViewById(R.id.search_result_list);
        // Two columns laid out vertically.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        controller = new DiscountController(this);
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        recyclerView.setController(controller);

        FrameLayout header = view.findViewById(R.id.root);
        kingkongView = new EpoxyRecyclerView(view.getContext());
        // A single horizontal row of group items, not reversed.
        kingkongView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Added to the root frame at full width, as tall as its items.
        header.addView(kingkongView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Pull-to-refresh always reloads from page 1.
        recyclerView.setOnRefreshListener(() -> loadPage(1));
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        // Paused until a page tells the next page number.
        loadingHelpers.pause();
        // Every page the helper asks for goes through loadPage. Errors in this stream are only
        // logged.
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));

        // The cache and hot words are requested before page 1, so the cache can fill the list
        // while the network call runs.
        presenter.loadGoodsListCache();
        presenter.loadSearchHotWords();
        loadPage(1);
    }

    private void loadPage(int page) {
        requestedPage = page;
        // Only later pages show the footer loading row. Page 1 relies on the refresh indicator or
        // the first-load state.
        if (page > 1) {
            controller.showLoading();
        }
        presenter.loadGoodsList(page);
    }

    private void showPage(ResHomeDiscountInfo data, int page) {
        // A missing page block counts as the last page, so no further page is requested.
        boolean lastPage = data.page == null || data.page.lastPage();
        controller.setGoodsList(data.pageContent, data.chipGoods, data.chipTopic, page, lastPage);
        // The group row is refreshed only on page 1. Data from later pages leaves it unchanged.
        if (page == 1) {
            showKingKong(data.group);
        }
    }

    private void showKingKong(List<ResHomeDiscountInfo.GroupInfo> group) {
        // Hidden when the group list is null or empty.
        kingkongView.setVisibility(ListHelper.hasData(group) ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(kingkongView, kingkongView.getVisibility());
        List<EpoxyModel<?>> models = new ArrayList<>();
        // Ids pair a fixed key with the index, so the first two items get ("kingkong", 0) and
        // ("kingkong", 1). A null group yields no models.
        Stream.ofNullable(group).forEachIndexed((index, info) ->
                models.add(new KingKongItem_().id("kingkong", index).kingkongInfo(info).iView(this)));
        kingkongView.setModels(models);
    }

    @Override
    public void showGoodsList(ResHomeDiscountInfo data) {
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);
        // A response with currentPageNo 3 is shown as page 3. A response with no page block, or
        // with currentPageNo 0, is shown as requestedPage.
        int page = data.page != null && data.page.currentPageNo > 0 ? data.page.currentPageNo : requestedPage;
        showPage(data, page);
        // With currentPageNo 2 and nextPageNo 3, the next scroll to the end requests page 3. On
        // the last page the helper stays paused.
        if (data.page != null && !data.page.lastPage()) {
            loadingHelpers.reset(data.page.nextPageNo);
        } else {
            loadingHelpers.pause();
        }
    }

    @Override
    public void showCacheData(ResHomeDiscountInfo cacheData) {
        // Only until the first page comes from the network.
        if (cacheData != null && ListHelper.isEmpty(controller.getDataList())) {
            // Cached data is shown as page 1, so it also fills the group row.
            showPage(cacheData, 1);
        }
    }

    @Override
    public void showHotWords(List<ResSearchWords.HotWordsInfo> hotWords) {
        this.hotWords = hotWords;
    }

    public List<ResSearchWords.HotWordsInfo> getHotWords() {
        return hotWords;
    }

    @Override
    public void loadPageError(Throwable e, int page) {
        dismissLoading();
        recyclerView.setRefreshing(false);
        // A failed later page pauses endless loading and shows a retry row that asks for the same
        // page again.
        if (page > 1) {
            loadingHelpers.pause();
            controller.loadingFailed(v -> {
                VdsAgent.lambdaOnClick(v);
                loadPage(page);
            });
        } else if (ListHelper.isEmpty(controller.getDataList())) {
            showErrorView(e.getMessage(), 0);
        }
    }

    @Override
    public void showErrorView(CharSequence error, int imgRes) {
        // Retrying from the error view always starts again at page 1.
        updateErrorView(error, null, null, imgRes, v -> {
            VdsAgent.lambdaOnClick(v);
            loadPage(1);
        });
    }

    @Override
    public void scrollToTop() {
        // Null before bindView has run.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }
}
