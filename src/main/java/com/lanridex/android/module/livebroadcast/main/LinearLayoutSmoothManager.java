/*
 * A LinearLayoutManager whose smoothScrollToPosition builds its own LinearSmoothScroller with a
 * fixed per-pixel scroll time, so that smooth scrolls started from code run at a set pace. The
 * three constructors only pass their arguments through to the base class.
 */
package com.lanridex.android.module.livebroadcast.main;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutSmoothManager extends LinearLayoutManager {

    public LinearLayoutSmoothManager(Context context) {
        super(context);
    }

    public LinearLayoutSmoothManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LinearLayoutSmoothManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            //速度
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel are 150 divided by the screen density, so the time per
                // inch stays the same on every screen. For example, at 480 dpi this is 0.3125 ms
                // per pixel, and a 960-pixel scroll takes about 300 ms.
                return (float) 150 / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
