/*
 * Holds a user configuration that Gson fills from the JSON keys uid and teenagers, and lets it
 * pass between Android components as a Parcelable. The outer object writes uid as a string and
 * then hands the nested TeenagersInfo to writeParcelable, so both levels share one parcel. Each
 * read path must follow the write order exactly. Equality and hashing cover both fields.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class XWJUserConfig implements Parcelable {
    @SerializedName("uid")
    public String uid;

    @SerializedName("teenagers")
    public TeenagersInfo teenagers;

    public XWJUserConfig(String uid) {
        this.uid= uid;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("TeenagersInfo")
                .add("uid", uid)
                .toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means a subclass instance never equals an
        // XWJUserConfig, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        XWJUserConfig that = (XWJUserConfig) o;
        return Objects.equals(uid, that.uid) &&
                Objects.equals(teenagers, that.teenagers);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares; when both are null, Objects.hash
        // returns 31*(31*1+0)+0 = 961.
        return Objects.hash(uid, teenagers);
    }

    /**
     * Nested settings read from the teenagers key, parceled as the password string followed by the
     * status int.
     */
    public static class TeenagersInfo implements Parcelable {

        @SerializedName("password")
        public String password;

        @SerializedName("status")
        public int status;


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            TeenagersInfo that = (TeenagersInfo) o;
            // Objects.equals treats two null passwords as equal, while status is a primitive
            // compared directly.
            return Objects.equals(password, that.password) &&
                    status==that.status;
        }

        @Override
        public int hashCode() {
            return Objects.hash(password,status);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.password);
            dest.writeInt(this.status);

        }

        /**
         * Fills an existing instance in place, reading string then int as writeToParcel wrote
         * them; reading in another order would put the bytes into the wrong fields.
         */
        public void readFromParcel(Parcel source) {
            this.password = source.readString();
            this.status = source.readInt();

        }

        public TeenagersInfo() {
        }

        protected TeenagersInfo(Parcel in) {
            this.password = in.readString();
            this.status = in.readInt();

        }

        public static final Creator<TeenagersInfo> CREATOR = new Creator<TeenagersInfo>() {
            public TeenagersInfo createFromParcel(Parcel source) {
                return new TeenagersInfo(source);
            }

            public TeenagersInfo[] newArray(int size) {
                return new TeenagersInfo[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        // writeParcelable stores the nested object's class name before its fields and accepts
        // null, so a missing teenagers block comes back as null after the round trip.
        dest.writeParcelable(this.teenagers, flags);
    }

    public void readFromParcel(Parcel source) {
        this.uid = source.readString();
        // The class loader lets the class name stored by writeParcelable resolve back to
        // TeenagersInfo.
        this.teenagers = source.readParcelable(TeenagersInfo.class.getClassLoader());
    }

    protected XWJUserConfig(Parcel in) {
        this.uid = in.readString();
        this.teenagers = in.readParcelable(TeenagersInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<XWJUserConfig> CREATOR = new Parcelable.Creator<XWJUserConfig>() {
        @Override
        public XWJUserConfig createFromParcel(Parcel source) {
            return new XWJUserConfig(source);
        }

        @Override
        public XWJUserConfig[] newArray(int size) {
            return new XWJUserConfig[size];
        }
    };
}
