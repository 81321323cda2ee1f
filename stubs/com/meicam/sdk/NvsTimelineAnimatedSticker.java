/* Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk), which no registry serves and which is a native engine: an animated sticker on a timeline. The engine that would add stickers is absent, so none is ever made. */
package com.meicam.sdk;

public class NvsTimelineAnimatedSticker extends NvsAnimatedSticker {

    public long getInPoint() {
        return 0;
    }

    public long getOutPoint() {
        return 0;
    }

    public long changeInPoint(long newInPoint) {
        return 0;
    }

    public long changeOutPoint(long newOutPoint) {
        return 0;
    }
}
