/*
 * Image view that measures itself by passing its width spec as both dimensions, so its height
 * follows its width.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 正方形imageView, 同height也等同于width
 */

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The real heightMeasureSpec is ignored; only the width constraint reaches the superclass
        // measurement.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
