/*
 * Epoxy list model for one reward icon on the article detail page, loading the gift icon into a
 * RatioImageView and passing the model's click listener to its holder. Model equality depends on
 * the reward gift, while the listener is left out of equals and hashCode.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.RewardGiftInfo;

/**
 * Description:文章详情页赞赏图标
 */
public abstract class ArticleDetailRewardDecalItem extends EpoxyModelWithHolder<ArticleDetailRewardDecalItem.Holder> {
    View.OnClickListener listener;
    RewardGiftInfo.RewardGift rewardGift;

    /**
     * Called for each bind, so the holder always carries the listener of the model last bound to
     * it; rewardGift must be set since its icon is read directly, and the icon view is made
     * visible after the load is started.
     */
    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = listener;
        ImageLoader.loadImage(holder.ivArticleReward1, rewardGift.icon, ImageLoader.MEDIUM_QUALITY);
        holder.ivArticleReward1.setVisibility(View.VISIBLE);
    }

    /**
     * Equal only for the same concrete class, equal superclass state and equal reward gifts, so
     * changing just the listener does not make two models differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ArticleDetailRewardDecalItem that = (ArticleDetailRewardDecalItem) o;
        return Objects.equal(rewardGift, that.rewardGift);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), rewardGift);
    }

    /**
     * Holds the reward icon view, which the Butter Knife binding fills in, and hooks up click
     * handling through bindClicks once the base class has bound the item view.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.iv_article_reward_1)
        RatioImageView ivArticleReward1;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
