/* Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk), which no registry serves and which is a native engine: a clip's pan and scan. */
package com.meicam.sdk;

public class NvsPanAndScan {
    public float pan;
    public float scan;

    public NvsPanAndScan(float pan, float scan) {
        this.pan = pan;
        this.scan = scan;
    }
}
