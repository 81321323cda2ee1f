/* Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk), which no registry serves and which is a native engine: a timeline. It keeps its size and the video tracks and clips it is given (their times, as the engine would lay them); nothing renders it, and stickers and captions are not kept. */
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsTimeline {

    private final NvsVideoResolution videoRes;
    private final List<NvsVideoTrack> videoTracks = new ArrayList<>();

    NvsTimeline(NvsVideoResolution videoRes) {
        this.videoRes = videoRes;
    }

    /** The end of the longest video track, in microseconds. */
    public long getDuration() {
        long duration = 0;
        for (NvsVideoTrack track : videoTracks) {
            duration = Math.max(duration, track.getDuration());
        }
        return duration;
    }

    public NvsVideoResolution getVideoRes() {
        return videoRes;
    }

    public boolean changeVideoSize(int videoEditWidth, int videoEditHeight) {
        videoRes.imageWidth = videoEditWidth;
        videoRes.imageHeight = videoEditHeight;
        return true;
    }

    public NvsVideoTrack getVideoTrackByIndex(int trackIndex) {
        return trackIndex >= 0 && trackIndex < videoTracks.size() ? videoTracks.get(trackIndex) : null;
    }

    public NvsTimelineAnimatedSticker addAnimatedSticker(long inPoint, long duration, String packageId) {
        return null;
    }

    public NvsTimelineAnimatedSticker addCustomAnimatedSticker(long inPoint, long duration, String packageId, String customImagePath) {
        return null;
    }

    public NvsTimelineAnimatedSticker getFirstAnimatedSticker() {
        return null;
    }

    public NvsTimelineAnimatedSticker getNextAnimatedSticker(NvsTimelineAnimatedSticker sticker) {
        return null;
    }

    public NvsTimelineAnimatedSticker removeAnimatedSticker(NvsTimelineAnimatedSticker sticker) {
        return null;
    }

    public List<NvsTimelineAnimatedSticker> getAnimatedStickersByTimelinePosition(long timelinePos) {
        return new ArrayList<>();
    }

    public NvsTimelineCompoundCaption addCompoundCaption(long inPoint, long duration, String packageId) {
        return null;
    }

    public NvsTimelineCompoundCaption getFirstCompoundCaption() {
        return null;
    }

    public NvsTimelineCompoundCaption getNextCaption(NvsTimelineCompoundCaption caption) {
        return null;
    }

    public NvsTimelineCompoundCaption removeCompoundCaption(NvsTimelineCompoundCaption caption) {
        return null;
    }

    public List<NvsTimelineCompoundCaption> getCompoundCaptionsByTimelinePosition(long timelinePos) {
        return new ArrayList<>();
    }

    public NvsVideoTrack appendVideoTrack() {
        NvsVideoTrack track = new NvsVideoTrack();
        videoTracks.add(track);
        return track;
    }
}
