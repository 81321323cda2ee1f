package com.lanridex.android.module.x5jpublisher.bean;

import android.graphics.PointF;

import java.util.HashMap;
import java.util.Map;

/**
 * A sticker put on a photo or video: the asset (id) or the user's own picture (customSticker,
 * customImagePath), when it shows (inPoint, outPoint, µs), its layer (animateStickerZVal), its
 * place, size and turn, whether it is mirrored, and its keyframes by time.
 */
public class StickerInfo implements Cloneable {

    private String id;
    private long inPoint;
    private long outPoint;
    private int animateStickerZVal;
    private boolean customSticker;
    private String customImagePath;
    private boolean horizFlip;
    private float scaleFactor = 1;
    private float rotation;
    private PointF translation;
    private HashMap<Long, KeyFrameInfo> keyFrameInfoHashMap = new HashMap<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getInPoint() {
        return inPoint;
    }

    public void setInPoint(long inPoint) {
        this.inPoint = inPoint;
    }

    public long getOutPoint() {
        return outPoint;
    }

    public void setOutPoint(long outPoint) {
        this.outPoint = outPoint;
    }

    public int getAnimateStickerZVal() {
        return animateStickerZVal;
    }

    public void setAnimateStickerZVal(int animateStickerZVal) {
        this.animateStickerZVal = animateStickerZVal;
    }

    public boolean isCustomSticker() {
        return customSticker;
    }

    public void setCustomSticker(boolean customSticker) {
        this.customSticker = customSticker;
    }

    public String getCustomImagePath() {
        return customImagePath;
    }

    public void setCustomImagePath(String customImagePath) {
        this.customImagePath = customImagePath;
    }

    public boolean isHorizFlip() {
        return horizFlip;
    }

    public void setHorizFlip(boolean horizFlip) {
        this.horizFlip = horizFlip;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public PointF getTranslation() {
        return translation;
    }

    public void setTranslation(PointF translation) {
        this.translation = translation;
    }

    /**
     * Keyframes by their time on the timeline (µs); never null.
     */
    public Map<Long, KeyFrameInfo> getKeyFrameInfoHashMap() {
        return keyFrameInfoHashMap;
    }

    /**
     * A copy that can be edited without touching this one: the translation and the keyframe map
     * are copied too (the keyframes in it are shared).
     */
    @Override
    public StickerInfo clone() {
        try {
            StickerInfo copy = (StickerInfo) super.clone();
            copy.translation = translation == null ? null : new PointF(translation.x, translation.y);
            copy.keyFrameInfoHashMap = new HashMap<>(keyFrameInfoHashMap);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
