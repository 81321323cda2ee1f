/*
 * Holds a titled text item with a field name, two int values named type and words, and the content
 * text. It is filled by Gson and moved through Android Parcels as string, string, int, int,
 * string. equals and hashCode use all five fields, while toString shows only content and title.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class EvaContentInfo implements Parcelable {

    @SerializedName("title")
    public String title;
    @SerializedName("field")
    public String field;
    @SerializedName("type")
    public int type;
    @SerializedName("words")
    public int words;
    @SerializedName("content")
    public String content;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EvaContentInfo)) return false;
        EvaContentInfo o1 = (EvaContentInfo) o;
        // The two ints are compared first with ==, a cheap check before the null-safe string
        // comparisons.
        return type == o1.type &&
                words == o1.words &&
                Objects.equal(title, o1.title) &&
                Objects.equal(field, o1.field) &&
                Objects.equal(content, o1.content);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(title, field, type, words, content);
    }

    @Override
    public String toString() {
        // Leaves out field, type and words, so two unequal instances can print identically.
        return MoreObjects.toStringHelper("EvaContentInfo")
                .add("content", content)
                .add("title", title)
                .toString();
    }

    /**
     * Reads must follow writeToParcel's order exactly. Because type and words are both ints,
     * swapping their reads would silently exchange their values.
     */
    protected EvaContentInfo(Parcel in) {
        title = in.readString();
        field = in.readString();
        type = in.readInt();
        words = in.readInt();
        content = in.readString();
    }

    public static final Creator<EvaContentInfo> CREATOR = new Creator<EvaContentInfo>() {
        @Override
        public EvaContentInfo createFromParcel(Parcel in) {
            return new EvaContentInfo(in);
        }

        @Override
        public EvaContentInfo[] newArray(int size) {
            return new EvaContentInfo[size];
        }
    };

    /**
     * Returns 0 because the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(field);
        dest.writeInt(type);
        dest.writeInt(words);
        dest.writeString(content);
    }
}
