/*
 * An Epoxy model for one row of the all-blocks list. bind copies the model's attributes into the
 * holder: image, name, up to two tag labels, join count, description, and either the join button
 * or the joined mark. The holder saves the official tag's original background when its views are
 * bound, so each bind can restore it before a tag may change it. equals and hashCode compare the
 * image, name, join count, description, isFollow and the superclass state, but not tags or
 * listener.
 */
package com.lanridex.android.module.block.findblock;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.CategoryInfo;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

@EpoxyModelClass(layout = R.layout.item_find_block_all)
public abstract class FindBlockAllItem extends EpoxyModelWithHolder<FindBlockAllItem.Holder> {

    @EpoxyAttribute
    ImageInfo allBlockImage;

    @EpoxyAttribute
    String allBlockName;

    @EpoxyAttribute
    List<CategoryInfo> tags;

    @EpoxyAttribute
    String allBlockJoinNum;

    @EpoxyAttribute
    String allBlockDesc;

    @EpoxyAttribute
    boolean isFollow;

    @EpoxyAttribute
    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The listener is passed to the holder, which registered the join and joined views through
        // bindClicks in its bindView.
        holder.onClickListener = listener;
        ImageLoader.loadImage(holder.allBlockImage, allBlockImage, ImageLoader.MEDIUM_QUALITY);
        holder.allBlockName.setText(allBlockName);
        // The saved background is restored first, because a recycled holder may still carry the
        // new-tag background from an earlier bind.
        holder.allBlockOfficialTag.setBackground(holder.allBlockOfficialTagBackground);
        // Tag cases: a null or empty list hides both labels. A single tag fills only the official
        // slot. Two or more fill both slots from the first two entries and ignore the rest.
        if(ListHelper.isEmpty(tags)){
            holder.allBlockOfficialTag.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) holder.allBlockOfficialTag, View.GONE);
            holder.allBlockNewTag.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) holder.allBlockNewTag, View.GONE);
        }else if(tags.size() == 1){
            CategoryInfo tag1 = tags.get(0);
            if(tag1 != null){
                holder.allBlockOfficialTag.setText(tag1.title);
                // Only in the single-tag case does a title equal to this literal switch the
                // official slot to the new-tag background.
                if("最新".equals(tag1.title)){
                    holder.allBlockOfficialTag.setBackgroundResource(R.drawable.bg_block_tag_new);
                }
            }
            holder.allBlockOfficialTag.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) holder.allBlockOfficialTag, View.VISIBLE);
            holder.allBlockNewTag.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) holder.allBlockNewTag, View.GONE);

        }else if(tags.size() > 1){
            CategoryInfo tag1 = tags.get(0);
            CategoryInfo tag2 = tags.get(1);
            if(tag1 != null){
                holder.allBlockOfficialTag.setText(tag1.title);
            }
            if(tag2 != null){
                holder.allBlockNewTag.setText(tag2.title);
            }
            holder.allBlockOfficialTag.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) holder.allBlockOfficialTag, View.VISIBLE);
            holder.allBlockNewTag.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) holder.allBlockNewTag, View.VISIBLE);
        }
        holder.allBlockJoinNum.setText(allBlockJoinNum);
        holder.allBlockDesc.setText(allBlockDesc);

        // A followed block shows the joined image in place of the join button. An unfollowed block
        // shows the reverse.
        if(isFollow){
            holder.allBlockJoin.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) holder.allBlockJoin, View.GONE);
            holder.allBlockHaveJoin.setVisibility(View.VISIBLE);
        }else{
            holder.allBlockJoin.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) holder.allBlockJoin, View.VISIBLE);
            holder.allBlockHaveJoin.setVisibility(View.GONE);
        }

    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FindBlockAllItem)) return false;
        if (!super.equals(o)) return false;
        FindBlockAllItem that = (FindBlockAllItem) o;
        // Because tags and listener are not compared, two models that differ only in those fields
        // count as equal.
        return isFollow == that.isFollow &&
                Objects.equal(allBlockImage, that.allBlockImage) &&
                Objects.equal(allBlockName, that.allBlockName) &&
                Objects.equal(allBlockJoinNum, that.allBlockJoinNum) &&
                Objects.equal(allBlockDesc, that.allBlockDesc);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), allBlockImage, allBlockName, allBlockJoinNum, allBlockDesc, isFollow);
    }

    static class Holder extends BaseEpoxyHolder{

        @BindView(R.id.find_block_all_image)
        X5jImageView allBlockImage;

        @BindView(R.id.find_block_all_name)
        TextView allBlockName;

        @BindView(R.id.find_block_tag_official)
        TextView allBlockOfficialTag;

        @BindView(R.id.find_block_tag_new)
        TextView allBlockNewTag;

        @BindView(R.id.find_block_all_join_num)
        TextView allBlockJoinNum;

        @BindView(R.id.find_block_all_join)
        TextView allBlockJoin;

        @BindView(R.id.find_block_all_desc)
        TextView allBlockDesc;

        @BindView(R.id.find_block_all_done)
        ImageView allBlockHaveJoin;

        /**
         * The official tag's background as it was when the views were bound. bind uses it to undo
         * any background change made for an earlier model.
         */
        Drawable allBlockOfficialTagBackground;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Captured once, right after the views are bound and before any bind can replace the
            // background.
            allBlockOfficialTagBackground = allBlockOfficialTag.getBackground();
            bindClicks(itemView,allBlockJoin,allBlockHaveJoin);
        }
    }
}
