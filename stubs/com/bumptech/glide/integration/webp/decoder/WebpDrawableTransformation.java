// Stand-in for Glide's WebP integration (com.bumptech.glide.integration.webp.decoder), which no
// registry serves (its decoder is native): applies a bitmap transformation (a crop, say) to a
// WebpDrawable's frame.
package com.bumptech.glide.integration.webp.decoder;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;

public class WebpDrawableTransformation implements Transformation<WebpDrawable> {

    private final Transformation<Bitmap> wrapped;

    public WebpDrawableTransformation(Transformation<Bitmap> wrapped) {
        this.wrapped = wrapped;
    }

    @NonNull
    @Override
    public Resource<WebpDrawable> transform(@NonNull Context context, @NonNull Resource<WebpDrawable> resource, int outWidth, int outHeight) {
        WebpDrawable drawable = resource.get();
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap frame = drawable.getFirstFrame();
        Resource<Bitmap> frameResource = BitmapResource.obtain(frame, pool);
        if (frameResource == null) {
            return resource;
        }
        Resource<Bitmap> transformed = wrapped.transform(context, frameResource, outWidth, outHeight);
        if (transformed.get() == frame) {
            return resource;
        }
        // This returns a new single-frame drawable made from the transformed bitmap. The library's
        // version instead sets the transformation on the same drawable, so that every frame of an
        // animation gets it, and returns the original resource.
        return new WebpResource(new WebpDrawable(transformed.get()));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WebpDrawableTransformation && wrapped.equals(((WebpDrawableTransformation) o).wrapped);
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }

    private static final class WebpResource implements Resource<WebpDrawable> {
        private final WebpDrawable drawable;

        WebpResource(WebpDrawable drawable) {
            this.drawable = drawable;
        }

        @NonNull
        @Override
        public Class<WebpDrawable> getResourceClass() {
            return WebpDrawable.class;
        }

        @NonNull
        @Override
        public WebpDrawable get() {
            return drawable;
        }

        @Override
        public int getSize() {
            return Util.getBitmapByteSize(drawable.getFirstFrame());
        }

        @Override
        public void recycle() {
        }
    }
}
