/*
 * Epoxy model for one image in the detail list. It sizes a LargeImageView to the image's aspect
 * ratio, requests a URL fitted to the view's width and loads the bitmap with Glide. bind clears
 * any load still attached to a reused holder before starting a new one, and setRatio waits for
 * layout when the width is not yet known. onViewAttachedToWindow makes the row span every column
 * of a staggered grid.
 */
package com.lanridex.android.module.xhs.goodsdetail;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.common.base.Objects;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.strategy.ImageUrlProcess;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.common.view.largeimageview.LargeImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageInfo;

import io.reactivex.functions.Action;

@EpoxyModelClass
public abstract class XhsDetailImageItem extends EpoxyModelWithHolder<XhsDetailImageItem.Holder> {
    @EpoxyAttribute
    ImageInfo imageUrl;

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        // A recycled holder may still carry a pending request from the previous model. Clearing it
        // stops that bitmap from landing on this row.
        if (holder.imageTarget != null) {
            Glide.with(App.getApp()).clear(holder.imageTarget);
            holder.imageTarget = null;
        }
        if (imageUrl != null) {
            holder.descImage.setMinimumWidth(200);
            holder.descImage.setMinimumHeight(200);
            // The URL is built only inside the ready callback, after the view has a measured
            // width, so the requested size matches the width the view actually has.
            setRatio(holder.descImage, ViewUtils.getRatio(imageUrl.realmGet$w(),
                    imageUrl.realmGet$h()), () -> {
                String url = ImageUrlProcess.transformUrl(
                        imageUrl.realmGet$src(),
                        holder.descImage.getWidth(),
                        imageUrl.realmGet$w(),
                        null, false);
                holder.imageTarget = Glide.with(App.getApp())
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource,
                                                        @Nullable Transition<? super Bitmap> transition) {
                                holder.descImage.setImage(resource);
                            }
                        });
            });
        }
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.detail_desc_image)
        LargeImageView descImage;

        /**
         * Glide target of the current load, kept so that the next bind can clear it.
         */
        SimpleTarget<Bitmap> imageTarget;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }

    /**
     * Runs at once when the view already has a width; otherwise it posts the work so it runs after
     * layout. The height is reset from the ratio and the current width before ready runs.
     */
    public void setRatio(View imageView, float ratio, Action ready) {
        Runnable load = () -> {
            ViewUtils.resetViewHeight(imageView, ratio, imageView.getWidth());
            if (null != ready) {
                try {
                    ready.run();
                } catch (Exception ex) {
                }
            }
        };
        if (imageView.getWidth() > 0) {
            load.run();
        } else {
            imageView.post(load);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Besides the fields checked by super, only imageUrl takes part in equality; clickListener
        // is not compared. hashCode uses the same pair.
        if (!(o instanceof XhsDetailImageItem)) return false;
        if (!super.equals(o)) return false;
        XhsDetailImageItem that = (XhsDetailImageItem) o;
        return Objects.equal(imageUrl, that.imageUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), imageUrl);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull Holder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Only staggered-grid params are changed. Full span makes the image take the whole row
        // width instead of a single column.
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            try {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            } catch (ArrayIndexOutOfBoundsException ex) {
            }
        }
    }
}
