/*
 * Plain holder for two strings and a selection flag, with getters and setters. It is not
 * Parcelable and has no no-argument constructor, so each instance is built with all three values.
 */
package com.lanridex.android.data.response;

public class QualificationsBean {
    private String qualifications;
    private String zige;

    public String getZige() {
        return zige;
    }

    public void setZige(String zige) {
        this.zige = zige;
    }

    /**
     * Read with isSelect() and changed with setSelect(). Its starting value always comes from the
     * constructor.
     */
    private boolean isSelect;

    public QualificationsBean(String qualifications, String zige, boolean isSelect) {
        this.qualifications = qualifications;
        this.zige = zige;
        this.isSelect = isSelect;
    }

    public String getQualifications() {
        return qualifications;
    }

    public void setQualifications(String qualifications) {
        this.qualifications = qualifications;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
