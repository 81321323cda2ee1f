/*
 * Describes one top-tab tile in an Epoxy list. bind() pushes the model's click listener into its
 * Holder and copies the image, title and tips into the Holder's views, which the binding class for
 * Holder looks up. Equality and hashing cover only the four string fields, so other fields do not
 * affect whether two models count as equal.
 */
package com.lanridex.android.module.block;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.TabDataList;

public abstract class BlockTopTabItem extends EpoxyModelWithHolder<BlockTopTabItem.Holder> {

    String bgImage;
    String title;
    String nums;
    String tips;
    View.OnClickListener clickListener;

    TabDataList.Tab tab;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        // The image goes through ImageLoader at medium quality; nums is kept on the model but is
        // not shown here.
        ImageLoader.loadImage(holder.bgImage, bgImage, ImageLoader.MEDIUM_QUALITY);
        holder.title.setText(title);
        holder.desc.setText(tips);
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BlockTopTabItem)) return false;
        if (!super.equals(o)) return false;
        BlockTopTabItem that = (BlockTopTabItem) o;
        return Objects.equal(bgImage, that.bgImage) &&
                Objects.equal(title, that.title) &&
                Objects.equal(nums, that.nums) &&
                Objects.equal(tips, that.tips);
    }

    @Override
    public int hashCode() {
        // Folds the parent hash with the same four fields that equals() compares, so equal models
        // get equal hashes.
        return Objects.hashCode(super.hashCode(), bgImage, title, nums, tips);
    }

    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.iv_block_image) X5jImageView bgImage;
        @BindView(butterknife.R.id.title) TextView title;
        @BindView(R.id.desc) TextView desc;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
