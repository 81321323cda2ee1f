/*
 * Butter Knife binding that fills the reward icon field of an ArticleDetailRewardDecalItem holder
 * from its item view and clears it on unbind.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class ArticleDetailRewardDecalItem$Holder_ViewBinding implements Unbinder {
  private ArticleDetailRewardDecalItem.Holder target;

  public ArticleDetailRewardDecalItem$Holder_ViewBinding(ArticleDetailRewardDecalItem.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view with this id is missing or is not a
    // RatioImageView.
    target.ivArticleReward1 = Utils.findRequiredViewAsType(source, R.id.iv_article_reward_1, "field 'ivArticleReward1'", RatioImageView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailRewardDecalItem.Holder target = this.target;
    // unbind works once per binding; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArticleReward1 = null;
  }
}
