package com.lanridex.android.module.x5jpublisher.util;

import android.content.Context;
import android.text.TextUtils;

import com.lanridex.android.App;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;

import java.io.File;

/**
 * Writing a timeline out as a video file: where the file goes, and starting the streaming
 * context's compile (its progress and end come through the context's compile callbacks).
 */
public class VideoCompileUtil {
    private static final String COMPILE_DIR = "compile";

    private VideoCompileUtil() {
    }

    /**
     * A new .mp4 path in the app's (external) cache folder "compile", named by the time; null when
     * the folder can't be made.
     */
    public static String getCompileVideoPath() {
        Context context = App.getApp();
        File root = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(root, COMPILE_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, "video_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    /**
     * Compiles the part of the timeline from startTime to endTime (µs) into outputPath at the
     * 720p grade and a high bitrate. False when it could not start.
     */
    public static boolean compileVideo(NvsStreamingContext context, NvsTimeline timeline, String outputPath,
                                       long startTime, long endTime) {
        if (context == null || timeline == null || TextUtils.isEmpty(outputPath) || endTime <= startTime) {
            return false;
        }
        return context.compileTimeline(timeline, startTime, endTime, outputPath,
                NvsStreamingContext.COMPILE_VIDEO_RESOLUTION_GRADE_720, NvsStreamingContext.COMPILE_BITRATE_GRADE_HIGH, 0);
    }
}
