package com.lanridex.android.common.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Adds a saved file to the media store, so that it shows in the gallery: connects to the media
 * scanner, scans the one file and disconnects. The listener, when given, hears the result.
 */
public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    private final MediaScannerConnection connection;
    private final MediaScannerConnection.OnScanCompletedListener listener;
    private String filePath;
    private String mimeType;

    public MediaScanner(Context context, MediaScannerConnection.OnScanCompletedListener listener) {
        this.listener = listener;
        this.connection = new MediaScannerConnection(context.getApplicationContext() != null
                ? context.getApplicationContext() : context, this);
    }

    public void scanFile(String filePath, String mimeType) {
        this.filePath = filePath;
        this.mimeType = mimeType;
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        connection.scanFile(filePath, mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        connection.disconnect();
        if (listener != null) {
            listener.onScanCompleted(path, uri);
        }
    }
}
