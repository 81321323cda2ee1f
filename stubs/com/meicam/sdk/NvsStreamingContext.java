/*
 * Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk), which no registry serves and which is a native engine: the streaming context. init
 * gives a context whose engine is absent: it stays stopped and cannot play or seek (those calls
 * report failure); a compile writes the file of the timeline's first clip, as it is, to the output
 * path and reports its progress and end through the app's compile callbacks (a failure when there
 * is no clip or the file can't be written); a grab hands back the picture at that time of the
 * timeline, read from its clip's file (a video's frame through Android's MediaMetadataRetriever);
 * no other callback is ever called.
 * The timelines it makes keep their clips.
 */
package com.meicam.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

public class NvsStreamingContext {

    public static final int STREAMING_ENGINE_STATE_STOPPED = 0;
    public static final int STREAMING_ENGINE_STATE_PLAYBACK = 3;
    public static final int VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE = 1;
    public static final int STREAMING_ENGINE_SEEK_FLAG_SHOW_CAPTION_POSTER = 2;
    public static final int COMPILE_VIDEO_RESOLUTION_GRADE_720 = 2;
    public static final int COMPILE_BITRATE_GRADE_HIGH = 2;

    private static NvsStreamingContext instance;

    /** The app, through which clips given as content:// URIs are read. */
    final Context context;

    private CompileCallback compileCallback;

    private CompileCallback2 compileCallback2;

    private NvsStreamingContext(Context context) {
        this.context = context;
    }

    public static synchronized NvsStreamingContext init(Context context, String sdkLicenseFilePath, int flags) {
        if (instance == null) {
            instance = new NvsStreamingContext(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized NvsStreamingContext getInstance() {
        return instance;
    }

    public static synchronized void close() {
        instance = null;
    }

    public int getStreamingEngineState() {
        return STREAMING_ENGINE_STATE_STOPPED;
    }

    public long getTimelineCurrentPosition(NvsTimeline timeline) {
        return 0;
    }

    public boolean connectTimelineWithLiveWindow(NvsTimeline timeline, NvsLiveWindow liveWindow) {
        return false;
    }

    public boolean connectTimelineWithLiveWindowExt(NvsTimeline timeline, NvsLiveWindowExt liveWindow) {
        return false;
    }

    public boolean playbackTimeline(NvsTimeline timeline, long startTime, long endTime, int videoSizeMode,
                                    boolean preload, int flags) {
        return false;
    }

    public boolean seekTimeline(NvsTimeline timeline, long timestamp, int videoSizeMode, int flags) {
        return false;
    }

    /** The picture of the clip at timestamp on the first video track, read from its file (a path, or a file:// or content:// URI), a video's frame at that time; null when there is none. */
    public Bitmap grabImageFromTimeline(NvsTimeline timeline, long timestamp, NvsRational proxyScale) {
        NvsVideoTrack track = timeline == null ? null : timeline.getVideoTrackByIndex(0);
        for (int i = 0; track != null && i < track.getClipCount(); i++) {
            NvsVideoClip clip = track.getClipByIndex(i);
            if (timestamp < clip.getInPoint() || timestamp >= clip.getOutPoint()) {
                continue;
            }
            if (clip.getVideoType() != NvsVideoClip.VIDEO_CLIP_TYPE_IMAGE) {
                return frameOf(clip.getFilePath(), timestamp - clip.getInPoint() + clip.getTrimIn());
            }
            InputStream in = null;
            try {
                in = open(clip.getFilePath());
                return in == null ? null : BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return null;
            } finally {
                closeQuietly(in);
            }
        }
        return null;
    }

    /** A clip's file, from a path or a file:// or content:// URI (null when the provider has none). */
    private InputStream open(String path) throws Exception {
        return path.contains("://") ? context.getContentResolver().openInputStream(Uri.parse(path)) : new FileInputStream(path);
    }

    /** A file given by a provider may fail to close once it is read; what was read stands. */
    private static void closeQuietly(InputStream in) {
        try {
            if (in != null) {
                in.close();
            }
        } catch (Exception ignored) {
            // read already
        }
    }

    /** The frame of a video file (a path, or a file:// or content:// URI) at the given file time (µs); null when it can't be had. */
    private Bitmap frameOf(String path, long timeUs) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path.contains("://")) {
                retriever.setDataSource(context, Uri.parse(path));
            } else {
                retriever.setDataSource(path);
            }
            return retriever.getFrameAtTime(timeUs);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // the frame is had
            }
        }
    }

    public boolean removeTimeline(NvsTimeline timeline) {
        return false;
    }

    public void stop() {
    }

    /**
     * Writes the file of the timeline's first clip (a path, or a file:// or content:// URI) to
     * outputFilePath as it is; the compile callbacks hear, on the main thread, of its progress
     * (100) and end, or of its failure when there is no clip or the file can't be written.
     */
    public boolean compileTimeline(NvsTimeline timeline, long startTime, long endTime, String outputFilePath,
                                   int videoResolutionGrade, int videoBitrateGrade, int flags) {
        NvsVideoTrack track = timeline == null ? null : timeline.getVideoTrackByIndex(0);
        NvsVideoClip clip = track == null ? null : track.getClipByIndex(0);
        boolean written = false;
        if (clip != null) {
            InputStream in = null;
            try (OutputStream out = new FileOutputStream(outputFilePath)) {
                in = open(clip.getFilePath());
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                written = true;
            } catch (Exception e) {
                // not written: the callbacks hear of a failure
            } finally {
                closeQuietly(in);
            }
        }
        CompileCallback callback = compileCallback;
        CompileCallback2 callback2 = compileCallback2;
        boolean done = written;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null && done) {
                callback.onCompileProgress(timeline, 100);
                callback.onCompileFinished(timeline);
            } else if (callback != null) {
                callback.onCompileFailed(timeline);
            }
            if (callback2 != null) {
                callback2.onCompileCompleted(timeline, false);
            }
        });
        return true;
    }

    public String registerFontByFilePath(String fontFilePath) {
        return "";
    }

    public void setCompileConfigurations(Hashtable<String, Object> compileConfigurations) {
    }

    public void setCompileCallback(CompileCallback callback) {
        compileCallback = callback;
    }

    public void setCompileCallback2(CompileCallback2 callback) {
        compileCallback2 = callback;
    }

    public void setPlaybackCallback(PlaybackCallback callback) {
    }

    public void setPlaybackCallback2(PlaybackCallback2 callback) {
    }

    public void setSeekingCallback(SeekingCallback callback) {
    }

    public void setStreamingEngineCallback(StreamingEngineCallback callback) {
    }

    public interface CompileCallback {
        void onCompileProgress(NvsTimeline timeline, int progress);

        void onCompileFinished(NvsTimeline timeline);

        void onCompileFailed(NvsTimeline timeline);
    }

    public interface CompileCallback2 {
        void onCompileCompleted(NvsTimeline timeline, boolean isCanceled);
    }

    public interface PlaybackCallback {
        void onPlaybackPreloadingCompletion(NvsTimeline timeline);

        void onPlaybackStopped(NvsTimeline timeline);

        void onPlaybackEOF(NvsTimeline timeline);
    }

    public interface PlaybackCallback2 {
        void onPlaybackTimelinePosition(NvsTimeline timeline, long position);
    }

    public interface SeekingCallback {
        void onSeekingTimelinePosition(NvsTimeline timeline, long position);
    }

    public interface StreamingEngineCallback {
        void onStreamingEngineStateChanged(int state);

        void onFirstVideoFramePresented(NvsTimeline timeline);
    }

    public NvsTimeline createTimeline(NvsVideoResolution videoEditRes, NvsRational videoFps, NvsAudioResolution audioEditRes) {
        return videoEditRes == null ? null : new NvsTimeline(videoEditRes);
    }

    public NvsAssetPackageManager getAssetPackageManager() {
        return new NvsAssetPackageManager();
    }
}
