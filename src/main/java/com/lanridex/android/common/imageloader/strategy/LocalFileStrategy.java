package com.lanridex.android.common.imageloader.strategy;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.lanridex.android.common.imageview.base.X5jImageViewInterface;
import com.lanridex.android.common.view.ViewUtils;

/**
 * Loads a picture from a local path (drafts, the picker, the editors). A path without a scheme
 * is read as a file; a url that has one (file://, content://, http) is loaded as it is. With
 * resizeView and a known size, the view is first given the picture's ratio.
 */
public class LocalFileStrategy extends BaseStrategy {

    private final int failureImage;

    public LocalFileStrategy() {
        this(0);
    }

    public LocalFileStrategy(int failureImage) {
        this.failureImage = failureImage;
    }

    @Override
    public void load(X5jImageViewInterface imageView, String url, int w, int h, boolean resizeView, boolean limitRatio) {
        if (resizeView && w > 0 && h > 0 && imageView instanceof View) {
            View view = (View) imageView;
            ViewUtils.resetViewHeight(view, ViewUtils.getRatio(w, h), view.getWidth());
        }
        imageView.setFailureImage(failureImage);
        if (TextUtils.isEmpty(url)) {
            imageView.setImageUrl(null);
        } else if (Uri.parse(url).getScheme() != null) {
            imageView.setImageUrl(url);
        } else {
            imageView.setImageUrl("file://" + url);
        }
    }
}
