/* Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk), which no registry serves and which is a native engine: an animated sticker. The engine that would make stickers is absent, so none is ever made. */
package com.meicam.sdk;

import android.graphics.PointF;
import java.util.ArrayList;
import java.util.List;

public class NvsAnimatedSticker {

    public float getZValue() {
        return 0;
    }

    public void setZValue(float value) {
    }

    public float getScale() {
        return 1;
    }

    public void setScale(float value) {
    }

    public float getRotationZ() {
        return 0;
    }

    public void setRotationZ(float value) {
    }

    public boolean getHorizontalFlip() {
        return false;
    }

    public void setHorizontalFlip(boolean flip) {
    }

    public PointF getTranslation() {
        return new PointF();
    }

    public void setTranslation(PointF value) {
    }

    public void translateAnimatedSticker(PointF delta) {
    }

    public void scaleAnimatedSticker(float scaleFactor, PointF anchor) {
    }

    public void rotateAnimatedSticker(float angle) {
    }

    public List<PointF> getBoundingRectangleVertices() {
        return new ArrayList<>();
    }

    public String getAnimatedStickerPackageId() {
        return "";
    }

    public boolean hasAudio() {
        return false;
    }

    public NvsVolume getVolumeGain() {
        return new NvsVolume(1, 1);
    }

    public boolean removeAllKeyframe(String fxParam) {
        return true;
    }

    public boolean removeKeyframeAtTime(String fxParam, long time) {
        return true;
    }

    public void setCurrentKeyFrameTime(long time) {
    }
}
