/*
 * Connects a FindBlockMineTitleItem.Holder to its item view: the constructor finds the
 * find_block_title TextView and stores it in the holder, while unbind clears that field along with
 * the stored target.
 */
package com.lanridex.android.module.block.findblock;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class FindBlockMineTitleItem$Holder_ViewBinding implements Unbinder {
  private FindBlockMineTitleItem.Holder target;

  public FindBlockMineTitleItem$Holder_ViewBinding(FindBlockMineTitleItem.Holder target,
      View source) {
    this.target = target;

    target.findBlockTitle = Utils.findRequiredViewAsType(source, R.id.find_block_title, "field 'findBlockTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FindBlockMineTitleItem.Holder target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findBlockTitle = null;
  }
}
