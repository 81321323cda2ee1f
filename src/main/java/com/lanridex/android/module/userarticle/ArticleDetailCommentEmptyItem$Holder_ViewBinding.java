/*
 * Binds ArticleDetailCommentEmptyItem.Holder's emptyTop to the view with id empty_top_rl,
 * accepting any View type, and nulls it on unbind.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class ArticleDetailCommentEmptyItem$Holder_ViewBinding implements Unbinder {
  private ArticleDetailCommentEmptyItem.Holder target;

  public ArticleDetailCommentEmptyItem$Holder_ViewBinding(ArticleDetailCommentEmptyItem.Holder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming emptyTop when the row's layout lacks empty_top_rl.
    target.emptyTop = Utils.findRequiredView(source, R.id.empty_top_rl, "field 'emptyTop'");
  }

  @Override
  public void unbind() {
    ArticleDetailCommentEmptyItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyTop = null;
  }
}
