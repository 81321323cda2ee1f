/*
 * Wraps a list of LivingRoom items so the whole list can pass between Android components as one
 * Parcelable; writeToParcel and the Parcel constructor must keep the same layout.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LivingRoomListInfo implements Parcelable{
    private List<LivingRoom> list;

    public List<LivingRoom> getList() {
        return list;
    }

    public void setList(List<LivingRoom> list) {
        this.list = list;
    }

    public LivingRoomListInfo(List<LivingRoom> list) {
        this.list = list;
    }

    public LivingRoomListInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list size and then each element through its own writeToParcel; a null list is
        // recorded as null, so it reads back as null rather than as an empty list.
        dest.writeTypedList(this.list);
    }

    protected LivingRoomListInfo(Parcel in) {
        // Rebuilds each element through LivingRoom.CREATOR into a new ArrayList, in the written
        // order.
        this.list = in.createTypedArrayList(LivingRoom.CREATOR);
    }

    public static final Creator<LivingRoomListInfo> CREATOR = new Creator<LivingRoomListInfo>() {
        @Override
        public LivingRoomListInfo createFromParcel(Parcel source) {
            return new LivingRoomListInfo(source);
        }

        @Override
        public LivingRoomListInfo[] newArray(int size) {
            return new LivingRoomListInfo[size];
        }
    };
}
