/*
 * Stand-in for Qiniu PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), which no registry serves and which is native: a video file's facts and frames,
 * read here through Android's MediaMetadataRetriever (0 where Android reports nothing, null when
 * no frame can be had).
 */
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class PLMediaFile {

    private final String path;

    public PLMediaFile(String filepath) {
        path = filepath;
    }

    private MediaMetadataRetriever open() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever;
        } catch (RuntimeException e) {
            release(retriever);
            return null;
        }
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }

    private long number(int key) {
        MediaMetadataRetriever retriever = open();
        if (retriever == null) {
            return 0;
        }
        try {
            String value = retriever.extractMetadata(key);
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return 0;
        } finally {
            release(retriever);
        }
    }

    public long getDurationMs() {
        return number(MediaMetadataRetriever.METADATA_KEY_DURATION);
    }

    public int getVideoWidth() {
        return (int) number(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
    }

    public int getVideoHeight() {
        return (int) number(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
    }

    public int getVideoRotation() {
        return (int) number(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
    }

    public PLVideoFrame getVideoFrameByTime(long timeMs, boolean isKeyFrame, int width, int height) {
        MediaMetadataRetriever retriever = open();
        if (retriever == null) {
            return null;
        }
        try {
            Bitmap frame = retriever.getFrameAtTime(timeMs * 1000, isKeyFrame
                    ? MediaMetadataRetriever.OPTION_CLOSEST_SYNC : MediaMetadataRetriever.OPTION_CLOSEST);
            if (frame == null) {
                return null;
            }
            if (width > 0 && height > 0) {
                frame = Bitmap.createScaledBitmap(frame, width, height, true);
            }
            return new PLVideoFrame(frame, getVideoRotation());
        } catch (RuntimeException e) {
            return null;
        } finally {
            release(retriever);
        }
    }
}
