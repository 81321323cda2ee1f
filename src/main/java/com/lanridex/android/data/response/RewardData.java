/*
 * Models a reward list response with a title, a description and the RewardInfo entries from the
 * JSON key data. Both the outer object and each entry are Parcelable, so the list travels nested
 * inside the parent's Parcel. Each class reads its fields back in the same order it writes them.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardData implements Parcelable {
    @SerializedName("data")
    public List<RewardInfo> rewardInfo;
    @SerializedName("desc")
    public String desc;
    @SerializedName("title")
    public String title;

    protected RewardData(Parcel in) {
        title = in.readString();
        desc = in.readString();
        // Rebuilds the list with RewardInfo.CREATOR. A list that writeTypedList wrote as null
        // comes back as null, not as an empty list.
        rewardInfo = in.createTypedArrayList(RewardInfo.CREATOR);
    }

    public static final Creator<RewardData> CREATOR = new Creator<RewardData>() {
        @Override
        public RewardData createFromParcel(Parcel in) {
            return new RewardData(in);
        }

        @Override
        public RewardData[] newArray(int size) {
            return new RewardData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
        // Writes the element count and then each RewardInfo without its class name, which is why
        // reading needs the concrete CREATOR.
        dest.writeTypedList(rewardInfo);
    }

    public static class RewardInfo implements Parcelable {
        /**
         * cost_num and prize_num are held as strings, so any arithmetic needs the caller to parse
         * them first.
         */
        @SerializedName("cost_num")
        public String costNum;
        @SerializedName("prize_num")
        public String prizeNum;
        @SerializedName("icon")
        public String icon;
        @SerializedName("id")
        public String id;
        @SerializedName("title")
        public String title;

        /**
         * The field order here must match writeToParcel: id, title, icon, costNum, prizeNum.
         */
        protected RewardInfo(Parcel in) {
            id = in.readString();
            title = in.readString();
            icon = in.readString();
            costNum = in.readString();
            prizeNum = in.readString();
        }

        public static final Creator<RewardInfo> CREATOR = new Creator<RewardInfo>() {
            @Override
            public RewardInfo createFromParcel(Parcel in) {
                return new RewardInfo(in);
            }

            @Override
            public RewardInfo[] newArray(int size) {
                return new RewardInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(icon);
            dest.writeString(costNum);
            dest.writeString(prizeNum);
        }
    }
}
