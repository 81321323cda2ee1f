package com.lanridex.android.common.view.filter;

import android.content.Context;

/**
 * "1977" (offered as "beauty"): faded, warm pink cast.
 */
public class IF1977Filter extends IFImageFilter {
    public IF1977Filter(Context context) {
        super(context, 1.1f, 1.05f, new float[]{1.0f, 0.92f, 0.9f}, new float[]{0.08f, 0.02f, 0.03f}, 0.0f);
    }
}
