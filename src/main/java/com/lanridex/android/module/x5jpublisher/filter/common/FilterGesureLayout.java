/*
 * RelativeLayout that handles every touch itself: it passes each event to a GestureDetector and
 * reports each touch point to an optional MyLayoutCallBack. Taps are forwarded as onSingleTapUp. A
 * fling with at most 150 px of vertical travel is reported as scrollDirection 0 for a leftward
 * move or 1 for a rightward one.
 */
package com.lanridex.android.module.x5jpublisher.filter.common;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class FilterGesureLayout extends RelativeLayout implements GestureDetector.OnGestureListener {

    private GestureDetector gestureDetector;
    /**
     * These limits are compared against raw screen coordinates in pixels.
     */
    private static final int FLING_Y_MAX_DISTANCE = 150; //Y轴可移动的最大距离
    private static final int FLING_X_MIN_DISTANCE = 20; //X轴最小移动距离
    private static final int FLING_MIN_VELOCITY = 0;//最小移动速度

    Context context;
    public interface MyLayoutCallBack {
        void scrollDirection(int direction);
        void onTouchEvent(PointF pointF);
        void onSingleTapUp();
    }

    private MyLayoutCallBack myLayoutCallBack;

    public void setCallBack(MyLayoutCallBack myLayoutCallBack) {
        this.myLayoutCallBack = myLayoutCallBack;
    }

    public FilterGesureLayout(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, this);
        this.context = context;
    }

    public FilterGesureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        if (myLayoutCallBack != null) {
            myLayoutCallBack.onTouchEvent(new PointF(event.getX(), event.getY()));
        }
        // Returning true claims the whole gesture, so the move and up events that follow keep
        // arriving here and reach the detector.
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning false here has no effect on event delivery, because onTouchEvent ignores the
        // detector's result and always returns true.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (myLayoutCallBack != null) {
            myLayoutCallBack.onSingleTapUp();
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Without a callback, the fling is consumed and nothing is reported.
        if (myLayoutCallBack == null) {
            return true;
        }
        //滑动的距离
        if (Math.abs(e2.getRawY() - e1.getRawY()) > FLING_Y_MAX_DISTANCE) {
            // Flings that travel more than 150 px vertically are dropped. For example, a swipe
            // from y=400 to y=200 (200 px) is ignored whatever its horizontal motion.
            return true;
        }
        // Leftward means the fling ended left of where it started: a start at x=300 and an end at
        // x=250 give 50 > 20, so direction 0. With FLING_MIN_VELOCITY at 0, any non-zero
        // horizontal velocity passes.
        if ( (e1.getRawX() - e2.getRawX()) > FLING_X_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
            //向左滑
            myLayoutCallBack.scrollDirection(0);
        } else if ( (e2.getRawX() - e1.getRawX()) > FLING_X_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
            //向右滑
            myLayoutCallBack.scrollDirection(1);
        }
        // Horizontal moves of 20 px or less report no direction but are still consumed.
        return true;
    }
}
