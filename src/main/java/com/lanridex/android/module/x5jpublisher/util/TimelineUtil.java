/*
 * Turns the note's clip list, held by the TimelineData singleton, into engine timelines and
 * applies the edited state to their clips. A timeline is made by newTimeline, then buildVideoTrack
 * appends each ClipInfo's file onto track 0. The placement, background and filter passes then pair
 * track clips back to ClipInfo entries by file path through forEachClip. Both placement passes
 * edit one shared Transform 2D effect per clip, found or appended by findOrAppendBuiltinFx, so
 * buildAdjustCutInfo must run after buildColorAdjustInfo because it rewrites the scales.
 */
package com.lanridex.android.module.x5jpublisher.util;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.lanridex.android.App;
import com.lanridex.android.module.x5jpublisher.bean.BackGroundInfo;
import com.lanridex.android.module.x5jpublisher.bean.ClipInfo;
import com.lanridex.android.module.x5jpublisher.bean.CropInfo;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.bean.VideoClipFxInfo;
import com.meicam.sdk.NvsAudioResolution;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFx;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the editor's timelines from the publisher's data (TimelineData: the clips, the edit
 * resolution, the filter) and applies to their clips what the screens edited: trims, picture
 * placement (rotation, mirroring, crop), canvas backgrounds and filters.
 */
public class TimelineUtil {

    /**
     * These built-in effect names are shared by the placement and background passes. isRawFx
     * treats clip effects with these names as ones a filter change must keep.
     */
    private static final String FX_TRANSFORM_2D = "Transform 2D";
    private static final String FX_BACKGROUND = "Background";
    /** A picture is shown this long (µs) unless its clip says otherwise. */
    private static final long IMAGE_DURATION = 4000000;

    private TimelineUtil() {
    }

    /**
     * Whether the note is made from a MiMo photo-album template.
     */
    public static boolean isPhotoAlbum() {
        return TimelineData.instance().getSelectedMimoData() != null;
    }

    /**
     * A timeline of every clip of the note, at the note's edit resolution, with its backgrounds
     * and filter; null when the engine makes none.
     */
    public static NvsTimeline createTimeline() {
        // Only the width and height of the note's resolution are used, because newTimeline forces
        // square pixels.
        NvsTimeline timeline = newTimeline(TimelineData.instance().getVideoResolution());
        if (timeline == null) {
            return null;
        }
        ArrayList<ClipInfo> clips = TimelineData.instance().getClipInfoData();
        // A false result means there is no track or no clip list. In that case the empty timeline
        // is still returned rather than null, and the later passes are skipped.
        if (!buildVideoTrack(timeline, clips)) {
            return timeline;
        }
        // buildAdjustCutInfo sets Scale X/Y again as crop scale times ClipInfo scale, so it must
        // follow this call. The filter comes last and leaves the Transform 2D and Background
        // effects set before it.
        buildColorAdjustInfo(timeline, clips);
        buildAdjustCutInfo(timeline, clips);
        buildTimelineBackground(timeline, clips);
        buildTimelineFilter(timeline, clips, TimelineData.instance().getVideoClipFxData());
        return timeline;
    }

    /**
     * A timeline of all the note's clips for the adjustment screen (no filter or background).
     */
    public static NvsTimeline createAdjustmentTimeline() {
        NvsTimeline timeline = newTimeline(TimelineData.instance().getVideoResolution());
        if (timeline == null) {
            return null;
        }
        // The boolean result is ignored, so a timeline with no clips is still returned.
        buildVideoTrack(timeline, TimelineData.instance().getClipInfoData());
        return timeline;
    }

    /**
     * A timeline that holds one clip, sized to the clip; with {@code isTrimClip} only its trimmed
     * part.
     */
    public static NvsTimeline createSingleClipTimeline(ClipInfo clipInfo, boolean isTrimClip) {
        if (clipInfo == null || TextUtils.isEmpty(clipInfo.getFilePath())) {
            return null;
        }
        // The timeline is sized from the clip's own pixels with 1080 as the long side, not from
        // the note's resolution.
        NvsTimeline timeline = newTimeline(getVideoEditResolutionByClip(clipInfo.getFilePath(), 1080));
        if (timeline == null) {
            return null;
        }
        NvsVideoTrack track = timeline.appendVideoTrack();
        if (track == null) {
            return timeline;
        }
        NvsVideoClip clip = track.appendClip(clipInfo.getFilePath());
        // With isTrimClip false the clip stays untrimmed. Unlike buildVideoTrack, no picture
        // duration or motion mode is set here.
        if (clip != null && isTrimClip) {
            trim(clip, clipInfo);
        }
        return timeline;
    }

    /**
     * A timeline of one clip of the note with its placement and background, for the clip screen.
     */
    public static NvsTimeline createClipTimeline(ClipInfo clipInfo, boolean isTrimClip) {
        NvsTimeline timeline = createSingleClipTimeline(clipInfo, isTrimClip);
        if (timeline == null) {
            return null;
        }
        // The passes take a list, so the clip is wrapped, and forEachClip pairs it with the single
        // track clip by file path.
        ArrayList<ClipInfo> one = new ArrayList<>();
        one.add(clipInfo);
        buildColorAdjustInfo(timeline, one);
        buildAdjustCutInfo(timeline, one);
        buildTimelineBackground(timeline, one);
        return timeline;
    }

    /**
     * A timeline at the given resolution (25 fps, stereo 44.1 kHz); null without one or without
     * the engine.
     */
    static NvsTimeline newTimeline(NvsVideoResolution resolution) {
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        if (context == null || resolution == null) {
            return null;
        }
        // Only width and height come from the argument, and the pixel aspect ratio is forced to
        // 1:1.
        NvsVideoResolution res = new NvsVideoResolution();
        res.imageWidth = resolution.imageWidth;
        res.imageHeight = resolution.imageHeight;
        res.imagePAR = new NvsRational(1, 1);
        NvsAudioResolution audio = new NvsAudioResolution();
        audio.sampleRate = 44100;
        audio.channelCount = 2;
        return context.createTimeline(res, new NvsRational(25, 1), audio);
    }

    /**
     * Lays the note's clips anew on the first video track.
     */
    public static void reBuildVideoTrack(NvsTimeline timeline) {
        if (timeline == null) {
            return;
        }
        // Only track 0 is cleared. The re-appended clips start without placement, background or
        // filter effects, so those passes have to be run again if wanted.
        NvsVideoTrack track = timeline.getVideoTrackByIndex(0);
        if (track != null) {
            track.removeAllClips();
        }
        buildVideoTrack(timeline, TimelineData.instance().getClipInfoData());
    }

    /**
     * Appends each ClipInfo's file to track 0, creating the track when the timeline has none.
     * Entries that are null, have no path or can't be opened are skipped, so the track may hold
     * fewer clips than the list. True is returned even when nothing was appended.
     */
    private static boolean buildVideoTrack(NvsTimeline timeline, List<ClipInfo> clips) {
        NvsVideoTrack track = timeline.getVideoTrackByIndex(0);
        if (track == null) {
            track = timeline.appendVideoTrack();
        }
        if (track == null || clips == null) {
            return false;
        }
        for (ClipInfo clipInfo : clips) {
            if (clipInfo == null || TextUtils.isEmpty(clipInfo.getFilePath())) {
                continue;
            }
            NvsVideoClip clip = track.appendClip(clipInfo.getFilePath());
            if (clip == null) {
                continue;
            }
            // A picture has no natural length, so its trim-out point sets how long it shows; a
            // duration of 0 gives 4 s (4000000 µs). Videos get their trimmed range instead.
            if (clip.getVideoType() == NvsVideoClip.VIDEO_CLIP_TYPE_IMAGE) {
                clip.setImageMotionMode(clipInfo.isOpenPhotoMove() ? NvsVideoClip.CLIP_MOTIONMODE_LETTERBOX_ZOOMIN
                        : NvsVideoClip.IMAGE_CLIP_MOTIONMODE_STILL);
                long duration = clipInfo.getDuration() > 0 ? clipInfo.getDuration() : IMAGE_DURATION;
                clip.changeTrimOutPoint(duration, true);
            } else {
                trim(clip, clipInfo);
            }
        }
        return true;
    }

    /**
     * Each point changes only when it is set. A trim-in of 0 keeps the start, and a trim-out of 0,
     * or one not after trim-in, keeps the end. For example, in 2000000 with out 1500000 plays from
     * 2 s to the clip's end.
     */
    private static void trim(NvsVideoClip clip, ClipInfo clipInfo) {
        if (clipInfo.getTrimIn() > 0) {
            clip.changeTrimInPoint(clipInfo.getTrimIn(), true);
        }
        if (clipInfo.getTrimOut() > 0 && clipInfo.getTrimOut() > clipInfo.getTrimIn()) {
            clip.changeTrimOutPoint(clipInfo.getTrimOut(), true);
        }
    }

    /**
     * Turns and mirrors each clip as its ClipInfo says (rotation in quarter turns, -1 scales).
     */
    public static void buildColorAdjustInfo(NvsTimeline timeline, List<ClipInfo> clips) {
        forEachClip(timeline, clips, (clip, info) -> {
            // Rotation is set on every paired clip, so an angle of 0 clears an earlier turn.
            clip.setExtraVideoRotation(info.getRotateAngle());
            // A scale of 0 means unset and is taken as 1. The effect is added only when at least
            // one axis is set. For example, scaleX -1 with scaleY 0 gives Scale X -1 (mirrored)
            // and Scale Y 1.
            if (info.getScaleX() != 0 || info.getScaleY() != 0) {
                NvsVideoFx fx = findOrAppendBuiltinFx(clip, FX_TRANSFORM_2D);
                if (fx != null) {
                    fx.setFloatVal("Scale X", info.getScaleX() == 0 ? 1 : info.getScaleX());
                    fx.setFloatVal("Scale Y", info.getScaleY() == 0 ? 1 : info.getScaleY());
                }
            }
        });
    }

    /**
     * Places each clip in its frame as it was cropped (pan and scan, and the crop's turn, scale
     * and move).
     */
    public static void buildAdjustCutInfo(NvsTimeline timeline, List<ClipInfo> clips) {
        // Pan and scan are set on every paired clip, even one without a crop.
        forEachClip(timeline, clips, (clip, info) -> {
            clip.setPanAndScan(info.getPan(), info.getScan());
            CropInfo cropInfo = info.getCropInfo();
            if (cropInfo == null) {
                return;
            }
            NvsVideoFx fx = findOrAppendBuiltinFx(clip, FX_TRANSFORM_2D);
            if (fx != null) {
                fx.setFloatVal("Rotation", cropInfo.getRotationZ());
                // The ClipInfo scale is multiplied in because this overwrites the Scale X/Y that
                // buildColorAdjustInfo put on the same effect. For example, crop scale 1.5 with
                // ClipInfo scale -1 gives -1.5, which is zoomed and still mirrored.
                fx.setFloatVal("Scale X", (cropInfo.getScaleX() == 0 ? 1 : cropInfo.getScaleX())
                        * (info.getScaleX() == 0 ? 1 : info.getScaleX()));
                fx.setFloatVal("Scale Y", (cropInfo.getScaleY() == 0 ? 1 : cropInfo.getScaleY())
                        * (info.getScaleY() == 0 ? 1 : info.getScaleY()));
                fx.setFloatVal("Trans X", cropInfo.getTransX());
                fx.setFloatVal("Trans Y", cropInfo.getTransY());
            }
        });
    }

    /**
     * Gives each clip the canvas background of its ClipInfo.
     */
    public static void buildTimelineBackground(NvsTimeline timeline, List<ClipInfo> clips) {
        forEachClip(timeline, clips, (clip, info) -> applyBackground(clip, info.getBackGroundInfo()));
    }

    /**
     * Puts a canvas background behind a clip: its colour, scaled, turned and moved.
     */
    public static void applyBackground(NvsVideoClip clip, BackGroundInfo backGroundInfo) {
        if (clip == null || backGroundInfo == null) {
            return;
        }
        // The clip's existing Background effect is reused, so applying again changes it instead of
        // stacking a second one.
        NvsVideoFx fx = findOrAppendBuiltinFx(clip, FX_BACKGROUND);
        if (fx == null) {
            return;
        }
        fx.setColorVal("Background Color", ColorUtil.colorStringtoNvsColor(backGroundInfo.getColorValue()));
        fx.setFloatVal("Scale X", backGroundInfo.getScaleX());
        fx.setFloatVal("Scale Y", backGroundInfo.getScaleY());
        fx.setFloatVal("Rotation", backGroundInfo.getRotation());
        fx.setFloatVal("Trans X", backGroundInfo.getTransX());
        fx.setFloatVal("Trans Y", backGroundInfo.getTransY());
    }

    /**
     * Puts the filter on every clip, in place of the filter it had; none when the info has no
     * filter.
     */
    public static void buildTimelineFilter(NvsTimeline timeline, List<ClipInfo> clips, VideoClipFxInfo fxInfo) {
        if (timeline == null) {
            return;
        }
        NvsVideoTrack track = timeline.getVideoTrackByIndex(0);
        if (track == null) {
            return;
        }
        for (int i = 0; i < track.getClipCount(); i++) {
            NvsVideoClip clip = track.getClipByIndex(i);
            if (clip == null) {
                continue;
            }
            // The loop walks backwards so that a removal doesn't shift indexes still to be
            // visited. Every effect except Transform 2D and Background is taken off, and that is
            // how the old filter is replaced.
            for (int f = clip.getFxCount() - 1; f >= 0; f--) {
                NvsVideoFx fx = clip.getFxByIndex(f);
                if (fx != null && !isRawFx(fx.getBuiltinVideoFxName())) {
                    clip.removeFx(f);
                }
            }
            // With no filter id the clip keeps only its placement and background, so the filter is
            // cleared.
            if (fxInfo == null || TextUtils.isEmpty(fxInfo.getFxId())) {
                continue;
            }
            // Package mode appends by package id and any other mode by built-in name. The
            // intensity is set only when the engine returned an effect.
            NvsVideoFx fx = fxInfo.getFxMode() == VideoClipFxInfo.FXMODE_PACKAGE
                    ? clip.appendPackagedFx(fxInfo.getFxId())
                    : clip.appendBuiltinFx(fxInfo.getFxId());
            if (fx != null) {
                fx.setFilterIntensity(fxInfo.getFxIntensity());
            }
        }
    }

    private static boolean isRawFx(String name) {
        return FX_TRANSFORM_2D.equals(name) || FX_BACKGROUND.equals(name);
    }

    /**
     * Takes the named built-in effect off a clip.
     */
    public static void removeRawBuildInFx(NvsVideoClip clip, String fxName) {
        if (clip == null || fxName == null) {
            return;
        }
        // The loop walks backwards for the same index reason as in buildTimelineFilter, and it
        // removes every effect of that name, not just the first.
        for (int i = clip.getFxCount() - 1; i >= 0; i--) {
            NvsVideoFx fx = clip.getFxByIndex(i);
            if (fx != null && fxName.equals(fx.getBuiltinVideoFxName())) {
                clip.removeFx(i);
            }
        }
    }

    /**
     * Stops the engine's use of a timeline and frees it.
     */
    public static boolean removeTimeline(NvsTimeline timeline) {
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        if (timeline == null || context == null) {
            return false;
        }
        // stop() takes no timeline, so whatever the engine is running is stopped, not only this
        // timeline.
        context.stop();
        return context.removeTimeline(timeline);
    }

    /**
     * The edit size of a clip's file: its own size (turned for a rotated video) brought to at most
     * {@code maxSide} on the long side, rounded to even numbers; 720×1280 when it can't be read.
     */
    public static NvsVideoResolution getVideoEditResolutionByClip(String filePath, int maxSide) {
        int width = 0;
        int height = 0;
        if (!TextUtils.isEmpty(filePath)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try {
                if (Util.isUriPath(filePath)) {
                    BitmapFactory.decodeFile(Util.uriToFile(android.net.Uri.parse(filePath), App.getApp()).getPath(), options);
                } else {
                    BitmapFactory.decodeFile(filePath, options);
                }
                width = options.outWidth;
                height = options.outHeight;
            } catch (RuntimeException ignored) {
            }
            // No bitmap bounds, for example from a video file, means the size comes from the
            // retriever's metadata instead.
            if (width <= 0 || height <= 0) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    if (Util.isUriPath(filePath)) {
                        retriever.setDataSource(App.getApp(), android.net.Uri.parse(filePath));
                    } else {
                        retriever.setDataSource(filePath);
                    }
                    width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    int rotation = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                    // A video stored turned 90 or 270 degrees is edited with its sides swapped.
                    // For example, 1920×1080 with rotation 90 becomes 1080×1920.
                    if (rotation == 90 || rotation == 270) {
                        int t = width;
                        width = height;
                        height = t;
                    }
                } catch (RuntimeException ignored) {
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        // When the size is unknown, a portrait 720×1280 default is used.
        if (width <= 0 || height <= 0) {
            width = 720;
            height = 1280;
        }
        // The size is only ever shrunk, never enlarged. For example, 3000×4000 with maxSide 1080
        // gives scale 0.27 and 810×1080, while a 500×300 picture keeps scale 1.
        float scale = Math.min(1f, (float) maxSide / Math.max(width, height));
        NvsVideoResolution resolution = new NvsVideoResolution();
        int w = Math.round(width * scale);
        int h = Math.round(height * scale);
        // The width is cut down to a multiple of 4 (810 becomes 808) and the height to an even
        // number. The floors of 4 and 2 keep a tiny source from giving a zero size.
        resolution.imageWidth = Math.max(4, w - w % 4);
        resolution.imageHeight = Math.max(2, h - h % 2);
        return resolution;
    }

    /**
     * Missing or non-numeric metadata reads as 0, which the size checks treat as unknown.
     */
    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private interface ClipAction {
        void apply(NvsVideoClip clip, ClipInfo info);
    }

    /**
     * Pairs track clips with ClipInfo entries in order, by file path. The list index only moves
     * forward, skipping entries whose clip isn't on the track. For example, list [A, C, B] with
     * track [A, B] pairs A with A and B with B. Once the list runs out, later track clips get no
     * action.
     */
    private static void forEachClip(NvsTimeline timeline, List<ClipInfo> clips, ClipAction action) {
        if (timeline == null || clips == null) {
            return;
        }
        NvsVideoTrack track = timeline.getVideoTrackByIndex(0);
        if (track == null) {
            return;
        }
        int next = 0;
        for (int i = 0; i < track.getClipCount() && next < clips.size(); i++) {
            NvsVideoClip clip = track.getClipByIndex(i);
            if (clip == null) {
                continue;
            }
            while (next < clips.size() && (clips.get(next) == null
                    || !TextUtils.equals(clip.getFilePath(), clips.get(next).getFilePath()))) {
                next++;
            }
            if (next < clips.size()) {
                action.apply(clip, clips.get(next++));
            }
        }
    }

    /**
     * The first effect with that built-in name is returned, else one is appended. This way each
     * pass edits a single shared effect per name.
     */
    private static NvsVideoFx findOrAppendBuiltinFx(NvsVideoClip clip, String name) {
        for (int i = 0; i < clip.getFxCount(); i++) {
            NvsVideoFx fx = clip.getFxByIndex(i);
            if (fx != null && name.equals(fx.getBuiltinVideoFxName())) {
                return fx;
            }
        }
        return clip.appendBuiltinFx(name);
    }
}
