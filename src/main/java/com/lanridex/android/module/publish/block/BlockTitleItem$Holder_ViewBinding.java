/*
 * Fills BlockTitleItem.Holder.titleTv from the title_text view and clears it on unbind. A second
 * unbind throws.
 */
package com.lanridex.android.module.publish.block;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class BlockTitleItem$Holder_ViewBinding implements Unbinder {
  private BlockTitleItem.Holder target;

  public BlockTitleItem$Holder_ViewBinding(BlockTitleItem.Holder target, View source) {
    this.target = target;

    // Throws if title_text is missing or is not a TextView.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BlockTitleItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
  }
}
