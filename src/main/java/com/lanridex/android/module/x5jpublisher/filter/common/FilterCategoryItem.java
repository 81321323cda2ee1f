/*
 * Epoxy model for one filter-category row: it carries the category data, a selection flag and a
 * click listener, and bind copies them into a reused Holder whose TextView is filled in by the
 * matching ViewBinding class. equals and hashCode cover isSelect and categoryInfo on top of the
 * base model, so a change in either makes Epoxy see a different model and rebind the row.
 */
package com.lanridex.android.module.x5jpublisher.filter.common;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.PublishFilterStickerInfo;

public abstract class FilterCategoryItem extends EpoxyModelWithHolder<FilterCategoryItem.Holder> {

    PublishFilterStickerInfo categoryInfo;
    boolean isSelect;

    View.OnClickListener clickListener;

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.filter_category_item_tv)
        TextView filterCategoryItemTv;

        @Override protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterCategoryItem)) return false;
        if (!super.equals(o)) return false;
        FilterCategoryItem that = (FilterCategoryItem) o;
        return isSelect == that.isSelect && Objects.equal(categoryInfo, that.categoryInfo);
    }

    @Override public int hashCode() {
        return Objects.hashCode(super.hashCode(), categoryInfo, isSelect);
    }

    @Override public void bind(Holder holder) {
        super.bind(holder);
        // Holders are reused across rows, so the listener is reassigned on every bind.
        // categoryInfo must be non-null here, or the title lookup below throws.
        holder.onClickListener = clickListener;
        holder.filterCategoryItemTv.setText(categoryInfo.title);
        // Selected rows get white text and all others color_999999, so changing isSelect alone
        // changes how the row looks.
        holder.filterCategoryItemTv.setTextColor(holder.getContext().getResources().getColor(isSelect?R.color.white:R.color.color_999999));
    }
}
