// Stand-in for FlycoTabLayout's SlidingBoldTabLayout (com.flyco.tablayout), a class of the custom
// fork that no registry serves (the served io.github.h07000223:flycoTabLayout has SlidingTabLayout
// only): a SlidingTabLayout whose selected tab's title is bold and the others' normal.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class SlidingBoldTabLayout extends SlidingTabLayout {

    public SlidingBoldTabLayout(Context context) {
        super(context);
    }

    public SlidingBoldTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingBoldTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        updateTitles(getCurrentTab());
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        updateTitles(position);
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        updateTitles(currentTab);
    }

    private void updateTitles(int selected) {
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            if (title != null) {
                title.setTypeface(i == selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
    }
}
