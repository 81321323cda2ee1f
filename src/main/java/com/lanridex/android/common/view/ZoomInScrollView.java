/*
 * Zooms the first child of the scroll content while a drag pulls downward with the view scrolled
 * to the very top, then animates it back to normal size on release or cancel. Every scroll change
 * is also forwarded to an optional listener. The touch handler keeps its pull origin in
 * pullStartY, which is -1 whenever no pull is being tracked.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * A ScrollView whose header (the first view of its content) grows when the user pulls down past
 * the top, and springs back on release. Scroll changes go to the OnScrollListener.
 */
public class ZoomInScrollView extends ScrollView {
    /**
     * Upper bound for the header's scale, reached once the pull is as long as the header is tall.
     */
    private static final float MAX_SCALE = 1.5f;

    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    private OnScrollListener onScrollListener;
    /**
     * Y of the touch where the current pull began; a negative value means no pull is under way.
     */
    private float pullStartY = -1;

    public ZoomInScrollView(Context context) {
        super(context);
    }

    public ZoomInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    /**
     * The header is the content's first child; null when the content is not a ViewGroup or has no
     * children, and then every touch goes straight to ScrollView.
     */
    private View header() {
        View content = getChildAt(0);
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            return ((ViewGroup) content).getChildAt(0);
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View header = header();
        if (header != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A pull is tracked only at scroll position 0; the first move there sets the
                    // origin, so the zoom counts from where the finger was when the top was
                    // reached, not from ACTION_DOWN.
                    if (getScrollY() == 0) {
                        if (pullStartY < 0) {
                            pullStartY = ev.getY();
                        }
                        float pull = ev.getY() - pullStartY;
                        if (pull > 0 && header.getHeight() > 0) {
                            // Scale grows by half the pull over the header height: a 200 px header
                            // pulled 100 px gives 1 + 100/2/200 = 1.25; a pull of 200 px or more
                            // stops at 1.5.
                            float scale = Math.min(MAX_SCALE, 1f + pull / 2f / header.getHeight());
                            // The pivot is at the top centre, so the header grows downward and
                            // evenly to both sides while its top edge stays put.
                            header.setPivotX(header.getWidth() / 2f);
                            header.setPivotY(0);
                            header.setScaleX(scale);
                            header.setScaleY(scale);
                            // Consuming the move keeps ScrollView from also handling it while the
                            // header is zoomed.
                            return true;
                        }
                    } else {
                        // Leaving the top drops the origin, so a later pull starts fresh from the
                        // next move at the top.
                        pullStartY = -1;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    pullStartY = -1;
                    // Only a header that is actually scaled is animated back, over 200 ms.
                    if (header.getScaleY() != 1f) {
                        header.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
