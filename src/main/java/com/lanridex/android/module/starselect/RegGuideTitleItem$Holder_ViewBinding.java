/*
 * A ButterKnife view binder for RegGuideTitleItem.Holder. The constructor looks up each required
 * view in the item's root view and assigns it to the matching holder field. unbind clears those
 * fields and can run only once, because the target is set to null on the first call.
 */
package com.lanridex.android.module.starselect;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.common.imageview.X5jImageView;

public class RegGuideTitleItem$Holder_ViewBinding implements Unbinder {
  private RegGuideTitleItem.Holder target;

  public RegGuideTitleItem$Holder_ViewBinding(RegGuideTitleItem.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has the wrong type. The field name in
    // the string names the field in that error. This id comes from butterknife.R, to match the
    // holder's own @BindView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.image_1, "field 'image1'", X5jImageView.class);
    target.title1 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.title_1, "field 'title1'", TextView.class);
    target.publish1 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.publish_1, "field 'publish1'", TextView.class);
    target.image2 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.image_2, "field 'image2'", X5jImageView.class);
    target.title2 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.title_2, "field 'title2'", TextView.class);
    target.publish2 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.publish_2, "field 'publish2'", TextView.class);
    target.image3 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.image_3, "field 'image3'", X5jImageView.class);
    target.title3 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.title_3, "field 'title3'", TextView.class);
    target.publish3 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.publish_3, "field 'publish3'", TextView.class);
  }

  @Override
  public void unbind() {
    RegGuideTitleItem.Holder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten views are released, so the holder holds no view references after unbind.
    target.title = null;
    target.image1 = null;
    target.title1 = null;
    target.publish1 = null;
    target.image2 = null;
    target.title2 = null;
    target.publish2 = null;
    target.image3 = null;
    target.title3 = null;
    target.publish3 = null;
  }
}
