/*
 * Holds the order details attached to a chat message (image, order id, product name, order state)
 * as four strings passed between components as a Parcelable.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatOrderExtraData implements Parcelable {

    //Order
    public String mPicUrl;
    public String orderId;
    public String proName;
    public String orderState;

    public ChatOrderExtraData() {
    }

    /**
     * Parameter order is picUrl, proName, orderId, orderState, which differs from the field order,
     * so callers must pass the product name before the order id.
     */
    public ChatOrderExtraData(String mPicUrl, String proName, String orderId, String orderState) {
        this.mPicUrl = mPicUrl;
        this.proName = proName;
        this.orderId = orderId;
        this.orderState = orderState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels in constructor order (picture, product name, order id, state), not field order;
        // the Parcel constructor reads the same sequence.
        dest.writeString(this.mPicUrl);
        dest.writeString(this.proName);
        dest.writeString(this.orderId);
        dest.writeString(this.orderState);
    }

    protected ChatOrderExtraData(Parcel in) {
        this.mPicUrl = in.readString();
        this.proName = in.readString();
        this.orderId = in.readString();
        this.orderState = in.readString();
    }

    public static final Parcelable.Creator<ChatOrderExtraData> CREATOR = new Parcelable.Creator<ChatOrderExtraData>() {
        @Override
        public ChatOrderExtraData createFromParcel(Parcel source) {
            return new ChatOrderExtraData(source);
        }

        @Override
        public ChatOrderExtraData[] newArray(int size) {
            return new ChatOrderExtraData[size];
        }
    };
}
