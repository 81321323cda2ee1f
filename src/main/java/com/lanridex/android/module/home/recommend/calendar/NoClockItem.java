/*
 * Shows a topic card in the calendar list, with a title, a description, an image and an optional
 * year. When the topic is missing or its id is empty, the wrapper and the year are hidden instead.
 * The holder receives the click listener on every bind. Its tvClock and llContent views are passed
 * to bindClicks once its views are bound. equals and hashCode cover topicInfo, year and showYear,
 * so a change to any of them makes Epoxy rebind the item.
 */
package com.lanridex.android.module.home.recommend.calendar;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.TopicInfo;

public abstract class NoClockItem extends EpoxyModelWithHolder<NoClockItem.Holder> {

    /**
     * The year text shows only when this is true and a topic with an id is present.
     */
    boolean showYear;

    TopicInfo topicInfo;

    String year;

    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The listener is assigned before any branch, so every bind, including the hidden case,
        // updates it.
        holder.onClickListener = clickListener;
        // A null topic or an empty id hides both the wrapper and the year. The title, description
        // and image are then left as they were.
        if (topicInfo == null || TextUtils.isEmpty(topicInfo.id)) {
            holder.llWarrper.setVisibility(View.GONE);
            // Each setVisibility call is followed by VdsAgent.onSetViewVisibility with the same
            // value. Keep the two in step when changing visibility.
            VdsAgent.onSetViewVisibility(holder.llWarrper, View.GONE);
            holder.tvYear.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvYear, View.GONE);
        } else {
            holder.llWarrper.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.llWarrper, View.VISIBLE);
            if (showYear) {
                holder.tvYear.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.tvYear, View.VISIBLE);
                holder.tvYear.setText(year);
            } else {
                holder.tvYear.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tvYear, View.GONE);
            }
            holder.tvTitle.setText(topicInfo.title);
            holder.tvDesc.setText(topicInfo.desc);
            // With no pic, no image is loaded and ivPic is cleared.
            if (topicInfo.pic != null) {
                // The image URL is taken from pic.realmGet$src() and loaded into ivPic.
                GlideUtils.getInstance().loadImage(holder.getContext(), ImageConfigImpl.builder()
                        .imageView(holder.ivPic)
                        .url(topicInfo.pic.realmGet$src())
                        .build());
            } else {
                holder.ivPic.setImageDrawable(null);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NoClockItem)) return false;
        if (!super.equals(o)) return false;
        NoClockItem that = (NoClockItem) o;
        // clickListener is not compared, so swapping only the listener makes no diff and the
        // holder keeps the old one until the next bind.
        return showYear == that.showYear &&
                Objects.equal(topicInfo, that.topicInfo) &&
                Objects.equal(year, that.year);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, plus the base hash.
        return Objects.hashCode(super.hashCode(), topicInfo, year, showYear);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.id_item_noclock_content_ll)
        LinearLayout llContent;
        @BindView(R.id.id_item_noclock_title_tv)
        TextView tvTitle;
        @BindView(R.id.id_item_noclock_desc_tv)
        TextView tvDesc;
        @BindView(R.id.id_item_noclock_pic_iv)
        ImageView ivPic;
        @BindView(R.id.id_item_noclock_clock_tv)
        TextView tvClock;
        @BindView(R.id.id_item_noclock_year_tv)
        TextView tvYear;
        @BindView(R.id.id_item_noclock_warrper_ll)
        LinearLayout llWarrper;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // The array is built after super.bindView returns, so tvClock and llContent must
            // already be set by then.
            bindClicks(new View[]{tvClock, llContent});
        }
    }
}
