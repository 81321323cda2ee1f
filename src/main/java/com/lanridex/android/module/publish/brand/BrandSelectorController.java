/*
 * Builds the list for a selector screen that runs in one of two modes, fixed at construction by
 * isBrand. Brand mode shows brand rows plus an optional footer hint. Item mode shows an optional
 * hot-search block, then result rows, then a submit row and a loading row while the paging state
 * is not HIDE and the hot block is off. Most setters end in requestModelBuild, so buildModels
 * reruns from the stored fields; setShowHotSearchInfo and setSearchText only store values for the
 * next rebuild. treasureList holds both search results and recommended items, and
 * setTreasureHotSearchInfo and page 1 of appendList each clear it first.
 */
package com.lanridex.android.module.publish.brand;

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
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.ImageTagInfo;
import com.lanridex.android.data.response.TreasureHotSearchInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.ArrayList;
import java.util.List;

class BrandSelectorController extends EpoxyController {

    /**
     * Used only as the argument to SaDataHelper.viewSaPageInfo when the submit row is clicked.
     */
    private BrandSelectorContract.View iView;
    private List<ImageTagInfo> brandList;
    private List<TreasureInfo> treasureList;
    /**
     * Used only in brand mode, where it decides whether footerHint is added; clearList resets it
     * to false.
     */
    private boolean hasMore;
    private OnModelClickListener<BrandItem_, BrandItem.Holder> brandClickListener;
    private OnModelClickListener<SearchTreasureItem_, SearchTreasureItem.Holder> treasureClickListener;
    private boolean isBrand;
    /**
     * Set only by loadingFailed and never cleared, so later states still pass the same click
     * handler to the loading row.
     */
    private View.OnClickListener loadMoreClick;
    /**
     * HIDE, the default, keeps both the submit row and the loading row out of the item-mode list.
     */
    private LoadMoreState loadMoreState = LoadMoreState.HIDE;
    private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
    /**
     * Created and given id -1 by the generated helper before each build; assigning it here would
     * make that helper throw.
     */
    @AutoModel
    LoadingItem_ loading;
    /**
     * Created by the generated helper with id -2; added only in brand mode when hasMore is true.
     */
    @AutoModel
    HintTextItem footerHint;
    /**
     * 显示热门商品
     */
    private boolean isShowHotTreasure;
    /**
     * 热门商品数据
     */
    private TreasureHotSearchInfo treasureHotSearchInfo;
    private TagLayout.TagItemClickListener tagItemClickListener;
    /**
     * 上次搜索的关键字
     */
    private String searchText;

    /**
     * Both click listeners are stored, but only the one matching isBrand is ever attached to rows.
     */
    BrandSelectorController(BrandSelectorContract.View view, OnModelClickListener<BrandItem_, BrandItem.Holder> brandClickListener, OnModelClickListener<SearchTreasureItem_, SearchTreasureItem.Holder> treasureClickListener, boolean isBrand) {
        super();
        this.iView = view;
        this.brandClickListener = brandClickListener;
        this.treasureClickListener = treasureClickListener;
        this.isBrand = isBrand;
    }

    /**
     * Stores the retry handler before changing state so the rebuild that loadingState triggers
     * already sees it.
     */
    public void loadingFailed(View.OnClickListener loadMoreClick) {
        this.loadMoreClick = loadMoreClick;
        loadingState(LoadMoreState.FAILED);
    }

    public void showLoading() {
        loadingState(LoadMoreState.LOADING);
    }

    public void hideLoading() {
        loadingState(LoadMoreState.HIDE);
    }

    public void lastPage() {
        loadingState(LoadMoreState.END);
    }

    /**
     * All paging-state changes pass through here, and each one triggers a full model rebuild.
     */
    public void loadingState(LoadMoreState state) {
        this.loadMoreState = state;
        requestModelBuild();
    }


    /**
     * Page 1 replaces the list and any other page appends; for example, page 1 with 20 items then
     * page 2 with 20 gives 40 rows, and a new page 1 with 10 drops back to 10. Null or empty data
     * adds nothing but still updates the state: END when isLastPage, otherwise HIDE.
     */
    public void appendList(List<TreasureInfo> data, int page, boolean isLastPage) {
        if (treasureList == null) {
            treasureList = new ArrayList<>();
        }
        if (page == 1 && !treasureList.isEmpty()) {
            treasureList.clear();
        }

        if (data != null && !data.isEmpty()) {
            treasureList.addAll(data);
        }

        loadingState(isLastPage ? LoadMoreState.END : LoadMoreState.HIDE);
    }

    public void setShowHotSearchInfo(boolean isShow) {
        isShowHotTreasure = isShow;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * Replaces whatever is in treasureList with the recommended items, or leaves it empty when the
     * info is null or has none, then rebuilds.
     */
    public void setTreasureHotSearchInfo(TreasureHotSearchInfo treasureHotSearchInfo, TagLayout.TagItemClickListener tagItemClickListener) {
        this.treasureHotSearchInfo = treasureHotSearchInfo;
        this.tagItemClickListener = tagItemClickListener;
        if (treasureList == null) {
            treasureList = new ArrayList<>();
        }
        treasureList.clear();
        if (treasureHotSearchInfo != null && ListHelper.hasData(treasureHotSearchInfo.recommendTreasure)) {
            treasureList.addAll(treasureHotSearchInfo.recommendTreasure);
        }
        requestModelBuild();
    }

    /**
     * brandList is the same object passed to setBrandList, so clearing it also empties the
     * caller's list. When the current list is null or empty nothing changes, including hasMore. In
     * item mode, hideLoading sets HIDE and performs the rebuild.
     */
    public void clearList() {
        if (isBrand) {
            if (ListHelper.hasData(brandList)) {
                brandList.clear();
                hasMore = false;
                requestModelBuild();
            }
        } else {
            if (ListHelper.hasData(treasureList)) {
                treasureList.clear();
                hideLoading();
            }
        }
    }

    @Override
    protected void buildModels() {
        if (isBrand) {
            Stream.ofNullable(brandList)
                    .forEach(info -> new BrandItem_()
                            .id(info.realmGet$id())
                            .brandInfo(info)
                            .title(info.realmGet$content())
                            .icon(info.realmGet$pic())
                            .clickListener(brandClickListener)
                            .addTo(this));

            if (hasMore) {
                footerHint.addTo(this);
            }
        } else {
            // Needs both stored info and the show flag; either alone adds nothing.
            if (treasureHotSearchInfo != null && isShowHotTreasure) {
                new HotSearchTreasureItem_()
                        .id("hotSearchTreasure")
                        .treasureHotSearchInfo(treasureHotSearchInfo)
                        .tagItemClickListener(tagItemClickListener)
                        .addTo(this);
            }
            Stream.ofNullable(treasureList)
                    .forEach(info -> new SearchTreasureItem_()
                            .id(info.gid)
                            .treasureInfo(info)
                            .imageInfo(info.pic)
                            .title(info.title)
                            .brandName(info.brandName)
                            .tags(info.tags)
                            .isCollect(info.isCollect)
                            .clickListener(treasureClickListener)
                            .addTo(this));
            // Shown for any state other than HIDE, for example LOADING, FAILED or END, but only
            // while the hot block flag is off. It carries the last search text as the suggested
            // name.
            new SubmitTresureItem_()
                    .id("submitTreasure")
                    .state(loadMoreState)
                    .treasureName(searchText)
                    .listener(this::onClickSubmitTreasureItem)
                    .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE && !isShowHotTreasure, this);

            // The span override returns the controller's full span count, so the loading row
            // always fills the whole grid width.
            loading.state(loadMoreState)
                    .msg(loadingMessage)
                    .click(loadMoreClick)
                    .spanSizeOverride((totalSpanCount, position, itemCount) -> getSpanCount())
                    .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE && !isShowHotTreasure, this);
        }
    }

    /**
     * Resolves the activity from the clicked view's context and opens the submit screen with the
     * last search text; -1 is passed as the last argument.
     */
    private void onClickSubmitTreasureItem(EpoxyModel<?> model, SubmitTresureItem.Holder holder, View view, int position) {
        RouterHelper.openTreasureSubmitActivity(BaseActivity.getActivityCompat(view.getContext()), SaDataHelper.viewSaPageInfo(iView), searchText, -1);
    }

    /**
     * Keeps the given list by reference rather than copying it.
     */
    void setBrandList(List<ImageTagInfo> brandList, boolean hasMore) {
        this.brandList = brandList;
        this.hasMore = hasMore;
        requestModelBuild();
    }
}
