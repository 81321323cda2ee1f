/*
 * Fills the holder's root and title fields from the inflated row, failing when either view is
 * missing; unbind nulls them again, and a second unbind throws because the target is cleared on
 * the first call.
 */
package com.lanridex.android.module.publish.treasure;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.R;

public class TreasureBrandItem$Holder_ViewBinding implements Unbinder {
  private TreasureBrandItem.Holder target;

  public TreasureBrandItem$Holder_ViewBinding(TreasureBrandItem.Holder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.title = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    TreasureBrandItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title = null;
  }
}
