/*
 * Finds five required views in an inflated item view, stores them in the Holder's fields, and
 * sends clicks on two of them to Holder methods; unbind undoes all of this. The constructor also
 * keeps the two clickable views in its own fields so unbind can remove their listeners later.
 * unbind may run only once, because the first call nulls target and any later call throws.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ArticleDetailCommentTitleItem$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private ArticleDetailCommentTitleItem.Holder target;

  private View view7f0909c4;

  private View view7f0909b0;

  public ArticleDetailCommentTitleItem$Holder_ViewBinding(ArticleDetailCommentTitleItem.Holder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.item_article_comment_title, "field 'titleBox' and method 'clickNumItem'");
    target.titleBox = view;
    view7f0909c4 = view;
    // Each click reaches target.clickNumItem between the NBSActionInstrumentation enter and exit
    // calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickNumItem(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.item_article_comment_more, "field 'moreBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_article_comment_layout, "field 'inputBox' and method 'clickInputBox'");
    target.inputBox = view;
    view7f0909b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickInputBox(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.item_article_comment_avatar, "field 'avatarIv'", AvatarVipView.class);
    target.inputTv = Utils.findRequiredViewAsType(source, R.id.item_article_comment_con, "field 'inputTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailCommentTitleItem.Holder target = this.target;
    // A repeated unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBox = null;
    target.moreBtn = null;
    target.inputBox = null;
    target.avatarIv = null;
    target.inputTv = null;

    // Only these two views had listeners set in the constructor, so only they need them removed.
    view7f0909c4.setOnClickListener(null);
    view7f0909c4 = null;
    view7f0909b0.setOnClickListener(null);
    view7f0909b0 = null;
  }
}
