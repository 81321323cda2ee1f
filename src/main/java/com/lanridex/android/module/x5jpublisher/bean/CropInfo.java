/*
 * Holds one clip's crop settings as plain properties, each with a getter and setter and no checks
 * or calculations, so every value comes back exactly as it was set. It is Serializable so it can
 * travel inside ShotVideoInfo between screens. ShotVideoInfo.clone shares the same CropInfo with
 * its copy, so a change made through either one shows in both.
 */
package com.lanridex.android.module.x5jpublisher.bean;

import java.io.Serializable;

/**
 * How a clip is cropped: the chosen ratio, the window and cut rectangle it was set in, the
 * region kept, and the clip's transform (rotation, scale, translation) at that moment.
 */
public class CropInfo implements Serializable {

    /**
     * Defaults to false; nothing in this class reads or sets it apart from its own accessors.
     */
    private boolean oldDataFlag;
    /**
     * ratio and ratioValue are stored separately, and setting one does not update the other.
     */
    private int ratio;
    private float ratioValue;
    /**
     * The window, cut view and timeline sizes are stored with no check for zero or negative
     * values, so any ratio a caller computes from them must allow for a zero divisor.
     */
    private int liveWindowWidth;
    private int liveWindowHeight;
    private int cutViewWidth;
    private int cutViewHeight;
    private int timelineWidth;
    private int timelineHeight;
    /**
     * Null until set. The array is stored by reference, so getRegionData returns that same array
     * and changing its elements changes this crop.
     */
    private float[] regionData;
    private float realScale;
    private float rotationZ;
    /**
     * Unset floats default to 0, so a new instance has scaleX and scaleY of 0, not 1, and
     * rotationZ, transX and transY of 0.
     */
    private float scaleX;
    private float scaleY;
    private float transX;
    private float transY;

    public boolean isOldDataFlag() {
        return oldDataFlag;
    }

    public void setOldDataFlag(boolean oldDataFlag) {
        this.oldDataFlag = oldDataFlag;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public float getRatioValue() {
        return ratioValue;
    }

    public void setRatioValue(float ratioValue) {
        this.ratioValue = ratioValue;
    }

    public int getLiveWindowWidth() {
        return liveWindowWidth;
    }

    public void setLiveWindowWidth(int liveWindowWidth) {
        this.liveWindowWidth = liveWindowWidth;
    }

    public int getLiveWindowHeight() {
        return liveWindowHeight;
    }

    public void setLiveWindowHeight(int liveWindowHeight) {
        this.liveWindowHeight = liveWindowHeight;
    }

    public int getCutViewWidth() {
        return cutViewWidth;
    }

    public void setCutViewWidth(int cutViewWidth) {
        this.cutViewWidth = cutViewWidth;
    }

    public int getCutViewHeight() {
        return cutViewHeight;
    }

    public void setCutViewHeight(int cutViewHeight) {
        this.cutViewHeight = cutViewHeight;
    }

    public int getTimelineWidth() {
        return timelineWidth;
    }

    public void setTimelineWidth(int timelineWidth) {
        this.timelineWidth = timelineWidth;
    }

    public int getTimelineHeight() {
        return timelineHeight;
    }

    public void setTimelineHeight(int timelineHeight) {
        this.timelineHeight = timelineHeight;
    }

    public float[] getRegionData() {
        return regionData;
    }

    public void setRegionData(float[] regionData) {
        this.regionData = regionData;
    }

    public float getRealScale() {
        return realScale;
    }

    public void setRealScale(float realScale) {
        this.realScale = realScale;
    }

    public float getRotationZ() {
        return rotationZ;
    }

    public void setRotationZ(float rotationZ) {
        this.rotationZ = rotationZ;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public float getTransX() {
        return transX;
    }

    public void setTransX(float transX) {
        this.transX = transX;
    }

    public float getTransY() {
        return transY;
    }

    public void setTransY(float transY) {
        this.transY = transY;
    }
}
