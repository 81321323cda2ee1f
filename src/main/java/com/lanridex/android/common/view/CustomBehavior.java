/*
 * AppBarLayout behavior that stops a running fling of the app bar as soon as nested scrolling
 * starts again. The context-and-attributes constructor installs its own OverScroller into the
 * parent behavior by reflection. onNestedPreScroll aborts that scroller while it is still
 * animating, then runs the normal pre-scroll handling.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {
    /**
     * Stays null when built with the no-argument constructor, which is why onNestedPreScroll
     * checks it.
     */
    private OverScroller mScroller;

    public CustomBehavior() {
    }

    public CustomBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        getParentScroller(context);
    }

    // Replaces the scroller of the parent behavior via reflection so that fling can be aborted
    private void getParentScroller(Context context) {
        if (mScroller != null) {
            return;
        }
        mScroller = new OverScroller(context);

        try {

            // Looks two classes above the runtime class for a declared field named mScroller. If
            // the lookup or the assignment throws, the exception is ignored and the parent keeps
            // its own scroller.
            Field scroller = getClass().getSuperclass()
                                       .getSuperclass()
                                       .getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, mScroller);

        } catch (Exception e) {
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy,
            int[] consumed, int type) {
        // computeScrollOffset returns true while the scroller is still moving, so a fling in
        // progress is aborted before the new pre-scroll is applied.
        if (mScroller != null && mScroller.computeScrollOffset()) {
            mScroller.abortAnimation();
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();

        return super.onTouchEvent(parent, child, ev);
    }
}
