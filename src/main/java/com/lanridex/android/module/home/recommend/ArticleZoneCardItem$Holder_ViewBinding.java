/*
 * Binds the article_list_zone ImageView into a zone card holder when constructed, and clears it
 * again on unbind. A second unbind throws IllegalStateException, because target is nulled the
 * first time.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class ArticleZoneCardItem$Holder_ViewBinding implements Unbinder {
  private ArticleZoneCardItem.Holder target;

  public ArticleZoneCardItem$Holder_ViewBinding(ArticleZoneCardItem.Holder target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an ImageView.
    target.articleListZone = Utils.findRequiredViewAsType(source, R.id.article_list_zone, "field 'articleListZone'", ImageView.class);
  }

  @Override
  public void unbind() {
    ArticleZoneCardItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleListZone = null;
  }
}
