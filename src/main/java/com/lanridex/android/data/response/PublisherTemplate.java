/*
 * Describes one template: an id, a title, and a list of TemplateTitle entries taken from the JSON
 * key small. It is Parcelable, writing id, title and list in that order, and both the Parcel
 * constructor and readFromParcel read them back in that order. The only public constructor takes
 * all three values.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PublisherTemplate implements Parcelable {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    /**
     * The JSON key is small, not templateTitles.
     */
    @SerializedName("small")
    public List<TemplateTitle> templateTitles;

    public PublisherTemplate(int id, String title, List<TemplateTitle> templateTitles) {
        this.id = id;
        this.title = title;
        this.templateTitles = templateTitles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null templateTitles is written as -1 and restored as null, not as an empty list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeTypedList(this.templateTitles);
    }

    /**
     * Refills an existing instance; it must follow the same order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.title = source.readString();
        this.templateTitles = source.createTypedArrayList(TemplateTitle.CREATOR);
    }

    protected PublisherTemplate(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.templateTitles = in.createTypedArrayList(TemplateTitle.CREATOR);
    }

    public static final Parcelable.Creator<PublisherTemplate> CREATOR = new Parcelable.Creator<PublisherTemplate>() {
        @Override
        public PublisherTemplate createFromParcel(Parcel source) {
            return new PublisherTemplate(source);
        }

        @Override
        public PublisherTemplate[] newArray(int size) {
            return new PublisherTemplate[size];
        }
    };
}
