/*
 * Epoxy model for the add cell. bind copies clickListener onto the holder, and the holder passes
 * its whole item view to bindClicks.
 */
package com.lanridex.android.module.publish.edit;

import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

abstract class PhotoEditorImagePlusItem extends EpoxyModelWithHolder<PhotoEditorImagePlusItem.Holder> {

    View.OnClickListener clickListener;

    @Override
    public boolean equals(Object o) {
        // Only the base model state is compared, so a change to clickListener alone does not count
        // as a change.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        holder.onClickListener = clickListener;
    }

    static class Holder extends BaseEpoxyHolder {

        View.OnClickListener listener;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);

            bindClicks(new View[]{itemView});
        }
    }
}
