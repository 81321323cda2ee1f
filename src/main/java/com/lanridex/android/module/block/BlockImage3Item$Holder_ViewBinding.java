/*
 * Wires a BlockImage3Item.Holder to its views: the constructor lets the base class bind its own
 * views, then looks up each required view by id under the source view and assigns it to the
 * holder; unbind clears those fields and then lets the base class clear its own.
 */
package com.lanridex.android.module.block;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class BlockImage3Item$Holder_ViewBinding extends BlockBaseHolder_ViewBinding {
  private BlockImage3Item.Holder target;

  @UiThread
  public BlockImage3Item$Holder_ViewBinding(BlockImage3Item.Holder target, View source) {
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.item_focus_title, "field 'title'", TextView.class);
    target.picViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.item_focus_image_i1, "field 'picViews'", RatioImageView.class), Utils.findRequiredViewAsType(source, R.id.item_focus_image_i2, "field 'picViews'", RatioImageView.class), Utils.findRequiredViewAsType(source, R.id.item_focus_image_i3, "field 'picViews'", RatioImageView.class));
  }

  @Override
  public void unbind() {
    BlockImage3Item.Holder target = this.target;
    // A second unbind finds target already null and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.picViews = null;

    super.unbind();
  }
}
