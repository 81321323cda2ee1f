package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One suggestion while typing in the gravitation search (GravitationSearchThink). type "1" opens
 * a trends list, "3" a treasure list and "6" a board; any other type searches for the title.
 */
public class SearchThink implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;

    public SearchThink(String id, String type, String title) {
        this.id = id;
        this.type = type;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(title);
    }

    /**
     * Reads one suggestion written by writeToParcel; GravitationSearchThink writes its list items
     * inline and reads them back through this.
     */
    public static SearchThink createFromParcel(Parcel in) {
        return new SearchThink(in.readString(), in.readString(), in.readString());
    }

    public static final Creator<SearchThink> CREATOR = new Creator<SearchThink>() {
        @Override
        public SearchThink createFromParcel(Parcel in) {
            return SearchThink.createFromParcel(in);
        }

        @Override
        public SearchThink[] newArray(int size) {
            return new SearchThink[size];
        }
    };
}
