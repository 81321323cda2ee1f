/*
 * Holds a numeric id, a title and a picture string. Its setters return this so calls can be
 * chained, and it parcels the fields as int, string, string.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TopicCate implements Parcelable {
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("pic")
    public String pic;

    public TopicCate(){

    }

    public int getId() {
        return id;
    }

    /**
     * Returning this allows new TopicCate().setId(3).setTitle(t).setPic(p) to be written as one
     * expression.
     */
    public TopicCate setId(int id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public TopicCate setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPic() {
        return pic;
    }

    public TopicCate setPic(String pic) {
        this.pic = pic;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id, title, pic order must match readFromParcel and the Parcel constructor.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.pic);
    }

    /**
     * Refills an existing instance rather than creating one. It uses the same order as the
     * constructor below.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.title = source.readString();
        this.pic = source.readString();
    }

    protected TopicCate(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.pic = in.readString();
    }

    public static final Parcelable.Creator<TopicCate> CREATOR = new Parcelable.Creator<TopicCate>() {
        @Override
        public TopicCate createFromParcel(Parcel source) {
            return new TopicCate(source);
        }

        @Override
        public TopicCate[] newArray(int size) {
            return new TopicCate[size];
        }
    };
}
