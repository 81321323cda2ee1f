/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the
 * context a download runs in.
 */
package com.seldenix.ssp.ad.download;

import android.content.Context;

public class DownloadHelper {
    private final Context context;

    public DownloadHelper(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
