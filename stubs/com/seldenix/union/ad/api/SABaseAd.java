/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the base
 * of the SDK's ad slots, and how a load ends.
 */
package com.seldenix.union.ad.api;

import android.os.Handler;
import android.os.Looper;

import com.seldenix.union.ad.adinfo.AdError;

public abstract class SABaseAd {
    /** The code given when no ad fills the slot. */
    public static final int ERROR_NO_FILL = 40002;

    public interface LoadListener {
        void onLoaded();

        void onError(AdError adError);
    }

    protected final String slotId;
    protected final LoadListener loadListener;

    protected SABaseAd(String slotId, LoadListener loadListener) {
        this.slotId = slotId;
        this.loadListener = loadListener;
    }

    /** No ad ever fills: the listener is told so on the main thread. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadListener != null) {
                loadListener.onError(new AdError(ERROR_NO_FILL, "no ad for slot " + slotId));
            }
        });
    }
}
