package com.lanridex.android.common.view.filter;

import android.content.Context;

/**
 * Sutro: muted purple-brown tones, dark edges.
 */
public class IFSutroFilter extends IFImageFilter {
    public IFSutroFilter(Context context) {
        super(context, 0.6f, 1.15f, new float[]{1.0f, 0.9f, 0.95f}, new float[]{0.0f, 0.0f, 0.0f}, 0.5f);
    }
}
