/* Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk), which no registry serves and which is a native engine: a video track of a timeline, holding its clips one after another. */
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsVideoTrack {

    private final List<NvsVideoClip> clips = new ArrayList<>();

    NvsVideoTrack() {
    }

    public int getClipCount() {
        return clips.size();
    }

    public NvsVideoClip getClipByIndex(int clipIndex) {
        return clipIndex >= 0 && clipIndex < clips.size() ? clips.get(clipIndex) : null;
    }

    /** Adds the file at the end of the track, whole; null when it is not there. */
    public NvsVideoClip appendClip(String filePath) {
        NvsVideoClip clip = NvsVideoClip.of(this, filePath, getDuration());
        if (clip != null) {
            clips.add(clip);
        }
        return clip;
    }

    public boolean removeAllClips() {
        clips.clear();
        return true;
    }

    long getDuration() {
        return clips.isEmpty() ? 0 : clips.get(clips.size() - 1).getOutPoint();
    }

    /** Lays the clips after the given one end to end again, as the engine does when a trim affects its siblings. */
    void closeUpAfter(NvsVideoClip clip) {
        for (int i = clips.indexOf(clip) + 1; i > 0 && i < clips.size(); i++) {
            clips.get(i).moveTo(clips.get(i - 1).getOutPoint());
        }
    }
}
