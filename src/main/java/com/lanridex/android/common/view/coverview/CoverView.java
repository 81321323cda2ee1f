/*
 * Builds one round image view per item whenever the adapter or data is set, then lays them out
 * left to right as equal squares, each shifted two thirds of a size from the previous one so they
 * overlap. Measuring picks the square size from the height spec; layout reuses each child's
 * measured width, so both must use the same step.
 */
package com.lanridex.android.common.view.coverview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lanridex.android.common.imageview.X5jCircleImageView;

import java.util.List;

/**
 * A row of round images (avatars) that overlap by a third of their size, as tall as the view;
 * each later image lies over the one before it. The CoverAdapter shows each item.
 */
public class CoverView<T> extends ViewGroup {
    /**
     * Square side in dp used when the height is not exact.
     */
    private static final int DEFAULT_SIZE_DP = 24;
    private CoverAdapter<T> adapter;
    private List<T> data;

    public CoverView(Context context) {
        this(context, null);
    }

    public CoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(CoverAdapter<T> adapter) {
        this.adapter = adapter;
        refresh();
    }

    public void setData(List<T> data) {
        this.data = data;
        refresh();
    }

    /**
     * Rebuilds from scratch each time, so setting adapter and data in either order ends with every
     * item shown once both are set; without an adapter the images stay empty.
     */
    private void refresh() {
        removeAllViews();
        if (data == null) {
            return;
        }
        for (T item : data) {
            X5jCircleImageView imageView = new X5jCircleImageView(getContext());
            addView(imageView);
            if (adapter != null) {
                adapter.onDisplayImage(getContext(), imageView, item);
            }
        }
    }

    private int itemSize(int heightMeasureSpec) {
        int padding = getPaddingTop() + getPaddingBottom();
        // An exact height minus vertical padding, never below 0.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - padding);
        }
        // Any other mode, AT_MOST included, uses 24 dp rounded to pixels: at density 1.33, 31.92
        // rounds to 32.
        return (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = itemSize(heightMeasureSpec);
        int childSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        // Each image after the first adds the size minus a third of it by integer division: size
        // 30 gives step 20, so 3 images need 30 + 2 * 20 = 70 px plus padding.
        int step = size - size / 3;
        int width = count == 0 ? 0 : size + (count - 1) * step;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children were measured as squares, so the width serves for both sides.
            int size = child.getMeasuredWidth();
            child.layout(left, top, left + size, top + size);
            // Same step as in onMeasure, so the last image ends at the measured width.
            left += size - size / 3;
        }
    }
}
