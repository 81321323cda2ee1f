/* Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk), which no registry serves and which is a native engine: a timeline. The engine that would make timelines is absent, so none is ever made; this one holds nothing. */
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsTimeline {

    public long getDuration() {
        return 0;
    }

    public NvsVideoResolution getVideoRes() {
        return new NvsVideoResolution();
    }

    public boolean changeVideoSize(int videoEditWidth, int videoEditHeight) {
        return false;
    }

    public NvsVideoTrack getVideoTrackByIndex(int trackIndex) {
        return null;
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
        return null;
    }
}
