/*
 * Serializable value holder for one picked image or video. Every field has a plain getter and
 * setter, and nothing is checked or derived, so each value is whatever the loader stored.
 */
package com.lanridex.android.common.view.imagepicker.bean;

import java.io.Serializable;

/**
 * One picked image or video: its file, MIME type, size, date added and (for a video) length.
 */
public class ImageItem implements Serializable {
    /**
     * Fixed, so instances written by one build can be read back by another as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String imageFilterPath;
    private String mimeType;
    private long duration;
    private long time;
    private long width;
    private long height;
    /**
     * Kept separately from mimeType; nothing here keeps the two consistent.
     */
    private boolean isVideo;

    public String getImageFilterPath() {
        return imageFilterPath;
    }

    public void setImageFilterPath(String imageFilterPath) {
        this.imageFilterPath = imageFilterPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getWidth() {
        return width;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    public long getHeight() {
        return height;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}
