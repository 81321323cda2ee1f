/*
 * Binds and releases the three views of an ArticlePopularizedItem.Holder: the constructor finds
 * each by id in the item view and stores it on the holder, and unbind nulls them.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class ArticlePopularizedItem$Holder_ViewBinding implements Unbinder {
  private ArticlePopularizedItem.Holder target;

  public ArticlePopularizedItem$Holder_ViewBinding(ArticlePopularizedItem.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another class, so the
    // layout must keep these ids and types.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.ratioImageView = Utils.findRequiredViewAsType(source, R.id.iv_article_model_image, "field 'ratioImageView'", RatioImageView.class);
    target.unlikePopDot = Utils.findRequiredView(source, R.id.unlike_pop_dot, "field 'unlikePopDot'");
  }

  @Override
  public void unbind() {
    ArticlePopularizedItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.root = null;
    target.ratioImageView = null;
    target.unlikePopDot = null;
  }
}
