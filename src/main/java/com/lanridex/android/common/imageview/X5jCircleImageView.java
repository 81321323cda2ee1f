package com.lanridex.android.common.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.bumptech.glide.request.RequestOptions;

/**
 * A round image view (avatars): the picture is cut to a circle and a ring of borderWidth px in
 * borderColor is drawn on its edge.
 */
public class X5jCircleImageView extends X5jImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderWidth;

    public X5jCircleImageView(Context context) {
        super(context);
        init();
    }

    public X5jCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public X5jCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.TRANSPARENT);
    }

    public void setBorderColor(int borderColor) {
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = Math.max(0, borderWidth);
        borderPaint.setStrokeWidth(this.borderWidth);
        invalidate();
    }

    @Override
    protected RequestOptions requestOptions() {
        return super.requestOptions().circleCrop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderWidth > 0 && borderPaint.getColor() != Color.TRANSPARENT) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float radius = Math.min(cx, cy) - borderWidth / 2f;
            if (radius > 0) {
                canvas.drawCircle(cx, cy, radius, borderPaint);
            }
        }
    }
}
