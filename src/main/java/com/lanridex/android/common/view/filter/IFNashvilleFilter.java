package com.lanridex.android.common.view.filter;

import android.content.Context;

/**
 * Nashville: washed-out pastel, pink-peach tint.
 */
public class IFNashvilleFilter extends IFImageFilter {
    public IFNashvilleFilter(Context context) {
        super(context, 0.9f, 0.95f, new float[]{1.05f, 0.95f, 0.85f}, new float[]{0.08f, 0.04f, 0.1f}, 0.0f);
    }
}
