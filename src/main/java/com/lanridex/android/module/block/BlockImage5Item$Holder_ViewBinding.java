/*
 * Finds the holder's title text and its five picture views in the inflated item view and stores
 * them on the holder, after the base binding has filled the shared header and footer fields.
 * unbind undoes this in the reverse order: this class's fields are cleared first, then the base
 * fields.
 */
package com.lanridex.android.module.block;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class BlockImage5Item$Holder_ViewBinding extends BlockBaseHolder_ViewBinding {
  /**
   * Held only between construction and unbind, and null once unbind has run.
   */
  private BlockImage5Item.Holder target;

  @UiThread
  public BlockImage5Item$Holder_ViewBinding(BlockImage5Item.Holder target, View source) {
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.item_focus_title, "field 'title'", TextView.class);
    // The list is built in ID order, so picViews index 0 is the i1 view and index 4 the i5 view;
    // listFilteringNull drops any null entries.
    target.picViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i1, "field 'picViews'", RatioImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i2, "field 'picViews'", RatioImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i3, "field 'picViews'", RatioImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i4, "field 'picViews'", RatioImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i5, "field 'picViews'", RatioImageView.class));
  }

  @Override
  public void unbind() {
    BlockImage5Item.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the exception above
    // instead of clearing twice.
    this.target = null;

    target.title = null;
    target.picViews = null;

    super.unbind();
  }
}
