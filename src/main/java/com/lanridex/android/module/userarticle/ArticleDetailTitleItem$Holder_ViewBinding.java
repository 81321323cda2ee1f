/*
 * Finds the title holder's single TextView by id when the holder is created, and clears that
 * reference on unbind. Unbinding a second time throws, because the first call has already set the
 * target to null.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class ArticleDetailTitleItem$Holder_ViewBinding implements Unbinder {
  private ArticleDetailTitleItem.Holder target;

  public ArticleDetailTitleItem$Holder_ViewBinding(ArticleDetailTitleItem.Holder target, View source) {
    this.target = target;

    // Throws when the layout lacks this id, and the message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_article_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailTitleItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
