/*
 * An app bar behavior that never intercepts touch events on the AppBarLayout, so touches go on to
 * its child views.
 */
package com.lanridex.android.module.x5jpublisher.updateframe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class UpdateFrameBehavior extends AppBarLayout.Behavior {
    public UpdateFrameBehavior(){}
    /**
     * Used when the behavior is set from a layout attribute.
     */
    public UpdateFrameBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        //拦截事件，禁止展开和收起，如果返回true 表示拦截了，会发生滑动并内部处理并不会把事件交由子View处理
        return false;
    }

}
