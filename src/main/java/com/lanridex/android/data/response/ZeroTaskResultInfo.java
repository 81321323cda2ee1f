/*
 * Holds the result of claiming a zero-price task, an id and an orderid, filled by Gson and passed
 * between components as a Parcelable. Identity rests on id alone: equals and hashCode both ignore
 * orderid.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Description: 零元购任务领取结果
 */
public class ZeroTaskResultInfo implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("orderid")
    public String orderid;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (null == o || getClass() != o.getClass())
            return false;

        ZeroTaskResultInfo that = (ZeroTaskResultInfo) o;
        // orderid is left out, so two results that differ only in orderid are equal. hashCode also
        // uses id alone, which keeps it consistent with this equals.
        return Objects.equals(this.id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * id and orderid are written, and the Parcel constructor reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.orderid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ZeroTaskResultInfo() {}

    /**
     * A null id or orderid written as null reads back as null.
     */
    protected ZeroTaskResultInfo(Parcel in) {
        this.id = in.readString();
        this.orderid = in.readString();
    }

    public static final Creator<ZeroTaskResultInfo> CREATOR = new Creator<ZeroTaskResultInfo>() {
        @Override
        public ZeroTaskResultInfo createFromParcel(Parcel source) {
            return new ZeroTaskResultInfo(source);
        }

        @Override
        public ZeroTaskResultInfo[] newArray(int size) {
            return new ZeroTaskResultInfo[size];
        }
    };
}
