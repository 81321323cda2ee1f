/*
 * Binds and releases the picture view of an ArticleDetailImageItem.Holder. The constructor looks
 * up the view by its id in the inflated item and stores it in the holder, and unbind clears that
 * reference again.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class ArticleDetailImageItem$Holder_ViewBinding implements Unbinder {
  private ArticleDetailImageItem.Holder target;

  public ArticleDetailImageItem$Holder_ViewBinding(ArticleDetailImageItem.Holder target, View source) {
    this.target = target;

    // If the id is missing, or the view is not a RatioImageView, this throws, and the message
    // names the field.
    target.image = Utils.findRequiredViewAsType(source, R.id.item_article_detail_image, "field 'image'", RatioImageView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailImageItem.Holder target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
