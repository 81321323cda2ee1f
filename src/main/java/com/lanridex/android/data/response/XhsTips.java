/*
 * Holds one String value, spid, behind a plain getter and setter.
 */
package com.lanridex.android.data.response;

public class XhsTips {

    private String spid;

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }
}
