/*
 * Finds the image and title views in an item view and stores them in the holder's fields, on top
 * of the bindings the base binding sets up. unbind clears those fields, then lets the base class
 * clear its own.
 */
package com.lanridex.android.module.block;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class BlockImage1Item$Holder_ViewBinding extends BlockBaseHolder_ViewBinding {
  private BlockImage1Item.Holder target;

  public BlockImage1Item$Holder_ViewBinding(BlockImage1Item.Holder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted field name appears in that error.
    target.picView1 = Utils.findRequiredViewAsType(source, R.id.item_focus_image_i1, "field 'picView1'", RatioImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_focus_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    BlockImage1Item.Holder target = this.target;
    // A second unbind call reaches this check and throws, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picView1 = null;
    target.title = null;

    super.unbind();
  }
}
