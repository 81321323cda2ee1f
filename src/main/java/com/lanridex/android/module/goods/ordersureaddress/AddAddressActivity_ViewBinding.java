/*
 * Binds the views of the add-address screen into fields of AddAddressActivity and clears them
 * again. The constructor lets the base class bind its own part first, then finds each required
 * view under a root view. unbind nulls the activity's fields, then lets the base class release its
 * share, and works only once.
 */
package com.lanridex.android.module.goods.ordersureaddress;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class AddAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only so unbind can reach the activity; it is set to null on the first unbind, which is
   * what makes a second call fail.
   */
  private AddAddressActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing under the source view or holds a different widget
    // type; the quoted text names the field in that error.
    target.etAddaddressName = Utils.findRequiredViewAsType(source, R.id.et_addaddress_name, "field 'etAddaddressName'", EditText.class);
    target.etAddaddressPhone = Utils.findRequiredViewAsType(source, R.id.et_addaddress_phone, "field 'etAddaddressPhone'", EditText.class);
    target.ivAddAddressCloseName = Utils.findRequiredViewAsType(source, R.id.iv_addAddress_closeName, "field 'ivAddAddressCloseName'", ImageView.class);
    target.llAddaddressRegion = Utils.findRequiredViewAsType(source, R.id.ll_addaddress_region, "field 'llAddaddressRegion'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mIvBack'", ImageView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.tvAddressRegion = Utils.findRequiredViewAsType(source, R.id.tv_address_region, "field 'tvAddressRegion'", TextView.class);
    target.etAddaddressDetailedInfo = Utils.findRequiredViewAsType(source, R.id.et_addaddress_detailedInfo, "field 'etAddaddressDetailedInfo'", EditText.class);
    target.notify_good_content_push = Utils.findRequiredViewAsType(source, R.id.notify_good_content_push, "field 'notify_good_content_push'", Switch.class);
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // Null here means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddaddressName = null;
    target.etAddaddressPhone = null;
    target.ivAddAddressCloseName = null;
    target.llAddaddressRegion = null;
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvTitleRight = null;
    target.tvAddressRegion = null;
    target.etAddaddressDetailedInfo = null;
    target.notify_good_content_push = null;

    // Base fields are released after this class's own, the reverse of the constructor, which binds
    // the base first.
    super.unbind();
  }
}
