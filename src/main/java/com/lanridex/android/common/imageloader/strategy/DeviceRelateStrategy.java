/*
 * Loads network images sized to the view. It waits for the view to have a width, optionally
 * resizes the view to the image's aspect ratio, asks ImageUrlProcess for a URL transformed for the
 * measured dimension, then applies the placeholder and failure images and sets the URL. Subclasses
 * change the URL through getTransformUrl or the final step through load(imageView, url), while the
 * final six-argument load fixes the order of these steps.
 */
package com.lanridex.android.common.imageloader.strategy;

import android.view.View;

import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.base.X5jImageViewInterface;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.view.ViewUtils;

import java.lang.ref.WeakReference;

public class DeviceRelateStrategy extends BaseStrategy {

    protected int placeholder;
    protected int failureImage;
    /**
     * Package-private so subclasses such as BlurBgStrategy can pass it to their own transform.
     */
    Integer quality;

    /**
     * When true, the view's height and the image's h drive the transform and the view's width is
     * adjusted; otherwise width and w are used and the height is adjusted.
     */
    private boolean basedOnHeight;

    private final float maxRatio;  // 最大高宽比
    private final float minRatio;  // 最小高宽比

    public DeviceRelateStrategy() {
        this(ImageLoader.QUALITY_DEFAULT, 0, R.mipmap.error_item_image, false);
    }

    public DeviceRelateStrategy(Integer quality) {
        this(quality, 0, R.mipmap.error_item_image, false);
    }

    public DeviceRelateStrategy(Integer quality, boolean basedOnHeight) {
        this(quality, 0, R.mipmap.error_item_image, basedOnHeight);
    }

    public DeviceRelateStrategy(Integer quality, int placeholder, int failureImage) {
        this(quality, placeholder, failureImage, false);
    }

    public DeviceRelateStrategy(Integer quality, int placeholder, int failureImage, boolean basedOnHeight) {
        this(quality, placeholder, failureImage, basedOnHeight, 1.0f, 0.5625f);
    }

    public DeviceRelateStrategy(Integer quality, int placeholder, int failureImage, boolean basedOnHeight,
                                float maxRatio, float minRatio) {
        this.quality = quality;
        this.placeholder = placeholder;
        this.failureImage = failureImage;
        this.basedOnHeight = basedOnHeight;
        this.maxRatio = maxRatio;
        this.minRatio = minRatio;
    }

    public DeviceRelateStrategy(Integer quality, float maxRatio, float minRatio) {
        this(quality, 0, R.mipmap.error_item_image, false, maxRatio, minRatio);
    }

    /**
     * Last step of a load; subclasses override it to configure the view before the URL is set.
     */
    public void load(X5jImageViewInterface imageView, String url) {
        imageView.setImageUrl(url);
    }

    @Override
    public final void load(X5jImageViewInterface imageView, String url, int w, int h, boolean resizeView, boolean limitRatio) {
        // Weak so that a runnable posted to a discarded view does not keep it alive; if the
        // reference is cleared, the instanceof check fails and the load is skipped.
        WeakReference<X5jImageViewInterface> imageViewRef = new WeakReference<>(imageView);
        Runnable runnable = () -> {
            X5jImageViewInterface imageViewInterface = imageViewRef.get();
            if (!(imageViewInterface instanceof View)) {
                return;
            }
            View view = (View) imageViewInterface;
            if (basedOnHeight) {
                int viewHeight = view.getHeight();
                if (resizeView) {
                    float ratio = getRatio(w, h, limitRatio);
                    ViewUtils.resetViewWidth(view, ratio, viewHeight);
                }
                // Height values travel through the width-named parameters; the transform receives
                // basedOnHeight to tell the two apart.
                loadTransformUrl(imageViewInterface, url, viewHeight, h);
            } else {
                int viewWidth = view.getWidth();
                if (resizeView) {
                    float ratio = getRatio(w, h, limitRatio);
                    logger.log(Logger.Level.I, "ratio: {0}; url: {1}", ratio, url);
                    ViewUtils.resetViewHeight(view, ratio, viewWidth);
                }
                loadTransformUrl(imageViewInterface, url, viewWidth, w);
            }
        };
        // 为了获取的宽度是正确的
        View view = (View) imageView;
        // A width of 0 means the view is not measured yet, so the work is posted to run later on
        // the view's queue. This check uses width even when basedOnHeight is set.
        if (view.getWidth() > 0) {
            runnable.run();
        } else {
            view.post(runnable);
        }
    }

    /**
     * minRatio and maxRatio are handed to ViewUtils only when limitRatio is set; otherwise only
     * the two image sizes are passed.
     */
    private float getRatio(int imageWidth, int imageHeight, boolean limitRatio) {
        return limitRatio ?
                ViewUtils.getRatio(imageWidth, imageHeight, minRatio, maxRatio) :
                ViewUtils.getRatio(imageWidth, imageHeight);
    }

    protected String getTransformUrl(String url, int viewWidth, int imageWidth) {
        return ImageUrlProcess.transformUrl(url, viewWidth, imageWidth, quality, basedOnHeight);
    }

    private void loadTransformUrl(X5jImageViewInterface imageViewInterface,
                                  String url, int viewWidth, int imageWidth) {
        String transformUrl = getTransformUrl(url, viewWidth, imageWidth);
        logger.log(Logger.Level.D, " viewWidth: {0}; imageWidth: {1}; url: {2}",
                viewWidth, imageWidth, transformUrl);
        // Placeholder and failure images are set before the URL so they are in place when loading
        // starts.
        imageViewInterface.placeholderImage(placeholder);
        imageViewInterface.setFailureImage(failureImage);
        load(imageViewInterface, transformUrl);
    }
}
