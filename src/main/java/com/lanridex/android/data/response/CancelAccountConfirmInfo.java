/*
 * Holds account figures and contact fields that Gson fills from the JSON keys named in each
 * @SerializedName, and passes them between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the fourteen fields in the same order and with the same
 * types, and CREATOR rebuilds instances through that constructor. equals and hashCode both cover
 * all fourteen fields, so two instances with the same values compare equal and hash alike.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CancelAccountConfirmInfo implements Parcelable {

    @SerializedName("articles")
    public int articles;
    @SerializedName("fans_num")
    public int fansNum;
    @SerializedName("follow_num")
    public int followNum;
    @SerializedName("grade_num")
    public int gradeNum;
    @SerializedName("integral")
    public int integral;
    @SerializedName("activityCount")
    public int activityCount;
    @SerializedName("subjectMan")
    public int subjectMan;
    @SerializedName("close")
    public int close;
    @SerializedName("status")
    public int status;
    @SerializedName("wxcode")
    public String wxcode;
    @SerializedName("qqcode")
    public String qqcode;
    @SerializedName("phone")
    public String phone;
    @SerializedName("uid")
    public long uid;
    @SerializedName("assets")
    public double assets;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CancelAccountConfirmInfo that = (CancelAccountConfirmInfo) o;
        // Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, matching how
        // Objects.hash hashes the boxed Double; Objects.equals lets two null strings count as
        // equal.
        return articles == that.articles && fansNum == that.fansNum && followNum == that.followNum && gradeNum == that.gradeNum && integral == that.integral && activityCount == that.activityCount && subjectMan == that.subjectMan && close == that.close && status == that.status && uid == that.uid && Double.compare(that.assets, assets) == 0 && Objects.equals(wxcode, that.wxcode) && Objects.equals(qqcode, that.qqcode) && Objects.equals(phone, that.phone);
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, so objects that are equal always get the same hash
        // code.
        return Objects.hash(articles, fansNum, followNum, gradeNum, integral, activityCount, subjectMan, close, status, wxcode, qqcode, phone, uid, assets);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.articles);
        dest.writeInt(this.fansNum);
        dest.writeInt(this.followNum);
        dest.writeInt(this.gradeNum);
        dest.writeInt(this.integral);
        dest.writeInt(this.activityCount);
        dest.writeInt(this.subjectMan);
        dest.writeInt(this.close);
        dest.writeInt(this.status);
        // Parcel.writeString accepts null and readString returns it, so null contact fields
        // survive the round trip.
        dest.writeString(this.wxcode);
        dest.writeString(this.qqcode);
        dest.writeString(this.phone);
        dest.writeLong(this.uid);
        dest.writeDouble(this.assets);
    }

    public CancelAccountConfirmInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding, removing or reordering a field in
     * one place without the other shifts every later value.
     */
    protected CancelAccountConfirmInfo(Parcel in) {
        this.articles = in.readInt();
        this.fansNum = in.readInt();
        this.followNum = in.readInt();
        this.gradeNum = in.readInt();
        this.integral = in.readInt();
        this.activityCount = in.readInt();
        this.subjectMan = in.readInt();
        this.close = in.readInt();
        this.status = in.readInt();
        this.wxcode = in.readString();
        this.qqcode = in.readString();
        this.phone = in.readString();
        this.uid = in.readLong();
        this.assets = in.readDouble();
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel the class.
     */
    public static final Creator<CancelAccountConfirmInfo> CREATOR = new Creator<CancelAccountConfirmInfo>() {
        @Override
        public CancelAccountConfirmInfo createFromParcel(Parcel source) {
            return new CancelAccountConfirmInfo(source);
        }

        @Override
        public CancelAccountConfirmInfo[] newArray(int size) {
            return new CancelAccountConfirmInfo[size];
        }
    };
}
