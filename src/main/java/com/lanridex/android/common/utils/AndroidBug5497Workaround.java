/*
 * Registers a global-layout listener on the first child of the activity's content frame. On each
 * layout pass where the visible window bottom has changed, it sets that child's height to the
 * visible bottom while the keyboard appears open, and back to MATCH_PARENT otherwise.
 */
package com.lanridex.android.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A full-screen page does not shrink for the soft keyboard (adjustResize has no effect there):
 * this keeps the page's root view as tall as the part of the window the keyboard leaves visible.
 */
public class AndroidBug5497Workaround {

    private final View childOfContent;
    private final ViewGroup.LayoutParams layoutParams;
    private int usableHeightPrevious;

    /**
     * Does nothing when the content frame is missing or empty. The instance is kept alive only by
     * the listener it registers.
     */
    public static void assistActivity(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            new AndroidBug5497Workaround(content.getChildAt(0));
        }
    }

    private AndroidBug5497Workaround(View childOfContent) {
        this.childOfContent = childOfContent;
        this.layoutParams = childOfContent.getLayoutParams();
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect visible = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom;
        if (usableHeight == usableHeightPrevious || usableHeight <= 0) {
            return;
        }
        int fullHeight = childOfContent.getRootView().getHeight();
        int keyboardHeight = fullHeight - usableHeight;
        // The keyboard counts as open when it hides more than a quarter of the root: with a 2400
        // px root and a visible bottom of 1500, 900 > 600, so the height becomes 1500.
        if (keyboardHeight > fullHeight / 4) {
            layoutParams.height = usableHeight;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        childOfContent.requestLayout();
        // Recording the bottom lets later passes with the same value return early without another
        // layout.
        usableHeightPrevious = usableHeight;
    }
}
