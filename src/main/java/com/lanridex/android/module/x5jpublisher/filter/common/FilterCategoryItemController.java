/*
 * Builds the category strip from the stored category list, adding one FilterCategoryItem_ for each
 * category that has source entries and marking the one whose id equals currentCategoryId as
 * selected. Setting the list or selecting a category only stores state and calls
 * requestModelBuild, and buildModels then rebuilds every row from that state. A tap selects the
 * tapped category and asks the FilterViewHolder to scroll the category strip and the filter list
 * to that category's first source.
 */
package com.lanridex.android.module.x5jpublisher.filter.common;

import android.text.TextUtils;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.PublishFilterStickerInfo;

import java.util.List;

public class FilterCategoryItemController extends EpoxyController{

    private List<PublishFilterStickerInfo> categoryList;

    /**
     * Starts null, and TextUtils.equals(null, id) is true only when id is also null.
     */
    private String currentCategoryId;

    private FilterViewHolder filterViewHolder;

    public FilterCategoryItemController(FilterViewHolder filterViewHolder){
        this.filterViewHolder = filterViewHolder;
    }

    void setCategoryList(List<PublishFilterStickerInfo> categoryList) {
        this.categoryList = categoryList;
        requestModelBuild();
    }

    List<PublishFilterStickerInfo> getCategoryList() {
        return categoryList;
    }

    @Override protected void buildModels() {
        if(ListHelper.hasData(categoryList)){
            Stream.ofNullable(categoryList)
                    .forEachIndexed((index, val) -> getCategoryItem(index, val));
        }
    }

    private void getCategoryItem(int i, PublishFilterStickerInfo val) {
        // Null categories and categories without sourceInfo get no row, but the index i still
        // counts them, so row ids keep the list position.
        if(val!=null && ListHelper.hasData(val.sourceInfo)){
            String id = val.id;
            // The index prefix keeps ids unique when two categories share an id: index 3 with id
            // "7" gives "3_7".
            new FilterCategoryItem_().id(i +"_"+ id)
                    .isSelect(TextUtils.equals(currentCategoryId, id))
                    .categoryInfo(val)
                    .clickListener(this::onClickCategoryItem)
                    .addTo(this);
        }
    }

    void selectCategory(String id){
        currentCategoryId = id;
        requestModelBuild();
    }

    void selectCategory(int position){
        // Positions at or past ListHelper.size(categoryList) are ignored, as are null entries.
        if(position < ListHelper.size(categoryList)){
            PublishFilterStickerInfo val = categoryList.get(position);
            if(val!=null){
                selectCategory(val.id);
            }
        }
    }

    /**
     * position is the adapter position of the row. It can differ from the list index when earlier
     * categories were skipped in getCategoryItem.
     */
    private void onClickCategoryItem(FilterCategoryItem_ model, FilterCategoryItem.Holder view, View clickedView, int position) {
        if(model!=null && model.categoryInfo!=null){
            selectCategory(model.categoryInfo.id);
            if(this.filterViewHolder!=null){
                this.filterViewHolder.filterCategoryScroll(position,null);
                if(ListHelper.hasData(model.categoryInfo.sourceInfo)){
                    PublishFilterStickerInfo.SourceInfo sourceInfo = model.categoryInfo.sourceInfo.get(0);
                    if(sourceInfo!=null){
                        // Scrolls the filter list to the uuid of the category's first source
                        // entry; a null first entry leaves the list where it is.
                        this.filterViewHolder.filterListScroll(false, sourceInfo.uuid);
                    }
                }
            }
        }
    }

}
