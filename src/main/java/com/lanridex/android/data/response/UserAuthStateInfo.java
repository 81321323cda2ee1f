/*
 * Holds authentication status values mapped from JSON: two int flags, three longs and two strings.
 * It compares and hashes by all seven fields. It parcels them in the mixed order int, int, long,
 * string, string, long, long, and the Parcel constructor mirrors that order exactly.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserAuthStateInfo implements Parcelable {
    @SerializedName("is_auth")
    public int isAuth;
    @SerializedName("third_is_auth")
    public int thirdIsAuth;
    /**
     * The explicit 0 matches the default a long field would get anyway.
     */
    @SerializedName("xwjApplyLastTime")
    public long xwjApplyLastTime = 0;
    @SerializedName("is_apply")
    public String isApply;
    @SerializedName("honor_title")
    public String honorTitle;
    @SerializedName("current_time")
    public long currentTime;
    @SerializedName("enterpriseStatus")
    public long enterpriseStatus;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        UserAuthStateInfo that = (UserAuthStateInfo) obj;
        return isAuth == that.isAuth && thirdIsAuth == that.thirdIsAuth && xwjApplyLastTime == that.xwjApplyLastTime && currentTime == that.currentTime && enterpriseStatus == that.enterpriseStatus && Objects.equals(isApply, that.isApply) && Objects.equals(honorTitle, that.honorTitle);
    }

    @Override
    public int hashCode() {
        // The argument order here differs from the order in equals, which changes the hash values;
        // equal objects still hash equally, since both methods cover the same seven fields.
        return Objects.hash(isAuth, thirdIsAuth, xwjApplyLastTime, isApply, enterpriseStatus, honorTitle, currentTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The types must line up with the reads as well as the order: reading xwjApplyLastTime
        // with readInt instead of readLong would take only four of its eight bytes and shift every
        // later field.
        dest.writeInt(this.isAuth);
        dest.writeInt(this.thirdIsAuth);
        dest.writeLong(this.xwjApplyLastTime);
        dest.writeString(this.isApply);
        dest.writeString(this.honorTitle);
        dest.writeLong(this.currentTime);
        dest.writeLong(this.enterpriseStatus);
    }

    public UserAuthStateInfo() {
    }

    protected UserAuthStateInfo(Parcel in) {
        this.isAuth = in.readInt();
        this.thirdIsAuth = in.readInt();
        this.xwjApplyLastTime = in.readLong();
        this.isApply = in.readString();
        this.honorTitle = in.readString();
        this.currentTime = in.readLong();
        this.enterpriseStatus = in.readLong();
    }

    public static final Parcelable.Creator<UserAuthStateInfo> CREATOR = new Parcelable.Creator<UserAuthStateInfo>() {
        @Override
        public UserAuthStateInfo createFromParcel(Parcel source) {
            return new UserAuthStateInfo(source);
        }

        @Override
        public UserAuthStateInfo[] newArray(int size) {
            return new UserAuthStateInfo[size];
        }
    };
}
