/*
 * Describes one reward-user row in the Epoxy list. The concrete model used by the activity is
 * RewardUserItem_, built with info and a click listener. bind copies info's avatar, icon,
 * nickname, counts and prize number into the Holder's views and hands it the listener.
 */
package com.lanridex.android.module.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.RewardUserInfo;

/**
 * Equality and hashCode depend on the base model plus info only, so a change to the listener alone
 * does not make two models differ.
 */
public abstract class RewardUserItem extends EpoxyModelWithHolder<RewardUserItem.Holder> {
    RewardUserInfo info;
    View.OnClickListener listener;

    @Override
    public void bind(RewardUserItem.Holder holder) {
        super.bind(holder);

        ImageLoader.loadImage(holder.ivAvatar, info.avatar, ImageLoader.CIRCLE_BORDER);
        ImageLoader.loadImage(holder.ivIcon, info.icon, ImageLoader.MEDIUM_QUALITY);
        holder.tvNick.setText(info.nick);
        // The count line is formatted from two values, the article count and then the fan count,
        // in that order.
        holder.tvNum.setText(holder.getContext().getString(R.string.reward_user_item_num,info.articles,info.fans));
        holder.tvIntegral.setText(holder.getContext().getString(R.string.reward_gift_prize,String.valueOf(info.prizeNum)));
        // The listener is stored on the holder on every bind, so a recycled holder always takes
        // the current row's listener.
        holder.onClickListener = listener;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        RewardUserItem that = (RewardUserItem) o;
        // Two models of the same class count as equal when the base fields match and their info
        // objects are equal.
        return Objects.equal(info, that.info);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), info);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.iv_avatar_reward_user)
        ImageView ivAvatar;
        @BindView(R.id.tv_nick_reward_user)
        TextView tvNick;
        @BindView(R.id.tv_num_reward_user)
        TextView tvNum;
        @BindView(R.id.tv_integral_reward_user)
        TextView tvIntegral;
        @BindView(R.id.iv_icon_reward_user)
        ImageView ivIcon;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Click wiring is attached once, when the holder binds its item view.
            bindClicks(itemView);
        }
    }
}
