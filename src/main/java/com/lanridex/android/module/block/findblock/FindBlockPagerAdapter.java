/*
 * Supplies two fixed tabs to a ViewPager: the block list at position 0 and the topic list at
 * position 1. Both fragments are built once in the constructor with the same page info and then
 * reused. Titles come from string resources indexed by position.
 */
package com.lanridex.android.module.block.findblock;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;

class FindBlockPagerAdapter extends FragmentPagerAdapter {

    private FindBlockFragment findBlockFragment;
    private FindTopicFragment findTopicFragment;
    private Context context;

    /**
     * Indexed by position, so index 0 is the block title and index 1 is the topic title. Any other
     * position throws ArrayIndexOutOfBoundsException in getPageTitle.
     */
    private int[] titles = new int[]{R.string.block, R.string.topic};

    FindBlockPagerAdapter(Context context, FragmentManager fm,
                          SaPageInfo saPageInfo,
                          long defaultCategoryId) {
        super(fm);
        this.context = context;
        if (findBlockFragment == null) {
            // defaultCategoryId tells the block fragment which category to start on; the topic
            // fragment gets no category.
            findBlockFragment = FindBlockFragment.newInstance(
                    saPageInfo,
                    defaultCategoryId,
                    null);
        }
        if (findTopicFragment == null) {
            findTopicFragment = FindTopicFragment.newInstance(saPageInfo, null, false);
        }
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return findBlockFragment;
        }
        // Every position other than 0 gets the topic fragment, so the adapter depends on getCount
        // to limit positions to 0 and 1.
        return findTopicFragment;
    }

    @Override
    public int getCount() {
        if (findBlockFragment != null && findTopicFragment != null) {
            return 2;
        }
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(titles[position]);
    }
}
