/* Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk), which no registry serves and which is a native engine: a clip of a video track. It keeps its file, its kind (picture or video), its place on the track and its trim; a video's length is what Android's MediaMetadataRetriever reads from the file (a path, or a file:// or content:// URI), a picture's the engine's default 4 s. Effects are not kept. */
package com.meicam.sdk;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.net.URLConnection;

public class NvsVideoClip {

    /** The engine's length of a picture clip, in microseconds. */
    private static final long IMAGE_DURATION = 4_000_000L;

    private final NvsVideoTrack track;
    private final String filePath;
    private final int videoType;
    private final long fileDuration;
    private long inPoint;
    private long trimIn;
    private long trimOut;

    private NvsVideoClip(NvsVideoTrack track, String filePath, int videoType, long fileDuration, long inPoint) {
        this.track = track;
        this.filePath = filePath;
        this.videoType = videoType;
        this.fileDuration = fileDuration;
        this.inPoint = inPoint;
        this.trimOut = fileDuration;
    }

    /** A clip of the whole file (a path, or a file:// or content:// URI) at inPoint; null when it can't be read or its length can't be had. */
    static NvsVideoClip of(NvsVideoTrack track, String filePath, long inPoint) {
        if (filePath == null) {
            return null;
        }
        Uri uri = filePath.startsWith("content://") ? Uri.parse(filePath) : null;
        String file = filePath.startsWith("file://") ? Uri.parse(filePath).getPath() : filePath;
        NvsStreamingContext engine = NvsStreamingContext.getInstance();
        if (uri == null && !new File(file).isFile() || uri != null && engine == null) {
            return null;
        }
        String mime = uri == null ? URLConnection.guessContentTypeFromName(file) : engine.context.getContentResolver().getType(uri);
        if (mime != null ? mime.startsWith("image/") : uri != null && uri.getPath().contains("/images/")) {
            return new NvsVideoClip(track, filePath, VIDEO_CLIP_TYPE_IMAGE, IMAGE_DURATION, inPoint);
        }
        long durationMs = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (uri == null) {
                retriever.setDataSource(file);
            } else {
                retriever.setDataSource(engine.context, uri);
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            durationMs = value == null ? 0 : Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            durationMs = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return durationMs > 0 ? new NvsVideoClip(track, filePath, VIDEO_CLIP_TYPE_AV, durationMs * 1000, inPoint) : null;
    }

    void moveTo(long inPoint) {
        this.inPoint = inPoint;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getVideoType() {
        return videoType;
    }

    public long getInPoint() {
        return inPoint;
    }

    public long getOutPoint() {
        return inPoint + trimOut - trimIn;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public long getTrimOut() {
        return trimOut;
    }

    /** Ends the clip at the given file time (a picture may be drawn out at will); the new trim-out. */
    public long changeTrimOutPoint(long newTrimOutPoint, boolean affectSibling) {
        long max = videoType == VIDEO_CLIP_TYPE_IMAGE ? Long.MAX_VALUE : fileDuration;
        trimOut = Math.max(trimIn + 1, Math.min(newTrimOutPoint, max));
        if (affectSibling) {
            track.closeUpAfter(this);
        }
        return trimOut;
    }

    public NvsVideoFx appendBuiltinFx(String fxName) {
        return null;
    }

    public int getFxCount() {
        return 0;
    }

    public NvsVideoFx getFxByIndex(int fxIndex) {
        return null;
    }

    public NvsPanAndScan getPanAndScan() {
        return new NvsPanAndScan(0, 0);
    }

    public void setPanAndScan(float pan, float scan) {
    }

    public void disableAmbiguousCrop(boolean disable) {
    }

    public void setExtraVideoRotation(int rotation) {
    }

    public void setImageMotionMode(int mode) {
    }

    public static final int VIDEO_CLIP_TYPE_AV = 0;
    public static final int VIDEO_CLIP_TYPE_IMAGE = 1;
    public static final int IMAGE_CLIP_MOTIONMODE_STILL = 0;
    public static final int CLIP_MOTIONMODE_LETTERBOX_ZOOMIN = 1;

    /** Starts the clip at the given file time; the new trim-in. */
    public long changeTrimInPoint(long newTrimInPoint, boolean affectSibling) {
        trimIn = Math.max(0, Math.min(newTrimInPoint, trimOut - 1));
        if (affectSibling) {
            track.closeUpAfter(this);
        }
        return trimIn;
    }

    public boolean removeFx(int fxIndex) {
        return false;
    }

    public NvsVideoFx appendPackagedFx(String fxPackageId) {
        return null;
    }
}
