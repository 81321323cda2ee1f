/*
 * Holds two lists, of TopicInfo and ResBlockInfo items, parsed by Gson and passed between
 * components as a Parcelable. The Parcel constructor reads the lists in the order writeToParcel
 * writes them, rebuilding each through its element type's CREATOR, and a list written as null
 * comes back null.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRecentInfo implements Parcelable {
    @SerializedName("subjectList")
    public List<TopicInfo> subjectList;
    @SerializedName("jiequList")
    public List<ResBlockInfo> jiequList;
    /**
     * The only constructor declared here is this protected one, which CREATOR calls.
     */
    protected UserRecentInfo(Parcel in) {
        subjectList = in.createTypedArrayList(TopicInfo.CREATOR);
        jiequList = in.createTypedArrayList(ResBlockInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(subjectList);
        dest.writeTypedList(jiequList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserRecentInfo> CREATOR = new Creator<UserRecentInfo>() {
        @Override
        public UserRecentInfo createFromParcel(Parcel in) {
            return new UserRecentInfo(in);
        }

        @Override
        public UserRecentInfo[] newArray(int size) {
            return new UserRecentInfo[size];
        }
    };
}
