/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: holds
 * the application context for the SDK. The SDK is never started here, so it holds none.
 */
package com.seldenix.common;

import android.content.Context;

public final class ContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();

    private Context context;

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }
}
