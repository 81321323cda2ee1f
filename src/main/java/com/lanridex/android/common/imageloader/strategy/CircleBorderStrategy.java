/*
 * Device-sized strategy for round images that draws a border and center-crops before setting the
 * URL. setBorder mutates the instance and returns it for chaining; the one-argument form makes the
 * border white.
 */
package com.lanridex.android.common.imageloader.strategy;

import android.graphics.Color;
import android.widget.ImageView;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.imageview.base.X5jImageViewInterface;

public class CircleBorderStrategy extends DeviceRelateStrategy {

    private int borderColor;
    private float borderWidth;

    public CircleBorderStrategy(int quality, int placeholder, int failureImage) {
        super(quality, placeholder, failureImage, false);
    }

    public CircleBorderStrategy setBorder(int borderColor, float borderWidth) {
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        return this;
    }

    public CircleBorderStrategy setBorder(float borderWidth) {
        this.borderColor = Color.WHITE;
        this.borderWidth = borderWidth;
        return this;
    }

    @Override
    public void load(X5jImageViewInterface imageView, String url) {
        // Only X5jCircleImageView receives the border, scale type, avatar_empty placeholder and
        // failure image, and the URL. The ids given to the constructor are overwritten here, and
        // other view types get no URL.
        if (imageView instanceof X5jCircleImageView) {
            X5jCircleImageView circleImageView = (X5jCircleImageView) imageView;
            circleImageView.setBorderColor(borderColor);
            // The width is truncated toward zero, so 2.7f becomes 2.
            circleImageView.setBorderWidth((int) borderWidth);
            circleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            circleImageView.placeholderImage(R.mipmap.avatar_empty);
            circleImageView.setFailureImage(R.mipmap.avatar_empty);
            circleImageView.setImageUrl(url);
        }
    }
}
