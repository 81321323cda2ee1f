package com.lanridex.android.common.imageview.base;

/**
 * What the image-loading strategies need from a view: the image to show, the drawable shown
 * while it loads and the one shown when it fails.
 */
public interface X5jImageViewInterface {

    /**
     * Shows the image at {@code url}: http(s), file://, asset:/// or res:/// (resource id); a
     * null or empty url shows the placeholder.
     */
    void setImageUrl(String url);

    /**
     * The drawable resource shown until the image is there; 0 for none.
     */
    void placeholderImage(int resId);

    /**
     * The drawable resource shown when the image cannot be loaded; 0 for none.
     */
    void setFailureImage(int resId);
}
