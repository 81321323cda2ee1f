/*
 * Glide bitmap transformation that draws a bitmap into a same-size ARGB_8888 bitmap with rounded
 * corners. It identifies itself by class name plus rounded radius. That id drives hashCode and the
 * disk cache key, so requests with different radii are cached apart while equal radii share
 * entries.
 */
package com.lanridex.android.common.utils.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.lanridex.android.App;
import com.lanridex.android.common.utils.DisplayUtil;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Value from DisplayUtil.dip2px for the given dp, used as both the x and y corner radius.
     */
    private float radius = 0;

    public GlideRoundTransform(int dp) {
        super();
        this.radius = DisplayUtil.dip2px(App.getApp(), dp);
    }

    public GlideRoundTransform() {
        this(4);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            // Density is set only on freshly created bitmaps, not on ones reused from the pool.
            result.setDensity(App.getApp().getResources().getDisplayMetrics().densityDpi);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    public String getId() {
        // For example, a radius of 12.4 yields the class name followed by 12.
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public boolean equals(Object o) {
        // Compares exact radii; equal radii also round to the same id, so equal objects keep equal
        // hash codes.
        return o instanceof GlideRoundTransform && radius == ((GlideRoundTransform) o).radius;
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Feeds the id's bytes, in the platform default charset, into Glide's cache-key digest.
        messageDigest.update(getId().getBytes());
    }
}
