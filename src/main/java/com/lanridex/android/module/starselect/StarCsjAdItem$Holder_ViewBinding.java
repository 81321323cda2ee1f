/*
 * Looks up the holder's four views by id in the row view and assigns them to its fields, then
 * clears them again on unbind.
 */
package com.lanridex.android.module.starselect;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class StarCsjAdItem$Holder_ViewBinding implements Unbinder {
  private StarCsjAdItem.Holder target;

  public StarCsjAdItem$Holder_ViewBinding(StarCsjAdItem.Holder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view has another type,
    // naming the field in its message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.star_ad_image, "field 'imageView'", X5jImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.star_ad_title, "field 'titleTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.star_ad_desc, "field 'descTv'", TextView.class);
    target.closeBtn = Utils.findRequiredView(source, R.id.star_ad_close, "field 'closeBtn'");
  }

  @Override
  public void unbind() {
    StarCsjAdItem.Holder target = this.target;
    // unbind may run only once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleTv = null;
    target.descTv = null;
    target.closeBtn = null;
  }
}
