/*
 * Builds the treasure search result list for an Epoxy-backed RecyclerView. It adds one row per
 * collected result, then a submit-treasure row and a loading footer whenever the footer state is
 * not HIDE. Pages arrive through appendList, which replaces the list on page 1 and appends to it
 * otherwise, while the state setters change only the footer state. Every mutator calls
 * requestModelBuild, so buildModels reads treasureList, searchText and loadMoreState as they stand
 * when the rebuild runs. Clicks on result rows go to the listener passed in, and the submit row
 * opens the submit screen with the current search text.
 */
package com.lanridex.android.module.search.treasure;

import android.view.View;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.module.publish.brand.SearchTreasureItem;
import com.lanridex.android.module.publish.brand.SearchTreasureItem_;
import com.lanridex.android.module.publish.brand.SubmitTresureItem;
import com.lanridex.android.module.publish.brand.SubmitTresureItem_;

import java.util.ArrayList;
import java.util.List;

class SearchTreasureController extends EpoxyController {

    private SearchTreasureContract.View iView;

    /**
     * Null until the first appendList, so getList can return null.
     */
    private List<TreasureInfo> treasureList;
    private String searchText;

    private LoadMoreState loadMoreState = LoadMoreState.HIDE;
    private View.OnClickListener loadMoreClick;
    /**
     * String resources the footer shows for its loading, end and reload states.
     */
    private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);

    /**
     * Epoxy's AutoModel annotation creates this footer model and gives it a stable id, so the same
     * model is reused across rebuilds.
     */
    @AutoModel
    LoadingItem_ loading;

    private OnModelClickListener<SearchTreasureItem_, SearchTreasureItem.Holder> treasureClickListener;


    SearchTreasureController(SearchTreasureContract.View iView,
                             OnModelClickListener<SearchTreasureItem_, SearchTreasureItem.Holder> clickListener) {
        this.iView = iView;
        treasureClickListener = clickListener;
    }

    public void loadingFailed(View.OnClickListener click){
        loadMoreClick = click;
        loadMoreState = LoadMoreState.FAILED;
        requestModelBuild();
    }

    public void showLoading(){
        loadMoreState = LoadMoreState.LOADING;
        requestModelBuild();
    }

    public void hideLoading(){
        loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    public void lastPage(){
        loadMoreState = LoadMoreState.END;
        requestModelBuild();
    }

    public void loadingState(LoadMoreState state){
        loadMoreState = state;
        requestModelBuild();
    }

    public void appendList(List<TreasureInfo> list, int pageNo, boolean isLastPage){
        if(treasureList == null) {
            treasureList = new ArrayList<>();
        }

        // Page 1 means a new query or a refresh, so old rows are dropped: 20 shown items plus a
        // 10-item page 1 leave 10, while the same 10 items as page 2 would leave 30.
        if(pageNo == 1 && !treasureList.isEmpty()){
            treasureList.clear();
        }

        if (list != null && !list.isEmpty()) {
            treasureList.addAll(list);
        }

        // Overrides any earlier footer state; the last page gives END, which also shows the submit
        // row below the results.
        loadMoreState = isLastPage ? LoadMoreState.END : LoadMoreState.HIDE;
        requestModelBuild();
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public List<TreasureInfo> getList(){
        return treasureList;
    }

    public void clearList(){
        // On an empty or null list nothing happens, not even a rebuild.
        if (ListHelper.hasData(treasureList)) {
            treasureList.clear();
            hideLoading();
        }
    }

    @Override
    protected void buildModels() {
        Stream.ofNullable(treasureList)
                .forEach(treasureInfo -> {
                    new SearchTreasureItem_()
                            .id(treasureInfo.gid)
                            .treasureInfo(treasureInfo)
                            .imageInfo(treasureInfo.pic)
                            .title(treasureInfo.title)
                            .brandName(treasureInfo.brandName)
                            .tags(treasureInfo.tags)
                            .isCollect(treasureInfo.isCollect)
                            .clickListener(treasureClickListener)
                            .addTo(this);
                });

        // The submit row appears only under existing results and only while the footer is visible,
        // for example at END after the last page.
        if (ListHelper.hasData(treasureList)) {
            new SubmitTresureItem_()
                    .id("submitTreasure")
                    .state(loadMoreState)
                    .treasureName(searchText)
                    .listener((model, view, clickView, position) ->
                            onClickSubmitTreasureItem(model, view, clickView, position))
                    .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);
        }

        loading
                .state(loadMoreState)
                .msg(loadingMessage)
                .click(loadMoreClick)
                .spanSizeOverride((totalSpanCount, position, itemCount) -> getSpanCount())
                .addIf(!(loadMoreState == null || loadMoreState == LoadMoreState.HIDE), this);
    }

    private void onClickSubmitTreasureItem(EpoxyModel<?> model, SubmitTresureItem.Holder view, View clickView, int position) {
        RouterHelper.openTreasureSubmitActivity(BaseActivity.getActivityCompat(clickView.getContext()),
                SaDataHelper.viewSaPageInfo(iView), searchText, -1);
    }
}
