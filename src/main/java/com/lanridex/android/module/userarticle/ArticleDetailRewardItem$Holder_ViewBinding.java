/*
 * Finds the three views of ArticleDetailRewardItem.Holder in the inflated item and assigns them to
 * its fields; unbind drops those references. Each lookup throws, naming the field, if the id is
 * missing or the view has another type. unbind may run only once, because a second call finds the
 * target already cleared and throws.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class ArticleDetailRewardItem$Holder_ViewBinding implements Unbinder {
   private ArticleDetailRewardItem.Holder target;

   public ArticleDetailRewardItem$Holder_ViewBinding(ArticleDetailRewardItem.Holder target, View source) {
      this.target = target;
      target.tvArticleRewardUser = Utils.findRequiredViewAsType(source, R.id.tv_article_reward_user, "field 'tvArticleRewardUser'", TextView.class);
      target.tvArticleRewardNum = Utils.findRequiredViewAsType(source, R.id.tv_article_reward_num, "field 'tvArticleRewardNum'", TextView.class);
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_article_reward_list, "field 'recyclerView'", SimpleRecyclerView.class);
   }

   @Override
   public void unbind() {
      ArticleDetailRewardItem.Holder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvArticleRewardUser = null;
         target.tvArticleRewardNum = null;
         target.recyclerView = null;
      }
   }
}
