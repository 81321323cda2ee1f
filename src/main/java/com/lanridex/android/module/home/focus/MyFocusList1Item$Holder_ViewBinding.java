/*
 * Binds the X5jImageView with id item_focus_content into MyFocusList1Item.Holder, on top of the
 * base holder's bindings, and clears it again on unbind.
 */
package com.lanridex.android.module.home.focus;

import android.view.View;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class MyFocusList1Item$Holder_ViewBinding extends MyFocusBaseHolder_ViewBinding {
  private MyFocusList1Item.Holder target;

  public MyFocusList1Item$Holder_ViewBinding(MyFocusList1Item.Holder target, View source) {
    super(target, source);

    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_focus_content, "field 'imageView'", X5jImageView.class);
  }

  @Override
  public void unbind() {
    MyFocusList1Item.Holder target = this.target;
    // A second unbind fails fast here. This class's own field is cleared before super.unbind
    // releases the base fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    super.unbind();
  }
}
