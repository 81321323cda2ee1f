// Stand-in for TagViewGroup (com.licrafter.tagview), which no registry serves: the pulsing dot at the
// centre of a tag: a white dot inside a ring that grows to the ripple radius and fades, round and round.
package com.licrafter.tagview.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.licrafter.tagview.DIRECTION;

/**
 * Draws a white dot and a fading ring around it, in a view twice rippleMaxRadius wide and high (15
 * dp by default). The dot's radius is a third of the smaller half-side. While the view is
 * attached, a looping 1.5 s animator drives fraction from 0 to 1, so the ring grows from the dot
 * to that half-side as its alpha falls from 160 to 0.
 */
public class RippleView extends View implements ITagView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DIRECTION direction = DIRECTION.CENTER;
    private int rippleMaxRadius;
    private float fraction;
    private ValueAnimator animator;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rippleMaxRadius = Math.round(15 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    /** The radius (px) the ring grows to. */
    public void setRippleMaxRadius(int rippleMaxRadius) {
        this.rippleMaxRadius = rippleMaxRadius;
        requestLayout();
    }

    @Override
    public void setDirection(DIRECTION direction) {
        this.direction = direction;
    }

    @Override
    public DIRECTION getDirection() {
        return direction;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = rippleMaxRadius * 2;
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            fraction = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float max = Math.min(cx, cy);
        float dot = max / 3f;
        paint.setAlpha((int) (160 * (1 - fraction)));
        canvas.drawCircle(cx, cy, dot + (max - dot) * fraction, paint);
        paint.setAlpha(255);
        canvas.drawCircle(cx, cy, dot, paint);
    }
}
