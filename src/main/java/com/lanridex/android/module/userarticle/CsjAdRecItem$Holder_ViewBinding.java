/*
 * Connects a CsjAdRecItem.Holder to its row views: the constructor finds the image, description
 * and close views by id inside the given root and stores them on the holder. unbind clears those
 * holder fields again and may run only once per binding, since a second call finds the target
 * already null and throws.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class CsjAdRecItem$Holder_ViewBinding implements Unbinder {
  private CsjAdRecItem.Holder target;

  public CsjAdRecItem$Holder_ViewBinding(CsjAdRecItem.Holder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_ad_image, "field 'imageView'", X5jImageView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.item_ad_desc, "field 'descTv'", TextView.class);
    target.closeBtn = Utils.findRequiredView(source, R.id.item_ad_close, "field 'closeBtn'");
  }

  @Override
  public void unbind() {
    CsjAdRecItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.descTv = null;
    target.closeBtn = null;
  }
}
