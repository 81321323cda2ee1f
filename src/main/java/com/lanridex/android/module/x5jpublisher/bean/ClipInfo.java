package com.lanridex.android.module.x5jpublisher.bean;

/**
 * One clip of the timeline being edited: its file (a path or a content uri), kind and size, the
 * part used (trimIn, trimOut in µs; -1 until the clip's own length is known), its crop, its
 * background on the canvas, and how a picture is shown (ratio, rotation, mirroring by a -1 scale,
 * pan and scan, display mode, moving picture).
 */
public class ClipInfo implements Cloneable {

    private String filePath;
    private String mimeType;
    private int width;
    private int height;
    private long duration;
    private long trimIn = -1;
    private long trimOut = -1;
    private boolean currentSelect;
    private CropInfo cropInfo;
    private BackGroundInfo backGroundInfo;
    private int ratio;
    private int rotateAngle;
    private int scaleX = 1;
    private int scaleY = 1;
    private float pan;
    private float scan;
    private int imgDispalyMode;
    private boolean openPhotoMove;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public void changeTrimIn(long trimIn) {
        this.trimIn = trimIn;
    }

    public long getTrimOut() {
        return trimOut;
    }

    public void changeTrimOut(long trimOut) {
        this.trimOut = trimOut;
    }

    public boolean isCurrentSelect() {
        return currentSelect;
    }

    public void setCurrentSelect(boolean currentSelect) {
        this.currentSelect = currentSelect;
    }

    public CropInfo getCropInfo() {
        return cropInfo;
    }

    public void setCropInfo(CropInfo cropInfo) {
        this.cropInfo = cropInfo;
    }

    public BackGroundInfo getBackGroundInfo() {
        return backGroundInfo;
    }

    /**
     * Gives the clip a new background of the given type (0 a plain colour) and returns it.
     */
    public BackGroundInfo buildBackgroundInfo(int type) {
        backGroundInfo = new BackGroundInfo(type);
        return backGroundInfo;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public int getRotateAngle() {
        return rotateAngle;
    }

    public int getScaleX() {
        return scaleX;
    }

    public int getScaleY() {
        return scaleY;
    }

    public float getPan() {
        return pan;
    }

    public void setPan(float pan) {
        this.pan = pan;
    }

    public float getScan() {
        return scan;
    }

    public void setScan(float scan) {
        this.scan = scan;
    }

    public int getImgDispalyMode() {
        return imgDispalyMode;
    }

    public void setImgDispalyMode(int imgDispalyMode) {
        this.imgDispalyMode = imgDispalyMode;
    }

    public boolean isOpenPhotoMove() {
        return openPhotoMove;
    }

    public void setOpenPhotoMove(boolean openPhotoMove) {
        this.openPhotoMove = openPhotoMove;
    }

    /**
     * A copy that can be edited without touching this one; its background is copied too, its
     * crop info (replaced, never changed in place) is shared.
     */
    @Override
    public ClipInfo clone() {
        try {
            ClipInfo copy = (ClipInfo) super.clone();
            copy.backGroundInfo = backGroundInfo == null ? null : backGroundInfo.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
