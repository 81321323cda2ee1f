/*
 * Connects each view field of GoodsBrandSearchItem.Holder to the view with the matching id inside
 * the item view, and later clears those references. The constructor does all lookups at once. Each
 * lookup requires its view to exist and be of the expected type. The error message names the field
 * it was meant for.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class GoodsBrandSearchItem$Holder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and a null value marks the bindings as already
   * cleared.
   */
  private GoodsBrandSearchItem.Holder target;

  public GoodsBrandSearchItem$Holder_ViewBinding(GoodsBrandSearchItem.Holder target, View source) {
    this.target = target;

    // The two layout containers are looked up as plain Views because bind only toggles their
    // visibility.
    target.brandLayout = Utils.findRequiredView(source, R.id.brand_layout, "field 'brandLayout'");
    target.brandImage = Utils.findRequiredViewAsType(source, R.id.brand_image, "field 'brandImage'", X5jImageView.class);
    target.brandTitle = Utils.findRequiredViewAsType(source, R.id.brand_title, "field 'brandTitle'", TextView.class);
    target.goodLayout = Utils.findRequiredView(source, R.id.good_layout, "field 'goodLayout'");
    target.goodImage = Utils.findRequiredViewAsType(source, R.id.good_image, "field 'goodImage'", X5jImageView.class);
    target.goodTitle = Utils.findRequiredViewAsType(source, R.id.good_title, "field 'goodTitle'", TextView.class);
    target.goodStatusTag = Utils.findRequiredViewAsType(source, R.id.good_status_tag, "field 'goodStatusTag'", TextView.class);
    target.goodBrand = Utils.findRequiredViewAsType(source, R.id.good_brand, "field 'goodBrand'", TextView.class);
    target.goodTag = Utils.findRequiredViewAsType(source, R.id.good_tag, "field 'goodTag'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsBrandSearchItem.Holder target = this.target;
    // A second unbind call hits this check and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call fails at
    // the check above.
    this.target = null;

    target.brandLayout = null;
    target.brandImage = null;
    target.brandTitle = null;
    target.goodLayout = null;
    target.goodImage = null;
    target.goodTitle = null;
    target.goodStatusTag = null;
    target.goodBrand = null;
    target.goodTag = null;
  }
}
