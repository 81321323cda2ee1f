package com.lanridex.android.common.view.filter;

import android.content.Context;

/**
 * Hefe: rich warm colours, strong contrast and vignette.
 */
public class IFHefeFilter extends IFImageFilter {
    public IFHefeFilter(Context context) {
        super(context, 1.2f, 1.2f, new float[]{1.05f, 1.0f, 0.9f}, new float[]{0.0f, 0.0f, 0.0f}, 0.35f);
    }
}
