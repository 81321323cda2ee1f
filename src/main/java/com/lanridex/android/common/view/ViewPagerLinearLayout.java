/*
 * Each event this layout dispatches is first replayed into the partner set by
 * setOtherLinearLayout, and the partner's result is ignored.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 分发手势的时候，把Touch事件同步到另外一个ViewPagerLinearLayout实例
 */
public class ViewPagerLinearLayout extends LinearLayout {

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The partner gets the event before this layout's own children do.
        if (otherLinearLayout != null) {
            otherLinearLayout.fakeTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 手势事件注入
     */
    public void fakeTouchEvent(MotionEvent ev) {
        // Calls LinearLayout's dispatch directly rather than this class's override, so the partner
        // does not forward the event again; two layouts can therefore point at each other without
        // looping.
        super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    private ViewPagerLinearLayout otherLinearLayout;

    public LinearLayout getOtherLinearLayout() {
        return otherLinearLayout;
    }

    /**
     * Passing null stops the forwarding.
     */
    public void setOtherLinearLayout(ViewPagerLinearLayout otherLinearLayout) {
        this.otherLinearLayout = otherLinearLayout;
    }

    public ViewPagerLinearLayout(Context context) {
        super(context);
    }

    public ViewPagerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewPagerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
