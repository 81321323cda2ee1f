/*
 * Pairs an integer icon id with a title and parcels them as an int followed by a string.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TemplateTitle implements Parcelable {
    @SerializedName("icon_id")
    public int iconId;

    @SerializedName("title")
    public String title;

    public TemplateTitle(int iconId, String title) {
        this.iconId = iconId;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iconId);
        dest.writeString(this.title);
    }

    /**
     * Refills an existing instance from a Parcel instead of creating a new one. It must read in
     * the same int-then-string order as writeToParcel and the Parcel constructor, so all three
     * have to change together.
     */
    public void readFromParcel(Parcel source) {
        this.iconId = source.readInt();
        this.title = source.readString();
    }

    /**
     * Used by CREATOR. It reads in the same order as readFromParcel.
     */
    protected TemplateTitle(Parcel in) {
        this.iconId = in.readInt();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<TemplateTitle> CREATOR = new Parcelable.Creator<TemplateTitle>() {
        @Override
        public TemplateTitle createFromParcel(Parcel source) {
            return new TemplateTitle(source);
        }

        @Override
        public TemplateTitle[] newArray(int size) {
            return new TemplateTitle[size];
        }
    };
}
