/*
 * Finds a FeedAdItem.Holder's image, sponsor label, root frame and pop-up dot views in the item
 * view by id and assigns them to the holder's fields. Each lookup fails when its view is missing.
 * unbind nulls all four fields again.
 */
package com.lanridex.android.module.starselect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class FeedAdItem$Holder_ViewBinding implements Unbinder {
  private FeedAdItem.Holder target;

  @UiThread
  public FeedAdItem$Holder_ViewBinding(FeedAdItem.Holder target, View source) {
    this.target = target;

    target.ratioImageView = Utils.findRequiredViewAsType(source, R.id.iv_article_model_image, "field 'ratioImageView'", RatioImageView.class);
    target.itemArticleSponsor = Utils.findRequiredViewAsType(source, R.id.item_article_sponsor, "field 'itemArticleSponsor'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    // unlikePopDot is fetched as a plain View, so no type check is made for it.
    target.unlikePopDot = Utils.findRequiredView(source, R.id.unlike_pop_dot, "field 'unlikePopDot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedAdItem.Holder target = this.target;
    // Calling unbind twice throws, because the first call clears target; @CallSuper makes
    // overriding methods call this one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratioImageView = null;
    target.itemArticleSponsor = null;
    target.root = null;
    target.unlikePopDot = null;
  }
}
