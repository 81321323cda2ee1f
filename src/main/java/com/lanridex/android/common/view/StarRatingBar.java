/*
 * Presents BaseStarView's float mark as a whole number of stars. Reads round the mark, writes pass
 * the count in as a mark, and each change reaches the listener already rounded.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Five stars the user rates with in whole stars (0 to 5); each change goes to the listener.
 */
public class StarRatingBar extends BaseStarView {

    public interface OnStarChangeListener {
        void onStarChange(int score);
    }

    private OnStarChangeListener onStarChangeListener;

    public StarRatingBar(Context context) {
        this(context, null);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentStarFullNum() {
        // Math.round rounds halves up, so a mark of 2.5 reads as 3 and 2.4 reads as 2.
        return Math.round(getStarMark());
    }

    public void setCurrentStarFullNum(int num) {
        setStarMark(num);
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.onStarChangeListener = listener;
    }

    @Override
    protected void onMarkChanged(float mark) {
        if (onStarChangeListener != null) {
            // The listener gets the same rounded count that getCurrentStarFullNum returns.
            onStarChangeListener.onStarChange(Math.round(mark));
        }
    }
}
