/*
 * Turns a bitmap into a circle. The centre square of the source is cut out and painted through a
 * shader as a circle into a pooled bitmap the size of that square. A ring is stroked over it when
 * borderWidth is above 0. The output size follows the source, not outWidth and outHeight. The key
 * of border width and colour drives equals, hashCode and the disk cache key.
 */
package com.lanridex.android.common.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Cuts the image to a centred circle, with an optional ring of borderWidth px in borderColor.
 */
public class GlideCircleTransform extends BitmapTransformation {

    private static final String ID = "com.lanridex.android.common.utils.glide.GlideCircleTransform";

    private final int borderWidth;
    private final int borderColor;

    public GlideCircleTransform(Context context) {
        this(context, 0, 0);
    }

    public GlideCircleTransform(Context context, int borderWidth, int borderColor) {
        // Negative widths become 0, which skips the ring and leaves the circle at full radius.
        this.borderWidth = Math.max(0, borderWidth);
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // Example: 300x200 gives size 200, x 50 and y 0, which is the middle 200x200 square.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // pool.get returns a cleared bitmap, and with alpha on, the area outside the circle stays
        // transparent.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = size / 2f;
        // The fill and the ring share the radius r minus half the stroke, so the stroke's outer
        // edge meets the bitmap edge. Size 100 with width 4 gives radius 48 and a ring from 46 to
        // 50.
        canvas.drawCircle(r, r, r - borderWidth / 2f, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            canvas.drawCircle(r, r, r - borderWidth / 2f, border);
        }
        return result;
    }

    private String key() {
        return ID + borderWidth + "," + borderColor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform && key().equals(((GlideCircleTransform) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }
}
