/*
 * Holds one tag with ids, a title, a count, integer and string types and a selected flag, parsed
 * by Gson, with value equality and Parcelable support.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class EvaluationTagInfo implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("times")
    public int times;
    @SerializedName("type")
    public int type;
    @SerializedName("ttype")
    public String ttype;
    @SerializedName("tid")
    public String tid;

    /**
     * Selection state; unlike the other fields it carries no SerializedName. It is parceled and is
     * part of equals and hashCode, so toggling it on a tag kept in a HashSet or used as a map key
     * changes its hash and can make it unfindable.
     */
    public boolean selected;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EvaluationTagInfo that = (EvaluationTagInfo) o;
        // Two tags are equal only when all seven fields match, selected included; string fields
        // compare null-safely.
        return times == that.times && type == that.type && selected == that.selected && Objects.equals(id, that.id) && Objects.equals(title, that.title) && Objects.equals(ttype, that.ttype) && Objects.equals(tid, that.tid);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, so equal tags hash alike.
        return Objects.hash(id, title, times, type, ttype, tid, selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.times);
        dest.writeInt(this.type);
        dest.writeString(this.ttype);
        dest.writeString(this.tid);
        // selected goes as one byte, 1 or 0; the constructor reads any non-zero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public EvaluationTagInfo() {
    }

    protected EvaluationTagInfo(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.times = in.readInt();
        this.type = in.readInt();
        this.ttype = in.readString();
        this.tid = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<EvaluationTagInfo> CREATOR = new Parcelable.Creator<EvaluationTagInfo>() {
        @Override
        public EvaluationTagInfo createFromParcel(Parcel source) {
            return new EvaluationTagInfo(source);
        }

        @Override
        public EvaluationTagInfo[] newArray(int size) {
            return new EvaluationTagInfo[size];
        }
    };
}
