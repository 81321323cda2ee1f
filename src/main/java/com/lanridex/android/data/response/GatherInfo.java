/*
 * Holds two ints, pos and gid, that Gson maps from JSON and that can be parceled between Android
 * components. Guava helpers supply its value equality, hash code and log-friendly toString.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class GatherInfo implements Parcelable {

    @SerializedName("pos")
    public int pos;
    @SerializedName("gid")
    public int gid;

    public GatherInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes pos first and then gid; the constructor reads them back in that same order.
        dest.writeInt(pos);
        dest.writeInt(gid);
    }

    protected GatherInfo(Parcel in) {
        this.pos = in.readInt();
        this.gid = in.readInt();
    }

    public static final Parcelable.Creator<GatherInfo> CREATOR = new Parcelable.Creator<GatherInfo>() {
        @Override
        public GatherInfo createFromParcel(Parcel source) {
            return new GatherInfo(source);
        }

        @Override
        public GatherInfo[] newArray(int size) {
            return new GatherInfo[size];
        }
    };

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("GatherInfo").add("pos", pos)
            .add("gid", gid)
            .toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GatherInfo)) {
            return false;
        }
        GatherInfo that = (GatherInfo)obj;
        // Guava's Objects.equal boxes each int and compares the boxes with equals. For int values
        // that gives the same result as ==.
        return Objects.equal(this.pos, that.pos)
            && Objects.equal(this.gid, that.gid);
    }

    @Override
    public int hashCode() {
        // Equivalent to Arrays.hashCode over the boxed values. For example, pos 1 and gid 2 give
        // 31*(31*1+1)+2 = 994.
        return Objects.hashCode(pos, gid);
    }
}
