/*
 * Binds a CreditImageItem.Holder to its row view: the constructor finds the image and
 * delete-button views by id and stores them on the holder, and unbind clears those fields so the
 * holder drops the views.
 */
package com.lanridex.android.module.home.credit;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class CreditImageItem$Holder_ViewBinding implements Unbinder {
  private CreditImageItem.Holder target;

  public CreditImageItem$Holder_ViewBinding(CreditImageItem.Holder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.reoprt_image, "field 'image'", ImageView.class);
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.report_del_image, "field 'delBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreditImageItem.Holder target = this.target;
    // Nulling target first makes a second unbind fail here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.delBtn = null;
  }
}
