package com.lanridex.android.common.view.swipebacklayout;

/**
 * What an activity that can be closed by swiping from its left edge offers.
 */
public interface SwipeBackBase {
    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    /**
     * Slides the content out to the right and finishes the activity.
     */
    void scrollToFinishActivity();
}
