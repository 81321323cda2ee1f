package com.lanridex.android.common.view.filter;

import android.content.Context;

/**
 * Brannan: high contrast, less colour, yellow-metallic cast.
 */
public class IFBrannanFilter extends IFImageFilter {
    public IFBrannanFilter(Context context) {
        super(context, 0.8f, 1.25f, new float[]{1.05f, 1.0f, 0.9f}, new float[]{0.0f, 0.0f, 0.0f}, 0.2f);
    }
}
