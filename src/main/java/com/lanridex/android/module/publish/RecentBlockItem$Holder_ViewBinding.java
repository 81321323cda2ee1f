/*
 * Attaches RecentBlockItem.Holder's title TextView from the item's root view; construction fails
 * if block_title is missing or is not a TextView.
 */
package com.lanridex.android.module.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class RecentBlockItem$Holder_ViewBinding implements Unbinder {
  private RecentBlockItem.Holder target;

  public RecentBlockItem$Holder_ViewBinding(RecentBlockItem.Holder target, View source) {
    this.target = target;

    target.blockTitle = Utils.findRequiredViewAsType(source, R.id.block_title, "field 'blockTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentBlockItem.Holder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blockTitle = null;
  }
}
