/*
 * LinearLayoutManager whose smooth scrolls run at an adjustable speed: each smoothScrollToPosition
 * builds a LinearSmoothScroller that takes its direction from this manager and its pace from
 * MILLISECONDS_PER_INCH.
 */
package com.lanridex.android.module.login;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScollLinearLayoutManager extends LinearLayoutManager {
    private Context contxt;
    /**
     * Milliseconds per inch of scroll; larger values mean slower scrolling.
     */
    private float MILLISECONDS_PER_INCH = 25f;

    public ScollLinearLayoutManager(Context context) {
        super(context);
        this.contxt = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       final int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return ScollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The scroller uses this as its time per pixel; with 25 and density 3 it returns
                // about 8.33.
                return MILLISECONDS_PER_INCH / displayMetrics.density;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    public void setSpeedSlow(float speed) {

        // Adds a density-based offset to the given speed: speed 100 at density 3 gives 100.9.
        MILLISECONDS_PER_INCH = speed + contxt.getResources().getDisplayMetrics().density * 0.3f;

    }
}
