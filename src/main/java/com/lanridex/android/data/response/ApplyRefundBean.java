/*
 * Mutable pair of a refund reason string and a selected flag. Both are set in the constructor and
 * changed through plain getters and setters. It has no @SerializedName keys and is not Parcelable.
 */
package com.lanridex.android.data.response;

@SuppressWarnings("unused")
public class ApplyRefundBean {

    private String refundReason;
    private boolean isSelceted;

    public ApplyRefundBean(String refundReason, boolean isSelceted) {
        this.refundReason = refundReason;
        this.isSelceted = isSelceted;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public boolean isSelceted() {
        return isSelceted;
    }

    public void setSelceted(boolean selceted) {
        isSelceted = selceted;
    }
}
