package com.lanridex.android.common.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments for a pager whose tabs are drawn by a separate tab layout, so the pages
 * have no titles. Like BaseTabAdapter, pages are never torn down when they leave the screen.
 */
public class BaseTabNoTitleAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public BaseTabNoTitleAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
