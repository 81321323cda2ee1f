/*
 * Draws one selectable block row. bind fills the name and description text, collapses the
 * description when it has no text, loads the icon and attaches the tap listener; unbind removes
 * the listener. Holder looks up its three child views once, when its view is bound, and every
 * later bind reuses them.
 */
package com.lanridex.android.module.publish.block;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;

/**
 * One block (jiequ) in the block picker: its icon, name and description; a tap picks the block
 * (the click listener reads blockInfo).
 */
@EpoxyModelClass(layout = R.layout.item_block_selector)
abstract class BlockItem extends EpoxyModelWithHolder<BlockItem.Holder> {

    /**
     * Not read by bind. It is still kept on the model, so a change to it counts in the model's
     * equality.
     */
    @EpoxyAttribute
    ResBlockInfo blockInfo;

    @EpoxyAttribute
    String title;

    @EpoxyAttribute
    String desc;

    @EpoxyAttribute
    ImageInfo icon;

    /**
     * Compared only by whether it is set, so a new listener instance alone does not mark the row
     * as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.title.setText(title);
        holder.desc.setText(desc);
        // TextUtils.isEmpty is true for null and for zero-length text, and either case sets GONE
        // so the line takes no space.
        holder.desc.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        ImageLoader.loadImage(holder.icon, icon, ImageLoader.MEDIUM_QUALITY);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        // Without this, a recycled view would keep firing the previous row's listener.
        holder.itemView.setOnClickListener(null);
    }

    static class Holder extends EpoxyHolder {
        View itemView;
        ImageView icon;
        TextView title;
        TextView desc;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.block_name);
            desc = itemView.findViewById(R.id.tv_content);
        }
    }
}
