// Stand-in for FlycoTabLayout's SlidingTextScaleTabLayout (com.flyco.tablayout), a class of the custom
// fork that no registry serves (the served io.github.h07000223:flycoTabLayout has SlidingTabLayout
// only): a SlidingTabLayout whose selected tab's title is 1.2 times the text size, growing and
// shrinking with the pager's swipe.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class SlidingTextScaleTabLayout extends SlidingTabLayout {

    private static final float SELECTED_SCALE = 1.2f;

    public SlidingTextScaleTabLayout(Context context) {
        super(context);
    }

    public SlidingTextScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTextScaleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        updateTitles(getCurrentTab(), 0f);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        updateTitles(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        updateTitles(position, 0f);
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        updateTitles(currentTab, 0f);
    }

    /** Tab {@code position} is (1 - offset) selected and the next one offset selected. */
    private void updateTitles(int position, float offset) {
        float base = getTextsize();
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            if (title == null) {
                continue;
            }
            float selectedness = i == position ? 1f - offset : i == position + 1 ? offset : 0f;
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, base * (1f + (SELECTED_SCALE - 1f) * selectedness));
        }
    }
}
