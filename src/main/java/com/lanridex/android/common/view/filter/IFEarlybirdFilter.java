package com.lanridex.android.common.view.filter;

import android.content.Context;

/**
 * Earlybird: faded sepia warmth with dark corners.
 */
public class IFEarlybirdFilter extends IFImageFilter {
    public IFEarlybirdFilter(Context context) {
        super(context, 0.75f, 0.95f, new float[]{1.05f, 0.95f, 0.8f}, new float[]{0.06f, 0.04f, 0.0f}, 0.35f);
    }
}
