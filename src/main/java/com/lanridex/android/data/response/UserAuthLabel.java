/*
 * Pairs a plat string with a nested AuthTagsInfo that holds title, subtitle and space strings, all
 * mapped from JSON. Equality and hashing are null-safe through Objects.equals and Objects.hash.
 * Label equality falls through to AuthTagsInfo.equals, which compares its three strings.
 * Parcelling writes plat and then label, with label written as its own Parcelable.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserAuthLabel implements Parcelable {
    @SerializedName("plat")
    public String plat;
    @SerializedName("label")
    public AuthTagsInfo label;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        UserAuthLabel that = (UserAuthLabel) obj;
        // Two labels are equal when their plat values match, with two nulls counting as a match,
        // and their AuthTagsInfo values are equal field by field.
        return Objects.equals(plat, that.plat) && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(plat, label);
    }

    /**
     * This is a separate class from UserAuthShowTagsInfo.AuthTagsInfo with the same fields;
     * because equals checks getClass, an instance of one never equals an instance of the other.
     */
    public static class AuthTagsInfo implements Parcelable {
        @SerializedName("title")
        public String title;
        @SerializedName("subtitle")
        public String subtitle;
        @SerializedName("space")
        public String space;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            AuthTagsInfo that = (AuthTagsInfo) obj;
            return Objects.equals(title, that.title) && Objects.equals(subtitle, that.subtitle) && Objects.equals(space, that.space);
        }

        @Override
        public int hashCode() {
            return Objects.hash(title, subtitle, space);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes three strings in a fixed order, which the Parcel constructor below reads back
            // in the same order.
            dest.writeString(this.title);
            dest.writeString(this.subtitle);
            dest.writeString(this.space);
        }

        public AuthTagsInfo() {
        }

        protected AuthTagsInfo(Parcel in) {
            this.title = in.readString();
            this.subtitle = in.readString();
            this.space = in.readString();
        }

        public static final Creator<AuthTagsInfo> CREATOR = new Creator<AuthTagsInfo>() {
            @Override
            public AuthTagsInfo createFromParcel(Parcel source) {
                return new AuthTagsInfo(source);
            }

            @Override
            public AuthTagsInfo[] newArray(int size) {
                return new AuthTagsInfo[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.plat);
        // writeParcelable records the object's class along with its contents, which is why the
        // reader needs a class loader; a null label is written as a null marker and comes back as
        // null.
        dest.writeParcelable(this.label, flags);
    }

    public UserAuthLabel() {
    }

    protected UserAuthLabel(Parcel in) {
        this.plat = in.readString();
        this.label = in.readParcelable(AuthTagsInfo.class.getClassLoader());
    }

    public static final Creator<UserAuthLabel> CREATOR = new Creator<UserAuthLabel>() {
        @Override
        public UserAuthLabel createFromParcel(Parcel source) {
            return new UserAuthLabel(source);
        }

        @Override
        public UserAuthLabel[] newArray(int size) {
            return new UserAuthLabel[size];
        }
    };
}
