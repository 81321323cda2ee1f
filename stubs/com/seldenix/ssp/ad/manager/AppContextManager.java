/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: holds
 * the application context for the SDK. The SDK is never started here, so it holds none.
 */
package com.seldenix.ssp.ad.manager;

import android.content.Context;

public final class AppContextManager {
    private static final AppContextManager INSTANCE = new AppContextManager();

    private Context context;

    public static AppContextManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }
}
