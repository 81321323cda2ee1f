/*
 * Adds a finish callback carrying the saved file's path and name, alongside the inherited
 * no-argument one.
 */
package com.lanridex.android.common.download;

public interface DownloadPublishListener extends DownloadListener{
    void onFinishDownload(String filePath, String fileName);
}
