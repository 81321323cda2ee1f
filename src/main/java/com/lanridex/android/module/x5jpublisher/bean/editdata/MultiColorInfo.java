package com.lanridex.android.module.x5jpublisher.bean.editdata;

/**
 * A colour offered for captions and backgrounds: read from the colour list as its r, g and b parts
 * (0 to 1), and kept as "#rrggbb" in colorValue once made.
 */
public class MultiColorInfo {
    public float r;
    public float g;
    public float b;
    private String colorValue;

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }
}
