/*
 * Shows a two-page pager with a hot list at position 0 and a mine list at position 1. Both list
 * fragments are built once in the constructor and then reused. getItem and getPageTitle map the
 * same positions to the same fragment and title, so page labels stay aligned with their content.
 */
package com.lanridex.android.module.block;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanridex.android.R;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;

class BlockHomeListPagerAdapter extends FragmentPagerAdapter {
    /**
     * The order of entries must match getItem: index 0 labels the hot page and index 1 labels the
     * mine page.
     */
    private int[] titles = new int[]{R.string.block_hot, R.string.block_mine};
    private final AppCompatActivity instance;
    private BlockListFragment blockMineFragment;
    private BlockListFragment blockHotFragment;

    BlockHomeListPagerAdapter(AppCompatActivity instance, FragmentManager fm) {
        super(fm);
        this.instance = instance;
        // Both fragments get the same screen-name page info and identical arguments except the
        // fourth, which is 0 here and 1 for the mine fragment.
        blockHotFragment = BlockListFragment.newInstance(
                new SaPageInfo(SaDataHelper.getScreenName(instance))
                , 1
                , -1L
                , 0
                , null);
        blockMineFragment = BlockListFragment.newInstance(
                new SaPageInfo(SaDataHelper.getScreenName(instance))
                , 1
                , -1L
                , 1
                , null);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0, not only 1, returns the mine fragment.
        if (position == 0) {
            return blockHotFragment;
        }
        return blockMineFragment;
    }

    @Override
    public int getCount() {
        // The count is 2 only when both fragments were created, otherwise 0.
        return (blockHotFragment != null && blockMineFragment != null) ? 2 : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0–1 throws ArrayIndexOutOfBoundsException.
        return instance.getString(titles[position]);
    }
}
