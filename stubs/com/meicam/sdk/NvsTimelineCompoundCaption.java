/* Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk), which no registry serves and which is a native engine: a compound caption on a timeline. The engine that would add captions is absent, so none is ever made. */
package com.meicam.sdk;

import android.graphics.PointF;
import java.util.ArrayList;
import java.util.List;

/**
 * Each getter returns a fixed value (zero times and angles, unit scale, empty text and lists,
 * white colour) and each setter or transform ignores its arguments, so nothing set is read back,
 * unlike the SDK.
 */
public class NvsTimelineCompoundCaption {

    public long getInPoint() {
        return 0;
    }

    public long getOutPoint() {
        return 0;
    }

    public long changeInPoint(long newInPoint) {
        return 0;
    }

    public long changeOutPoint(long newOutPoint) {
        return 0;
    }

    public float getZValue() {
        return 0;
    }

    public void setZValue(float value) {
    }

    public float getScaleX() {
        return 1;
    }

    public void setScaleX(float value) {
    }

    public float getScaleY() {
        return 1;
    }

    public void setScaleY(float value) {
    }

    public float getRotationZ() {
        return 0;
    }

    public void setRotationZ(float value) {
    }

    public PointF getAnchorPoint() {
        return new PointF();
    }

    public void setAnchorPoint(PointF point) {
    }

    public PointF getCaptionTranslation() {
        return new PointF();
    }

    public void setCaptionTranslation(PointF translation) {
    }

    public void translateCaption(PointF delta) {
    }

    public void scaleCaption(float scaleFactor, PointF anchor) {
    }

    public void rotateCaption(float angle, PointF anchor) {
    }

    public int getCaptionCount() {
        return 0;
    }

    public String getText(int captionIndex) {
        return "";
    }

    public void setText(int captionIndex, String text) {
    }

    public void setFontFamily(int captionIndex, String fontFamily) {
    }

    public void setTextColor(int captionIndex, NvsColor color) {
    }

    public NvsColor getTextColor(int captionIndex) {
        return new NvsColor(1, 1, 1, 1);
    }

    public String getFontFamily(int captionIndex) {
        return "";
    }

    public String getCaptionStylePackageId() {
        return "";
    }

    public List<PointF> getCaptionBoundingVertices(int captionIndex, int boundingType) {
        return new ArrayList<>();
    }

    public List<PointF> getCompoundBoundingVertices(int boundingType) {
        return new ArrayList<>();
    }
}
