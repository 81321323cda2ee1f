/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: a file
 * to download: its name and its address.
 */
package com.seldenix.ssp.ad.download;

public class DownloadRequest {
    public final String fileName;
    public final String url;

    public DownloadRequest(String fileName, String url) {
        this.fileName = fileName;
        this.url = url;
    }
}
