package com.lanridex.android.module.block.findblock;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.CategoryInfo;

import java.util.List;

/**
 * A row holding the horizontal category tabs of the find-block screen ("我加入的" first, then the
 * categories), with currentCatId selected; choosing a tab goes to iView.goLoadCategoryData.
 * equals and hashCode are the generated ones of FindBlockCategoryListItem_.
 */
public abstract class FindBlockCategoryListItem extends EpoxyModelWithHolder<FindBlockCategoryListItem.Holder> {
    List<CategoryInfo> findBlockList;
    FindBlockContract.View iView;
    long currentCatId;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.controller.setDefaultTab(currentCatId);
        holder.controller.setCategoryList(findBlockList, iView);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.find_block_category_list)
        SimpleRecyclerView categoryList;

        FindBlockCategoryItemController controller;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            categoryList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            controller = new FindBlockCategoryItemController();
            categoryList.setController(controller);
        }
    }
}
