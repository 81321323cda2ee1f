/*
 * A tappable row with no data of its own: bind() only passes the model's click listener to the
 * holder, and the holder's bindView() calls bindClicks on the item view.
 */
package com.lanridex.android.module.block;

import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

public abstract class BlockTopTabMoreItem extends EpoxyModelWithHolder<BlockTopTabMoreItem.Holder> {

    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;

    }

    public static class Holder extends BaseEpoxyHolder {

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
