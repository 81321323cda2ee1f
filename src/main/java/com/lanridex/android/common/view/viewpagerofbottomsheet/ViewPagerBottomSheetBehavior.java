/*
 * Keeps a bottom sheet's nested scrolling tied to the page its ViewPager shows. On each layout of
 * the sheet, onLayoutChild finds the first ViewPager inside it and moves the page listener onto
 * it. It then turns nested scrolling off in every view of the other pages before the base behavior
 * lays out and looks for its scrolling view. The listener asks for another layout when a page is
 * selected or a scroll settles. Views switched off on one pass are switched back on at the start
 * of the next.
 */
package com.lanridex.android.common.view.viewpagerofbottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A BottomSheetBehavior for a sheet holding a ViewPager. The plain behavior follows the nested
 * scrolling of the first scrolling view it finds, which is on whatever page comes first; this one
 * follows the scrolling view of the page shown, picking it again whenever the page changes.
 */
public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    /**
     * Holds only the views this class switched off, so views the app disabled itself stay
     * disabled; weak keys let dropped pages be collected.
     */
    private final Set<View> switchedOff = Collections.newSetFromMap(new WeakHashMap<>());
    private WeakReference<V> sheetRef;
    private ViewPager viewPager;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            V sheet = sheetRef == null ? null : sheetRef.get();
            if (sheet != null) {
                sheet.requestLayout();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // While a drag or settle runs, no page sits exactly at the scroll position, so the
            // relayout waits for idle.
            if (state != ViewPager.SCROLL_STATE_IDLE) {
                return;
            }
            V sheet = sheetRef == null ? null : sheetRef.get();
            if (sheet != null) {
                sheet.requestLayout();
            }
        }
    };

    public ViewPagerBottomSheetBehavior() {
        super();
    }

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        sheetRef = new WeakReference<>(child);
        ViewPager pager = findViewPager(child);
        // The listener moves only when a different pager is found, so no pager ever carries it
        // twice.
        if (pager != viewPager) {
            if (viewPager != null) {
                viewPager.removeOnPageChangeListener(pageListener);
            }
            viewPager = pager;
            if (pager != null) {
                pager.addOnPageChangeListener(pageListener);
            }
        }
        if (viewPager != null) {
            // This must run before super.onLayoutChild, because that is where the base behavior
            // picks its scrolling view.
            leaveOnlyCurrentPageScrolling(viewPager);
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /**
     * Turns nested scrolling off in the pages not shown (and back on in the page shown), so the
     * behavior's search for the scrolling view lands in the page shown.
     */
    private void leaveOnlyCurrentPageScrolling(ViewPager pager) {
        for (View view : switchedOff) {
            ViewCompat.setNestedScrollingEnabled(view, true);
        }
        switchedOff.clear();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page shown starts at the pager's scroll offset. With pages 1080 px wide and no
            // margin, showing page 1 gives scrollX 1080, so the pages at 0 and 2160 are switched
            // off.
            if (page.getLeft() != pager.getScrollX()) {
                switchOffScrolling(page);
            }
        }
    }

    private void switchOffScrolling(View view) {
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            ViewCompat.setNestedScrollingEnabled(view, false);
            switchedOff.add(view);
        }
        // Recurses through the whole page, since its scrolling view can sit at any depth.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                switchOffScrolling(group.getChildAt(i));
            }
        }
    }

    /**
     * Searches depth first in child order, the sheet itself included, and returns null when there
     * is no pager.
     */
    private static ViewPager findViewPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager pager = findViewPager(group.getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }
}
