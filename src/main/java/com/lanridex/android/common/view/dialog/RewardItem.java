/*
 * Epoxy model for one gift tile in the reward dialog's horizontal list. The builder sets its
 * attributes, and bind copies them onto the Holder's views. The cost text is shown in bold, the
 * prize count goes through the reward_gift_prize string, the icon image is loaded, and the
 * highlight views show only when select is true. The click listener is handed to the holder on
 * each bind. equals and hashCode cover select, the three strings and the base model, so Epoxy
 * rebinds a tile when any of these changes.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.TypefaceHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

@EpoxyModelClass(layout = R.layout.item_reward)
public abstract class RewardItem extends EpoxyModelWithHolder<RewardItem.Holder> {

    @EpoxyAttribute
    String costNum;
    @EpoxyAttribute
    String prizeNum;
    @EpoxyAttribute
    String icon;
    @EpoxyAttribute
    boolean select;
    @EpoxyAttribute
    View.OnClickListener listener;

    @Override
    public void bind(RewardItem.Holder holder) {
        super.bind(holder);

        holder.tvText.setText(costNum);
        holder.tvText.setTypeface(TypefaceHelper.getInstance().sansBold);
        // prizeNum is inserted as text into the same reward_gift_prize string the dialog uses for
        // a won prize.
        holder.tvIntegral.setText(holder.getContext().getString(R.string.reward_gift_prize, prizeNum));
        ImageLoader.loadImage(holder.ivGift, icon, ImageLoader.MEDIUM_QUALITY);

        // Both highlight views show or hide together, and each setVisibility has a matching
        // VdsAgent call.
        if (select) {
            holder.constraintLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.constraintLayout, View.VISIBLE);
            holder.vSelect.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.vSelect, View.VISIBLE);
        } else {
            holder.constraintLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.constraintLayout, View.GONE);
            holder.vSelect.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.vSelect, View.GONE);
        }
        // The listener is set on every bind, so a recycled holder never keeps another tile's
        // listener.
        holder.onClickListener = listener;
    }

    /**
     * listener is left out of equality, so two models that differ only in their listener compare
     * equal and hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        RewardItem that = (RewardItem) o;
        return select == that.select &&
                Objects.equal(costNum, that.costNum) &&
                Objects.equal(prizeNum, that.prizeNum) &&
                Objects.equal(icon, that.icon);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), costNum, prizeNum, icon, select);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.cl_integral_reward_item)
        View constraintLayout;
        @BindView(R.id.tv_integral_reward_item)
        TextView tvIntegral;
        @BindView(R.id.tv_text_reward_item)
        TextView tvText;
        @BindView(R.id.iv_gift_reward_item)
        RatioImageView ivGift;
        @BindView(R.id.v_select_reward_item)
        View vSelect;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
