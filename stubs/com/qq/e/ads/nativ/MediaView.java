/*
 * Stand-in for Tencent's GDT ad SDK (com.qq.e), which no registry serves: the view an ad video
 * plays in; with no ad it stays empty.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
