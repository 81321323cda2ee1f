/*
 * Contract for a source that delivers loaded media sets to a listener.
 */
package com.lanridex.android.common.view.imagepicker.data;

public interface DataSource {

    void provideMediaItems(OnImagesLoadedListener imagesLoadedListener);
}
