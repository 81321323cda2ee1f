/*
 * DataEvent subclass that adds only the MY_SALE type constant.
 */
package com.lanridex.android.common.event.eventdata;

public class MySaleEvent extends DataEvent {
    public static final String MY_SALE = "my sale";

    public MySaleEvent(String type) {
        super(type);
    }
}
