package com.lanridex.android.module.x5jpublisher.bean;

import android.graphics.PointF;

/**
 * The place, size and turn of a sticker at one keyframe (StickerInfo keeps them by time).
 */
public class KeyFrameInfo {

    private PointF translation;
    private float scaleX;
    private float rotationZ;

    public PointF getTranslation() {
        return translation;
    }

    public void setTranslation(PointF translation) {
        this.translation = translation;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getRotationZ() {
        return rotationZ;
    }

    public void setRotationZ(float rotationZ) {
        this.rotationZ = rotationZ;
    }
}
