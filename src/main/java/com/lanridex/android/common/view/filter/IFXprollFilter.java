package com.lanridex.android.common.view.filter;

import android.content.Context;

/**
 * X-Pro II: vivid, contrasty, warm highlights, vignette.
 */
public class IFXprollFilter extends IFImageFilter {
    public IFXprollFilter(Context context) {
        super(context, 1.3f, 1.3f, new float[]{1.05f, 1.0f, 0.85f}, new float[]{0.0f, 0.0f, 0.05f}, 0.3f);
    }
}
