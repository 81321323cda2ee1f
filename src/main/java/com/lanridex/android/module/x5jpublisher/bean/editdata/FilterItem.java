package com.lanridex.android.module.x5jpublisher.bean.editdata;

/**
 * The filter chosen for a picture: the filter package (its uuid) and its strength (0 to 1).
 */
public class FilterItem {

    private String packageId;
    private float fxIntensity = 1;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public float getFxIntensity() {
        return fxIntensity;
    }

    public void setFxIntensity(float fxIntensity) {
        this.fxIntensity = fxIntensity;
    }
}
