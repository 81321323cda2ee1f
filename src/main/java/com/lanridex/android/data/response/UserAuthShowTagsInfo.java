/*
 * Groups authentication tags mapped from JSON: a list under xiwujie and one tag each under sina,
 * bili, xhs, douyin and enterprise. Each tag is a nested AuthTagsInfo with title, subtitle and
 * space. equals and hashCode cover all six fields. The Parcel format puts the typed list first,
 * then the five single tags in declaration order, and the Parcel constructor reads them back in
 * that same order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class UserAuthShowTagsInfo implements Parcelable {

    /**
     * This is the only list-valued field, so it is parcelled with writeTypedList and rebuilt with
     * createTypedArrayList rather than with writeParcelable.
     */
    @SerializedName("xiwujie")
    public List<AuthTagsInfo> xiwujie;
    @SerializedName("sina")
    public AuthTagsInfo sina;
    @SerializedName("bili")
    public AuthTagsInfo bili;
    @SerializedName("xhs")
    public AuthTagsInfo xhs;
    @SerializedName("douyin")
    public AuthTagsInfo douyin;
    @SerializedName("enterprise")
    public AuthTagsInfo enterprise;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        UserAuthShowTagsInfo that = (UserAuthShowTagsInfo) obj;
        // List equality is element by element and depends on order: a list of tags A then B does
        // not equal a list of B then A, even though it holds the same tags.
        return Objects.equals(xiwujie, that.xiwujie) && Objects.equals(sina, that.sina) && Objects.equals(bili, that.bili) && Objects.equals(xhs, that.xhs) && Objects.equals(douyin, that.douyin) && Objects.equals(enterprise, that.enterprise);
    }

    @Override
    public int hashCode() {
        return Objects.hash(xiwujie, sina, bili, xhs, douyin, enterprise);
    }

    /**
     * Has the same shape as UserAuthLabel.AuthTagsInfo but is a distinct class, so its
     * getClass-based equals never matches an instance of that one.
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
        // writeTypedList writes the size and then each element's fields without class names, which
        // is why reading needs AuthTagsInfo.CREATOR rather than a class loader; a null list is
        // written as size -1 and reads back as null.
        dest.writeTypedList(this.xiwujie);
        dest.writeParcelable(this.sina, flags);
        dest.writeParcelable(this.bili, flags);
        dest.writeParcelable(this.xhs, flags);
        dest.writeParcelable(this.douyin, flags);
        dest.writeParcelable(this.enterprise, flags);
    }

    public UserAuthShowTagsInfo() {
    }

    protected UserAuthShowTagsInfo(Parcel in) {
        // The list must be read first because writeToParcel writes it before the single tags; each
        // single tag then needs a class loader, since writeParcelable stored its class name.
        this.xiwujie = in.createTypedArrayList(AuthTagsInfo.CREATOR);
        this.sina = in.readParcelable(AuthTagsInfo.class.getClassLoader());
        this.bili = in.readParcelable(AuthTagsInfo.class.getClassLoader());
        this.xhs = in.readParcelable(AuthTagsInfo.class.getClassLoader());
        this.douyin = in.readParcelable(AuthTagsInfo.class.getClassLoader());
        this.enterprise = in.readParcelable(AuthTagsInfo.class.getClassLoader());
    }

    public static final Creator<UserAuthShowTagsInfo> CREATOR = new Creator<UserAuthShowTagsInfo>() {
        @Override
        public UserAuthShowTagsInfo createFromParcel(Parcel source) {
            return new UserAuthShowTagsInfo(source);
        }

        @Override
        public UserAuthShowTagsInfo[] newArray(int size) {
            return new UserAuthShowTagsInfo[size];
        }
    };
}
