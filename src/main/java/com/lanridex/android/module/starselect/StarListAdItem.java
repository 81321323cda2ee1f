/*
 * Epoxy model for an ad image in the star list. bind passes the click listener to the holder,
 * sizes the RatioImageView from the image info and then loads the image. Equality rests only on
 * the base model and imageInfo.
 */
package com.lanridex.android.module.starselect;

import android.view.View;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.ImageInfo;

@EpoxyModelClass()
public abstract class StarListAdItem extends EpoxyModelWithHolder<StarListAdItem.Holder> {

  @EpoxyAttribute BlockListInfo info;
  @EpoxyAttribute ImageInfo imageInfo;
  @EpoxyAttribute View.OnClickListener clickListener;

  @Override
  public void bind(Holder holder) {
    super.bind(holder);

    holder.onClickListener = clickListener;
    // The load is passed to setRatio as a callback instead of being started directly. Both float
    // constants go only to ViewUtils.getRatio.
    holder.adImage.setRatio(ViewUtils.getRatio(imageInfo, 0.0f, 1.25f), () -> ImageLoader.loadImage(holder.adImage, imageInfo, ImageLoader.MEDIUM_QUALITY));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof StarListAdItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StarListAdItem that = (StarListAdItem) o;
    // info and clickListener are not compared, so two ads with the same image are equal and Epoxy
    // does not rebind when only those fields change.
    return Objects.equal(imageInfo, that.imageInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(super.hashCode(), imageInfo);
  }

  static class Holder extends BaseEpoxyHolder {

    @BindView(R.id.star_ad_image) RatioImageView adImage;

    @Override
    protected void bindView(View itemView) {
      super.bindView(itemView);
      // Clicks are registered on both the whole row and the image view.
      bindClicks(new View[]{itemView, adImage});
    }
  }
}
