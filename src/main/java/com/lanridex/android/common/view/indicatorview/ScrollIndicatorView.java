/*
 * Holds a horizontal LinearLayout of tab frames inside a HorizontalScrollView. setTabs rebuilds
 * the frames from an IndicatorViewPagerAdapter, passing back the old tab views for reuse, and
 * reselects the current index clamped to the new count. setCurrentItem marks one tab selected and
 * centres it with a posted smooth scroll. Frame clicks go to the OnItemSelectListener.
 */
package com.lanridex.android.common.view.indicatorview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A horizontally scrolling row of tabs. Its only child is the row; each tab view sits in a frame
 * of its own in that row. The current tab's view is selected and scrolled into sight.
 */
public class ScrollIndicatorView extends HorizontalScrollView {
    private final LinearLayout tabGroup;
    private OnItemSelectListener onItemSelectListener;
    private int currentItem;

    interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabGroup = new LinearLayout(context);
        tabGroup.setOrientation(LinearLayout.HORIZONTAL);
        // A WRAP_CONTENT width lets the row grow wider than the view, which is the extent that
        // scrolling moves across.
        addView(tabGroup, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * Rebuilds the tabs, handing each old tab view back to the adapter to reuse.
     */
    void setTabs(IndicatorViewPager.IndicatorViewPagerAdapter adapter) {
        int oldCount = tabGroup.getChildCount();
        View[] old = new View[oldCount];
        for (int i = 0; i < oldCount; i++) {
            ViewGroup frame = (ViewGroup) tabGroup.getChildAt(i);
            // Old tab views are taken out of their frames so they have no parent and can be added
            // to new frames; the view at index i is offered again for position i.
            old[i] = frame.getChildCount() > 0 ? frame.getChildAt(0) : null;
            frame.removeAllViews();
        }
        tabGroup.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            FrameLayout frame = new FrameLayout(getContext());
            View tab = adapter.getViewForTab(i, i < oldCount ? old[i] : null, frame);
            frame.addView(tab);
            final int position = i;
            frame.setOnClickListener(v -> {
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemSelected(position);
                }
            });
            tabGroup.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Clamps the kept index: currentItem 5 with 3 tabs gives 2, and with no tabs it gives 0.
        setCurrentItem(Math.min(currentItem, Math.max(count - 1, 0)));
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        for (int i = 0; i < tabGroup.getChildCount(); i++) {
            ViewGroup frame = (ViewGroup) tabGroup.getChildAt(i);
            if (frame.getChildCount() > 0) {
                frame.getChildAt(0).setSelected(i == item);
            }
        }
        // getChildAt returns null for an index past the last tab, so nothing scrolls.
        View current = tabGroup.getChildAt(item);
        if (current != null) {
            // Posted so the tabs have been laid out and getLeft holds their real position. It
            // centres the tab: a tab at left 400 with width 100 in a view 360 wide gives 400 - 130
            // = 270, and negative results clamp to 0.
            post(() -> smoothScrollTo(Math.max(0, current.getLeft() - (getWidth() - current.getWidth()) / 2), 0));
        }
    }
}
