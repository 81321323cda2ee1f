/*
 * Callbacks a download reports through: start, integer progress, finish, or failure with a
 * message.
 */
package com.lanridex.android.common.download;

public interface DownloadListener {
    void onStartDownload();
    void onProgress(int progress);
    void onFinishDownload();
    void onFail(String content);
}
