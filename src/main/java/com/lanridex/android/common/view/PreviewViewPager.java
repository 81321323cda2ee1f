/*
 * A ViewPager for image previews that lets a zoomed image pan before the pager turns the page.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.github.piasy.biv.view.BigImageView;

/**
 * 图片预览用的ViewPager，忽略触摸事件中的IllegalArgumentException
 */
public class PreviewViewPager extends ViewPager {

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // For a BigImageView, -dx is the direction the drag would move its content; if it can
        // still move that way, the pager treats the content as scrollable and leaves the drag to
        // it.
        if (v instanceof BigImageView) {
            return v.canScrollHorizontally(-dx) || super.canScroll(v, checkV, dx, x, y);
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The exception is logged, and the event is reported as not handled.
        try {
            return super.onTouchEvent(ev);
        }catch( IllegalArgumentException ex ) {
            ex.printStackTrace();
            return false;
        }
    }
}
