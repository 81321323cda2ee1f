/*
 * A generated ButterKnife binder for the QR dialog. The constructor finds the four views by id in
 * the inflated layout and assigns them to the fragment's fields, throwing if any view is missing
 * or has the wrong type; unbind clears those fields.
 */
package com.lanridex.android.module.xhs.baseordersure;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class XWJQrCodeExchangeDialogFragment_ViewBinding implements Unbinder {
  private XWJQrCodeExchangeDialogFragment target;

  public XWJQrCodeExchangeDialogFragment_ViewBinding(XWJQrCodeExchangeDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with a message naming the field whose id is absent or whose type does not
    // match.
    target.ivSecretOrderClose = Utils.findRequiredViewAsType(source, R.id.iv_secretOrder_close, "field 'ivSecretOrderClose'", ImageView.class);
    target.ivSecretOrderWxQRCode = Utils.findRequiredViewAsType(source, R.id.iv_secretOrder_wxQRCode, "field 'ivSecretOrderWxQRCode'", ImageView.class);
    target.tvSecretOrderContent = Utils.findRequiredViewAsType(source, R.id.tv_secretOrder_content, "field 'tvSecretOrderContent'", TextView.class);
    target.llSecretOrderDialog = Utils.findRequiredViewAsType(source, R.id.ll_secretorder_dialog, "field 'llSecretOrderDialog'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XWJQrCodeExchangeDialogFragment target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSecretOrderClose = null;
    target.ivSecretOrderWxQRCode = null;
    target.tvSecretOrderContent = null;
    target.llSecretOrderDialog = null;
  }
}
