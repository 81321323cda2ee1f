/*
 * Carries a firstTab index and an isUpDown flag with the event type TAB. The only constructor sets
 * both, and setters can change them afterwards.
 */
package com.lanridex.android.common.event.eventdata;

public class UpDownEvent extends DataEvent {
    public static final String TAB = "up down event";

    private int firstTab;

    /**
     * The false initializer is always replaced by the constructor argument.
     */
    private boolean isUpDown=false;

    public UpDownEvent(String type, int firstTab, boolean isUpDown) {
        super(type);
        this.firstTab = firstTab;
        this.isUpDown = isUpDown;
    }

    public int getFirstTab() {
        return firstTab;
    }

    public void setFirstTab(int firstTab) {
        this.firstTab = firstTab;
    }

    public boolean isUpDown() {
        return isUpDown;
    }

    public void setUpDown(boolean upDown) {
        isUpDown = upDown;
    }
}
