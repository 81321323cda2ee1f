/*
 * Measures its height from the bitmap's aspect ratio at the given width. It draws the bitmap
 * scaled to the width between the paddings, BAND_HEIGHT source rows at a time. setImage asks for a
 * new measure as well as a redraw, since the height depends on the bitmap.
 */
package com.lanridex.android.common.view.largeimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a possibly very tall bitmap (a long product picture) at the view's width, as tall as that
 * makes it. It is drawn in horizontal bands, so no single draw exceeds what a canvas can take.
 */
public class LargeImageView extends View {
    private static final int BAND_HEIGHT = 2048;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect src = new Rect();
    private final Rect dst = new Rect();
    private Bitmap bitmap;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // No bitmap, a zero-width bitmap or a fixed height falls back to the default size.
        if (bitmap == null || bitmap.getWidth() == 0 || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int inner = width - getPaddingLeft() - getPaddingRight();
        // Computed in long so the product cannot overflow int before the division. For example,
        // inner width 1080 and a 750 x 20000 bitmap give 28800, plus vertical padding.
        int height = (int) ((long) inner * bitmap.getHeight() / bitmap.getWidth()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, Math.max(height, getSuggestedMinimumHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() == 0) {
            return;
        }
        int inner = getWidth() - getPaddingLeft() - getPaddingRight();
        float scale = (float) inner / bitmap.getWidth();
        for (int top = 0; top < bitmap.getHeight(); top += BAND_HEIGHT) {
            int bottom = Math.min(bitmap.getHeight(), top + BAND_HEIGHT);
            src.set(0, top, bitmap.getWidth(), bottom);
            // Both band edges are scaled from source rows, so neighbouring bands share an edge
            // with no gap. At scale 1.44, the band from row 2048 to 4096 lands at 2949 to 5898
            // below the top padding.
            dst.set(getPaddingLeft(), getPaddingTop() + Math.round(top * scale),
                    getPaddingLeft() + inner, getPaddingTop() + Math.round(bottom * scale));
            canvas.drawBitmap(bitmap, src, dst, paint);
        }
    }
}
