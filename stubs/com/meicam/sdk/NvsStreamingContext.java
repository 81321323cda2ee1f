/*
 * Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk), which no registry serves and which is a native engine: the streaming context. init
 * gives a context whose engine is absent: it stays stopped and cannot play or seek (those calls
 * report failure); a compile fails through the app's compile callback; a grab hands back the
 * picture at that time of a timeline of pictures, read from its file (null for a video); no other
 * callback is ever called. The timelines it makes keep their clips.
 */
package com.meicam.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.InputStream;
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

    /** The picture of the clip at timestamp on the first video track, read from its file (a path, or a file:// or content:// URI); null for a video or when there is none. */
    public Bitmap grabImageFromTimeline(NvsTimeline timeline, long timestamp, NvsRational proxyScale) {
        NvsVideoTrack track = timeline == null ? null : timeline.getVideoTrackByIndex(0);
        for (int i = 0; track != null && i < track.getClipCount(); i++) {
            NvsVideoClip clip = track.getClipByIndex(i);
            if (clip.getVideoType() == NvsVideoClip.VIDEO_CLIP_TYPE_IMAGE && timestamp >= clip.getInPoint() && timestamp < clip.getOutPoint()) {
                String path = clip.getFilePath();
                InputStream in = null;
                try {
                    in = path.contains("://") ? context.getContentResolver().openInputStream(Uri.parse(path)) : new FileInputStream(path);
                    return in == null ? null : BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    return null;
                } finally {
                    try {
                        if (in != null) {
                            in.close();
                        }
                    } catch (Exception ignored) {
                        // a file given by a provider may fail to close; the picture is read
                    }
                }
            }
        }
        return null;
    }

    public boolean removeTimeline(NvsTimeline timeline) {
        return false;
    }

    public void stop() {
    }

    /** Starts a compile that fails, as the engine is absent: the compile callback hears of it on the main thread. */
    public boolean compileTimeline(NvsTimeline timeline, long startTime, long endTime, String outputFilePath,
                                   int videoResolutionGrade, int videoBitrateGrade, int flags) {
        CompileCallback callback = compileCallback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCompileFailed(timeline));
        }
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
