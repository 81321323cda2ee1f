/*
 * Centre-crops the image to the target size. When blurValue is above 0, a mutable copy is
 * box-blurred at full resolution with BlurTransformation.blur. The picture is then painted through
 * a bitmap shader into a rounded rectangle inset by the margin, and when borderWidth is above 0 a
 * border is stroked just inside that rectangle. The settings key feeds equals, hashCode and the
 * disk cache key.
 */
package com.lanridex.android.common.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounded corners (radius px) inside a margin (px), the picture blurred by blurValue px when that
 * is above 0, framed by a border of borderWidth px in borderColor.
 */
public class BorderRoundTransformation extends BitmapTransformation {

    private static final String ID = "com.lanridex.android.common.utils.glide.BorderRoundTransformation";

    private final int radius;
    private final int margin;
    private final int blurValue;
    private final int borderColor;
    private final int borderWidth;

    public BorderRoundTransformation(Context context, int radius, int margin, int blurValue, int borderColor, int borderWidth) {
        this.radius = radius;
        this.margin = margin;
        this.blurValue = blurValue;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        if (blurValue > 0) {
            // blur writes its result back with setPixels, which needs a mutable bitmap, so the
            // cropped bitmap is copied first.
            source = source.copy(Bitmap.Config.ARGB_8888, true);
            BlurTransformation.blur(source, blurValue);
        }
        int width = source.getWidth();
        int height = source.getHeight();
        // pool.get returns a cleared bitmap, so the margin and the cut corners stay transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        // Example: 200x100 with margin 10 gives the rectangle from 10,10 to 190,90.
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            // A stroke is centred on its path, so insetting by half its width keeps it inside the
            // picture's rectangle. Width 4 puts the path 2 px in, and the stroke covers 0 to 4 px
            // inside the edge.
            float half = borderWidth / 2f;
            canvas.drawRoundRect(new RectF(rect.left + half, rect.top + half, rect.right - half, rect.bottom - half),
                    radius, radius, border);
        }
        return result;
    }

    private String key() {
        // Every setting appears, separated by commas, so different borders or blurs get different
        // cache entries.
        return ID + radius + "," + margin + "," + blurValue + "," + borderColor + "," + borderWidth;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BorderRoundTransformation && key().equals(((BorderRoundTransformation) o).key());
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
