/*
 * Epoxy row for one description picture. bind hands the image view a width and height through
 * setRatio, together with a callback that puts in the picture. The callback uses the bitmap when
 * one is set and the ImageInfo otherwise.
 */
package com.lanridex.android.module.detail;

import android.graphics.Bitmap;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageInfo;

import java.util.Objects;

/**
 * One description picture of a goods item, full width at its own ratio. A bitmap already at hand
 * is shown as it is; otherwise the picture is loaded from imageUrl.
 */
abstract class DetailImageItem extends EpoxyModelWithHolder<DetailImageItem.Holder> {

    ImageInfo imageUrl;

    Bitmap bitmap;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // A bitmap wins over imageUrl; when both are null, bind sets nothing on the image view.
        if (bitmap != null) {
            holder.image.setRatio(bitmap.getWidth(), bitmap.getHeight(), () -> holder.image.setImageBitmap(bitmap));
        } else if (imageUrl != null) {
            // The width and height come from the ImageInfo, and ImageLoader loads it at
            // MEDIUM_QUALITY.
            holder.image.setRatio(imageUrl.realmGet$w(), imageUrl.realmGet$h(),
                    () -> ImageLoader.loadImage(holder.image, imageUrl, ImageLoader.MEDIUM_QUALITY));
        }
    }

    /**
     * Two image rows match when both imageUrl and bitmap are equal by Objects.equals, after
     * Epoxy's own checks.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DetailImageItem)) return false;
        if (!super.equals(o)) return false;
        DetailImageItem that = (DetailImageItem) o;
        return Objects.equals(imageUrl, that.imageUrl) && Objects.equals(bitmap, that.bitmap);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models hash alike.
        return Objects.hash(super.hashCode(), imageUrl, bitmap);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.goods_detail_image)
        RatioImageView image;
    }
}
