package com.lanridex.android.common.view.filter;

import android.content.Context;

/**
 * Valencia: faded warm, antique tone.
 */
public class IFValenciaFilter extends IFImageFilter {
    public IFValenciaFilter(Context context) {
        super(context, 0.9f, 1.0f, new float[]{1.08f, 1.0f, 0.92f}, new float[]{0.04f, 0.02f, 0.0f}, 0.0f);
    }
}
