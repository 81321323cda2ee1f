/*
 * Shows a one-line hint above a reorderable list, its wording picked by one flag on each bind.
 */
package com.lanridex.android.module.livebroadcast.livearticle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

/**
 * The hint over the list being put in order, for goods or for notes.
 */
public abstract class LiveManagerTopItem extends EpoxyModelWithHolder<LiveManagerTopItem.Holder> {

    boolean isGoods;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // The text is set on every bind, so a recycled holder never keeps the other wording;
        // false, the field's default, gives the notes wording.
        holder.tips.setText(isGoods ? "长按拖动商品调整顺序" : "长按拖动笔记调整顺序");
    }

    public static class Holder extends BaseEpoxyHolder {
        TextView tips;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
            tips = itemView.findViewById(R.id.live_manager_top_tips);
        }
    }
}
