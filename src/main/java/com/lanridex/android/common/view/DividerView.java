/*
 * Draws one dashed line through the middle of the view, either horizontal or vertical. The
 * constructor reads dash length, gap, thickness, color and orientation from the DividerView XML
 * attributes into a single Paint, and onDraw reuses that Paint. setBgColor recolors the same Paint
 * and triggers a redraw.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lanridex.android.R;

public class DividerView extends View {

    public static int ORIENTATION_HORIZONTAL = 0;
    public static int ORIENTATION_VERTICAL = 1;

    private Paint mPaint;
    private int orientation;

    public DividerView(Context context) {
        this(context, null);
    }
    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index position 0 to 4, so that order must match the declared
        // DividerView attributes. The defaults are pixel values: a 5px dash, a 5px gap and a 3px
        // stroke.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        int dashWidth, dashGap, thickness, color;
        try {
            dashWidth = a.getDimensionPixelSize(0, 5);
            dashGap = a.getDimensionPixelSize(1, 5);
            thickness = a.getDimensionPixelSize(2, 3);
            color = a.getColor(3, Color.BLACK); // 黑色作为默认颜色
            orientation = a.getInt(4, ORIENTATION_HORIZONTAL);
        } finally {
            a.recycle();
        }

        // 画笔
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(thickness);
        // The intervals alternate between drawn and blank lengths, so with the defaults the line
        // repeats 5px drawn and 5px blank, starting at phase 0.
        mPaint.setPathEffect(new DashPathEffect(new float[]{ dashWidth, dashGap }, 0));
    }

    /**
     * Changes the color of the dashed stroke, not a background, and invalidate() schedules onDraw
     * so the new color shows.
     */
    public void setBgColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 绘制虚线
        if (orientation == ORIENTATION_HORIZONTAL) {
            float height = getHeight() * 0.5f;
            canvas.drawLine(0, height, getWidth(), height, mPaint);
        }
        else {
            float width = getWidth() * 0.5f;
            canvas.drawLine(width ,0, width, getHeight(), mPaint);
        }
    }

}
