/*
 * Stand-in for Tencent's GDT ad SDK (com.qq.e), which no registry serves: the container that a
 * self-rendered ad is bound into.
 */
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }
}
