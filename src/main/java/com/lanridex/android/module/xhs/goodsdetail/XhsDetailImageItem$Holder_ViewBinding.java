/*
 * Binds XhsDetailImageItem.Holder's descImage to the detail_desc_image view, which must be a
 * LargeImageView, and nulls it on unbind; a second unbind throws IllegalStateException.
 */
package com.lanridex.android.module.xhs.goodsdetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.largeimageview.LargeImageView;

public class XhsDetailImageItem$Holder_ViewBinding implements Unbinder {
  private XhsDetailImageItem.Holder target;

  public XhsDetailImageItem$Holder_ViewBinding(XhsDetailImageItem.Holder target, View source) {
    this.target = target;

    target.descImage = Utils.findRequiredViewAsType(source, R.id.detail_desc_image, "field 'descImage'", LargeImageView.class);
  }

  @Override
  public void unbind() {
    XhsDetailImageItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descImage = null;
  }
}
