/*
 * Keeps a ScrollIndicatorView and a ViewPager in step around one IndicatorViewPagerAdapter. Page
 * changes move the indicator through a page-change listener. When enabled, tab taps move the
 * pager, which then moves the indicator the same way. The adapter serves the pager through an
 * inner PagerAdapter and the tabs through setTabs. Its notifyDataSetChanged updates the pager
 * first, then has the owner rebuild the tabs and reselect the pager's current page.
 */
package com.lanridex.android.common.view.indicatorview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins a ScrollIndicatorView to a ViewPager: one adapter gives both the tab views and the pages,
 * the indicator follows the pager, and, when clickable, a tap on a tab turns to its page.
 */
public class IndicatorViewPager {
    private final ScrollIndicatorView indicatorView;
    private final ViewPager viewPager;
    private IndicatorViewPagerAdapter adapter;

    public IndicatorViewPager(ScrollIndicatorView indicatorView, ViewPager viewPager, boolean indicatorClickable) {
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.setCurrentItem(position);
            }
        });
        if (indicatorClickable) {
            // Smooth scroll; the pager's onPageSelected then marks the tab.
            indicatorView.setOnItemSelectListener(position -> viewPager.setCurrentItem(position, true));
        }
    }

    public void setAdapter(IndicatorViewPagerAdapter adapter) {
        this.adapter = adapter;
        // Links the adapter back so its notifyDataSetChanged can reach onDataSetChanged; the
        // adapter must not be null, since it is dereferenced here.
        adapter.owner = this;
        viewPager.setAdapter(adapter.pagerAdapter);
        indicatorView.setTabs(adapter);
    }

    public void setCurrentItem(int item, boolean anim) {
        viewPager.setCurrentItem(item, anim);
        indicatorView.setCurrentItem(item);
    }

    private void onDataSetChanged() {
        indicatorView.setTabs(adapter);
        // setTabs keeps the indicator's old index clamped to the new count, so the pager's current
        // item is applied after it.
        indicatorView.setCurrentItem(viewPager.getCurrentItem());
    }

    /**
     * Gives the tab views and the pages; the views passed in as convertView are old ones to reuse.
     */
    public abstract static class IndicatorViewPagerAdapter {
        /**
         * Pages taken down by destroyItem are reused last in, first out as convertView for
         * whatever position comes next, so getViewForPage must fully rebind a reused view.
         */
        private final List<View> recycled = new ArrayList<>();
        private IndicatorViewPager owner;

        private final PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return IndicatorViewPagerAdapter.this.getCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key, so a page matches its
                // key by identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View convertView = recycled.isEmpty() ? null : recycled.remove(recycled.size() - 1);
                View page = getViewForPage(position, convertView, container);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                View page = (View) object;
                container.removeView(page);
                recycled.add(page);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return IndicatorViewPagerAdapter.this.getItemPosition(object);
            }
        };

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract View getViewForPage(int position, View convertView, ViewGroup container);

        public int getItemPosition(Object object) {
            // POSITION_UNCHANGED keeps existing pages on notifyDataSetChanged; override this to
            // return POSITION_NONE to have the pager rebuild them.
            return PagerAdapter.POSITION_UNCHANGED;
        }

        public void notifyDataSetChanged() {
            pagerAdapter.notifyDataSetChanged();
            if (owner != null) {
                owner.onDataSetChanged();
            }
        }
    }
}
