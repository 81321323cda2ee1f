package com.lanridex.android.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Five stars for a mark from 0 to 5 (fractions filled in part); while enabled the user sets it,
 * in half steps with setHalfStar(true), and each change goes to the OnStarChangeListener.
 */
public class StarBar extends BaseStarView {

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    private OnStarChangeListener onStarChangeListener;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.onStarChangeListener = listener;
    }

    @Override
    protected void onMarkChanged(float mark) {
        if (onStarChangeListener != null) {
            onStarChangeListener.onStarChange(mark);
        }
    }
}
