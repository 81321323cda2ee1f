package com.lanridex.android.module.x5jpublisher.bean;

/**
 * The background behind a clip on the canvas: its kind (type 0 a plain colour), the colour
 * ("#rrggbb") and how it is scaled, turned and moved.
 */
public class BackGroundInfo implements Cloneable {

    private int type;
    private String colorValue = "#000000";
    private float scaleX = 1;
    private float scaleY = 1;
    private float rotation;
    private float transX;
    private float transY;

    public BackGroundInfo() {
    }

    public BackGroundInfo(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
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

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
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

    @Override
    public BackGroundInfo clone() {
        try {
            return (BackGroundInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
