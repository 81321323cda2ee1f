/*
 * Measures and places the visible children left to right, and pulls each one after the first back
 * by a quarter of its own width so that it overlaps the one before. Gone children take no room.
 * onMeasure and onLayout use the same arithmetic, so the measured width equals the width of the
 * laid-out row.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children in one row, each overlapping the one before by a quarter of its width, like
 * a pile of cards (avatars, platform icons), centred vertically.
 */
public class PileLayout extends ViewGroup {

    public PileLayout(Context context) {
        super(context);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // Example: three visible 40 px children give 40 + 30 + 30 = 100. The quarter uses
            // integer division, so a 42 px child overlaps by 10.
            width += first ? w : w - w / 4;
            height = Math.max(height, child.getMeasuredHeight());
            first = false;
        }
        // resolveSize keeps the wanted size unless the parent's spec caps it or fixes it.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (!first) {
                // For three 40 px children the lefts come out as 0, 30 and 60, which fills the 100
                // px that onMeasure gave. Later children are drawn over earlier ones.
                left -= w / 4;
            }
            // A child taller than the padded height gets a negative offset and spills out evenly
            // above and below.
            int top = getPaddingTop() + (innerHeight - h) / 2;
            child.layout(left, top, left + w, top + h);
            left += w;
            first = false;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Used when a child is added without layout params, so that child wraps its content.
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
