/*
 * Attaches the icon and title views of a BrandItem row to its Holder by id, and detaches them
 * again. The constructor fills the fields, and unbind clears them and the stored target.
 */
package com.lanridex.android.module.publish.brand;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class BrandItem$Holder_ViewBinding implements Unbinder {
  private BrandItem.Holder target;

  public BrandItem$Holder_ViewBinding(BrandItem.Holder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandItem.Holder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
  }
}
