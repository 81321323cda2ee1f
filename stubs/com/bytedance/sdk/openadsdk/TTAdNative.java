/*
 * Stand-in for ByteDance's Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk), which no registry
 * serves: loads ads, and how a feed ad load ends.
 */
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface TTAdNative {
    interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }
}
