package com.lanridex.android.common.view.filter;

import android.content.Context;

/**
 * Lord Kelvin: strongly warm, orange-yellow.
 */
public class IFLordKelvinFilter extends IFImageFilter {
    public IFLordKelvinFilter(Context context) {
        super(context, 1.1f, 1.05f, new float[]{1.15f, 1.0f, 0.8f}, new float[]{0.05f, 0.02f, 0.0f}, 0.1f);
    }
}
