package com.lanridex.android.common.view.banner.listener;

/**
 * Told when a Banner scrolls and when it settles on a page (positions of the real items).
 */
public interface OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
