/*
 * Glide bitmap transformation that redraws a bitmap with rounded corners, using a radius fixed at
 * construction. transform hands the incoming bitmap to roundCrop, which paints it through a
 * BitmapShader onto an ARGB_8888 bitmap of the same size, taken from Glide's pool when one is
 * available.
 */
package com.lanridex.android.common.utils.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRoundTransUtils extends BitmapTransformation {

    /**
     * Per instance, so each transform draws with the radius it was constructed with.
     */
    private float radius = 0f;

    public GlideRoundTransUtils(Context context) {
        this(context, 4);
    }

    public GlideRoundTransUtils(Context context, int dp) {
        super();
        // Uses the system display density, e.g. density 2 with the default 4 dp gives an 8 px
        // radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the result always has the source's size.
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // Falls back to a new bitmap when the pool hands back null.
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The rect drawn below matches the source size exactly, so the shader covers it without
        // relying on CLAMP edge repetition.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
