/*
 * Models one category chip in a list. The chip shows its name and turns bold and disabled when
 * selected. Equality covers only the selection flag and the name, so list diffing rebinds an item
 * when either one changes.
 */
package com.lanridex.android.module.brand;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

public abstract class BrandDetailCategoryItem extends EpoxyModelWithHolder<BrandDetailCategoryItem.Holder> {

    boolean isSelect;
    String category;
    /**
     * Left out of equals and hashCode, so models that differ only in this listener count as equal
     * and are not rebound for it.
     */
    View.OnClickListener clickListener;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrandDetailCategoryItem)) return false;
        // The superclass comparison also runs, so models that differ in the fields it compares are
        // unequal even with the same name and flag.
        if (!super.equals(o)) return false;
        BrandDetailCategoryItem that = (BrandDetailCategoryItem) o;
        return isSelect == that.isSelect &&
                Objects.equal(category, that.category);
    }

    @Override
    public int hashCode() {

        // Hashes the same inputs equals compares, which keeps equal models' hashes equal.
        return Objects.hashCode(super.hashCode(), category, isSelect);
    }

    public BrandDetailCategoryItem() {
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        holder.categoryItemTv.setText(category);
        // A selected chip is disabled and bold. For example, with isSelect true the text is
        // disabled and drawn in Typeface.BOLD; with false it is enabled and normal.
        holder.categoryItemTv.setEnabled(!isSelect);
        holder.categoryItemTv.setTypeface(Typeface.defaultFromStyle(isSelect ? Typeface.BOLD : Typeface.NORMAL));
    }

    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.category_item_tv)
        TextView categoryItemTv;

        @Override
        protected void bindView(View itemView) {
            // The base binding runs before bindClicks, both on the same item root view.
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
