// Stand-in for BigImageViewer's Fresco loader (com.github.piasy.biv.loader.fresco), which no registry
// serves (and Fresco's pipeline is native): it hands every load on to the served GlideImageLoader,
// which downloads the image to a file for BigImageView as the Fresco loader does.
package com.github.piasy.biv.loader.fresco;

import android.content.Context;

import com.github.piasy.biv.loader.glide.GlideImageLoader;

public final class FrescoImageLoader extends GlideImageLoader {

    private FrescoImageLoader(Context context) {
        super(context, null);
    }

    public static FrescoImageLoader with(Context appContext) {
        return new FrescoImageLoader(appContext);
    }
}
