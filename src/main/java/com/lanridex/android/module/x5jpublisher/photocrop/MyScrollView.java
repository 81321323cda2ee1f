/*
 * Wraps a horizontal scroll view so that each scroll-position change is passed to an optional
 * listener, and so that flings start at reduced speed. A caller registers the listener with
 * setScrollViewListener; onScrollChanged then reports new and old offsets after the base class has
 * run. onScrollEvent keeps a running total of drag distance in mTotalScrollDistance and passes
 * both the step and the total to the listener's onScroll.
 */
package com.lanridex.android.module.x5jpublisher.photocrop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class MyScrollView extends HorizontalScrollView{
    /**
     * Null until setScrollViewListener is called, and each callback site checks for null, so a
     * missing listener only turns notification off.
     */
    private ScrollViewListener scrollViewListener = null;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The base class updates its own state first, so the listener sees the view already at
        // offset x.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }

    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public interface ScrollViewListener {
        /**
         * Receives the view itself, so one listener can serve several scroll views.
         */
        void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy);
        void onScrollStart();
        void onScrollEnd();
        void onScroll(float distanceX, float mTotalScrollDistance);
    }

    private float mLastTouchedPosition;
    private float mTotalScrollDistance;
    private boolean mScrollStarted;
    private void onScrollEvent(MotionEvent event, float distanceX) {
        // The total moves opposite to distanceX, and the listener gets -distanceX, so the step and
        // the total share a sign: two steps of 10 give -10 and then a total of -20.
        mTotalScrollDistance -= distanceX;
        postInvalidate();
        mLastTouchedPosition = event.getX();
        if (scrollViewListener != null) {
            scrollViewListener.onScroll(-distanceX, mTotalScrollDistance);
        }
    }

    // Slows flinging down to a third of the requested velocity
    @Override
    public void fling(int velocityX) {
        // Integer division truncates toward zero, so 1000 becomes 333 and -5 becomes -1.
        super.fling(velocityX / 3);
    }
}
