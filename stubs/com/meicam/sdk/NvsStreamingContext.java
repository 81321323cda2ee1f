/*
 * Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk), which no registry serves and which is a native engine: the streaming context. init
 * gives a context whose engine is absent: it stays stopped, cannot play, seek, grab or compile
 * (those calls report failure), and no callback is ever called; the timelines it makes keep their clips.
 */
package com.meicam.sdk;

import android.content.Context;
import android.graphics.Bitmap;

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

    public Bitmap grabImageFromTimeline(NvsTimeline timeline, long timestamp, NvsRational proxyScale) {
        return null;
    }

    public boolean removeTimeline(NvsTimeline timeline) {
        return false;
    }

    public void stop() {
    }

    public boolean compileTimeline(NvsTimeline timeline, long startTime, long endTime, String outputFilePath,
                                   int videoResolutionGrade, int videoBitrateGrade, int flags) {
        return false;
    }

    public String registerFontByFilePath(String fontFilePath) {
        return "";
    }

    public void setCompileConfigurations(Hashtable<String, Object> compileConfigurations) {
    }

    public void setCompileCallback(CompileCallback callback) {
    }

    public void setCompileCallback2(CompileCallback2 callback) {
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
