package com.lanridex.android.common.view.filter;

import android.content.Context;

/**
 * Inkwell: black and white.
 */
public class IFInkwellFilter extends IFImageFilter {
    public IFInkwellFilter(Context context) {
        super(context, 0.0f, 1.1f, new float[]{1.0f, 1.0f, 1.0f}, new float[]{0.0f, 0.0f, 0.0f}, 0.0f);
    }
}
