/*
 * Fills TreasureCabinetItem.Holder's image, title, brand and colour views from a tile's layout and
 * nulls them on unbind; each lookup throws IllegalStateException naming the field if the id is
 * absent or the view is not of the expected type.
 */
package com.lanridex.android.module.home.my.treasure;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class TreasureCabinetItem$Holder_ViewBinding implements Unbinder {
  private TreasureCabinetItem.Holder target;

  public TreasureCabinetItem$Holder_ViewBinding(TreasureCabinetItem.Holder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.treasure_cabinet_image, "field 'image'", X5jImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.treasure_cabinet_title, "field 'title'", TextView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.treasure_cabinet_brand, "field 'brand'", TextView.class);
    target.color = Utils.findRequiredViewAsType(source, R.id.treasure_cabinet_color, "field 'color'", TextView.class);
  }

  @Override
  public void unbind() {
    TreasureCabinetItem.Holder target = this.target;
    // target is cleared before the fields, so a second unbind always throws rather than nulling
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.brand = null;
    target.color = null;
  }
}
