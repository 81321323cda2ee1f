/*
 * Finds the card's five views inside the inflated item view, stores them on the holder, and clears
 * them again on unbind. Each lookup throws an exception naming the field if the layout lacks that
 * id or the view has another type.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class ArticleDetailPGCItem$Holder_ViewBinding implements Unbinder {
  private ArticleDetailPGCItem.Holder target;

  public ArticleDetailPGCItem$Holder_ViewBinding(ArticleDetailPGCItem.Holder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.item_article_pgc_image, "field 'image'", X5jImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_article_pgc_title, "field 'title'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.item_article_pgc_avatar, "field 'avatar'", X5jImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.item_article_pgc_nick, "field 'nick'", TextView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.item_article_pgc_like, "field 'like'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailPGCItem.Holder target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently, and the holder no longer points at old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.avatar = null;
    target.nick = null;
    target.like = null;
  }
}
