/*
 * Draws a single 2px gray diagonal from the top-right corner to the bottom-left corner, using the
 * size cached by onSizeChanged.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DrawView extends View {

    private int mWidth, mHeight;

    public DrawView(Context context) {
        this(context, null);
    }

    public DrawView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The size is cached here so that onDraw uses the current dimensions. Both fields stay 0
        // until the first size change, and a draw before then produces a zero-length line.
        mWidth = w;
        mHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        paint.setColor(Color.parseColor("#979797"));
        // The line starts at (mWidth, 0) and ends at (0, mHeight), which gives the top-right to
        // bottom-left diagonal.
        canvas.drawLine(mWidth, 0,
                0, mHeight, paint);
    }
}
