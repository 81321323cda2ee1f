package com.lanridex.android.common.view.filter;

import android.content.Context;

/**
 * Rise: soft, glowing warm light.
 */
public class IFRiseFilter extends IFImageFilter {
    public IFRiseFilter(Context context) {
        super(context, 1.0f, 0.9f, new float[]{1.05f, 1.02f, 0.95f}, new float[]{0.06f, 0.05f, 0.03f}, 0.1f);
    }
}
