/*
 * Loads a local file path into a view with avatar_empty as placeholder and failure image, ignoring
 * size and resize flags.
 */
package com.lanridex.android.common.imageloader.strategy;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.base.X5jImageViewInterface;

public class CircleLocalFileStrategy extends BaseStrategy {
    @Override
    public void load(X5jImageViewInterface imageView, String url, int w, int h, boolean resizeView, boolean limitRatio) {
        imageView.placeholderImage(R.mipmap.avatar_empty);
        imageView.setFailureImage(R.mipmap.avatar_empty);
        imageView.setImageUrl("file://" + url);
    }
}
