/*
 * Inside a CoordinatorLayout, hides the child view as nested content scrolls and brings it back as
 * the content scrolls the other way. onStartNestedScroll accepts only vertical scrolls, so the
 * other two callbacks run only for those. Each scroll step moves the child by a quarter of the
 * consumed distance, kept between 0 and transMax, and sets its opacity from that offset. A fling
 * instead snaps the child fully hidden or fully shown over 300 ms, and showBtn lets other code
 * restore it.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.LoggerHelper;

public class TopicPublicBehavior extends CoordinatorLayout.Behavior<View> {
    private static final Logger logger = LoggerHelper.getLogger();

    private final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    /**
     * Largest downward offset in pixels: 50dp converted, or 100 if the conversion gives zero or
     * less.
     */
    private int transMax;

    public TopicPublicBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dip2px = DisplayUtil.dip2px(context, 50);
        if (dip2px <= 0) {
            transMax = 100;
        } else {
            transMax = dip2px;
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        logger.log(Logger.Level.I, "## dxConsumed: {0}; dyConsumed: {1}; dxUnconsumed: {2}; dyUnconsumed: {3}; type: {4}", dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // The shift divides by four rounding down, so dyConsumed 10 adds 2 px while -10 removes 3
        // px; positive values push the child down.
        float translationY = child.getTranslationY() + (dyConsumed >> 2);
        if (translationY > transMax) {
            translationY = transMax;
        } else if (translationY < 0) {
            translationY = 0;
        }
        child.setTranslationY(translationY);
        // With transMax 150 and an offset of 75, alpha is 0.5 and the view becomes unclickable,
        // because the test is strictly above one half.
        float alpha = 1 - translationY / transMax;
        child.setAlpha(alpha);
        child.setClickable(alpha > 0.5);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target,
                                 float velocityX, float velocityY, boolean consumed) {
        logger.log(Logger.Level.I, "### velocityX: {0}; velocityY: {1}; consumed: {2}", velocityX, velocityY, consumed);

        // Skips views already fully hidden or fully shown; clickability changes before the
        // animation starts, and returning false leaves the fling to the scrolling view.
        if (velocityY > 0 && child.getAlpha() > 0) {
            child.setClickable(false);
            child.animate().translationY(transMax).alpha(0).setDuration(300).setInterpolator(decelerateInterpolator)
                    .start();
        } else if (velocityY < 0 && child.getAlpha() < 1) {
            child.setClickable(true);
            child.animate().translationY(0).alpha(1).setDuration(300).setInterpolator(decelerateInterpolator)
                    .start();
        }
        return false;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                                       View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Ensure we react to vertical scrolling
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    /**
     * Does nothing for null arguments or a fully opaque view; otherwise restores the resting
     * position and full opacity, without the decelerate interpolator.
     */
    public static void showBtn(Context context, View mBtnTopicPub) {
        if (context == null || mBtnTopicPub == null) {
            return;
        }
        int transMax = DisplayUtil.dip2px(context, 50);
        if (mBtnTopicPub.getAlpha() < 1) {
            mBtnTopicPub.setClickable(true);
            mBtnTopicPub.animate().translationY(0).alpha(1).setDuration(300).start();
        }
    }
}
