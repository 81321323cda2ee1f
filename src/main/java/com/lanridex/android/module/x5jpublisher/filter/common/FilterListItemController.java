/*
 * Builds the filter picker's row models from a list of categories, each holding filter entries,
 * and tracks which entry is selected along with its download state. setCategoryList and
 * selectFilter store state and request a rebuild. buildModels then flattens every category's
 * entries into filterList and emits one row per entry, giving the stored status only to the
 * selected row. setCurrentFilter selects an entry, starting a download when the asset manager
 * reports it absent, and tells the holder to scroll and highlight its category. Row clicks go to
 * the holder's changeFilter rather than changing the selection here.
 */
package com.lanridex.android.module.x5jpublisher.filter.common;

import android.text.TextUtils;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.common.download.DownloadUtils;
import com.lanridex.android.common.utils.FileUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.PublishFilterStickerInfo;
import com.lanridex.android.module.x5jpublisher.asset.NvAssetManager;

import java.util.ArrayList;
import java.util.List;

public class FilterListItemController extends EpoxyController {
    private List<PublishFilterStickerInfo> categoryList;
    private String currentFilterId;
    /**
     * Status of the selected row only. setCurrentFilter passes 0 for an asset already present, 1
     * when the download starts and 2 when the download listener fires. It stays -1 until a filter
     * is selected, and -1 matches no case in the row's bind switch.
     */
    private int downloadStatus = -1;
    /**
     * Flat copy of every category's entries in row order. It is refilled only inside buildModels,
     * so getFilterList reflects the last completed build, not a setCategoryList call whose rebuild
     * has not run yet.
     */
    private List<PublishFilterStickerInfo.SourceInfo> filterList = new ArrayList<>();
    private FilterViewHolder filterViewHolder;
    private DownloadUtils downloadUtils;

    public FilterListItemController(FilterViewHolder filterViewHolder) {
        this.filterViewHolder = filterViewHolder;
        this.downloadUtils = new DownloadUtils();
    }

    void setCategoryList(List<PublishFilterStickerInfo> categoryList) {
        this.categoryList = categoryList;
        this.requestModelBuild();
    }

    List<PublishFilterStickerInfo.SourceInfo> getFilterList() {
        return filterList;
    }

    @Override
    protected void buildModels() {
        // Cleared first so repeated builds do not append duplicates; with a null or empty
        // categoryList it stays empty and no rows are added.
        filterList.clear();
        if (ListHelper.hasData(categoryList)) {
            Stream.ofNullable(categoryList).forEachIndexed((categoryIndex, info) -> getFilterItem(categoryIndex, info));
        }
    }

    private void getFilterItem(int categoryIndex, PublishFilterStickerInfo info) {
        if (info == null || !ListHelper.hasData(info.sourceInfo)) {
            return;
        }

        filterList.addAll(info.sourceInfo);
        Stream.ofNullable(info.sourceInfo)
                .forEachIndexed((filterIndex, sourceInfo) -> {
                    String filterId = sourceInfo.uuid;
                    // Marks the first entry of every category except the first, so the row shows a
                    // divider between categories; for example category 1 entry 0 gives true, while
                    // category 0 entry 0 gives false.
                    boolean isFirst = categoryIndex != 0 && filterIndex == 0;
                    boolean isSelect = TextUtils.equals(currentFilterId, filterId);
                    // The id joins both indices with the uuid, so the same uuid in two categories
                    // still gets distinct ids, such as "0_3_x" and "1_0_x". Unselected rows always
                    // get status 0.
                    new FilterlistItem_()
                            .id(categoryIndex + "_" + filterIndex + "_" + filterId)
                            .isFirst(isFirst)
                            .isSelect(isSelect)
                            .downloadStatus(isSelect ? downloadStatus : 0)
                            .sourceInfo(sourceInfo)
                            .clickListener((model, parentView, clickedView, position) -> onClickItem(model, parentView, clickedView, position))
                            .addTo(this);
                });
    }

    void selectFilter(String filterId, int status) {
        this.currentFilterId = filterId;
        this.downloadStatus = status;
        // The rebuild runs buildModels again so the new selection and status reach the rows.
        this.requestModelBuild();
    }

    void setCurrentFilter(PublishFilterStickerInfo.SourceInfo info) {
        if (info == null) {
            return;
        }

        String assetId = info.uuid;
        String categoryId = info.id;
        // uuid is the asset id and id is used as the category id; if either is empty, nothing is
        // selected, downloaded or scrolled.
        if (TextUtils.isEmpty(assetId) || TextUtils.isEmpty(categoryId)) {
            return;
        }

        // The same type argument, 2, is passed here and to downloadAsset below.
        if (NvAssetManager.sharedInstance().isDownload(2, assetId)) {
            selectFilter(assetId, 0);
        } else {
            // 未下载的素材直接下载
            selectFilter(assetId, 1);
            // The completion listener is registered before downloadAsset is called. It marks the
            // row finished and asks the holder to reapply the filter through reChangeFilter.
            downloadUtils.setAssetDownloadSingleListener(result -> {
                selectFilter(assetId, 2);
                if (this.filterViewHolder != null) {
                    this.filterViewHolder.reChangeFilter();
                }
            });
            downloadUtils.downloadAsset(2, info, FileUtils.getFilterPath());
        }

        // Scrolling and category highlighting run in both branches right away, without waiting for
        // a download to finish.
        if (this.filterViewHolder != null) {
            this.filterViewHolder.filterListScroll(true, assetId);
            this.filterViewHolder.filterCategorySelect(categoryId);
            this.filterViewHolder.filterCategoryScroll(-1, categoryId);
        }
    }

    /**
     * Clicks only forward the row's entry to the holder; selection state changes only when
     * selectFilter or setCurrentFilter is called.
     */
    private void onClickItem(FilterlistItem_ model, FilterlistItem.Holder parentView, View clickedView, int position) {
        if (model == null || model.sourceInfo == null) {
            return;
        }

        PublishFilterStickerInfo.SourceInfo filter = model.sourceInfo;

        if (this.filterViewHolder != null) {
            this.filterViewHolder.changeFilter(filter);
        }
    }
}
