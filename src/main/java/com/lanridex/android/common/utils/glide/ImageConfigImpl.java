/*
 * Carries one load request from the caller to the loader. Builder collects the values, build
 * copies them into a new ImageConfigImpl, and the getters read them back. Any value never set
 * stays null or 0.
 */
package com.lanridex.android.common.utils.glide;

import android.widget.ImageView;

/**
 * What GlideUtils loads: the model (a url String, a resource id, a Uri or a File), the target
 * view, the placeholder resource and, for the rounded and framed styles, the corner radius, the
 * border colour and the blur. Made with {@link #builder()}.
 */
public class ImageConfigImpl {

    /**
     * These three fields are package-visible and not final, so classes in this package can read or
     * change them directly.
     */
    Object url;
    ImageView imageView;
    int placeholder;
    private int imageRadius;
    private int color;
    private int blurValue;

    /**
     * Copies every field, so later calls on the same Builder do not change a config already built.
     */
    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.imageRadius = builder.imageRadius;
        this.color = builder.color;
        this.blurValue = builder.blurValue;
    }

    /**
     * Returns a fresh Builder with every value unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    public Object getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public int getColor() {
        return color;
    }

    public int getBlurValue() {
        return blurValue;
    }

    public static final class Builder {
        private Object url;
        private ImageView imageView;
        private int placeholder;
        private int imageRadius;
        private int color;
        private int blurValue;

        /**
         * Private, so builders come only from ImageConfigImpl.builder().
         */
        private Builder() {
        }

        public Builder url(Object url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder blurValue(int blurValue) {
            this.blurValue = blurValue;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so the builder can be
         * reused.
         */
        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
