/*
 * Parcelable holder for a list of AnchorInfo entries plus an int version, with plain getters and
 * setters over the public fields.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanridex.android.module.livebroadcast.lvb.liveroom.roomutil.commondef.AnchorInfo;

import java.util.List;

public class AnchorListInfo implements Parcelable {
    public List<AnchorInfo> list;
    public int version;

    public AnchorListInfo() {
    }

    public AnchorListInfo(List<AnchorInfo> list, int version) {
        this.list = list;
        this.version = version;
    }

    public List<AnchorInfo> getList() {
        return list;
    }

    public void setList(List<AnchorInfo> list) {
        this.list = list;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList flattens each AnchorInfo through its own writeToParcel. For a null list
        // it records a length of -1, so null survives the round trip.
        dest.writeTypedList(this.list);
        dest.writeInt(this.version);
    }

    protected AnchorListInfo(Parcel in) {
        // Reads the list before version, matching the write order. AnchorInfo.CREATOR rebuilds
        // each element, and a list written as null comes back as null.
        this.list = in.createTypedArrayList(AnchorInfo.CREATOR);
        this.version = in.readInt();
    }

    public static final Creator<AnchorListInfo> CREATOR = new Creator<AnchorListInfo>() {
        @Override
        public AnchorListInfo createFromParcel(Parcel source) {
            return new AnchorListInfo(source);
        }

        @Override
        public AnchorListInfo[] newArray(int size) {
            return new AnchorListInfo[size];
        }
    };
}
