/*
 * DataEvent subclass that adds only a type constant; the type passed in is stored unchanged.
 */
package com.lanridex.android.common.event.eventdata;

public class ActivityFinishEvent extends DataEvent {
    public static final String ACTIVITY_FINISH = "activity finish";

    public ActivityFinishEvent(String type) {
        super(type);
    }
}
