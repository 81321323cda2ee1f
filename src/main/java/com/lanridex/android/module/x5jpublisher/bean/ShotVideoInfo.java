package com.lanridex.android.module.x5jpublisher.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The clip of a MiMo template shot: the material put in (videoClipPath, mimeType, fileDuration),
 * how long the shot needs it (realNeedDuration, µs) and from where (trimIn), how it is cropped and
 * the cover frame chosen for it. Passed between screens as Serializable; clone() gives a copy that
 * can be edited and dropped.
 */
public class ShotVideoInfo implements Serializable, Cloneable {

    private String videoClipPath;
    private String mimeType;
    private long fileDuration;
    private long realNeedDuration;
    private long trimIn;
    private long clipTrimIn;
    private CropInfo cropInfo;
    private CropInfo clipCropInfo;
    private String videoAdjustmentCover;
    private boolean currentSelect;
    private List<TrackClipInfo> trackClipInfos;

    public String getVideoClipPath() {
        return videoClipPath;
    }

    /**
     * Puts the material picked for the shot in: its file, mime type and length (µs).
     */
    public void setVideoClipPath(String videoClipPath) {
        this.videoClipPath = videoClipPath;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setFileDuration(long fileDuration) {
        this.fileDuration = fileDuration;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getFileDuration() {
        return fileDuration;
    }

    public long getRealNeedDuration() {
        return realNeedDuration;
    }

    public long getTrimIn() {
        return trimIn;
    }

    /**
     * Moves the point of the material where the shot starts.
     */
    public void updateClipTrimIn(long trimIn) {
        this.trimIn = trimIn;
    }

    public void setClipTrimIn(long clipTrimIn) {
        this.clipTrimIn = clipTrimIn;
    }

    public CropInfo getCropInfo() {
        return cropInfo;
    }

    public void setCropInfo(CropInfo cropInfo) {
        this.cropInfo = cropInfo;
    }

    public void setClipCropInfo(CropInfo clipCropInfo) {
        this.clipCropInfo = clipCropInfo;
    }

    public void setVideoAdjustmentCover(String videoAdjustmentCover) {
        this.videoAdjustmentCover = videoAdjustmentCover;
    }

    public boolean isCurrentSelect() {
        return currentSelect;
    }

    public void setCurrentSelect(boolean currentSelect) {
        this.currentSelect = currentSelect;
    }

    public List<TrackClipInfo> getTrackClipInfos() {
        return trackClipInfos;
    }

    /**
     * The list of track clips is copied; the crop infos and track clips in it are shared with the
     * original.
     */
    @Override
    public ShotVideoInfo clone() {
        try {
            ShotVideoInfo copy = (ShotVideoInfo) super.clone();
            if (trackClipInfos != null) {
                copy.trackClipInfos = new ArrayList<>(trackClipInfos);
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A clip of the shot's track; reverse means it plays backwards.
     */
    public static class TrackClipInfo implements Serializable {
        private boolean reverse;

        public boolean isReverse() {
            return reverse;
        }
    }
}
