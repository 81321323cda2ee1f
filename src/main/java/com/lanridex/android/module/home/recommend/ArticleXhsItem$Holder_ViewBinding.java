/*
 * Connects an ArticleXhsItem holder to its views. The constructor looks up each required view in
 * the source layout and stores it on the holder's field, and unbind later sets those fields to
 * null so the holder keeps no views.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.RatioImageView;

public class ArticleXhsItem$Holder_ViewBinding implements Unbinder {
  /**
   * The holder receiving the views. unbind sets it to null, which also marks this binding as used.
   */
  private ArticleXhsItem.Holder target;

  public ArticleXhsItem$Holder_ViewBinding(ArticleXhsItem.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is absent or
    // the view has a different type.
    target.ivStartArticleListImg = Utils.findRequiredViewAsType(source, R.id.iv_startArticleList_img, "field 'ivStartArticleListImg'", RatioImageView.class);
    target.tvStartArticleListTitle = Utils.findRequiredViewAsType(source, R.id.tv_startArticleList_title, "field 'tvStartArticleListTitle'", TextView.class);
    target.tvXhsItemProductNumTv = Utils.findRequiredViewAsType(source, R.id.tv_xhs_item_product_num_tv, "field 'tvXhsItemProductNumTv'", TextView.class);
    target.tvArticleListXhsPrice = Utils.findRequiredViewAsType(source, R.id.tv_articleList_xhs_price, "field 'tvArticleListXhsPrice'", TextView.class);
    target.tvArticleListXhsTag = Utils.findRequiredViewAsType(source, R.id.tv_articleList_xhs_tag, "field 'tvArticleListXhsTag'", TextView.class);
    target.tvArticleListXhsSymbol = Utils.findRequiredViewAsType(source, R.id.tv_articleList_xhs_symbol, "field 'tvArticleListXhsSymbol'", TextView.class);
    target.llArticleListXhsTag = Utils.findRequiredViewAsType(source, R.id.ll_articleList_xhs_tag, "field 'llArticleListXhsTag'", LinearLayout.class);
    target.plHeadIcons = Utils.findRequiredViewAsType(source, R.id.pl_headIcons, "field 'plHeadIcons'", PileLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    // The dot is kept as a plain View, so only its presence is checked and no cast is made.
    target.unlikePopDot = Utils.findRequiredView(source, R.id.unlikePopDot, "field 'unlikePopDot'");
  }

  @Override
  public void unbind() {
    ArticleXhsItem.Holder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's fields, so any later call hits the check above.
    this.target = null;

    target.ivStartArticleListImg = null;
    target.tvStartArticleListTitle = null;
    target.tvXhsItemProductNumTv = null;
    target.tvArticleListXhsPrice = null;
    target.tvArticleListXhsTag = null;
    target.tvArticleListXhsSymbol = null;
    target.llArticleListXhsTag = null;
    target.plHeadIcons = null;
    target.root = null;
    target.unlikePopDot = null;
  }
}
