package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A board (ranking) that a good appears on, with its place there; rank is a number as text, and
 * above 10 the good only counts as selected. The goods screens add one entry of type "-100" for
 * the treasure list the good is in.
 */
public class TreasureInBoard implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("rank")
    public String rank;
    @SerializedName("type")
    public String type;

    public TreasureInBoard() {
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.rank);
        dest.writeString(this.type);
    }

    protected TreasureInBoard(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.rank = in.readString();
        this.type = in.readString();
    }

    public static final Creator<TreasureInBoard> CREATOR = new Creator<TreasureInBoard>() {
        @Override
        public TreasureInBoard createFromParcel(Parcel source) {
            return new TreasureInBoard(source);
        }

        @Override
        public TreasureInBoard[] newArray(int size) {
            return new TreasureInBoard[size];
        }
    };
}
