/*
 * Carries the outcome of a cashout, as a status code, a message and an order id, and passes it
 * between components as a Parcelable.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class CashoutResult implements Parcelable {
    int statusCode;
    String msg;
    String orderid;

    /**
     * Leaves statusCode at 0 and both strings null until the setters fill them.
     */
    public CashoutResult() {
    }

    public CashoutResult(int statusCode, String msg, String orderid) {
        this.statusCode = statusCode;
        this.msg = msg;
        this.orderid = orderid;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes statusCode, msg, orderid in the same order the Parcel constructor reads them.
        dest.writeInt(this.statusCode);
        dest.writeString(this.msg);
        dest.writeString(this.orderid);
    }

    protected CashoutResult(Parcel in) {
        this.statusCode = in.readInt();
        this.msg = in.readString();
        this.orderid = in.readString();
    }

    public static final Parcelable.Creator<CashoutResult> CREATOR = new Parcelable.Creator<CashoutResult>() {
        @Override
        public CashoutResult createFromParcel(Parcel source) {
            return new CashoutResult(source);
        }

        @Override
        public CashoutResult[] newArray(int size) {
            return new CashoutResult[size];
        }
    };
}
