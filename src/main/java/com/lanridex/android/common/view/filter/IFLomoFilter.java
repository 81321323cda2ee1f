package com.lanridex.android.common.view.filter;

import android.content.Context;

/**
 * Lomo: saturated, contrasty, heavy vignette.
 */
public class IFLomoFilter extends IFImageFilter {
    public IFLomoFilter(Context context) {
        super(context, 1.3f, 1.3f, new float[]{1.0f, 1.05f, 0.95f}, new float[]{0.0f, 0.0f, 0.0f}, 0.5f);
    }
}
