/*
 * Holds two integer ids that Gson reads from JSON as distributor_id and item_id, parceled as two
 * ints in declaration order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MallParams implements Parcelable {
    @SerializedName("distributor_id")
    public int distributorId;
    @SerializedName("item_id")
    public int itemId;

    /**
     * Leaves both ids at 0, which is also what they stay at when Gson finds neither key.
     */
    public MallParams() {
    }

    /**
     * @param distributorId 招募Id
     * @param itemId 招商Id
     */
    public MallParams(int distributorId, int itemId) {
        this.distributorId = distributorId;
        this.itemId = itemId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // distributorId is written first and read first. Both values are ints, so swapping the
        // order on one side would exchange the two ids without any error.
        dest.writeInt(this.distributorId);
        dest.writeInt(this.itemId);
    }

    protected MallParams(Parcel in) {
        this.distributorId = in.readInt();
        this.itemId = in.readInt();
    }

    public static final Creator<MallParams> CREATOR = new Creator<MallParams>() {
        @Override
        public MallParams createFromParcel(Parcel source) {
            return new MallParams(source);
        }

        @Override
        public MallParams[] newArray(int size) {
            return new MallParams[size];
        }
    };
}
