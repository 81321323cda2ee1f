/* Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk), which no registry serves and which is a native engine: a timeline's audio format. */
package com.meicam.sdk;

public class NvsAudioResolution {
    public int sampleRate;
    public int channelCount;
}
