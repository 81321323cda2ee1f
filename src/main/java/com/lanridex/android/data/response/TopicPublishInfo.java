/*
 * Holds id, type, pid and isGood values plus two tag strings, readable from JSON through Gson and
 * passable between Android components as a Parcelable. The public constructor sets the four
 * numeric fields, and setTagString fills the tags afterwards. Equality and hashing use only the
 * four numeric fields.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class TopicPublishInfo implements Parcelable {

    @SerializedName("id")
    public long id;
    @SerializedName("type")
    public int type;
    @SerializedName("pid")
    public long pid;
    @SerializedName("is_good")
    public int isGood;
    @SerializedName("left_tag")
    public String leftTag;
    @SerializedName("right_tag")
    public String rightTag;

    /**
     * Tags are left out, so instances that differ only in leftTag or rightTag are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TopicPublishInfo that = (TopicPublishInfo) o;
        return Objects.equals(id, that.id)
                && Objects.equals(type, that.type)
                && Objects.equals(pid, that.pid)
                && Objects.equals(isGood, that.isGood);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, keeping equal instances on the same hash.
        return Objects.hash(id, type, pid, isGood);
    }

    /**
     * Sets only the numeric fields, so both tags stay null until setTagString is called.
     */
    public TopicPublishInfo(long id, int type, long pid, int isGood) {
        this.id = id;
        this.type = type;
        this.pid = pid;
        this.isGood = isGood;
    }

    /**
     * Replaces both tags together; passing null for one clears it.
     */
    public void setTagString(String left_tag, String right_tag) {
        this.leftTag = left_tag;
        this.rightTag = right_tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in readFromParcel and in the parcel constructor.
        dest.writeLong(this.id);
        dest.writeInt(this.type);
        dest.writeLong(this.pid);
        dest.writeInt(this.isGood);
        dest.writeString(this.leftTag);
        dest.writeString(this.rightTag);
    }

    /**
     * Refills an existing instance in the same order as the parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.type = source.readInt();
        this.pid = source.readLong();
        this.isGood = source.readInt();
        this.leftTag = source.readString();
        this.rightTag = source.readString();
    }

    protected TopicPublishInfo(Parcel in) {
        this.id = in.readLong();
        this.type = in.readInt();
        this.pid = in.readLong();
        this.isGood = in.readInt();
        this.leftTag = in.readString();
        this.rightTag = in.readString();
    }

    /**
     * Android needs this static CREATOR field to rebuild instances from a parcel.
     */
    public static final Creator<TopicPublishInfo> CREATOR = new Creator<TopicPublishInfo>() {
        @Override
        public TopicPublishInfo createFromParcel(Parcel source) {
            return new TopicPublishInfo(source);
        }

        @Override
        public TopicPublishInfo[] newArray(int size) {
            return new TopicPublishInfo[size];
        }
    };
}
