/* Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk), which no registry serves and which is a native engine: a video track of a timeline; it holds no clips here. */
package com.meicam.sdk;

public class NvsVideoTrack {

    public int getClipCount() {
        return 0;
    }

    public NvsVideoClip getClipByIndex(int clipIndex) {
        return null;
    }

    public NvsVideoClip appendClip(String filePath) {
        return null;
    }

    public boolean removeAllClips() {
        return false;
    }
}
