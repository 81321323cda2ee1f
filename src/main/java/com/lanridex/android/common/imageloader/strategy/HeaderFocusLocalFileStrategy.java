/*
 * Local file loading that, for a FrescoImageView, moves the crop focus toward the top before
 * delegating to LocalFileStrategy.
 */
package com.lanridex.android.common.imageloader.strategy;

import android.graphics.PointF;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.lanridex.android.common.imageview.base.X5jImageViewInterface;
import com.lanridex.android.common.imageview.fresco.FrescoImageView;

public class HeaderFocusLocalFileStrategy extends LocalFileStrategy {
    public HeaderFocusLocalFileStrategy() {
    }

    public HeaderFocusLocalFileStrategy(int failureImage) {
        super(failureImage);
    }

    @Override
    public void load(X5jImageViewInterface imageViewInterface, String url, int w, int h, boolean resizeView, boolean limitRatio) {
        if (imageViewInterface instanceof FrescoImageView) {
            GenericDraweeHierarchy hierarchy = ((FrescoImageView) imageViewInterface).getHierarchy();
            if (hierarchy != null) {
                // The focus is the horizontal center, 20% down from the top, so a focus crop keeps
                // the upper part of the image. A null hierarchy or any other view type skips this
                // step, and only the inherited load runs.
                hierarchy.setActualImageFocusPoint(new PointF(0.5f, 0.2f));
            }
        }
        super.load(imageViewInterface, url, w, h, resizeView, limitRatio);
    }
}
