package com.lanridex.android.common.view.filter;

import android.content.Context;

/**
 * Amaro: brighter, slightly saturated, soft vignette.
 */
public class IFAmaroFilter extends IFImageFilter {
    public IFAmaroFilter(Context context) {
        super(context, 1.1f, 1.1f, new float[]{1.05f, 1.05f, 1.0f}, new float[]{0.03f, 0.03f, 0.02f}, 0.25f);
    }
}
