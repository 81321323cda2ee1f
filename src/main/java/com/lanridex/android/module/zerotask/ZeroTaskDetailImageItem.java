/*
 * Shows one task description image in a zoomable SubsamplingScaleImageView inside an Epoxy list.
 * On bind it sets the view's height from the image's width and height ratio, waiting for layout
 * when the view has no width yet, then builds a width-matched URL and loads it as a bitmap through
 * Glide. unbind cancels that load, and the bound-view check keeps a late callback from writing
 * into a view that was unbound or reused.
 */
package com.lanridex.android.module.zerotask;

import android.graphics.Bitmap;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.common.base.Objects;
import com.lanridex.android.App;
import com.lanridex.android.common.imageloader.strategy.ImageUrlProcess;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.data.response.ImageInfo;

import io.reactivex.functions.Action;

/**
 * @Description 零元购的查看图片
 * @ClassName ZeroTaskDetailImageItem
 */
public abstract class ZeroTaskDetailImageItem extends EpoxyModel<SubsamplingScaleImageView> {

    /**
     * Set through the builder's imageInfo method; it is also part of equals and hashCode, so a
     * changed image makes Epoxy rebind the row.
     */
    ImageInfo imageInfo;

    private SubsamplingScaleImageView boundView;

    private SimpleTarget<Bitmap> target;

    @Override
    public void bind(SubsamplingScaleImageView view) {
        boundView = view;
        if (imageInfo != null) {
            view.setMinimumWidth(200);
            view.setMinimumHeight(200);
            setRatio(ViewUtils.getRatio(imageInfo.realmGet$w(), imageInfo.realmGet$h()),
                    view,
                    () -> {
                        // The resize may run later through post; if the view was unbound or
                        // rebound since then, boundView differs and the load is skipped.
                        if (boundView != view) {
                            return;
                        }
                        String imageUrl = ImageUrlProcess.transformUrl(
                                imageInfo.realmGet$src(),
                                view.getWidth(),
                                imageInfo.realmGet$w(),
                                null,
                                false);
                        // Glide is tied to the application context, so no activity lifecycle
                        // cancels this request; only unbind clears it.
                        target = Glide.with(App.getApp())
                                .asBitmap()
                                .load(imageUrl)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource,
                                            Transition<? super Bitmap> transition) {
                                        view.setImage(ImageSource.bitmap(resource));
                                    }
                                });
                    });
        }
    }

    @Override
    public void unbind(SubsamplingScaleImageView view) {
        super.unbind(view);
        boundView = null;
        if (target != null) {
            Glide.with(App.getApp()).clear(target);
            target = null;
        }
    }

    public void setRatio(float ratio, View image, Action action) {
        Runnable runnable = () -> {
            ViewUtils.resetViewHeight(image, ratio, image.getWidth());
            if (action != null) {
                // Any exception from the action is swallowed, so a failed URL build or load start
                // leaves the view resized but empty.
                try {
                    action.run();
                } catch (Exception e) {
                }
            }
        };
        // A width of 0 means the view is not laid out yet; post defers the resize to a later
        // main-thread pass, by which time layout has usually set the width.
        if (image.getWidth() > 0) {
            runnable.run();
        } else {
            image.post(runnable);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ZeroTaskDetailImageItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ZeroTaskDetailImageItem that = (ZeroTaskDetailImageItem) o;
        return Objects.equal(imageInfo, that.imageInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), imageInfo);
    }
}
