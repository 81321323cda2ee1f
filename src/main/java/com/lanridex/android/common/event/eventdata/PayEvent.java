/*
 * DataEvent subclass offering two type strings, one for payment success and one for payment
 * failure.
 */
package com.lanridex.android.common.event.eventdata;

public class PayEvent extends DataEvent {
    public static final String PAY_SUCCESS="pay success";
    public static final String PAY_FAILED="pay failed";
    public PayEvent(String type) {
        super(type);
    }
}
