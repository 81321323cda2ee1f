/*
 * Holds one int read into is_group, behind a plain getter and setter.
 */
package com.lanridex.android.data.response;

public class ConfigBean {

    private int is_group;

    public int getIs_group() {
        return is_group;
    }

    public void setIs_group(int is_group) {
        this.is_group = is_group;
    }
}
