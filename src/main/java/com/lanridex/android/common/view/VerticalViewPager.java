/*
 * Makes ViewPager page vertically: touch events are remapped before ViewPager sees them, a page
 * transformer redraws horizontal positions as vertical ones, and overscroll effects are turned
 * off.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 垂直切换效果;
 *
 * VerticalViewPager继承自ViewPager，核心在交换触屏事件的X轴和Y轴。
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The event is swapped back afterwards because, when not intercepted, it goes on to the
        // child views, which need the real coordinates.
        boolean res = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return res;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    private void init() {
        // Passing true draws the pages in reverse order.
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {

            if (position < -1){ // [-Infinity,-1)
                view.setAlpha(0);
            }else if (position <= 1){ // [-1,1]
                view.setAlpha(1);
                // Cancels ViewPager's horizontal offset and moves the page by whole heights
                // instead, so position 1 sits one height below.
                view.setTranslationX(view.getWidth() * -position);
                view.setTranslationY(position * view.getHeight());

            }else{ // (1,+Infinity]
                view.setAlpha(0);
            }

        }

    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        // Scales each axis to the other's length: on a 1080x1920 view, (0, 1920) becomes (1080,
        // 0), and applying the swap twice restores the original point.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

}
