/*
 * Serves a fixed list of fragments and matching titles to a ViewPager through
 * FragmentPagerAdapter. Each page and its title are looked up by position in the two lists passed
 * to the constructor.
 */
package com.lanridex.android.common.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BaseTabAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;


    public BaseTabAdapter(FragmentManager fm, List<Fragment> fragments,List<String> titles) {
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
        // A null fragment list yields zero pages instead of throwing.
        return fragments==null?0:fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must have at least as many entries as there are fragments; a shorter list throws
        // IndexOutOfBoundsException here.
        return titles.get(position);
    }

    /**
     * The empty body skips the superclass, so a page's fragment is never detached when the pager
     * drops it.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
