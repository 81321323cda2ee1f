/*
 * Stand-in for Tencent's GDT ad SDK (com.qq.e), which no registry serves: told what happens to a
 * shown ad.
 */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
