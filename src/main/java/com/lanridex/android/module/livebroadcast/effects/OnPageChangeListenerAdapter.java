package com.lanridex.android.module.livebroadcast.effects;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager page listener whose three callbacks do nothing, so a caller overrides only the one it
 * needs.
 */
public class OnPageChangeListenerAdapter implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
