package com.lanridex.android.common.event.eventdata;

/**
 * A trial order changed ("my trial event"): status is the order's new status code; addressId,
 * when set, the address the order now ships to.
 */
public class MyTrialEvent extends DataEvent {

    private final int status;
    private String addressId;

    public MyTrialEvent(String type, int status) {
        super(type);
        this.status = status;
    }

    public MyTrialEvent(String type, String addressId) {
        this(type, 0);
        this.addressId = addressId;
    }

    public int getStatus() {
        return status;
    }

    public String getAddressId() {
        return addressId;
    }
}
