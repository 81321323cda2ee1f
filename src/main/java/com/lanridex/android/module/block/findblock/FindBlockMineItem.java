/*
 * Epoxy model for one row of the joined list, showing an image, name, join count, up to two tag
 * labels and a top button whose label and background follow isFollow. bind copies the attributes
 * into the Holder views and passes clickListener to the holder, whose bindView registers only the
 * top button for clicks. equals and hashCode use the fields shown, so Epoxy diffing treats a
 * change in any of them as a new row.
 */
package com.lanridex.android.module.block.findblock;

import static com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.CategoryInfo;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

@EpoxyModelClass
public abstract class FindBlockMineItem extends EpoxyModelWithHolder<FindBlockMineItem.Holder> {
    @EpoxyAttribute
    boolean isFollow;
    @EpoxyAttribute
    ImageInfo myBlockMineIv;
    @EpoxyAttribute
    String myBlockMineName;
    @EpoxyAttribute
    List<CategoryInfo> tags;
    @EpoxyAttribute
    String myBlockMineJoinNum;
    /**
     * Left out of Epoxy's hash so a new listener instance alone does not count as a change.
     */
    @EpoxyAttribute(DoNotHash)
    View.OnClickListener clickListener;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        ImageLoader.loadImage(holder.myBlockImage, myBlockMineIv, ImageLoader.MEDIUM_QUALITY);
        holder.myBlockJoinNum.setText(myBlockMineJoinNum);
        holder.myBlockName.setText(myBlockMineName);
        // Empty tags hide both labels; one tag fills only the official label; two or more fill
        // both from the first two titles. For example, 3 tags show tags 0 and 1.
        if (ListHelper.isEmpty(tags)) {
            holder.myBlockOfficialTag.setVisibility(View.GONE);
            holder.myBlockNewTag.setVisibility(View.GONE);
        } else if (tags.size() == 1) {
            CategoryInfo tag = tags.get(0);
            if (tag != null) {
                holder.myBlockOfficialTag.setText(tag.title);
                // The background is swapped only when the title equals this fixed string;
                // otherwise bind restores the label's original background.
                if ("最新".equals(tag.title)) {
                    holder.myBlockOfficialTag.setBackgroundResource(R.drawable.bg_block_tag_new);
                } else {
                    holder.myBlockOfficialTag.setBackground(holder.officialTagBackground);
                }
            }
            holder.myBlockOfficialTag.setVisibility(View.VISIBLE);
            holder.myBlockNewTag.setVisibility(View.GONE);

        } else if (tags.size() > 1) {
            CategoryInfo tag = tags.get(0);
            CategoryInfo tag1 = tags.get(1);
            if (tag != null) {
                holder.myBlockOfficialTag.setText(tag.title);
            }
            if (tag1 != null) {
                holder.myBlockNewTag.setText(tag1.title);
            }
            holder.myBlockOfficialTag.setVisibility(View.VISIBLE);
            holder.myBlockNewTag.setVisibility(View.VISIBLE);
        }
        // isFollow true shows the cancel-top label and background; false shows the set-top label
        // and the join background.
        if (isFollow) {
            holder.topBlockBtn.setText(holder.getContext().getString(R.string.cancel_top));
            holder.topBlockBtn.setBackgroundResource(R.drawable.bg_cancel_top);
        } else {
            holder.topBlockBtn.setText(holder.getContext().getString(R.string.top_set));
            holder.topBlockBtn.setBackgroundResource(R.drawable.bg_block_join_black);
        }
    }

    /**
     * Builds on the base model's equality and compares isFollow, image, name and join count; tags
     * and clickListener are not part of the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FindBlockMineItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FindBlockMineItem that = (FindBlockMineItem) o;
        return isFollow == that.isFollow &&
                Objects.equal(myBlockMineIv, that.myBlockMineIv) &&
                Objects.equal(myBlockMineName, that.myBlockMineName) &&
                Objects.equal(myBlockMineJoinNum, that.myBlockMineJoinNum);
    }

    /**
     * Hashes the same fields equals compares, so models that are equal always get the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), myBlockMineIv, myBlockMineName, myBlockMineJoinNum, isFollow);

    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.find_block_mine_image)
        X5jImageView myBlockImage;
        @BindView(R.id.find_block_mine_name)
        TextView myBlockName;
        @BindView(R.id.find_block_tag_official)
        TextView myBlockOfficialTag;
        @BindView(R.id.find_block_tag_new)
        TextView myBlockNewTag;
        @BindView(R.id.find_block_mine_join_num)
        TextView myBlockJoinNum;
        @BindView(R.id.find_block_top_btn)
        TextView topBlockBtn;
        Drawable officialTagBackground;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            officialTagBackground = myBlockOfficialTag.getBackground();
            // Only topBlockBtn is registered, so taps elsewhere on the row do not reach
            // clickListener through this call.
            bindClicks(itemView, topBlockBtn);
        }
    }
}
