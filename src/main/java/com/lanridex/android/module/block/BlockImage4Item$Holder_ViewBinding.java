/*
 * Binds the views of a BlockImage4Item.Holder from an inflated item view, and clears them again.
 * The base binding handles the shared views first. Then the title TextView and the four
 * RatioImageViews are looked up by id. unbind nulls these fields before delegating to the base
 * unbind, and a second unbind call throws.
 */
package com.lanridex.android.module.block;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class BlockImage4Item$Holder_ViewBinding extends BlockBaseHolder_ViewBinding {
  private BlockImage4Item.Holder target;

  @UiThread
  public BlockImage4Item$Holder_ViewBinding(BlockImage4Item.Holder target, View source) {
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.item_focus_title, "field 'title'", TextView.class);
    // The list order i1..i4 matters because BlockImage4Item reads slots by index 1 to 3. A missing
    // id fails here through ButterKnife's required-view lookup.
    target.picViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.item_focus_image_i1, "field 'picViews'", RatioImageView.class), Utils.findRequiredViewAsType(source, R.id.item_focus_image_i2, "field 'picViews'", RatioImageView.class), Utils.findRequiredViewAsType(source, R.id.item_focus_image_i3, "field 'picViews'", RatioImageView.class), Utils.findRequiredViewAsType(source, R.id.item_focus_image_i4, "field 'picViews'", RatioImageView.class));
  }

  @Override
  public void unbind() {
    BlockImage4Item.Holder target = this.target;
    // target is nulled just below, so a repeated unbind is detected here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.picViews = null;

    super.unbind();
  }
}
