/*
 * Connects the views of an article card layout to the fields of ArticleTvItem.Holder, and later
 * disconnects them. The constructor looks up each view by id in source and stores it on the
 * holder. unbind sets the same fields back to null. Each binding can be cleared only once.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanridex.android.R;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.RatioImageView;

public class ArticleTvItem$Holder_ViewBinding implements Unbinder {
  private ArticleTvItem.Holder target;

  public ArticleTvItem$Holder_ViewBinding(ArticleTvItem.Holder target, View source) {
    this.target = target;

    // Every lookup is required: if source lacks the id, construction fails instead of leaving a
    // null field. The quoted text names the field in that error.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.ivArticleListC5tvBackground = Utils.findRequiredViewAsType(source, R.id.iv_articleList_c5tv_background, "field 'ivArticleListC5tvBackground'", RatioImageView.class);
    target.tvArticleListC5tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_articleListC5tv_title, "field 'tvArticleListC5tvTitle'", TextView.class);
    target.tvArticleListC5tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_articleListC5tv_desc, "field 'tvArticleListC5tvDesc'", TextView.class);
    target.lavHotBroadcast = Utils.findRequiredViewAsType(source, R.id.lav_hotBroadcast, "field 'lavHotBroadcast'", LottieAnimationView.class);
    // unlikePopDot is looked up as a plain View, so no type check is made for it.
    target.unlikePopDot = Utils.findRequiredView(source, R.id.unlikePopDot, "field 'unlikePopDot'");
    target.plArticleListC5tvHeadIcons = Utils.findRequiredViewAsType(source, R.id.pl_articleListC5tv_headIcons, "field 'plArticleListC5tvHeadIcons'", PileLayout.class);
  }

  @Override
  public void unbind() {
    ArticleTvItem.Holder target = this.target;
    // target is cleared before the fields, so a second unbind call throws here instead of nulling
    // an already released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.ivArticleListC5tvBackground = null;
    target.tvArticleListC5tvTitle = null;
    target.tvArticleListC5tvDesc = null;
    target.lavHotBroadcast = null;
    target.unlikePopDot = null;
    target.plArticleListC5tvHeadIcons = null;
  }
}
