/*
 * Epoxy list item that copies its click listener into the holder on bind; the holder hands its
 * root view to bindClicks once the view is bound.
 */
package com.lanridex.android.module.home.my.treasure;

import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

public abstract class AddTreasureCabinetItem extends EpoxyModelWithHolder<AddTreasureCabinetItem.Holder>{

    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Set on every bind, null included, so a reused holder takes this model's listener.
        holder.onClickListener = listener;
    }


    public static class Holder extends BaseEpoxyHolder {
        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
