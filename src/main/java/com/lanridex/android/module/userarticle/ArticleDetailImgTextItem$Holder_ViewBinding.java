/*
 * Finds the picture and caption views of an ArticleDetailImgTextItem.Holder by their ids in the
 * inflated item and stores them in the holder. unbind drops both references.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class ArticleDetailImgTextItem$Holder_ViewBinding implements Unbinder {
  private ArticleDetailImgTextItem.Holder target;

  public ArticleDetailImgTextItem$Holder_ViewBinding(ArticleDetailImgTextItem.Holder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, naming the field in
    // the message. Both views are therefore required even when bind later hides them.
    target.image = Utils.findRequiredViewAsType(source, R.id.item_article_img_text_image, "field 'image'", RatioImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.item_article_img_text_content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailImgTextItem.Holder target = this.target;
    // A second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder stop referring to the views.
    target.image = null;
    target.content = null;
  }
}
