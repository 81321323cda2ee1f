/*
 * Hosts the treasure search results: it owns the controller, asks the presenter for pages and
 * turns each response into list and footer updates. A query starts through searchTreasure, which
 * stores the text and loads page 1. Later pages are requested by the endless-loading helper as the
 * user scrolls, and pull-to-refresh restarts at page 1. The helper stays paused until a page
 * arrives and showTreasureList resets it with the next page number. Empty or failed responses go
 * to loadFailed, which handles the first page differently from later ones.
 */
package com.lanridex.android.module.search.treasure;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.module.publish.brand.SearchTreasureItem;
import com.lanridex.android.module.publish.brand.SearchTreasureItem_;

public class SearchTreasureListFragment extends BaseMvpFragment<SearchTreasureContract.View, SearchTreasurePresenter>
    implements SearchTreasureContract.View, IScrollToTop {

    @BindView(R.id.search_treasure_list)
    SimpleRecyclerView recyclerView;

    protected SearchTreasureController controller;
    @BindView(R.id.treasure_search_empty)
    View bgEmpty;
    @BindView(R.id.treasure_empty_submmit)
    TextView treasureEmptySubmmit;

    private RxEndlessLoadingHelpers loadingHelpers;

    private String searchText;

    /**
     * Builds a fresh fragment with an empty argument bundle carrying the page info; an exception
     * from that step is logged at warning level and the fragment is still returned.
     */
    public static SearchTreasureListFragment newInstance(SaPageInfo saPageInfo) {
        SearchTreasureListFragment fragment = new SearchTreasureListFragment();

        try {
            Bundle args = new Bundle();
            fragment.setArguments(args, saPageInfo);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_treasure_list;
    }

    @Override
    protected SearchTreasurePresenter createPresenter(Context context) {
        return new SearchTreasurePresenter();
    }

    @Override
    protected void bindView(View rootView) {
        // Order matters: the controller must exist before initLoading's refresh listener and
        // initData use it.
        initRecyclerView();
        initLoading();
        initData();
    }

    protected void initData(){
        controller.setSearchText(searchText);
        loadPage(1);
    }

    protected void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        controller = new SearchTreasureController(this, (model, view, clickView, position) ->
                onSelectedTreasure(model, view, clickView, position));
        recyclerView.setController(controller);
    }

    protected void loadPage(int page) {
        // Only later pages show the footer spinner; page 1 shows none.
        if (page > 1) {
            controller.showLoading();
        }

        presenter.searchTreasure(searchText, page);
    }

    public void searchTreasure(String text) {
        searchText = text;
        // Reloading page 1 makes the controller replace, not append to, the previous query's rows.
        initData();
    }

    protected void initLoading() {
        recyclerView.setOnRefreshListener(() -> {
            loadingHelpers.pause();
            controller.clearList();
            loadPage(1);
        });


        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        // Starts paused; showTreasureList resets it once a page has loaded.
        loadingHelpers.pause();
        // Each page number the helper emits is loaded through loadPage, with errors logged.
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(end -> {
            if (end) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
    }


    @Override
    public void showTreasureList(PageData<TreasureInfo> pageData, int pageNo) {
        // A null response, which the presenter sends on request errors, counts the same as an
        // empty page.
        if (pageData == null || !ListHelper.hasData(pageData.pageContent)) {
            loadFailed(pageNo);
            return;
        }

        bgEmpty.setVisibility(View.GONE);

        controller.loadingState(LoadMoreState.HIDE);
        // Without page info these defaults treat the response as the last page.
        int nextPage = 0;
        boolean isLastPage = true;

        if (pageData.page != null) {
            nextPage = pageData.page.nextPageNo;
            isLastPage = pageData.page.lastPage();
        }
        // appendList sets the footer again, so the HIDE above lasts only until this call; for
        // example, page 2 with lastPage() true ends at END.
        controller.appendList(pageData.pageContent, pageNo , isLastPage);

        loadingHelpers.reset(nextPage);
    }

    private void loadFailed(int pageNo){
        dismissLoading();
        // A failed later page keeps the rows already shown and switches the footer to END; a
        // failed first page clears the list and shows the empty background.
        if (pageNo > 1) {
            hideErrorView();

            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);

            controller.loadingState(LoadMoreState.END);
        } else {
            bgEmpty.setVisibility(View.VISIBLE);
            controller.clearList();
            controller.loadingState(LoadMoreState.HIDE);
            showErrorView(getString(R.string.error_tag_no_search_result), R.mipmap.error_not_found);
        }
    }

    @Override
    public void showErrorView(CharSequence msg, int iconRes) {
    }

    private void onSelectedTreasure(SearchTreasureItem_ model, SearchTreasureItem.Holder view, View clickView, int position) {
        // The clicked row's model carries the full TreasureInfo, and both its gid and the object
        // itself are passed to the detail screen.
        TreasureInfo info = model.treasureInfo();
        RouterHelper.openEvaluationDetailActivity(clickView.getContext(), SaDataHelper.viewSaPageInfo(this),
                info.gid, null, info);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void scrollToTop() {

    }
}
