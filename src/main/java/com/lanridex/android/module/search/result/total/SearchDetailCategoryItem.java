/*
 * Epoxy model for one selectable category label. bind shows the category text, and the selected
 * entry is drawn bold and disabled while the others stay normal and enabled. equals and hashCode
 * use isSelect and category but not clickListener, so a new listener alone does not count as a
 * change.
 */
package com.lanridex.android.module.search.result.total;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

public abstract class SearchDetailCategoryItem extends EpoxyModelWithHolder<SearchDetailCategoryItem.Holder> {

    @EpoxyAttribute
    boolean isSelect;

    @EpoxyAttribute
    String category;

    @EpoxyAttribute View.OnClickListener clickListener;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchDetailCategoryItem)) return false;
        if (!super.equals(o)) return false;
        SearchDetailCategoryItem that = (SearchDetailCategoryItem) o;
        return isSelect == that.isSelect &&
                Objects.equal(category, that.category);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), category, isSelect);
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        holder.categoryItemTv.setText(category);
        // A selected entry is disabled. With isSelect true, tvType below becomes Typeface.BOLD;
        // with false it becomes Typeface.NORMAL.
        holder.categoryItemTv.setEnabled(!isSelect);

        int tvType = isSelect ? Typeface.BOLD : Typeface.NORMAL;
        holder.categoryItemTv.setTypeface(Typeface.defaultFromStyle(tvType));
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.category_item_tv) TextView categoryItemTv;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Runs after the parent's bindView, so the base holder's own setup is done before
            // bindClicks is given the root item view.
            bindClicks(itemView);
        }
    }
}
