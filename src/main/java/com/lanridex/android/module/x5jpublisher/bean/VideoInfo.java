/*
 * Holds the state of one video being published: path, duration, size, ratio, canvas tab, caption
 * and sticker lists, and two images, a cover and a frame. A bitmap becomes an ImageInfo by passing
 * it to Util.bitmap2uri and storing the resulting URI string with the bitmap's width and height.
 * getCoverImageInfo returns the frame image when one is set and otherwise falls back to the cover.
 */
package com.lanridex.android.module.x5jpublisher.bean;

import android.graphics.Bitmap;

import com.lanridex.android.App;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.module.x5jpublisher.util.Util;

import java.util.ArrayList;

public class VideoInfo {
    /**
     * length of video
     */
    private long duration;
    private String videoPath;
    /**
     * Each Bitmap-taking setter builds a new instance here rather than updating the old one.
     */
    private ImageInfo imageInfoCover;
    private ImageInfo imageInfoFrame;

    private int videoWidth;
    private int videoHeight;

    private int ratio;

    private int canvasTab;


    //文字
    private ArrayList<CompoundCaptionInfo> mCaptionDataListClone = new ArrayList<>();

    //贴纸
    private ArrayList<StickerInfo> mStickerDataListClone = new ArrayList<>();


    public int getCanvasTab() {
        return canvasTab;
    }

    public void setCanvasTab(int canvasTab) {
        this.canvasTab = canvasTab;
    }

    public ArrayList<CompoundCaptionInfo> getCaptionDataListClone() {
        return mCaptionDataListClone;
    }

    public void setCaptionDataListClone(ArrayList<CompoundCaptionInfo> captionDataListClone) {
        this.mCaptionDataListClone = captionDataListClone;
    }

    public ArrayList<StickerInfo> getmStickerDataListClone() {
        return mStickerDataListClone;
    }

    public void setmStickerDataListClone(ArrayList<StickerInfo> mStickerDataListClone) {
        this.mStickerDataListClone = mStickerDataListClone;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    /**
     * A null bitmap is ignored, so the current cover stays, whereas setImageInfoCover(Bitmap)
     * always replaces it.
     */
    public void setBitmapCover(Bitmap bitmapCover) {
        if (bitmapCover != null) {
            setImageInfoCover(bitmapCover);
        }
    }

    public void setBitmapFrame(Bitmap bitmapFrame) {
        if (bitmapFrame != null) {
            setImageInfoFrame(bitmapFrame);
        }
    }


    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * src becomes an empty string when bitmap2uri gives null; width and height stay unset for a
     * null bitmap.
     */
    public ImageInfo setImageInfoFrame(Bitmap bitmap) {
        imageInfoFrame = new ImageInfo();
        imageInfoFrame.realmSet$src(Util.bitmap2uri(App.getApp(), bitmap) != null ? Util.bitmap2uri(App.getApp(), bitmap).toString() : "");
        if (bitmap != null) {
            imageInfoFrame.realmSet$w(bitmap.getWidth());
            imageInfoFrame.realmSet$h(bitmap.getHeight());
        }
        return imageInfoFrame;
    }

    public void setImageInfoFrame(ImageInfo imageInfoFrame) {
        this.imageInfoFrame = imageInfoFrame;
    }

    /**
     * Same conversion as setImageInfoFrame, but the result is stored as the cover.
     */
    public ImageInfo setImageInfoCover(Bitmap bitmap) {
        imageInfoCover = new ImageInfo();
        imageInfoCover.realmSet$src(Util.bitmap2uri(App.getApp(), bitmap) != null ? Util.bitmap2uri(App.getApp(), bitmap).toString() : "");
        if (bitmap != null) {
            imageInfoCover.realmSet$w(bitmap.getWidth());
            imageInfoCover.realmSet$h(bitmap.getHeight());
        }
        return imageInfoCover;
    }

    public void setImageInfoCover(ImageInfo imageInfoCover) {
        this.imageInfoCover = imageInfoCover;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int width) {
        videoWidth = width;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int height) {
        videoHeight = height;
    }

    public ImageInfo getImageInfoCover() {
        return imageInfoCover;
    }

    public ImageInfo getImageInfoFrame() {
        return imageInfoFrame;
    }

    /**
     * The frame wins: with both images set the frame is returned, and with no frame the cover is
     * returned, which may itself be null.
     */
    public ImageInfo getCoverImageInfo() {
        return imageInfoFrame == null ? imageInfoCover : imageInfoFrame;
    }
}
