/*
 * Callback that receives the list of image sets once loading finishes.
 */
package com.lanridex.android.common.view.imagepicker.data;

import com.lanridex.android.common.view.imagepicker.bean.ImageSet;

import java.util.List;

public interface OnImagesLoadedListener {
    void onImagesLoaded(List<ImageSet> imageSets);
}
