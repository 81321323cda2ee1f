/*
 * Connects an XhsGoodsDetailCpItem.Holder to its item view with ButterKnife. The constructor looks
 * up the image and title views by id and stores them in the holder's fields, and unbind clears
 * them again.
 */
package com.lanridex.android.module.xhs.goodsdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class XhsGoodsDetailCpItem$Holder_ViewBinding implements Unbinder {
  private XhsGoodsDetailCpItem.Holder target;

  public XhsGoodsDetailCpItem$Holder_ViewBinding(XhsGoodsDetailCpItem.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or has a different type, naming the
    // field in the message.
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'bgImage'", X5jImageView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    XhsGoodsDetailCpItem.Holder target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImage = null;
    target.title = null;
  }
}
