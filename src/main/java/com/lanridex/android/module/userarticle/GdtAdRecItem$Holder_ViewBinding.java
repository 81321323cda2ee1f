/*
 * Looks up the ad row's container frame in an inflated row and stores it on the holder, then
 * clears that reference once on unbind.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class GdtAdRecItem$Holder_ViewBinding implements Unbinder {
  private GdtAdRecItem.Holder target;

  public GdtAdRecItem$Holder_ViewBinding(GdtAdRecItem.Holder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.item_article_rec_gdt_container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GdtAdRecItem.Holder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // one time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
