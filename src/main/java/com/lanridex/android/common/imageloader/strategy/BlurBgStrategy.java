/*
 * Device-sized strategy whose transformed URL also requests a blur with the given radius and
 * sigma, and which shows ic_empty on failure.
 */
package com.lanridex.android.common.imageloader.strategy;

import com.lanridex.android.R;

public class BlurBgStrategy extends DeviceRelateStrategy {

    private final Integer radius;
    private final Integer sigma;

    public BlurBgStrategy(Integer quality, Integer radius, Integer sigma) {
        super(quality);
        this.radius = radius;
        this.sigma = sigma;
        failureImage = R.drawable.ic_empty;
    }

    @Override
    protected String getTransformUrl(String url, int viewWidth, int imageWidth) {
        // The view width is halved before the transform, e.g. 720 px becomes 360.
        return ImageUrlProcess.transformUrl(url, viewWidth >> 1, imageWidth, quality, radius, sigma, false);
    }
}
