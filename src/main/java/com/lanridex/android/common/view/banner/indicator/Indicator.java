package com.lanridex.android.common.view.banner.indicator;

import android.view.View;

import com.lanridex.android.common.view.banner.listener.OnPageChangeListener;

/**
 * Shows which page of a Banner is current.
 */
public interface Indicator extends OnPageChangeListener {
    View getIndicatorView();

    /**
     * The banner's items changed: count of them and the current one.
     */
    void onPageChanged(int count, int currentPosition);
}
