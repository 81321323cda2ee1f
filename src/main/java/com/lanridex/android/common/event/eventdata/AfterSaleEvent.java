/*
 * Carries an integer operationType along with the event type; TAB is the type string defined for
 * it. The field is public, so it can be read or changed directly as well as through the accessors.
 */
package com.lanridex.android.common.event.eventdata;

public class AfterSaleEvent extends DataEvent {
    public static final String TAB = "after sale event";

    public int operationType;

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public AfterSaleEvent(String type, int operationType) {
        super(type);
        this.operationType = operationType;
    }
}
