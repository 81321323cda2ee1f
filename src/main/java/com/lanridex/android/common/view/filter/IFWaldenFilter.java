package com.lanridex.android.common.view.filter;

import android.content.Context;

/**
 * Walden: increased exposure with a yellow tint.
 */
public class IFWaldenFilter extends IFImageFilter {
    public IFWaldenFilter(Context context) {
        super(context, 0.9f, 0.95f, new float[]{1.0f, 1.0f, 0.85f}, new float[]{0.08f, 0.08f, 0.0f}, 0.1f);
    }
}
