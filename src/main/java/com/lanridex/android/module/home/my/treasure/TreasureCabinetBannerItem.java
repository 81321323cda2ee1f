/*
 * Epoxy row that shows one banner image from pic and hands a click listener to its holder.
 * Equality and hash code add only pic to the superclass checks, so models that differ only in info
 * or listener compare equal, and Epoxy's diffing treats them as unchanged.
 */
package com.lanridex.android.module.home.my.treasure;

import android.view.View;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.UserPageInfo;

/**
 * desc: 口红界面banner
 */
@EpoxyModelClass(layout = R.layout.item_treasure_banner_layout)
public abstract class TreasureCabinetBannerItem extends EpoxyModelWithHolder<TreasureCabinetBannerItem.Holder> {

  @EpoxyAttribute
  UserPageInfo.UserPageTagsInfo info;

  @EpoxyAttribute
  View.OnClickListener listener;

  @EpoxyAttribute
  String pic;

  @Override
  public void bind(Holder holder) {
    super.bind(holder);
    // The listener is copied to the holder on every bind, including null, so a recycled holder
    // takes the current model's listener.
    holder.onClickListener = listener;

    ImageLoader.loadImage(holder.treasureBannerImage, pic, ImageLoader.MEDIUM_QUALITY);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof TreasureCabinetBannerItem)) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    TreasureCabinetBannerItem that = (TreasureCabinetBannerItem) o;
    // Guava's Objects.equal treats two null pics as equal.
    return Objects.equal(pic, that.pic);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(super.hashCode(), pic);
  }

  public static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.item_treasure_banner_image)
    RatioImageView treasureBannerImage;

    @Override
    protected void bindView(View itemView) {
      super.bindView(itemView);
      // bindClicks is applied to the whole item view after the base binding.
      bindClicks(itemView);
    }
  }
}
