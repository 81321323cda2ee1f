/* Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk), which no registry serves and which is a native engine: a clip of a video track. The engine that would make clips is absent, so none is ever made. */
package com.meicam.sdk;

public class NvsVideoClip {

    public String getFilePath() {
        return "";
    }

    public int getVideoType() {
        return 0;
    }

    public long getInPoint() {
        return 0;
    }

    public long getOutPoint() {
        return 0;
    }

    public long getTrimIn() {
        return 0;
    }

    public long getTrimOut() {
        return 0;
    }

    public long changeTrimOutPoint(long newTrimOutPoint, boolean affectSibling) {
        return 0;
    }

    public NvsVideoFx appendBuiltinFx(String fxName) {
        return null;
    }

    public int getFxCount() {
        return 0;
    }

    public NvsVideoFx getFxByIndex(int fxIndex) {
        return null;
    }

    public NvsPanAndScan getPanAndScan() {
        return new NvsPanAndScan(0, 0);
    }

    public void setPanAndScan(float pan, float scan) {
    }

    public void disableAmbiguousCrop(boolean disable) {
    }

    public void setExtraVideoRotation(int rotation) {
    }

    public void setImageMotionMode(int mode) {
    }

    public static final int VIDEO_CLIP_TYPE_AV = 0;
    public static final int VIDEO_CLIP_TYPE_IMAGE = 1;
    public static final int IMAGE_CLIP_MOTIONMODE_STILL = 0;
    public static final int CLIP_MOTIONMODE_LETTERBOX_ZOOMIN = 1;

    public long changeTrimInPoint(long newTrimInPoint, boolean affectSibling) {
        return 0;
    }

    public boolean removeFx(int fxIndex) {
        return false;
    }

    public NvsVideoFx appendPackagedFx(String fxPackageId) {
        return null;
    }
}
