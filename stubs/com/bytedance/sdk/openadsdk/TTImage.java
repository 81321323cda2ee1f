/*
 * Stand-in for ByteDance's Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk), which no registry
 * serves: an image of an ad.
 */
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private String imageUrl;
    private int width;
    private int height;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
