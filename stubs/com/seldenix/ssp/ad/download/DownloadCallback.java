/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: told how
 * a download goes.
 */
package com.seldenix.ssp.ad.download;

public interface DownloadCallback {
    void onProgress(int total, int downloaded);

    void onComplete();
}
