/*
 * Finds the two views a Holder needs in the inflated layout and stores them in its image and
 * moreImage fields, then clears both fields again on unbind.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class ArticleCommentPubSelectPicItem$Holder_ViewBinding implements Unbinder {
  private ArticleCommentPubSelectPicItem.Holder target;

  public ArticleCommentPubSelectPicItem$Holder_ViewBinding(ArticleCommentPubSelectPicItem.Holder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'image'", ImageView.class);
    target.moreImage = Utils.findRequiredViewAsType(source, R.id.tv_more_image, "field 'moreImage'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleCommentPubSelectPicItem.Holder target = this.target;
    // A second unbind call fails fast, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.moreImage = null;
  }
}
