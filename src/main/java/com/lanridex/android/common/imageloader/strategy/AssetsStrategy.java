/*
 * Turns a relative asset path into an asset URI and sets it, ignoring size and resize flags.
 */
package com.lanridex.android.common.imageloader.strategy;

import com.lanridex.android.common.imageview.base.X5jImageViewInterface;

public class AssetsStrategy extends BaseStrategy {
    @Override
    public void load(X5jImageViewInterface imageView, String url, int w, int h, boolean resizeView, boolean limitRatio) {
        if (url != null && !url.startsWith("asset://")) {
            if (url.startsWith("/")) {
                url = "asset://" + url;
            } else {
                url = "asset:///" + url;
            }
        }
        imageView.setImageUrl(url);
    }
}
