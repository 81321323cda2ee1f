/*
 * Finds the title and the two image views in the inflated row by id and stores them in the holder
 * after the superclass binding runs, then clears them on unbind.
 */
package com.lanridex.android.module.block;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class BlockImage2Item$Holder_ViewBinding extends BlockBaseHolder_ViewBinding {
  private BlockImage2Item.Holder target;

  public BlockImage2Item$Holder_ViewBinding(BlockImage2Item.Holder target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name goes into that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_focus_title, "field 'title'", TextView.class);
    target.picView1 = Utils.findRequiredViewAsType(source, R.id.item_focus_image_i1, "field 'picView1'", RatioImageView.class);
    target.picView2 = Utils.findRequiredViewAsType(source, R.id.item_focus_image_i2, "field 'picView2'", RatioImageView.class);
  }

  @Override
  public void unbind() {
    BlockImage2Item.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a second unbind call reaches the
    // check above and throws.
    this.target = null;

    target.title = null;
    target.picView1 = null;
    target.picView2 = null;

    super.unbind();
  }
}
