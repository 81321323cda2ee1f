package com.lanridex.android.common.view.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The SimpleRecyclerView at the bottom of the lipstick detail page, inside a vertically scrolling
 * parent: it keeps a vertical drag while it can still scroll that way and hands the drag to the
 * parent once it has reached its end.
 */
public class LipstickChildSimpleRecyclerView extends SimpleRecyclerView {
    private float lastY;

    public LipstickChildSimpleRecyclerView(Context context) {
        super(context);
    }

    public LipstickChildSimpleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LipstickChildSimpleRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                if (dy != 0) {
                    // finger down (dy > 0) scrolls towards the top
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(dy > 0 ? -1 : 1));
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
