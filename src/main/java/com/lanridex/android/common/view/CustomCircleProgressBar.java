/*
 * Draws a progress ring sized to the view. setProgress clamps the value and invalidates the view.
 * onDraw fits a square oval to the smaller padded side, draws a faint full ring as the track, then
 * a white arc of 360 × progress degrees, and writes the rounded percentage centred in the ring.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress (0 to 1), the percentage written in
 * its middle.
 */
public class CustomCircleProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Always within 0 to 1, because setProgress clamps it.
     */
    private float progress;

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the text follow the user's font size setting, while the stroke width
        // uses plain density.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public float getProgress() {
        return progress;
    }

    /**
     * @param progress from 0 (empty) to 1 (full); values outside are clamped
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = ringPaint.getStrokeWidth();
        // The stroke is centred on the oval's edge, so one stroke width is taken off; a 100 px
        // side with a 6 px stroke gives a 94 px oval whose outer stroke edge reaches exactly 100.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        oval.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        ringPaint.setColor(0x44FFFFFF);
        canvas.drawOval(oval, ringPaint);
        ringPaint.setColor(Color.WHITE);
        // -90 degrees is the top of the ring; progress 0.25 sweeps 90 degrees clockwise, to the
        // right side.
        canvas.drawArc(oval, -90, 360 * progress, false, ringPaint);
        // ascent is negative and descent positive, so this baseline puts the text's vertical
        // middle on cy.
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2;
        // Rounded, not truncated: 0.456 shows as 46%.
        canvas.drawText(Math.round(progress * 100) + "%", cx, baseline, textPaint);
    }
}
