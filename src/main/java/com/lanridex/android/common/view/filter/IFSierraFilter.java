package com.lanridex.android.common.view.filter;

import android.content.Context;

/**
 * Sierra: faded, soft contrast.
 */
public class IFSierraFilter extends IFImageFilter {
    public IFSierraFilter(Context context) {
        super(context, 0.85f, 0.85f, new float[]{1.0f, 0.98f, 0.95f}, new float[]{0.06f, 0.06f, 0.06f}, 0.25f);
    }
}
