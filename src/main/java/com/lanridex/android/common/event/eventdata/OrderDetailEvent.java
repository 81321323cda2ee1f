package com.lanridex.android.common.event.eventdata;

/**
 * A shop order changed ("order detail event"): action says what happened to order orderId.
 */
public class OrderDetailEvent extends DataEvent {

    private final int action;
    private final String orderId;

    public OrderDetailEvent(String type, int action, String orderId) {
        super(type);
        this.action = action;
        this.orderId = orderId;
    }

    public int getAction() {
        return action;
    }

    public String getOrderId() {
        return orderId;
    }
}
