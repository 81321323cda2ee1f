/*
 * Builds the list of category labels. setCategoryList stores the categories and the view and asks
 * for a rebuild, and buildModels adds one item per category. A click marks that category selected,
 * rebuilds the list, and asks the view to load that category's articles.
 */
package com.lanridex.android.module.search.result.total;

import android.text.TextUtils;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.common.utils.ListHelper;

import java.util.List;

public class SearchDetailCategoryItemController extends EpoxyController {
    private List<String> categoryList;
    private SearchTotalContract.View iView;
    private String currentCategory;

    void setCategoryList(List<String> categoryList, SearchTotalContract.View iView) {
        this.categoryList = categoryList;
        this.iView = iView;
        requestModelBuild();
    }


    @Override
    protected void buildModels() {

        if (ListHelper.hasData(categoryList)) {
            Stream.ofNullable(categoryList)
                    .forEachIndexed((index, value) -> {
                        getCategoryItem(value);
                    });
        }

    }

    private void getCategoryItem(String value) {
        // The category text also serves as the item id, so equal strings share one id. Before any
        // click, currentCategory is null, so no non-null category is selected.
        new SearchDetailCategoryItem_()
                .id(value)
                .isSelect(TextUtils.equals(value, currentCategory))
                .category(value)
                .clickListener(this::onClickCategoryItem)
                .addTo(this);
    }

    private void onClickCategoryItem(SearchDetailCategoryItem_ model, SearchDetailCategoryItem.Holder holder, View view, int position) {
        String category = model.category;
        // The selection is updated and a rebuild is requested before the view is asked to load
        // data for the clicked position and category.
        setCurrentSelected(category);

        iView.loadArticleCategoryData(position, category);
    }

    /**
     * Can also be called from outside to move the highlight without a click; either way it
     * triggers a full rebuild.
     */
    void setCurrentSelected(String category) {
        currentCategory = category;
        requestModelBuild();
    }
}
