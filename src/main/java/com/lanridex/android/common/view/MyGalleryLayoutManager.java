package com.lanridex.android.common.view;

import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager;

/**
 * The gallery layout manager of the reward ranking banner.
 */
public class MyGalleryLayoutManager extends GalleryLayoutManager {

    public MyGalleryLayoutManager(int orientation) {
        super(orientation);
    }
}
