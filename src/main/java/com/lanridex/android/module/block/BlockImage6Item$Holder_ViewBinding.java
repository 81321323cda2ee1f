/*
 * ButterKnife binding for the image-card holder. The constructor lets the base binding fill the
 * inherited views, then looks up the title and the nine image views in the item view and stores
 * them on the holder. unbind clears them again.
 */
package com.lanridex.android.module.block;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class BlockImage6Item$Holder_ViewBinding extends BlockBaseHolder_ViewBinding {
  private BlockImage6Item.Holder target;

  public BlockImage6Item$Holder_ViewBinding(BlockImage6Item.Holder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not of
    // the given type.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_focus_title, "field 'title'", TextView.class);
    // The order i1 to i9 sets the slot indexes the model uses. Reordering the ids changes which
    // slots are hidden and which get the square ratio.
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
    BlockImage6Item.Holder target = this.target;
    // A second unbind throws, because the first call clears target before it nulls the fields and
    // releases the base binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.picViewList = null;

    super.unbind();
  }
}
