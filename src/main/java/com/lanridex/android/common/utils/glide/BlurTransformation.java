/*
 * Produces a blurred, downscaled copy of a Glide image. transform draws the source into a pooled
 * bitmap 1/sampling its size. blur then runs three passes over that bitmap in place, each a
 * horizontal boxBlur into a scratch array followed by a vertical one back. boxBlur reads pixels
 * through clamp and index, so one routine serves both rows and columns. The key string of radius
 * and sampling drives equals, hashCode and the disk cache key.
 */
package com.lanridex.android.common.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Blurs the image: it is scaled down by {@code sampling}, blurred with a box blur of
 * {@code radius} px (three passes, close to a Gaussian) and drawn back at the small size; the
 * view scales it up.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.lanridex.android.common.utils.glide.BlurTransformation";

    /**
     * Both values are at least 1. sampling divides sizes and scale factors, and a radius of 1
     * gives a three-pixel window.
     */
    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        this.radius = Math.max(1, radius);
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division with a floor of 1 px: 1080x720 with sampling 4 gives 270x180, and a
        // source 3 px wide still gives width 1.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas lets the full-size source, drawn at 0,0, land on the small bitmap,
        // and the filter flag smooths the reduction.
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        blur(bitmap, radius);
        return bitmap;
    }

    /**
     * Blurs {@code bitmap} in place with three horizontal and vertical box-blur passes.
     */
    static void blur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] buffer = new int[w * h];
        // Horizontal goes from pixels into buffer and vertical goes back, so each pass ends in
        // pixels, which setPixels writes out.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, w, h, radius, true);
            boxBlur(buffer, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            // The sums start with the window around index 0, where positions before the start
            // repeat the first pixel, and count is always 2r+1.
            long a = 0, red = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[index(line, clamp(i, len), w, horizontal)];
                // Alpha uses >>> so the top byte reads as 0 to 255 rather than as a negative
                // number.
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                count++;
            }
            for (int i = 0; i < len; i++) {
                // Running average, floored per channel. With r = 1 and one channel 10,20,30, the
                // first window is 10,10,20 = 40, giving 13. Then 10 leaves and 30 enters twice: 60
                // gives 20, and 80 gives 26.
                out[index(line, i, w, horizontal)] = (int) ((a / count) << 24 | (red / count) << 16 | (g / count) << 8 | (b / count));
                int pOut = in[index(line, clamp(i - r, len), w, horizontal)];
                int pIn = in[index(line, clamp(i + r + 1, len), w, horizontal)];
                a += (pIn >>> 24) - (pOut >>> 24);
                red += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        // Horizontal lines are rows. Vertical lines walk down column line, one stride of w per
        // step.
        return horizontal ? line * w + i : i * w + line;
    }

    private String key() {
        return ID + radius + "," + sampling;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && key().equals(((BlurTransformation) o).key());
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
