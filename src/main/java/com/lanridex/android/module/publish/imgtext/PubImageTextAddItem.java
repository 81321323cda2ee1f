package com.lanridex.android.module.publish.imgtext;

import android.view.View;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;

/**
 * The "add pictures" row of the long image-text editor, after the paragraph at {@code index}
 * (-1: the first row of an empty post). A tap goes to the click listener, which reads the index.
 */
@EpoxyModelClass(layout = R.layout.item_pub_image_text_add)
abstract class PubImageTextAddItem extends EpoxyModelWithHolder<PubImageTextAddItem.Holder> {

    @EpoxyAttribute
    int index;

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
