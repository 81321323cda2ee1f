/*
 * Fills the five view fields of BlockTopManagerItem.Holder from a row's layout and nulls them on
 * unbind, so the holder can reach its image, title, two icons and line view.
 */
package com.lanridex.android.module.block.topmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class BlockTopManagerItem$Holder_ViewBinding implements Unbinder {
  private BlockTopManagerItem.Holder target;

  public BlockTopManagerItem$Holder_ViewBinding(BlockTopManagerItem.Holder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type throws an exception that
    // names the field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.top_manager_item_image, "field 'imageView'", X5jImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.top_manager_item_title, "field 'title'", TextView.class);
    target.topIcon = Utils.findRequiredViewAsType(source, R.id.top_manager_icon, "field 'topIcon'", ImageView.class);
    target.cancelTopIcon = Utils.findRequiredViewAsType(source, R.id.top_manager_cancel_icon, "field 'cancelTopIcon'", ImageView.class);
    // line is looked up as a plain View, so its type is not checked.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    BlockTopManagerItem.Holder target = this.target;
    // Unbind can run only once; after the target has been cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.topIcon = null;
    target.cancelTopIcon = null;
    target.line = null;
  }
}
