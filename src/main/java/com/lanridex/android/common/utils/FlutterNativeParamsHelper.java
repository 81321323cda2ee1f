/*
 * Builds the parameter map passed from native code to Flutter: a source marker, an environment
 * label and the common HTTP request headers. One lazily created instance, held through a nested
 * holder class, caches the user agent and screen size after the first call and reuses a single
 * HashMap across calls.
 */
package com.lanridex.android.common.utils;

import android.content.Context;

import com.lanridex.android.data.http.CommonHeaderInterceptor;
import com.lanridex.android.data.http.UserAgent;

import java.util.HashMap;
import java.util.Map;

public class FlutterNativeParamsHelper {

    private static final String NATIVE_FROM = "nativeFrom";
    private static final String NATIVE_ENV_CONFIG = "nativeEnvConfig";
    private static final String NATIVE_REQUEST_HEADER = "nativeRequestHeader";
    /**
     * Reused by every getNativeBaseParams call and cleared first, so a map returned earlier
     * changes when the method is called again.
     */
    private HashMap hashMap;
    private UserAgent userAgent;
    private String screenSize;

    private static class InstanceHolder {
        private static final FlutterNativeParamsHelper INSTANCE = new FlutterNativeParamsHelper();
    }

    public static FlutterNativeParamsHelper getInstance() {
        return FlutterNativeParamsHelper.InstanceHolder.INSTANCE;
    }

    private FlutterNativeParamsHelper() {
    }

    public HashMap getNativeBaseParams(Context context) {
        if (context == null) {
            return null;
        }
        if (hashMap == null) {
            hashMap = new HashMap();
        }
        hashMap.clear();
        hashMap.put(NATIVE_FROM, "native");
        hashMap.put(NATIVE_ENV_CONFIG, "release");
        hashMap.put(NATIVE_REQUEST_HEADER, getNativeRequestHeaderMap(context));
        return hashMap;
    }

    public Map getNativeRequestHeaderMap(Context context) {
        if (context == null) {
            return null;
        }
        // Built from the first non-null context and kept afterwards, as is the screen size; later
        // contexts do not refresh them.
        if (userAgent == null) {
            userAgent = new UserAgent(context);
        }
        if (screenSize == null) {
            screenSize = CommonHeaderInterceptor.getScreenSize(context);
        }
        // The header map itself is rebuilt by CommonHeaderInterceptor on each call from the cached
        // values.
        return CommonHeaderInterceptor.getHeaderMap(userAgent, screenSize);
    }


}
