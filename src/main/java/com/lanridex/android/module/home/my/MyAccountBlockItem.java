/*
 * Binds one block tile from its model fields. bind loads pic as a small icon into the image view,
 * sets the title text and passes the click listener to the holder, whose bindView then wires
 * clicks on the whole item view. The annotated fields are filled through the builder subclass
 * before the model reaches a controller, and that subclass widens equality to the remaining
 * fields.
 */
package com.lanridex.android.module.home.my;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;

import java.util.Objects;

/**
 * Epoxy model for one block (community) tile on the account screen, beside the topic tiles: the
 * block's picture and name. pic and title decide equality; info and listener do not.
 */
@EpoxyModelClass(layout = R.layout.epoxy_item_my_account_block)
public abstract class MyAccountBlockItem extends EpoxyModelWithHolder<MyAccountBlockItem.Holder> {
    @EpoxyAttribute
    ImageInfo pic;
    @EpoxyAttribute
    String title;
    /**
     * bind does not read info; it only travels with the model.
     */
    @EpoxyAttribute
    ResBlockInfo info;

    @EpoxyAttribute
    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        ImageLoader.loadImage(holder.blockImage, pic, ImageLoader.SMALL_ICON);
        holder.blockTitle.setText(title);
        // Assigned on every bind, null included, so a reused holder does not keep the previous
        // tile's listener.
        holder.onClickListener = listener;
    }

    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.iv_block_image)
        X5jImageView blockImage;
        @BindView(R.id.block_title)
        TextView blockTitle;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // super.equals is Epoxy's base comparison of id, layout and shown state, so two tiles with
        // equal pic and title still differ when their ids differ.
        if (!super.equals(o)) return false;
        MyAccountBlockItem that = (MyAccountBlockItem) o;
        return Objects.equals(pic, that.pic) && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal models get equal hashes.
        return Objects.hash(super.hashCode(), pic, title);
    }
}
