/*
 * Takes the decor view's child as its content and moves it with a ViewDragHelper that captures
 * only touches starting at the left edge. Dragging moves the content right and records its offset
 * and scroll percent, and drawChild paints a fading scrim over the strip the drag uncovers. On
 * release the content settles fully out or back to 0, with computeScroll stepping the settle. Once
 * the offset reaches the full width, finishActivity runs, at most once.
 */
package com.lanridex.android.common.view.swipebacklayout;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds an activity's window content and lets the user drag it to the right from the left edge.
 * Let go past a third of the width (or flung to the right), the content slides out and the
 * activity finishes; otherwise it slides back. Finish listeners, when any are added, take over
 * the finishing.
 */
public class SwipeBackLayout extends FrameLayout {
    /**
     * Fraction of the width that a release without a fling must pass to finish.
     */
    private static final float SCROLL_THRESHOLD = 0.3f;
    /**
     * Scaled by density in the constructor; ViewDragHelper reports release velocities below it as
     * zero, so only faster moves count as flings.
     */
    private static final int MIN_FLING_VELOCITY = 400; // dp per second
    /**
     * Only its alpha, 0x99 of 255, is used.
     */
    private static final int SCRIM_COLOR = 0x99000000;

    public interface OnFinishListener {
        void onFinish();
    }

    private final ViewDragHelper dragHelper;
    private final List<OnFinishListener> finishListeners = new ArrayList<>();
    private Activity activity;
    private View contentView;
    private boolean enableGesture = true;
    /**
     * Lets finishActivity act only once.
     */
    private boolean finished;
    /**
     * Last content offset, reapplied in onLayout.
     */
    private int contentLeft;
    /**
     * Content offset as a fraction of its width, 0 to 1.
     */
    private float scrollPercent;

    public SwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        dragHelper.setMinVelocity(MIN_FLING_VELOCITY * getResources().getDisplayMetrics().density);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public void addFinishListener(OnFinishListener listener) {
        finishListeners.add(listener);
    }

    /**
     * Moves the decor view's child into this layout, giving it the window background so it stays
     * opaque while dragged.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        // Resource id of the theme's window background, 0 when it has none.
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        // No content yet, or already attached: nothing to move.
        if (decorChild == null || decorChild == this) {
            return;
        }
        // Content without a background of its own gets the window one, so it stays opaque while
        // dragged.
        if (background != 0 && decorChild.getBackground() == null) {
            decorChild.setBackgroundResource(background);
        }
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        // Takes the moved child's place in the decor view, filling it.
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void scrollToFinishActivity() {
        // Not attached: finishes right away without sliding.
        if (contentView == null) {
            finishActivity();
            return;
        }
        // Slides the content a full width right; computeScroll drives the slide, and reaching the
        // full width finishes.
        dragHelper.smoothSlideViewTo(contentView, contentView.getWidth(), 0);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enableGesture || contentView == null) {
            return false;
        }
        try {
            return dragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture || contentView == null) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A relayout would put the content back at 0; this restores the dragged offset.
        if (contentView != null && contentLeft != 0) {
            contentView.offsetLeftAndRight(contentLeft - contentView.getLeft());
        }
    }

    @Override
    public void computeScroll() {
        // Steps the settle animation on each frame until it stops.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        // Only over the content while it is moved off 0 and the helper is dragging or settling.
        if (child == contentView && scrollPercent > 0 && dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
            // Alpha fades with the drag: 153 at the start, about 76 at half the width, 0 at full.
            int alpha = (int) (((SCRIM_COLOR >>> 24) & 0xff) * (1 - scrollPercent));
            canvas.save();
            // Clipped to the strip left of the content.
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
            canvas.drawColor(alpha << 24);
            canvas.restore();
        }
        return result;
    }

    private void finishActivity() {
        if (finished) {
            return;
        }
        finished = true;
        // Listeners replace the default finish; iterating a copy lets a listener add another
        // without breaking the loop.
        if (!finishListeners.isEmpty()) {
            for (OnFinishListener listener : new ArrayList<>(finishListeners)) {
                listener.onFinish();
            }
        } else if (activity != null && !activity.isFinishing()) {
            activity.finish();
            // No closing animation, since the content has already slid away.
            activity.overridePendingTransition(0, 0);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the content, and only when the touch began at the left edge.
            return child == contentView && dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A nonzero range lets ViewDragHelper treat the content as horizontally draggable even
            // when its children consume touches.
            return 1;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Keeps the content between 0 and its width, so it can't be dragged left.
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            if (activity != null) {
                // Runs as soon as a drag begins, before the content moves.
                Utils.convertActivityToTranslucent(activity);
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            scrollPercent = changedView.getWidth() == 0 ? 0 : Math.abs((float) left / changedView.getWidth());
            invalidate();
            // Reaching the full width, by dragging or settling, finishes the activity.
            if (scrollPercent >= 1) {
                finishActivity();
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // Any rightward fling, or a release without a fling past 30% of the width, slides out;
            // a leftward fling always slides back.
            int left = xvel > 0 || (xvel == 0 && scrollPercent > SCROLL_THRESHOLD)
                    ? releasedChild.getWidth() : 0;
            dragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }
    }
}
