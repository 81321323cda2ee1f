/*
 * Draws one dot per page in a horizontal row sized from count and density. onPageChanged stores
 * count and current position and remeasures, since the width depends on the count; onPageSelected
 * only moves the highlight and redraws. Scroll callbacks are ignored, so the highlight jumps when
 * a page is selected instead of following the drag.
 */
package com.lanridex.android.common.view.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page; the current page's dot is white, the others half-transparent
 * white. Nothing is drawn for a single page.
 */
public class CircleIndicator extends View implements Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius 3 dp and gap 5 dp, converted to pixels once here.
     */
    private final float radius;
    private final float space;
    private int count;
    private int current;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        space = 5 * density;
    }

    @Override
    public View getIndicatorView() {
        return this;
    }

    @Override
    public void onPageChanged(int count, int currentPosition) {
        this.count = count;
        this.current = currentPosition;
        // Layout is requested because the width depends on count; invalidate redraws the
        // highlight.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 4 pages at density 2 (radius 6, gap 10): 4 * 12 + 3 * 10 = 78 px plus horizontal
        // padding; 0 or 1 page gives zero content width.
        int width = count <= 1 ? 0 : (int) (count * radius * 2 + (count - 1) * space);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (radius * 2) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 1) {
            return;
        }
        // Dots sit on the vertical centre of the padded area, the first centre one radius in from
        // the left padding.
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float cx = getPaddingLeft() + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
            canvas.drawCircle(cx, cy, radius, paint);
            // Each next centre lies one diameter plus the gap further right.
            cx += radius * 2 + space;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The count is unchanged here, so a redraw is enough without remeasuring.
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
