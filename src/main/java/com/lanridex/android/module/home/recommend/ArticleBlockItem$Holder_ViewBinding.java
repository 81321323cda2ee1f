/*
 * Butter Knife binding for ArticleBlockItem.Holder. The constructor finds each of the holder's ten
 * views in the item's root view by resource id and stores it in the matching field, and unbind
 * drops them again. The fields are usable only after construction, and unbind may run once per
 * binding.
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
import com.lanridex.android.common.view.marqueeview.MarqueeView;

public class ArticleBlockItem$Holder_ViewBinding implements Unbinder {
  private ArticleBlockItem.Holder target;

  public ArticleBlockItem$Holder_ViewBinding(ArticleBlockItem.Holder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing from source or, for the
    // typed calls, the view has a different class. titleLayout, commentLayout and unlikePopDot are
    // kept as plain View.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.ivArticleListBlockBackground = Utils.findRequiredViewAsType(source, R.id.iv_articleListBlock_background, "field 'ivArticleListBlockBackground'", RatioImageView.class);
    target.tvArticleListBlockChat = Utils.findRequiredViewAsType(source, R.id.tv_articleListBlock_chat, "field 'tvArticleListBlockChat'", TextView.class);
    target.plArticleListBlockHeadIcons = Utils.findRequiredViewAsType(source, R.id.pl_articleListBlock_headIcons, "field 'plArticleListBlockHeadIcons'", PileLayout.class);
    target.tvArticlelistBlockNum = Utils.findRequiredViewAsType(source, R.id.tv_articlelistBlock_num, "field 'tvArticlelistBlockNum'", TextView.class);
    target.titleLayout = Utils.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
    target.tvArticlelistBlockTitle = Utils.findRequiredViewAsType(source, R.id.tv_articlelistBlock_title, "field 'tvArticlelistBlockTitle'", TextView.class);
    target.commentLayout = Utils.findRequiredView(source, R.id.comment_layout, "field 'commentLayout'");
    target.mvCommentView = Utils.findRequiredViewAsType(source, R.id.mv_commentView, "field 'mvCommentView'", MarqueeView.class);
    target.unlikePopDot = Utils.findRequiredView(source, R.id.unlikePopDot, "field 'unlikePopDot'");
  }

  @Override
  public void unbind() {
    ArticleBlockItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails the check above and throws instead of
    // running again.
    this.target = null;

    // Nulling every field releases the holder's references to the views.
    target.root = null;
    target.ivArticleListBlockBackground = null;
    target.tvArticleListBlockChat = null;
    target.plArticleListBlockHeadIcons = null;
    target.tvArticlelistBlockNum = null;
    target.titleLayout = null;
    target.tvArticlelistBlockTitle = null;
    target.commentLayout = null;
    target.mvCommentView = null;
    target.unlikePopDot = null;
  }
}
