/*
 * Builds the brand list: one TreasureBrandItem row for each non-null entry of brandList, followed
 * by a loading row whose look follows loadMoreState. Every method that changes the list or the
 * state calls requestModelBuild, so the rows are rebuilt after each change. appendList merges
 * pages, with page 1 replacing what was held, and sets the footer to END or HIDE from isEnd. The
 * other loading methods only switch the footer state.
 */
package com.lanridex.android.module.publish.treasure;

import android.view.View;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.BrandInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌列表
 */
class TreasureBrandController extends EpoxyController {

    /**
     * Retry click shown on the loading row; it is set only by loadingFailed and kept after the
     * state changes.
     */
    private View.OnClickListener loadMoreClick;
    private LoadMoreState loadMoreState = LoadMoreState.HIDE;
    /**
     * Text resources for the loading, end and reload states.
     */
    private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
    private List<BrandInfo> brandList;
    private TreasureSelectorContract.View iView;
    private OnModelClickListener<TreasureBrandItem_, TreasureBrandItem.Holder> brandClickListener;
    /**
     * Assigned by Epoxy before each buildModels call, so it is never created here.
     */
    @AutoModel LoadingItem_ loading;

    TreasureBrandController(TreasureSelectorContract.View iView, OnModelClickListener<TreasureBrandItem_, TreasureBrandItem.Holder> brandClickListener) {
        this.iView = iView;
        this.brandClickListener = brandClickListener;
    }

    public void loadingFailed(View.OnClickListener loadMoreClick) {
        this.loadMoreClick = loadMoreClick;
        loadMoreState = LoadMoreState.FAILED;
        requestModelBuild();
    }

    public void showLoading() {
        loadMoreState = LoadMoreState.LOADING;
        requestModelBuild();
    }

    public void hideLoading() {
        loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    public void lastPage() {
        loadMoreState = LoadMoreState.END;
        requestModelBuild();
    }

    public void loadingState(LoadMoreState loadMoreState) {
        this.loadMoreState = loadMoreState;
        requestModelBuild();
    }

    public void appendList(List<BrandInfo> items, int page, boolean isEnd) {
        // Created on first use, so appendList also works after setBrandList(null).
        if (brandList == null) {
            brandList = new ArrayList<>();
        }
        // Page 1 starts over. For example, holding 20 brands, appendList(ten, 1, false) leaves 10
        // with the footer hidden, and appendList(ten more, 2, true) leaves 20 with the footer at
        // END.
        if (page == 1 && !brandList.isEmpty()) {
            brandList.clear();
        }
        if (items != null && !items.isEmpty()) {
            brandList.addAll(items);
        }
        loadMoreState = isEnd ? LoadMoreState.END : LoadMoreState.HIDE;
        requestModelBuild();
    }

    void setBrandList(List<BrandInfo> brandList) {
        // Kept by reference, so later appendList and clearList calls change the caller's list.
        this.brandList = brandList;
        requestModelBuild();
    }

    List<BrandInfo> getBrandList() {
        return brandList;
    }

    @Override
    protected void buildModels() {
        // A null list builds no brand rows and null entries are skipped; a brand counts as own
        // only when isOwn equals 1.
        Stream.ofNullable(brandList)
                .forEach(item -> {
                    if (item != null) {
                        new TreasureBrandItem_()
                                .id(item.brandId)
                                .isOwn(item.isOwn == 1)
                                .isSelected(item.isSelected)
                                .title(item.brandName)
                                .brandInfo(item)
                                .clickListener(brandClickListener)
                                .addTo(this);
                    }
                });
        loading
                .state(loadMoreState)
                .msg(loadingMessage)
                .click(loadMoreClick)
                .spanSizeOverride((totalSpanCount, position, itemCount) -> getSpanCount())
                .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);
    }

    public void clearList() {
        // When ListHelper.hasData is false, nothing is cleared and no rebuild is requested.
        if (ListHelper.hasData(brandList)) {
            brandList.clear();
            hideLoading();
        }
    }
}
