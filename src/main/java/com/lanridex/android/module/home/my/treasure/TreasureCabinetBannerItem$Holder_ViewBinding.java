/*
 * Binds the banner holder's single image view by id and nulls it on unbind; unbinding twice throws
 * IllegalStateException.
 */
package com.lanridex.android.module.home.my.treasure;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class TreasureCabinetBannerItem$Holder_ViewBinding implements Unbinder {
  private TreasureCabinetBannerItem.Holder target;

  @UiThread
  public TreasureCabinetBannerItem$Holder_ViewBinding(TreasureCabinetBannerItem.Holder target,
      View source) {
    this.target = target;

    // Binding fails if item_treasure_banner_image is missing or is not a RatioImageView.
    target.treasureBannerImage = Utils.findRequiredViewAsType(source, R.id.item_treasure_banner_image, "field 'treasureBannerImage'", RatioImageView.class);
  }

  @Override
  public void unbind() {
    TreasureCabinetBannerItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.treasureBannerImage = null;
  }
}
