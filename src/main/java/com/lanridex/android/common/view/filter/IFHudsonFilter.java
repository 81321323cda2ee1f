package com.lanridex.android.common.view.filter;

import android.content.Context;

/**
 * Hudson: cool, icy blue cast.
 */
public class IFHudsonFilter extends IFImageFilter {
    public IFHudsonFilter(Context context) {
        super(context, 1.0f, 1.1f, new float[]{0.95f, 1.0f, 1.1f}, new float[]{0.0f, 0.02f, 0.05f}, 0.2f);
    }
}
