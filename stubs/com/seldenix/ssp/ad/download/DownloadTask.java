/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: an app
 * download of a download ad. No ad is ever served here, so there is nothing to download: start()
 * fetches nothing and the callback is not called.
 */
package com.seldenix.ssp.ad.download;

public class DownloadTask {
    /** Where downloads are stored. */
    public static volatile String downloadDir;

    private final DownloadHelper helper;
    private final DownloadCallback callback;
    private DownloadRequest request;

    private DownloadTask(DownloadHelper helper, DownloadCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    public static DownloadTask create(DownloadHelper helper, Object options, DownloadCallback callback) {
        return new DownloadTask(helper, callback);
    }

    public void setRequest(DownloadRequest request) {
        this.request = request;
    }

    public void start(String url, String dir) {
    }
}
