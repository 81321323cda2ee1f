/*
 * Looks up the block tile's image and title views in an inflated item view and stores them in a
 * MyAccountBlockItem.Holder. unbind later sets both holder fields back to null.
 */
package com.lanridex.android.module.home.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class MyAccountBlockItem$Holder_ViewBinding implements Unbinder {
  private MyAccountBlockItem.Holder target;

  public MyAccountBlockItem$Holder_ViewBinding(MyAccountBlockItem.Holder target, View source) {
    this.target = target;

    target.blockImage = Utils.findRequiredViewAsType(source, R.id.iv_block_image, "field 'blockImage'", X5jImageView.class);
    target.blockTitle = Utils.findRequiredViewAsType(source, R.id.block_title, "field 'blockTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAccountBlockItem.Holder target = this.target;
    // target is cleared just below, so a second unbind call fails here rather than nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blockImage = null;
    target.blockTitle = null;
  }
}
