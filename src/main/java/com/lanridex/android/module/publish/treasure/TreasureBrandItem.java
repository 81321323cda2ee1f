/*
 * Row model for one brand. bind copies the title and click listener into the holder and picks text
 * and background colours from two flags. A selected row uses black text on white. Otherwise isOwn
 * picks between the own-brand colours and black text on the normal brand background.
 */
package com.lanridex.android.module.publish.treasure;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.BrandInfo;

@EpoxyModelClass(layout = R.layout.item_treasure_brand)
abstract class TreasureBrandItem extends EpoxyModelWithHolder<TreasureBrandItem.Holder> {

    @EpoxyAttribute String title;
    @EpoxyAttribute boolean isOwn;
    @EpoxyAttribute boolean isSelected;
    @EpoxyAttribute BrandInfo brandInfo;
    /**
     * Kept out of the model's hash, so a new listener instance on its own does not mark the row as
     * changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) View.OnClickListener clickListener;
    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        holder.title.setText(title);
        if(isSelected){
            holder.title.setTextColor(holder.getContext().getResources().getColor(R.color.black));
            holder.root.setBackgroundColor(holder.getContext().getResources().getColor(R.color.white));
        }else{
            holder.title.setTextColor(holder.getContext().getResources().getColor(isOwn ? R.color.text_treasure_brand_isown : R.color.black));
            holder.root.setBackgroundColor(holder.getContext().getResources().getColor(isOwn ? R.color.bg_treasure_brand_isown : R.color.bg_treasure_brand));
        }
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_title) TextView title;
        /**
         * The root id is taken from a different R class than the title id.
         */
        @BindView(com.umeng.R.id.root) View root;
        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Click wiring is attached after super.bindView has run for the item view.
            bindClicks(itemView);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TreasureBrandItem)) return false;
        if (!super.equals(o)) return false;
        TreasureBrandItem that = (TreasureBrandItem) o;
        // Equality and hash use only isOwn, isSelected and title on top of the superclass, so two
        // rows that differ only in brandInfo or clickListener compare equal.
        return isOwn == that.isOwn &&
                isSelected == that.isSelected &&
                Objects.equal(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), isOwn, isSelected, title);
    }
}
