/*
 * Binds StarListAdItem.Holder's adImage field to the star_ad_image view inside the given root and
 * clears the field again on unbind, one instance per holder.
 */
package com.lanridex.android.module.starselect;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class StarListAdItem$Holder_ViewBinding implements Unbinder {
  private StarListAdItem.Holder target;

  public StarListAdItem$Holder_ViewBinding(StarListAdItem.Holder target, View source) {
    this.target = target;

    target.adImage = Utils.findRequiredViewAsType(source, R.id.star_ad_image, "field 'adImage'", RatioImageView.class);
  }

  @Override
  public void unbind() {
    StarListAdItem.Holder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adImage = null;
  }
}
