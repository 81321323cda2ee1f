/*
 * Builds the row of category chips and handles selection. setCategoryList stores the names and the
 * view and starts a build. Each build makes one chip per name, marking the one that matches
 * currentCategory. A tap records the new choice, rebuilds the chips and asks the view to load that
 * category's articles.
 */
package com.lanridex.android.module.brand;

import android.text.TextUtils;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.common.utils.ListHelper;

import java.util.List;

public class BrandDetailCategoryItemController extends EpoxyController {

    private List<String> categoryList;
    private String currentCategory;
    private BrandDetailContract.View iView;

    /**
     * Must be called before any chip can be tapped, since changePage uses iView.
     */
    void setCategoryList(List<String> categoryList, BrandDetailContract.View iView) {
        this.categoryList = categoryList;
        this.iView = iView;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        // Skips building when the list is null or empty, so no chips are shown.
        if (ListHelper.hasData(categoryList)) {
            Stream.ofNullable(categoryList)
                    .forEachIndexed((index, category) -> getCategoryItem(category));
        }
    }

    private void getCategoryItem(String category) {
        new BrandDetailCategoryItem_()
                .id(category)
                .isSelect(TextUtils.equals(category, currentCategory))
                .category(category)
                .clickListener(this::onClickCategoryItem)
                .addTo(this);
    }

    /**
     * Each call rebuilds every chip so the bold and disabled state moves to the new choice.
     */
    void setCurrentSelected(String category) {
        this.currentCategory = category;
        requestModelBuild();
    }

    private void onClickCategoryItem(BrandDetailCategoryItem_ model, BrandDetailCategoryItem.Holder holder, View view, int position) {
        changePage(model.category);
    }

    private void changePage(String category) {
        // The selection is updated before the view is asked to load that category's articles.
        setCurrentSelected(category);
        iView.loadArticleCategoryData(category);
    }

}
