/*
 * One sign-in record, read by Gson and passed as a Parcelable; ResSignSuccessInfo reuses it for
 * its games, rules, day and reward lists. Its nested day entries are parceled as a typed list
 * through their own CREATOR. The Parcel constructor and writeToParcel must keep one field order,
 * with id before pic here even though pic is declared first.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.module.push.PushExtrasInfo;

import java.util.List;

/**
 * 签到列表
 */
public class ResSignInListInfo implements Parcelable {
    //图片
    @SerializedName("pic")
    public String pic;
    //id
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("month")
    public String month;
    @SerializedName("desc")
    public String desc;
    // 内容
    @SerializedName("content")
    public List<String> content;
    @SerializedName("extra")
    public PushExtrasInfo extra;

    /**
     * Per-day entries, each holding a day string and a status string.
     */
    @SerializedName("list")
    public List<SignInDayInfo> list;

    /**
     * Parcels day then status, each as a nullable string; the constructor and writeToParcel must
     * keep that order.
     */
    public static class SignInDayInfo implements Parcelable {

        @SerializedName("day")
        public String day;

        @SerializedName("status")
        public String status;

        protected SignInDayInfo(Parcel in) {
            day = in.readString();
            status = in.readString();
        }

        @Override
        public void writeToParcel(Parcel p, int flags) {
            p.writeString(day);
            p.writeString(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SignInDayInfo> CREATOR = new Creator<SignInDayInfo>() {
            @Override
            public SignInDayInfo createFromParcel(Parcel in) {
                return new SignInDayInfo(in);
            }

            @Override
            public SignInDayInfo[] newArray(int size) {
                return new SignInDayInfo[size];
            }
        };
    }


    /**
     * No-argument constructor for Gson to create the object before setting its fields.
     */
    public ResSignInListInfo() {
    }

    /**
     * Reads in the same order writeToParcel writes: id, pic, title, month, desc, list, content,
     * extra.
     */
    protected ResSignInListInfo(Parcel in) {
        id = in.readString();
        pic = in.readString();
        title = in.readString();
        month = in.readString();
        desc = in.readString();
        // A list written as null comes back null, because writeTypedList marks it with -1; an
        // empty list comes back empty.
        list = in.createTypedArrayList(SignInDayInfo.CREATOR);
        content = in.createStringArrayList();
        extra = in.readParcelable(PushExtrasInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(id);
        p.writeString(pic);
        p.writeString(title);
        p.writeString(month);
        p.writeString(desc);
        p.writeTypedList(list);
        p.writeStringList(content);
        p.writeParcelable(extra, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResSignInListInfo> CREATOR = new Creator<ResSignInListInfo>() {
        @Override
        public ResSignInListInfo createFromParcel(Parcel in) {
            return new ResSignInListInfo(in);
        }

        @Override
        public ResSignInListInfo[] newArray(int size) {
            return new ResSignInListInfo[size];
        }
    };
}
