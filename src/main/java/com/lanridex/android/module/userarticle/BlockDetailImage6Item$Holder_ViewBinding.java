/*
 * Fills the holder's picViewList with the nine RatioImageViews found by id in the item view, in
 * order from i1 to i9, and clears that list again on unbind.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class BlockDetailImage6Item$Holder_ViewBinding implements Unbinder {
  private BlockDetailImage6Item.Holder target;

  public BlockDetailImage6Item$Holder_ViewBinding(BlockDetailImage6Item.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has the wrong type, so the list always
    // holds nine views in i1 to i9 order, which setBottomViewVis depends on.
    target.picViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i1, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i2, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i3, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i4, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i5, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i6, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i7, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i8, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i9, "field 'picViewList'", RatioImageView.class));
  }

  @Override
  public void unbind() {
    BlockDetailImage6Item.Holder target = this.target;
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picViewList = null;
  }
}
