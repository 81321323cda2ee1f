/*
 * Carries a submission made of an int upid and a list of category entries, each holding pid, cid
 * and honor_id, with Gson annotations mapping the JSON keys. The outer class and its nested entry
 * class both compare by value over all their fields and implement Parcelable. The outer class
 * parcels upid and then the entry list, and each entry writes its three ints in a fixed order that
 * its Parcel constructor reads back.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class UserAuthTagSubmitInfo implements Parcelable {

    /**
     * upid :
     * cates : [{"pid":0,"cid":0,"honor_id":0}]
     */

    @SerializedName("upid")
    public int upid;
    @SerializedName("cates")
    public List<UserAuthTagCateInfo> cates;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserAuthTagSubmitInfo that = (UserAuthTagSubmitInfo) o;
        // Lists compare element by element, in order, through UserAuthTagCateInfo.equals, so
        // [(1,2,3),(4,5,6)] and the reversed list are unequal; two null lists count as equal.
        return upid == that.upid &&
                Objects.equals(cates, that.cates);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hash codes.
        return Objects.hash(upid, cates);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.upid);
        // writeTypedList writes the element count and then each entry's own writeToParcel output;
        // a null list is recorded so that createTypedArrayList returns null again.
        dest.writeTypedList(this.cates);
    }

    /**
     * Refills an existing instance and must read in write order, upid first and then the list.
     */
    public void readFromParcel(Parcel source) {
        this.upid = source.readInt();
        this.cates = source.createTypedArrayList(UserAuthTagCateInfo.CREATOR);
    }

    public UserAuthTagSubmitInfo() {
    }

    public UserAuthTagSubmitInfo(int upid, List<UserAuthTagCateInfo> cates) {
        this.upid = upid;
        this.cates = cates;
    }

    protected UserAuthTagSubmitInfo(Parcel in) {
        this.upid = in.readInt();
        this.cates = in.createTypedArrayList(UserAuthTagCateInfo.CREATOR);
    }

    public static final Parcelable.Creator<UserAuthTagSubmitInfo> CREATOR = new Parcelable.Creator<UserAuthTagSubmitInfo>() {
        @Override
        public UserAuthTagSubmitInfo createFromParcel(Parcel source) {
            return new UserAuthTagSubmitInfo(source);
        }

        @Override
        public UserAuthTagSubmitInfo[] newArray(int size) {
            return new UserAuthTagSubmitInfo[size];
        }
    };

    /**
     * A single category entry; its three int fields stay 0 when the JSON omits them or when the
     * no-arg constructor builds it.
     */
    public static class UserAuthTagCateInfo implements Parcelable {
        /**
         * pid : 0
         * cid : 0
         * honor_id : 0
         */

        @SerializedName("pid")
        public int pid;
        @SerializedName("cid")
        public int cid;
        @SerializedName("honor_id")
        public int honorId;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            UserAuthTagCateInfo that = (UserAuthTagCateInfo) o;
            // All three ints must match, so (pid 1, cid 2, honorId 3) and (1, 2, 4) are unequal on
            // honorId alone.
            return pid == that.pid &&
                    cid == that.cid &&
                    honorId == that.honorId;
        }

        @Override
        public int hashCode() {
            return Objects.hash(pid, cid, honorId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order pid, cid, honorId must match the reads in the Parcel constructor, because
            // a parcel stores values by position and not by name.
            dest.writeInt(this.pid);
            dest.writeInt(this.cid);
            dest.writeInt(this.honorId);
        }

        public UserAuthTagCateInfo() {
        }

        public UserAuthTagCateInfo(int pid, int cid, int honorId) {
            this.pid = pid;
            this.cid = cid;
            this.honorId = honorId;
        }

        protected UserAuthTagCateInfo(Parcel in) {
            this.pid = in.readInt();
            this.cid = in.readInt();
            this.honorId = in.readInt();
        }

        public static final Parcelable.Creator<UserAuthTagCateInfo> CREATOR = new Parcelable.Creator<UserAuthTagCateInfo>() {
            @Override
            public UserAuthTagCateInfo createFromParcel(Parcel source) {
                return new UserAuthTagCateInfo(source);
            }

            @Override
            public UserAuthTagCateInfo[] newArray(int size) {
                return new UserAuthTagCateInfo[size];
            }
        };
    }
}
