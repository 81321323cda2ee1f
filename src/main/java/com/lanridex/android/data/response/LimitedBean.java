/*
 * Wraps one private boolean, limited, which stays false until setLimited is called.
 */
package com.lanridex.android.data.response;

public class LimitedBean {

    private boolean limited;

    public boolean isLimited() {
        return limited;
    }

    public void setLimited(boolean limited) {
        this.limited = limited;
    }
}
