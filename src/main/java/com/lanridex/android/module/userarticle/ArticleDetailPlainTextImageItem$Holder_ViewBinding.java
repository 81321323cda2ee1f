/*
 * Looks up the picture view in the inflated item and stores it on the holder, throwing with the
 * field name if it is missing or not a RatioImageView. unbind nulls it and throws if called twice.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class ArticleDetailPlainTextImageItem$Holder_ViewBinding implements Unbinder {
  private ArticleDetailPlainTextImageItem.Holder target;

  public ArticleDetailPlainTextImageItem$Holder_ViewBinding(ArticleDetailPlainTextImageItem.Holder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.item_article_detail_plain_text_image, "field 'image'", RatioImageView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailPlainTextImageItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
