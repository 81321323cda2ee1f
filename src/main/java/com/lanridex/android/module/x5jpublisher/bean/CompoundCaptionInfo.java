package com.lanridex.android.module.x5jpublisher.bean;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * A compound caption (a caption style with one or more texts) put on a photo or video: its style
 * package (captionStyleUuid), when it shows (µs), its layer (captionZVal; zVal is the same layer as
 * the engine reports it), its anchor, place, turn and size, and one CompoundCaptionAttr per text.
 */
public class CompoundCaptionInfo implements Cloneable {

    private String captionStyleUuid;
    private long inPoint;
    private long outPoint;
    private int captionZVal;
    private float zVal;
    private PointF anchor;
    private PointF translation;
    private float rotation;
    private float scaleFactorX = 1;
    private float scaleFactorY = 1;
    private String captionFontName;
    private ArrayList<CompoundCaptionAttr> captionAttributeList = new ArrayList<>();

    public String getCaptionStyleUuid() {
        return captionStyleUuid;
    }

    public void setCaptionStyleUuid(String captionStyleUuid) {
        this.captionStyleUuid = captionStyleUuid;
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

    public int getCaptionZVal() {
        return captionZVal;
    }

    public void setCaptionZVal(int captionZVal) {
        this.captionZVal = captionZVal;
    }

    public float getzVal() {
        return zVal;
    }

    public void setzVal(float zVal) {
        this.zVal = zVal;
    }

    public PointF getAnchor() {
        return anchor;
    }

    public void setAnchor(PointF anchor) {
        this.anchor = anchor;
    }

    public PointF getTranslation() {
        return translation;
    }

    public void setTranslation(PointF translation) {
        this.translation = translation;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getScaleFactorX() {
        return scaleFactorX;
    }

    public void setScaleFactorX(float scaleFactorX) {
        this.scaleFactorX = scaleFactorX;
    }

    public float getScaleFactorY() {
        return scaleFactorY;
    }

    public void setScaleFactorY(float scaleFactorY) {
        this.scaleFactorY = scaleFactorY;
    }

    public String getCaptionFontName() {
        return captionFontName;
    }

    /**
     * Never null.
     */
    public ArrayList<CompoundCaptionAttr> getCaptionAttributeList() {
        return captionAttributeList;
    }

    public void addCaptionAttributeList(CompoundCaptionAttr attr) {
        captionAttributeList.add(attr);
    }

    /**
     * A copy that can be edited without touching this one: the points and the texts are copied.
     */
    @Override
    public CompoundCaptionInfo clone() {
        try {
            CompoundCaptionInfo copy = (CompoundCaptionInfo) super.clone();
            copy.anchor = anchor == null ? null : new PointF(anchor.x, anchor.y);
            copy.translation = translation == null ? null : new PointF(translation.x, translation.y);
            copy.captionAttributeList = new ArrayList<>();
            for (CompoundCaptionAttr attr : captionAttributeList) {
                copy.captionAttributeList.add(attr == null ? null : attr.clone());
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * One text of the caption: the text, its font (name and file) and its colour ("#rrggbb").
     */
    public static class CompoundCaptionAttr implements Cloneable {
        private String captionText;
        private String captionFontName;
        private String filePath;
        private String captionColor;

        public String getCaptionText() {
            return captionText;
        }

        public void setCaptionText(String captionText) {
            this.captionText = captionText;
        }

        public String getCaptionFontName() {
            return captionFontName;
        }

        public void setCaptionFontName(String captionFontName) {
            this.captionFontName = captionFontName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getCaptionColor() {
            return captionColor;
        }

        public void setCaptionColor(String captionColor) {
            this.captionColor = captionColor;
        }

        @Override
        public CompoundCaptionAttr clone() {
            try {
                return (CompoundCaptionAttr) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
