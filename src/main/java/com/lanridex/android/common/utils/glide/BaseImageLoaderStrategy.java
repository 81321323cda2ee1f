package com.lanridex.android.common.utils.glide;

import android.content.Context;

/**
 * An image-loading back end for GlideUtils: each call shows config.url in config.imageView in one
 * of the app's styles.
 */
public interface BaseImageLoaderStrategy<T> {

    void displayImage(Context ctx, T config);

    /**
     * All four corners rounded by the config's radius (dp).
     */
    void loadRoundTransImage(Context ctx, T config);

    /**
     * Only the two top corners rounded.
     */
    void loadTopRoundTransImage(Context ctx, T config);

    /**
     * A circle with a border.
     */
    void loadCircleImageFrame(Context ctx, T config);

    /**
     * Rounded corners with a border.
     */
    void loadRoundImageFrame(Context ctx, T config);
}
