/*
 * Describes one category tab in an Epoxy list: it holds the category, a click listener and a
 * selected flag, and bind writes the title and the selection style into the holder's TextView.
 * Equality covers the category and the flag but not the listener.
 */
package com.lanridex.android.module.block.findblock;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.CategoryInfo;

public abstract class FindBlockCategoryItem extends EpoxyModelWithHolder<FindBlockCategoryItem.Holder> {
    CategoryInfo categoryInfo;
    View.OnClickListener clickListener;
    boolean isSelect;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FindBlockCategoryItem)) return false;
        if (!super.equals(o)) return false;
        FindBlockCategoryItem that = (FindBlockCategoryItem) o;
        return this.isSelect == that.isSelect &&
                Objects.equal(this.categoryInfo, that.categoryInfo);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so the listener has no effect on the hash.
        return Objects.hashCode(super.hashCode(), categoryInfo, isSelect);
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The listener is handed to the holder, whose bindView calls bindClicks on the item view.
        holder.onClickListener = clickListener;
        holder.findCategoryItemTv.setText(categoryInfo.title);
        // A selected tab is disabled and drawn bold; the other tabs are enabled and use normal
        // weight.
        if (isSelect) {
            holder.findCategoryItemTv.setEnabled(false);
            holder.findCategoryItemTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.findCategoryItemTv.setEnabled(true);
            holder.findCategoryItemTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.find_category_item_tv) TextView findCategoryItemTv;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }

}
