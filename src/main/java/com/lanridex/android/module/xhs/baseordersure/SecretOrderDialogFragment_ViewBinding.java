/*
 * Connects SecretOrderDialogFragment's annotated view fields to the views of an inflated layout
 * and clears them again. The constructor looks up each id in source and casts it to the field's
 * type, failing if a view is missing or has the wrong type. unbind sets all eight fields to null
 * and works only once, because a second call finds target already cleared and throws.
 */
package com.lanridex.android.module.xhs.baseordersure;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class SecretOrderDialogFragment_ViewBinding implements Unbinder {
  private SecretOrderDialogFragment target;

  public SecretOrderDialogFragment_ViewBinding(SecretOrderDialogFragment target, View source) {
    this.target = target;

    target.ivSecretOrderClose = Utils.findRequiredViewAsType(source, R.id.iv_secretOrder_close, "field 'ivSecretOrderClose'", ImageView.class);
    target.ivSecretOrderWxQRCode = Utils.findRequiredViewAsType(source, R.id.iv_secretOrder_wxQRCode, "field 'ivSecretOrderWxQRCode'", ImageView.class);
    target.tvSecretOrderContent = Utils.findRequiredViewAsType(source, R.id.tv_secretOrder_content, "field 'tvSecretOrderContent'", TextView.class);
    target.tvSecretorderTitle = Utils.findRequiredViewAsType(source, R.id.tv_secretorder_title, "field 'tvSecretorderTitle'", TextView.class);
    target.tvSecretorderTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_secretorder_title1, "field 'tvSecretorderTitle1'", TextView.class);
    target.tvSecretOrderEnterTheGroup = Utils.findRequiredViewAsType(source, R.id.tv_secretOrder_enterTheGroup, "field 'tvSecretOrderEnterTheGroup'", TextView.class);
    target.tvSecretOrderFillSecret = Utils.findRequiredViewAsType(source, R.id.tv_secretOrder_fillSecret, "field 'tvSecretOrderFillSecret'", TextView.class);
    target.llSecretOrderDialog = Utils.findRequiredViewAsType(source, R.id.ll_secretorder_dialog, "field 'llSecretOrderDialog'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SecretOrderDialogFragment target = this.target;
    // Clearing target before the fields makes any repeated unbind throw instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSecretOrderClose = null;
    target.ivSecretOrderWxQRCode = null;
    target.tvSecretOrderContent = null;
    target.tvSecretorderTitle = null;
    target.tvSecretorderTitle1 = null;
    target.tvSecretOrderEnterTheGroup = null;
    target.tvSecretOrderFillSecret = null;
    target.llSecretOrderDialog = null;
  }
}
