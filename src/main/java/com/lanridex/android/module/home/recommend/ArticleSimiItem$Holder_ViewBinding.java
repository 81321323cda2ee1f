/*
 * Connects an ArticleSimiItem.Holder to the views of one inflated item. The constructor finds six
 * views by resource ID inside the given root view and stores them in the holder's fields. unbind
 * clears those fields again. Every lookup is required, so a layout that lacks any of these IDs
 * fails when the binding is built rather than later when a field is used.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.RatioImageView;

public class ArticleSimiItem$Holder_ViewBinding implements Unbinder {
  private ArticleSimiItem.Holder target;

  public ArticleSimiItem$Holder_ViewBinding(ArticleSimiItem.Holder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.ivArticleListSimiImg = Utils.findRequiredViewAsType(source, R.id.iv_articleList_simi_img, "field 'ivArticleListSimiImg'", RatioImageView.class);
    target.tvArticleListSimiTitle = Utils.findRequiredViewAsType(source, R.id.tv_articleList_simi_title, "field 'tvArticleListSimiTitle'", TextView.class);
    target.tvArticleListSimiDesc = Utils.findRequiredViewAsType(source, R.id.tv_articleList_simi_desc, "field 'tvArticleListSimiDesc'", TextView.class);
    target.plHeadIconsSimi = Utils.findRequiredViewAsType(source, R.id.pl_headIcons_simi, "field 'plHeadIconsSimi'", PileLayout.class);
    // unlikePopDot is kept as a plain View, so no type cast is checked for it.
    target.unlikePopDot = Utils.findRequiredView(source, R.id.unlike_pop_dot, "field 'unlikePopDot'");
  }

  @Override
  public void unbind() {
    ArticleSimiItem.Holder target = this.target;
    // A second unbind throws here, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.ivArticleListSimiImg = null;
    target.tvArticleListSimiTitle = null;
    target.tvArticleListSimiDesc = null;
    target.plHeadIconsSimi = null;
    target.unlikePopDot = null;
  }
}
