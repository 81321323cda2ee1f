/*
 * Extends a page of ActivityGoodsDetail items with the owner's uid and nick, both read by Gson,
 * and makes the object Parcelable. Its equals, hashCode and Parcel layout are built from uid and
 * nick alone.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class MyCartPageData extends PageData<ActivityGoodsDetail> implements Parcelable {
    @SerializedName("uid")
    public String uid;
    @SerializedName("nick")
    public String nick;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means only another MyCartPageData can be equal. Inherited PageData
        // state plays no part in the comparison.
        if (o == null || getClass() != o.getClass()) return false;
        MyCartPageData that = (MyCartPageData) o;
        return Objects.equals(uid, that.uid) && Objects.equals(nick, that.nick);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, nick);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes uid then nick, the order that both readFromParcel and the Parcel constructor
        // expect.
        dest.writeString(this.uid);
        dest.writeString(this.nick);
    }

    /**
     * Refills an already created instance in place, reading uid then nick from the Parcel's
     * current position.
     */
    public void readFromParcel(Parcel source) {
        this.uid = source.readString();
        this.nick = source.readString();
    }

    public MyCartPageData() {
    }

    protected MyCartPageData(Parcel in) {
        this.uid = in.readString();
        this.nick = in.readString();
    }

    public static final Creator<MyCartPageData> CREATOR = new Creator<MyCartPageData>() {
        @Override
        public MyCartPageData createFromParcel(Parcel source) {
            return new MyCartPageData(source);
        }

        @Override
        public MyCartPageData[] newArray(int size) {
            return new MyCartPageData[size];
        }
    };
}
