/*
 * Draws the row with no block data. bind hooks the tap listener onto the whole row view and unbind
 * removes it, so a recycled view never keeps an old handler.
 */
package com.lanridex.android.module.publish.block;

import android.view.View;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;

/**
 * The "no block" row at the top of the block picker; a tap publishes without a block.
 */
@EpoxyModelClass(layout = R.layout.item_block_none_selector)
abstract class BlockNoneItem extends EpoxyModelWithHolder<BlockNoneItem.Holder> {

    /**
     * Only its presence is compared, so a new listener object does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        holder.itemView.setOnClickListener(null);
    }

    static class Holder extends EpoxyHolder {
        View itemView;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
        }
    }
}
