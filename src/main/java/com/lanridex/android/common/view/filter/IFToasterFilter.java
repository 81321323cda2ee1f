package com.lanridex.android.common.view.filter;

import android.content.Context;

/**
 * Toaster: burnt, aged centre glow with dark corners.
 */
public class IFToasterFilter extends IFImageFilter {
    public IFToasterFilter(Context context) {
        super(context, 1.0f, 1.15f, new float[]{1.1f, 0.95f, 0.85f}, new float[]{0.08f, 0.0f, 0.0f}, 0.45f);
    }
}
