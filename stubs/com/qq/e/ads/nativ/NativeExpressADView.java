/*
 * Stand-in for Tencent's GDT ad SDK (com.qq.e), which no registry serves: the view of a loaded
 * express ad. No ad is ever loaded here, so none is created.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {
    private AdData boundData;

    public NativeExpressADView(Context context) {
        super(context);
    }

    public AdData getBoundData() {
        return boundData;
    }

    public void render() {
    }
}
