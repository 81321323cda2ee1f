/*
 * Draws five star paths in a row, each first in grey and then in gold, clipped to the share of the
 * mark it covers. starSize fits five stars and four quarter-star gaps into the padded area. Both
 * onDraw and onTouchEvent use starSize, so drawing and touch mapping agree. A touch maps its x
 * position to a mark rounded up to a whole or half star, and only a changed mark is stored and
 * reported.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars showing a mark from 0 to 5, filled in part for a fractional mark. While enabled the
 * user sets the mark by touching the stars, in whole steps or, with setHalfStar(true), in half
 * steps; each change goes to onMarkChanged.
 */
public abstract class BaseStarView extends View {
    private static final int STAR_COUNT = 5;
    private static final int FILLED_COLOR = 0xFFFFB400;
    private static final int EMPTY_COLOR = 0xFFE5E5E5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * Always between 0 and 5, because every write goes through setStarMark's clamp.
     */
    private float starMark;
    private boolean enable = true;
    private boolean halfStar;

    protected BaseStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getStarMark() {
        return starMark;
    }

    public void setStarMark(float mark) {
        starMark = Math.max(0f, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * false makes the stars show the mark only, without taking touches.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setHalfStar(boolean halfStar) {
        this.halfStar = halfStar;
    }

    /**
     * The user changed the mark.
     */
    protected abstract void onMarkChanged(float mark);

    private float starSize() {
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The width holds 5 stars and 4 gaps of a quarter star, 6 star widths in all. So 120 px
        // wide and 30 px high give stars of 20 px.
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (STAR_COUNT + (STAR_COUNT - 1) * 0.25f);
        return Math.max(0, Math.min(byHeight, byWidth));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Without an exact height, stars are 14 dp. At density 2 that is 28 px, asking for 168 px
        // of width plus padding.
        int size = (int) (14 * density);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            size = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        }
        int width = (int) (size * (STAR_COUNT + (STAR_COUNT - 1) * 0.25f));
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        if (size <= 0) {
            return;
        }
        float gap = size * 0.25f;
        // Centres the stars vertically when the height would allow larger stars than the width
        // does.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            buildStar(left, top, size);
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(star, paint);
            // How much of star i the mark covers. Mark 3.6 fills stars 0 to 2, the left 60% of
            // star 3's box, and none of star 4.
            float fill = Math.max(0f, Math.min(1f, starMark - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(FILLED_COLOR);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        float inner = outer * 0.45f;
        // Ten points 36 degrees apart, starting straight up, alternate between the outer radius
        // and an inner one at 45% of it.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float size = starSize();
            if (size <= 0) {
                return true;
            }
            float x = event.getX() - getPaddingLeft();
            // Each star and its gap take 1.25 star sizes. With size 20 and x 35, raw is 1.4: whole
            // steps round up to 2, and half steps give ceil(2.8) / 2 = 1.5.
            float raw = x / (size * 1.25f);
            float mark = halfStar ? (float) Math.ceil(raw * 2) / 2f : (float) Math.ceil(raw);
            // Touches left of the first star give 0, and those past the last star give 5.
            mark = Math.max(0f, Math.min(STAR_COUNT, mark));
            if (mark != starMark) {
                setStarMark(mark);
                onMarkChanged(mark);
            }
            if (action == MotionEvent.ACTION_DOWN) {
                // Stops a scrolling parent from taking over the drag, so MOVE events keep reaching
                // the stars.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
