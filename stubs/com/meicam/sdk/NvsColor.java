/* Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk), which no registry serves and which is a native engine: a colour. */
package com.meicam.sdk;

public class NvsColor {
    public float r;
    public float g;
    public float b;
    public float a;

    public NvsColor(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }
}
