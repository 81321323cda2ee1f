/*
 * Binds the activity's view fields to views in its layout and clears them again. The one-argument
 * constructor uses the window's decor view as the root. Each field is looked up by id and checked
 * against its expected type, and a missing view raises an error that names the field. unbind may
 * run once, and after it every bound field is null.
 */
package com.lanridex.android.module.xhs.orderrefund;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.luck.picture.lib.R;

public class XhsOrderRefundActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XhsOrderRefundActivity target;

  @UiThread
  public XhsOrderRefundActivity_ViewBinding(XhsOrderRefundActivity target) {
    // The decor view covers the whole window, so any id in the activity's layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XhsOrderRefundActivity_ViewBinding(XhsOrderRefundActivity target, View source) {
    super(target, source);

    this.target = target;

    // R here is the picture library's resource class, so back resolves to that library's id; the
    // other fields name the app's or the snackbar library's resource class explicitly.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back, "field 'backBtn'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, com.sun.easysnackbar.R.id.container, "field 'container'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_image, "field 'image'", X5jImageView.class);
    target.name = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.name, "field 'name'", TextView.class);
    target.currentPriceText = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.current_price_text, "field 'currentPriceText'", TextView.class);
    target.refundReasonText = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.refund_reason_text, "field 'refundReasonText'", TextView.class);
    target.refundPriceText = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.refund_price, "field 'refundPriceText'", TextView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.et_desc, "field 'etDesc'", EditText.class);
    target.descLimit = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.desc_limit, "field 'descLimit'", TextView.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.pic_list, "field 'imageRecyclerView'", EpoxyRecyclerView.class);
    target.applyBtn = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.apply_btn, "field 'applyBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    XhsOrderRefundActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity stops holding its views; the base class releases its
    // own bindings last.
    target.backBtn = null;
    target.container = null;
    target.image = null;
    target.name = null;
    target.currentPriceText = null;
    target.refundReasonText = null;
    target.refundPriceText = null;
    target.etDesc = null;
    target.descLimit = null;
    target.imageRecyclerView = null;
    target.applyBtn = null;

    super.unbind();
  }
}
