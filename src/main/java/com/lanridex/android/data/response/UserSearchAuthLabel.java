/*
 * Pairs a plat string with a list of AuthTagsInfo labels, both bound to JSON keys by Gson, and
 * parcels them for passing between Android components. writeToParcel writes plat and then the
 * typed label list, and the Parcel constructor reads them back in that order, rebuilding each
 * label through AuthTagsInfo.CREATOR. Both classes build equals and hashCode from the same fields,
 * so label lists compare element by element.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class UserSearchAuthLabel implements Parcelable {

    @SerializedName("plat")
    public String plat;
    @SerializedName("label")
    public List<AuthTagsInfo> label;

    /**
     * The getClass() check keeps subclass instances unequal, and Objects.equals lets two null
     * plats or two null lists match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserSearchAuthLabel that = (UserSearchAuthLabel) o;
        return Objects.equals(plat, that.plat) &&
                Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(plat, label);
    }

    /**
     * Order must match the Parcel constructor: plat first, then the list as a size followed by its
     * items with no class names. A null list goes out as -1 and reads back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.plat);
        dest.writeTypedList(this.label);
    }


    /**
     * One label entry holding three strings, parcelled in the order title, subtitle, space.
     */
    public static class AuthTagsInfo implements Parcelable {

        @SerializedName("title")
        public String title;
        @SerializedName("subtitle")
        public String subtitle;
        @SerializedName("space")
        public String space;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            AuthTagsInfo that = (AuthTagsInfo) o;
            return Objects.equals(title, that.title) &&
                    Objects.equals(subtitle, that.subtitle) &&
                    Objects.equals(space, that.space);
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

        /**
         * Reads the three strings in the order writeToParcel wrote them; swapping two lines would
         * silently swap their values.
         */
        protected AuthTagsInfo(Parcel in) {
            this.title = in.readString();
            this.subtitle = in.readString();
            this.space = in.readString();
        }

        public static final Parcelable.Creator<AuthTagsInfo> CREATOR = new Parcelable.Creator<AuthTagsInfo>() {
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

    public UserSearchAuthLabel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reached through CREATOR, and it depends on AuthTagsInfo.CREATOR because writeTypedList
     * stored no class names for the items.
     */
    protected UserSearchAuthLabel(Parcel in) {
        this.plat = in.readString();
        this.label = in.createTypedArrayList(AuthTagsInfo.CREATOR);
    }

    public static final Parcelable.Creator<UserSearchAuthLabel> CREATOR = new Parcelable.Creator<UserSearchAuthLabel>() {
        @Override
        public UserSearchAuthLabel createFromParcel(Parcel source) {
            return new UserSearchAuthLabel(source);
        }

        @Override
        public UserSearchAuthLabel[] newArray(int size) {
            return new UserSearchAuthLabel[size];
        }
    };
}
