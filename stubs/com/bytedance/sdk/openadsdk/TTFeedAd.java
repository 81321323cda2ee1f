/*
 * Stand-in for ByteDance's Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk), which no registry
 * serves: a loaded feed ad.
 */
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
