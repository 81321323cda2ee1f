/*
 * Holds ten integer counts and flags mapped from JSON, compares and hashes by all ten, and parcels
 * them as ten ints in declaration order. writeToParcel, readFromParcel and the Parcel constructor
 * all use that same order. Adding or reordering a field therefore means changing all three
 * together, along with equals and hashCode.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserAuthInfo implements Parcelable {

    @SerializedName("avatar")
    public int avatar;
    @SerializedName("fans_num")
    public int fansNum;
    @SerializedName("real_fans_num")
    public int realFansNum;
    @SerializedName("articles")
    public int articles;
    @SerializedName("real_articles")
    public int realArticles;
    @SerializedName("is_realname")
    public int isRealname;
    @SerializedName("is_phone")
    public int isPhone;
    @SerializedName("per_articles")
    public int perArticles;
    @SerializedName("real_per_articles")
    public int realPerArticles;
    @SerializedName("appiont_area")
    public int appiontArea;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass instead of using instanceof means an instance of any subclass never
        // equals a plain UserAuthInfo, even when every value is identical.
        if (obj == null || getClass() != obj.getClass()) return false;
        UserAuthInfo that = (UserAuthInfo) obj;
        return avatar == that.avatar && fansNum == that.fansNum && realFansNum == that.realFansNum && articles == that.articles && realArticles == that.realArticles && isRealname == that.isRealname && isPhone == that.isPhone && perArticles == that.perArticles && realPerArticles == that.realPerArticles && appiontArea == that.appiontArea;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so two instances that are equal always
        // get the same hash code.
        return Objects.hash(avatar, fansNum, realFansNum, articles, realArticles, isRealname, isPhone, perArticles, realPerArticles, appiontArea);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values go in by position only: reading them back out of order, for example fansNum
        // before avatar, would silently swap the two numbers.
        dest.writeInt(this.avatar);
        dest.writeInt(this.fansNum);
        dest.writeInt(this.realFansNum);
        dest.writeInt(this.articles);
        dest.writeInt(this.realArticles);
        dest.writeInt(this.isRealname);
        dest.writeInt(this.isPhone);
        dest.writeInt(this.perArticles);
        dest.writeInt(this.realPerArticles);
        dest.writeInt(this.appiontArea);
    }

    /**
     * Overwrites every field of an existing instance, reading the ten ints in the order
     * writeToParcel wrote them.
     */
    public void readFromParcel(Parcel source) {
        this.avatar = source.readInt();
        this.fansNum = source.readInt();
        this.realFansNum = source.readInt();
        this.articles = source.readInt();
        this.realArticles = source.readInt();
        this.isRealname = source.readInt();
        this.isPhone = source.readInt();
        this.perArticles = source.readInt();
        this.realPerArticles = source.readInt();
        this.appiontArea = source.readInt();
    }

    public UserAuthInfo() {
    }

    /**
     * Performs the same reads as readFromParcel and is used by CREATOR to build a new instance.
     */
    protected UserAuthInfo(Parcel in) {
        this.avatar = in.readInt();
        this.fansNum = in.readInt();
        this.realFansNum = in.readInt();
        this.articles = in.readInt();
        this.realArticles = in.readInt();
        this.isRealname = in.readInt();
        this.isPhone = in.readInt();
        this.perArticles = in.readInt();
        this.realPerArticles = in.readInt();
        this.appiontArea = in.readInt();
    }

    public static final Creator<UserAuthInfo> CREATOR = new Creator<UserAuthInfo>() {
        @Override
        public UserAuthInfo createFromParcel(Parcel source) {
            return new UserAuthInfo(source);
        }

        @Override
        public UserAuthInfo[] newArray(int size) {
            return new UserAuthInfo[size];
        }
    };
}
