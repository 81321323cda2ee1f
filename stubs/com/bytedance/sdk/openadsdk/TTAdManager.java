/*
 * Stand-in for ByteDance's Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk), which no registry
 * serves: the manager of a started SDK.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
