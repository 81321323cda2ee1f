/*
 * Looks up the two required line views in an inflated item view and stores them on an
 * ArticleDetailCommentLineItem.Holder. It keeps the holder so unbind can clear the same fields
 * later, and findRequiredView fails if either id is absent from the layout.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class ArticleDetailCommentLineItem$Holder_ViewBinding implements Unbinder {
  private ArticleDetailCommentLineItem.Holder target;

  public ArticleDetailCommentLineItem$Holder_ViewBinding(ArticleDetailCommentLineItem.Holder target,
      View source) {
    this.target = target;

    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
  }

  @Override
  public void unbind() {
    ArticleDetailCommentLineItem.Holder target = this.target;
    // A second unbind call throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line1 = null;
    target.line2 = null;
  }
}
