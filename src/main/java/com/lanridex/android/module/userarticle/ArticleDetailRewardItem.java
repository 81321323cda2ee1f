/*
 * Shows an article's reward summary: a count line above a horizontal strip of gift decals, each
 * built as an ArticleDetailRewardDecalItem_. On every bind, the model's fields are copied onto the
 * Holder. The decal click lambda is created once in Holder.bindView and reads saPageInfo and
 * articleId from the holder at click time, so the values from the latest bind are the ones used.
 * On each bind the holder's paging controller receives the gift list and rebuilds the strip.
 */
package com.lanridex.android.module.userarticle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.RewardGiftInfo;

public abstract class ArticleDetailRewardItem extends EpoxyModelWithHolder<ArticleDetailRewardItem.Holder> {
   RewardGiftInfo rewardGiftInfo;
   int articleType;
   long articleId;
   View.OnClickListener listener;
   SaPageInfo saPageInfo;

   @Override
   public void bind(Holder holder) {
      super.bind(holder);
      Context ctx = holder.getContext();
      holder.saPageInfo = this.saPageInfo;
      // An articleType of 2 gives white text on a transparent background; any other value uses the
      // xwjTitle and blockTitle text colours on backgroundWhite.
      if (this.articleType == 2) {
         holder.tvArticleRewardUser.setTextColor(ContextCompat.getColor(ctx, R.color.white));
         holder.itemView.setBackgroundColor(ContextCompat.getColor(ctx, R.color.transparent));
         holder.tvArticleRewardNum.setTextColor(ContextCompat.getColor(ctx, R.color.white));
      } else {
         holder.tvArticleRewardUser.setTextColor(ContextCompat.getColor(ctx, R.color.xwjTitle));
         holder.itemView.setBackgroundColor(ContextCompat.getColor(ctx, R.color.backgroundWhite));
         holder.tvArticleRewardNum.setTextColor(ContextCompat.getColor(ctx, R.color.blockTitle));
      }

      // rewardGiftInfo must be non-null here: its userNum fills the reward_item_title format
      // string, and its rewards list feeds the strip.
      holder.tvArticleRewardNum.setText(ctx.getString(R.string.reward_item_title, new Object[]{this.rewardGiftInfo.userNum}));
      holder.articleId = this.articleId;
      holder.onClickListener = this.listener;
      holder.controller.refreshList(this.rewardGiftInfo.rewards);
   }

   @Override
   public void onViewAttachedToWindow(Holder holder) {
      super.onViewAttachedToWindow(holder);
      ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
      // In a staggered grid the summary spans every column; other layout managers' params are left
      // untouched.
      if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
         ((StaggeredGridLayoutManager.LayoutParams)lp).setFullSpan(true);
      }

   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof ArticleDetailRewardItem)) {
         return false;
      } else if(!super.equals(o)) {
         return false;
      } else {
         ArticleDetailRewardItem that = (ArticleDetailRewardItem)o;
         // Equality covers articleType, articleId and rewardGiftInfo, the same fields hashCode
         // uses. The listener and saPageInfo are left out, so changing only those does not make
         // Epoxy rebind.
         return this.articleType != that.articleType?false:(this.articleId != that.articleId?false:Objects.equal(this.rewardGiftInfo, that.rewardGiftInfo));
      }
   }

   @Override
   public int hashCode() {
      return Objects.hashCode(new Object[]{Integer.valueOf(super.hashCode()), Integer.valueOf(this.articleType), this.rewardGiftInfo, Long.valueOf(this.articleId)});
   }

   public static class Holder extends BaseEpoxyHolder {
      @BindView(R.id.tv_article_reward_user)
      TextView tvArticleRewardUser;
      @BindView(R.id.tv_article_reward_num)
      TextView tvArticleRewardNum;
      @BindView(R.id.rv_article_reward_list)
      SimpleRecyclerView recyclerView;
      SimplePagingController controller;
      SaPageInfo saPageInfo;
      long articleId;

      @Override
      protected void bindView(View itemView) {
         super.bindView(itemView);
         // Horizontal, not reversed.
         this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
         // Maps the gift at index i to a decal with id i, so ids follow list position rather than
         // gift identity.
         this.controller = this.recyclerView.buildModelsIndexed(RewardGiftInfo.RewardGift.class, (i, param) -> {
            return (new ArticleDetailRewardDecalItem_()).id((long)i).rewardGift(param).listener((model, pholder, pView, index) -> {
               // On a tap, the decal's adapter position is written into the shared SaPageInfo
               // before the reward list opens for the article last bound to this holder.
               if(this.saPageInfo != null) {
                  this.saPageInfo.referrerIndex = index;
               }

               RouterHelper.openRewardList(pView.getContext(), this.saPageInfo, this.articleId);
            });
         });
         this.bindClicks(itemView);
      }
   }
}
