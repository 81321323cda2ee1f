package com.lanridex.android.common.view.picwatch;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanridex.android.data.response.ImageInfo;

/**
 * Loads the previewer's images with Glide, at their full size.
 */
public class SimpleLoader implements ImageWatcherHelper.Loader {
    @Override
    public void load(ImageView view, ImageInfo image) {
        if (image == null) {
            return;
        }
        Glide.with(view).load(image.src).into(view);
    }
}
