/*
 * Finds the single image view of an OtherInfoImageItem holder inside its item view and stores it
 * in mIv, then clears it again on unbind; unbind throws if called a second time.
 */
package com.lanridex.android.module.settings.enterprisecertification;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class OtherInfoImageItem$Holder_ViewBinding implements Unbinder {
  private OtherInfoImageItem.Holder target;

  public OtherInfoImageItem$Holder_ViewBinding(OtherInfoImageItem.Holder target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.id_item_evaluation_iv, "field 'mIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    OtherInfoImageItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
  }
}
