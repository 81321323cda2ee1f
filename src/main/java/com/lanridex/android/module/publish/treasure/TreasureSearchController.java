/*
 * Keeps the search results and a footer state, and turns them into Epoxy rows: one row per result,
 * then a submit row and a loading row that appear together whenever the state is neither null nor
 * HIDE. Every state setter and appendList request a rebuild. setSearchText only stores text for
 * the next build.
 */
package com.lanridex.android.module.publish.treasure;

import android.view.View;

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

import java.util.ArrayList;
import java.util.List;

class TreasureSearchController extends EpoxyController {
    private TreasureSelectorContract.View iView;
    private String searchText;
    private LoadMoreState loadMoreState = LoadMoreState.HIDE;
    /**
     * String resources for the loading, end-of-list and reload texts shown by the loading row.
     */
    private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(R.string.loading,
            R.string.the_end, R.string.button_reload);
    private View.OnClickListener loadMoreClick;
    private List<TreasureInfo> treasureList;
    private OnModelClickListener<TreasureSearchItem_, TreasureSearchItem.Holder> treasureClickListener;

    /**
     * buildModels calls methods on this without a null check, so it must be assigned before the
     * first build runs.
     */
    LoadingItem_ loading;

    TreasureSearchController(TreasureSelectorContract.View iView, OnModelClickListener<TreasureSearchItem_, TreasureSearchItem.Holder> treasureClickListener) {
        this.iView = iView;
        this.treasureClickListener = treasureClickListener;
    }

    public void loadingFailed(View.OnClickListener loadMoreClick) {
        this.loadMoreClick = loadMoreClick;
        this.loadMoreState = LoadMoreState.FAILED;
        this.requestModelBuild();
    }

    public void showLoading() {
        this.loadMoreState = LoadMoreState.LOADING;
        this.requestModelBuild();
    }

    public void hideLoading() {
        this.loadMoreState = LoadMoreState.HIDE;
        this.requestModelBuild();
    }

    public void lastPage() {
        this.loadMoreState = LoadMoreState.END;
        this.requestModelBuild();
    }

    public void loadingState(LoadMoreState loadMoreState) {
        this.loadMoreState = loadMoreState;
        this.requestModelBuild();
    }

    public void appendList(List<TreasureInfo> list, int page, boolean isLastPage) {
        if (treasureList == null) {
            treasureList = new ArrayList<>();
        }
        // Page 1 starts a fresh result set. With 40 results held and 20 arriving on page 1, the
        // list ends with those 20; on page 2 they would follow the 40.
        if (page == 1) {
            if (!treasureList.isEmpty()) {
                treasureList.clear();
            }
        }
        // A null or empty page adds nothing, but the footer state is still updated and a rebuild
        // is still requested.
        if (list != null && !list.isEmpty()) {
            treasureList.addAll(list);
        }
        if (isLastPage) {
            this.loadMoreState = LoadMoreState.END;
        } else {
            this.loadMoreState = LoadMoreState.HIDE;
        }
        requestModelBuild();
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void clearList() {
        // When the list is null or already empty, nothing happens: the footer state is kept and no
        // rebuild is requested. Otherwise hideLoading triggers the rebuild.
        if (ListHelper.hasData(treasureList)) {
            treasureList.clear();
            hideLoading();
        }
    }

    @Override
    protected void buildModels() {
        // A null list yields no rows, and each row is keyed by its result's gid so Epoxy can match
        // rows across rebuilds.
        Stream.ofNullable(treasureList)
                .forEach(info -> new TreasureSearchItem_()
                        .id(info.gid)
                        .treasureInfo(info)
                        .imageInfo(info.pic)
                        .title(info.title)
                        .brandName(info.brandName)
                        .tags(info.tags)
                        .isCollect(info.isCollect)
                        .clickListener(treasureClickListener)
                        .addTo(this));
        // Carries the current search text and footer state, and uses the same condition as the
        // loading row below.
        new SubmitTresureItem_()
                .id("submitTreasure")
                .state(loadMoreState)
                .treasureName(searchText)
                .listener(this::onClickSubmitTreasureItem)
                .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);
        loading
                .state(loadMoreState)
                .msg(loadingMessage)
                .click(loadMoreClick)
                .spanSizeOverride((totalSpanSize, position, itemCount) -> {
                    // The loading row always spans the full grid width.
                    return getSpanCount();
                })
                .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);
    }

    private void onClickSubmitTreasureItem(EpoxyModel<?> model, SubmitTresureItem.Holder holder, View view, int position) {
        // Opens the submit screen with the page info taken from the view and the current search
        // text; the model, holder and position are not used.
        RouterHelper.openTreasureSubmitActivity(BaseActivity.getActivityCompat(view.getContext()), SaDataHelper.viewSaPageInfo(iView), searchText, -1);
    }
}
