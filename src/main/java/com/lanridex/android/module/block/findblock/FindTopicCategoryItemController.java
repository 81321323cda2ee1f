/*
 * Builds the category bar for the topic screen, which has two fixed entries: id 0 and id -1, the
 * subscribed entry. The entry whose id equals currentCatId is drawn as selected. A click updates
 * the selection and asks the view to load that category, and the subscribed entry first requires
 * the user to be logged in.
 */
package com.lanridex.android.module.block.findblock;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.CategoryInfo;

import java.util.List;

public class FindTopicCategoryItemController extends EpoxyController {

    /**
     * Starts at 0, which equals DEFAULT_ID, so the first entry is selected before any click.
     */
    private long currentCatId;
    static final int MINE_BLOCK_ID = -1;
    static final int DEFAULT_ID = 0;
    private List<CategoryInfo> categoryList;

    private FindTopicContract.View iView;

    FindTopicCategoryItemController(FindTopicContract.View iView) {
        this.iView = iView;
    }

    /**
     * The view reference is replaced on every call, so the most recent view passed in receives the
     * later goLoadCategoryData calls.
     */
    void setCategoryList(List<CategoryInfo> list, FindTopicContract.View iView) {
        categoryList = list;
        this.iView = iView;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        // Always produces the same two entries, with fixed label strings and ids 0 and -1.
        getCategoryItem(new CategoryInfo(DEFAULT_ID, "推荐"), DEFAULT_ID);
        getCategoryItem(new CategoryInfo(MINE_BLOCK_ID, "我订阅的"), MINE_BLOCK_ID);
    }

    private void getCategoryItem(CategoryInfo categoryInfo, long CategoryId) {
        new FindBlockCategoryItem_()
                .id(CategoryId)
                .isSelect(CategoryId == currentCatId)
                .categoryInfo(categoryInfo)
                .clickListener(this::onClickCategoryItem)
                .addTo(this);
    }

    public void setCurrentSelected(long currentCatId) {
        this.currentCatId = currentCatId;
        requestModelBuild();
    }

    private void onClickCategoryItem(FindBlockCategoryItem_ model, FindBlockCategoryItem.Holder holder, View view, int position) {
        long id = model.id();

        if (id == MINE_BLOCK_ID) {
            // The page change for the subscribed entry runs only through the login callback, so a
            // user who is not logged in stays on the current category.
            RouterHelper.checkAndOpenLoginWithCallback(holder.getContext(), () -> {
                changePage(id);
            });
        } else {
            changePage(id);
        }
    }

    private void changePage(long id) {
        // Selection is updated and rebuilt before the view loads data, so the highlighted entry
        // changes even if loading later fails.
        setCurrentSelected(id);
        iView.goLoadCategoryData(id);
    }
}
