/*
 * Looks up the three views of the block row holder by id, assigns them to the holder's fields, and
 * nulls them again on unbind.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class ArticleDetailBlockItem$Holder_ViewBinding implements Unbinder {
  private ArticleDetailBlockItem.Holder target;

  public ArticleDetailBlockItem$Holder_ViewBinding(ArticleDetailBlockItem.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has a different type; the
    // quoted field name appears in that error.
    target.articleDetailBlockImage = Utils.findRequiredViewAsType(source, R.id.article_detail_block_image, "field 'articleDetailBlockImage'", X5jImageView.class);
    target.articleDetailBlockName = Utils.findRequiredViewAsType(source, R.id.article_detail_block_name, "field 'articleDetailBlockName'", TextView.class);
    target.articleDetailBlockDesc = Utils.findRequiredViewAsType(source, R.id.article_detail_block_desc, "field 'articleDetailBlockDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailBlockItem.Holder target = this.target;
    // Clearing target before the fields are nulled makes a second unbind throw instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleDetailBlockImage = null;
    target.articleDetailBlockName = null;
    target.articleDetailBlockDesc = null;
  }
}
