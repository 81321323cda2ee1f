/* Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk), which no registry serves and which is a native engine: a video effect (nothing renders it). */
package com.meicam.sdk;

public class NvsVideoFx {

    public String getBuiltinVideoFxName() {
        return "";
    }

    public void setFilterIntensity(float intensity) {
    }

    public void setFloatVal(String fxParam, double val) {
    }

    public void setColorVal(String fxParam, NvsColor val) {
    }
}
