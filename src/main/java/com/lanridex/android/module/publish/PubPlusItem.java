/*
 * Epoxy model for the add tile; it holds only a click listener, so equals and hashCode defer to
 * the superclass.
 */
package com.lanridex.android.module.publish;

import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

abstract class PubPlusItem extends EpoxyModelWithHolder<PubPlusItem.Holder> {

    View.OnClickListener clickListener;

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Set on every bind, so a reused holder always gets this model's listener, even a null
        // one.
        holder.onClickListener = clickListener;
    }

    static class Holder extends BaseEpoxyHolder {

        View.OnClickListener listener;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }

}
