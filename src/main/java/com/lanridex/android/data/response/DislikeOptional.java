/*
 * Holds one dislike choice as type, type id and title strings, filled by Gson from type, type_id
 * and type_title and passed between components as a Parcelable.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DislikeOptional implements Parcelable {
    @SerializedName("type")
    public String type;
    @SerializedName("type_id")
    public String typeId;
    @SerializedName("type_title")
    public String typeTitle;

    public DislikeOptional() {
    }

    /**
     * Reads type, typeId and typeTitle in the order writeToParcel writes them below.
     */
    protected DislikeOptional(Parcel in) {
        this.type = in.readString();
        this.typeId = in.readString();
        this.typeTitle = in.readString();
    }

    /**
     * Parcel rebuilds instances through this CREATOR. There is no equals override, so instances
     * compare by identity.
     */
    public static final Parcelable.Creator<DislikeOptional> CREATOR = new Parcelable.Creator<DislikeOptional>() {
        @Override
        public DislikeOptional createFromParcel(Parcel source) {
            return new DislikeOptional(source);
        }

        @Override
        public DislikeOptional[] newArray(int size) {
            return new DislikeOptional[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same three strings in the same order as the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.typeId);
        dest.writeString(this.typeTitle);
    }
}
