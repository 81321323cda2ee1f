/*
 * Stand-in for ByteDance's Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk), which no registry
 * serves: the SDK's entry point. The SDK is never started here (that needs the ad service), so
 * there is no ad manager.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private TTAdSdk() {
    }

    /** null: the SDK has not been started. */
    public static TTAdManager getAdManager() {
        return null;
    }
}
