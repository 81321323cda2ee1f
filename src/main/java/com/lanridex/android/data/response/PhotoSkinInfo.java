/*
 * Chainable holder of photo adjustment values, where each setter returns this. The double setters
 * go through BigDecimal and then narrow to float. Eye and chin are rescaled from the caller's
 * value rather than stored as given.
 */
package com.lanridex.android.data.response;

import java.math.BigDecimal;

public class PhotoSkinInfo {

    private int level;
    private float white;
    private float smooth;
    private float eye;
    private float chin;

    public int getLevel() {
        return level;
    }

    public float getWhite() {
        return white;
    }

    public float getSmooth() {
        return smooth;
    }

    public float getEye() {
        return eye;
    }

    public float getChin() {
        return chin;
    }

    public PhotoSkinInfo setLevel(int level) {
        this.level = level;
        return this;
    }

    /**
     * BigDecimal.valueOf takes the double's decimal string form, and floatValue then narrows it.
     * 0.3 is stored as the float nearest 0.3.
     */
    public PhotoSkinInfo setWhite(double white) {
        BigDecimal decimal = BigDecimal.valueOf(white);
        this.white = decimal.floatValue();
        return this;
    }

    public PhotoSkinInfo setSmooth(double smooth) {
        BigDecimal decimal = BigDecimal.valueOf(smooth);
        this.smooth = decimal.floatValue();
        return this;
    }

    /**
     * Stores 1 plus 0.2 times the input, so 0 gives 1.0 and 0.5 gives about 1.1. The 0.2 starts as
     * a float, so the factor is only close to 0.2.
     */
    public PhotoSkinInfo setEye(double eye) {
        BigDecimal decimal = BigDecimal.valueOf(1);
        BigDecimal decimalEye = BigDecimal.valueOf(0.2f);
        BigDecimal decimalParam = BigDecimal.valueOf(eye);
        this.eye = decimal.add(decimalEye.multiply(decimalParam)).floatValue();
        return this;
    }

    /**
     * Stores one tenth of the input, so 5 gives 0.5 and 0 gives 0.
     */
    public PhotoSkinInfo setChin(double chin) {
        BigDecimal decimal = BigDecimal.valueOf(0.1);
        BigDecimal decimalParam = BigDecimal.valueOf(chin);
        this.chin = decimal.multiply(decimalParam).floatValue();
        return this;
    }
}
