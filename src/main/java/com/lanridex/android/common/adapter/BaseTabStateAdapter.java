/*
 * Serves a fixed list of fragments and matching titles to a ViewPager through
 * FragmentStatePagerAdapter. Each page and its title are looked up by position in the lists given
 * to the constructor.
 */
package com.lanridex.android.common.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class BaseTabStateAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;


    public BaseTabStateAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm );
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list reports zero pages rather than failing.
        return fragments==null?0:fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Needs a title for every fragment position, otherwise get throws
        // IndexOutOfBoundsException.
        return titles.get(position);
    }

    /**
     * The empty body bypasses the superclass, so no fragment state is saved or removed when a page
     * leaves.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
