/*
 * Butter Knife binding for the image holder: the constructor fills image from the row view, and
 * unbind clears it, once only.
 */
package com.lanridex.android.module.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class DetailImageItem$Holder_ViewBinding implements Unbinder {
  private DetailImageItem.Holder target;

  public DetailImageItem$Holder_ViewBinding(DetailImageItem.Holder target, View source) {
    this.target = target;

    // Fails if the row view has no view of type RatioImageView with this id.
    target.image = Utils.findRequiredViewAsType(source, R.id.goods_detail_image, "field 'image'", RatioImageView.class);
  }

  @Override
  public void unbind() {
    DetailImageItem.Holder target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
