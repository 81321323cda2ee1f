package com.lanridex.android.module.x5jpublisher.bean;

/**
 * The filter put on every clip: where it comes from (fxMode), its id and its strength (0 to 1).
 */
public class VideoClipFxInfo {

    /**
     * The filter comes from an asset package; fxId is the package's uuid.
     */
    public static final int FXMODE_PACKAGE = 1;

    private int fxMode;
    private String fxId;
    private float fxIntensity;

    public int getFxMode() {
        return fxMode;
    }

    public void setFxMode(int fxMode) {
        this.fxMode = fxMode;
    }

    public String getFxId() {
        return fxId;
    }

    public void setFxId(String fxId) {
        this.fxId = fxId;
    }

    public float getFxIntensity() {
        return fxIntensity;
    }

    public void setFxIntensity(float fxIntensity) {
        this.fxIntensity = fxIntensity;
    }
}
