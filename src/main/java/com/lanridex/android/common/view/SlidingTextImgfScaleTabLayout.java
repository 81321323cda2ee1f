/*
 * Keeps a row of tabs, one per FeedChannelInfo, in step with a ViewPager. setViewPager stores the
 * list, hooks a page listener and builds the tabs. After that, a page change, setCurrentTab and a
 * tap each set currentTab and call refresh, which restyles the text tabs and scrolls the current
 * one toward the middle. A tap on the tab that is already current reports a reselect and does not
 * move the pager.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanridex.android.data.response.FeedChannelInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel tabs over a ViewPager: a scrolling row with one tab per channel, showing the
 * channel's picture when it has one and its name otherwise. The current tab's name is larger and
 * bold, and the row scrolls to keep it in the middle. A tap turns the pager to the tab (at once
 * with setSnapOnTabClick(true)) and goes to the OnTabSelectListener.
 */
public class SlidingTextImgfScaleTabLayout extends HorizontalScrollView {
    /**
     * Text sizes in sp for the current tab and for the rest. Picture tabs have no title, so they
     * are only marked selected.
     */
    private static final float SELECTED_TEXT_SP = 17;
    private static final float TEXT_SP = 15;

    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    private List<FeedChannelInfo> tabs = new ArrayList<>();
    private OnTabSelectListener onTabSelectListener;
    private boolean snapOnTabClick;
    /**
     * The same index picks the tab view and the pager page.
     */
    private int currentTab;

    /**
     * Swiping the pager lands here, so the row follows the pages without any tap.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentTab = position;
            refresh();
        }
    };

    public SlidingTextImgfScaleTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTextImgfScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the row to the scroll view's width when the tabs together are narrower than
        // it.
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
    }

    public void setSnapOnTabClick(boolean snapOnTabClick) {
        this.snapOnTabClick = snapOnTabClick;
    }

    public void setViewPager(ViewPager viewPager, List<FeedChannelInfo> tabs) {
        // Unhooks the previous pager so that it stops driving this row.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        this.tabs = tabs == null ? new ArrayList<>() : tabs;
        // Removing before adding keeps the listener registered once, even when the same pager is
        // passed again.
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);
        // Starts from the pager's own page so the right tab is highlighted at once.
        currentTab = viewPager.getCurrentItem();
        buildTabs();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int tab) {
        currentTab = tab;
        // false turns the pager without animation. The check skips re-selecting the page that is
        // already shown.
        if (viewPager != null && viewPager.getCurrentItem() != tab) {
            viewPager.setCurrentItem(tab, false);
        }
        refresh();
    }

    /**
     * Redraws the tabs for the current tab and scrolls it into the middle.
     */
    public void refresh() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            // Only text tabs carry the "title" tag, so findViewWithTag gives null for a picture
            // tab.
            TextView title = tab.findViewWithTag("title");
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            if (title != null) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? SELECTED_TEXT_SP : TEXT_SP);
                title.setTypeface(Typeface.DEFAULT, selected ? Typeface.BOLD : Typeface.NORMAL);
                title.setTextColor(selected ? 0xFF262626 : 0xFF999999);
            }
        }
        // getChildAt gives null for an index with no tab, e.g. before any tabs are built, and then
        // nothing scrolls.
        View current = tabsContainer.getChildAt(currentTab);
        if (current != null) {
            // Posted so that it runs after the tabs are laid out. Example: in a 400 px wide row, a
            // 100 px tab at left 500 scrolls to 500 - (400 - 100) / 2 = 350, which centres it.
            // Tabs near the start clamp to 0.
            post(() -> smoothScrollTo(Math.max(0, current.getLeft() - (getWidth() - current.getWidth()) / 2), 0));
        }
    }

    private void buildTabs() {
        tabsContainer.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabs.size(); i++) {
            FeedChannelInfo channel = tabs.get(i);
            FrameLayout tab = new FrameLayout(getContext());
            tab.setPadding(padding, 0, padding, 0);
            // A channel is a picture tab only when it has a pic with a non-empty src. A null
            // channel becomes a text tab with no text.
            boolean hasPic = channel != null && channel.pic != null && !TextUtils.isEmpty(channel.pic.src);
            if (hasPic) {
                ImageView image = new ImageView(getContext());
                image.setAdjustViewBounds(true);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                int height = (int) (22 * getResources().getDisplayMetrics().density);
                // The height is fixed at 22 dp, and adjustViewBounds lets the width follow the
                // image's shape.
                tab.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height, Gravity.CENTER));
                Glide.with(image).load(channel.pic.src).into(image);
            } else {
                TextView title = new TextView(getContext());
                title.setTag("title");
                title.setText(channel == null ? null : channel.name);
                title.setGravity(Gravity.CENTER);
                title.setSingleLine();
                tab.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            // The index is copied into a final local so the click lambda can use it.
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Styles the new views for the current tab, since they are built unstyled.
        refresh();
    }

    private void onTabClick(int position) {
        if (position != currentTab) {
            currentTab = position;
            if (viewPager != null) {
                // currentTab is set first, so refresh is correct even with no pager.
                // setCurrentItem then fires onPageSelected, which repeats the same update.
                viewPager.setCurrentItem(position, !snapOnTabClick);
            }
            refresh();
            if (onTabSelectListener != null) {
                onTabSelectListener.onTabSelect(position);
            }
        } else if (onTabSelectListener != null) {
            // A reselect is reported even with no pager, and currentTab does not change.
            onTabSelectListener.onTabReselect(position);
        }
    }
}
