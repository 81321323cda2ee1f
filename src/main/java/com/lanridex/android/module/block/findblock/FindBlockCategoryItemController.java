/*
 * Builds the row of category tabs: a fixed first tab with id MINE_BLOCK_ID for blocks the user
 * joined, followed by one tab per category keyed by its catId. currentCatId decides which tab is
 * selected. Clicking a tab updates it, rebuilds the models and asks the view to load that
 * category, and the joined tab requires login first.
 */
package com.lanridex.android.module.block.findblock;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.CategoryInfo;

import java.util.List;

public class FindBlockCategoryItemController extends EpoxyController {
    private List<CategoryInfo> categoryList;
    private long currentCatId;
    private FindBlockContract.View iView;

    static final int MINE_BLOCK_ID = -1;
    static final int DEFAULT_ID = 0;

    /**
     * Only stores the id, so the selection shows on the next build, such as the one
     * setCategoryList triggers. A logged-out user asking for the joined tab gets DEFAULT_ID
     * instead.
     */
    void setDefaultTab(long id) {
        this.currentCatId = id;
        // 未登录
        if (!UserHelper.getInstance().checkLogin() && id == MINE_BLOCK_ID) {
            this.currentCatId = DEFAULT_ID;
        }
    }


    void setCategoryList(List<CategoryInfo> categoryList, FindBlockContract.View iView) {
        this.categoryList = categoryList;
        this.iView = iView;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        // 我的圈子Tab项
        getCategoryItem(new CategoryInfo(MINE_BLOCK_ID, "我加入的"), MINE_BLOCK_ID);

        if (ListHelper.hasData(categoryList)) {
            Stream.ofNullable(categoryList).forEachIndexed((index, value) -> {
                getCategoryItem(value, value.catId);
            });
        }
    }

    /**
     * 获得CategoryItem
     */
    private void getCategoryItem(CategoryInfo info, long id) {
        // The tab's Epoxy id is its category id, and onClickCategoryItem reads it back. For
        // currentCatId 5 and catIds 3 and 5, only the tab with id 5 is selected.
        new FindBlockCategoryItem_()
                .id(id)
                .isSelect(id == currentCatId)
                .categoryInfo(info)
                .clickListener(((model, parentView, clickedView, position) -> onClickCategoryItem(model, parentView, clickedView, position)))
                .addTo(this);
    }

    private void setCurrentSelected(long id) {
        currentCatId = id;
        requestModelBuild();
    }

    /**
     * 点击CategoryItem
     */
    private void onClickCategoryItem(FindBlockCategoryItem_ model,
                                     FindBlockCategoryItem.Holder parentView,
                                     View clickedView, int position) {
        long id = model.id();
        if (id == MINE_BLOCK_ID) { // 我加入的
            RouterHelper.checkAndOpenLoginWithCallback(parentView.getContext(),
                    () -> changePage(id));
            return;
        }
        changePage(id);
    }

    private void changePage(long id) {
        setCurrentSelected(id);
        // Selection is updated before the view loads data; iView is only set by setCategoryList.
        iView.goLoadCategoryData(id);
    }
}
