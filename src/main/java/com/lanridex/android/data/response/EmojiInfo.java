/*
 * Holds two string lists under the JSON keys jpg and gif, compared by value and passed through
 * Android Parcels. The jpg list is written before the gif list and read back in that same order by
 * the constructor behind CREATOR.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmojiInfo implements Parcelable {

    @SerializedName("jpg")
    public List<String> jpg;
    @SerializedName("gif")
    public List<String> gif;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using instanceof lets a subclass compare equal to a plain EmojiInfo with the same lists,
        // unlike a getClass check.
        if (!(o instanceof EmojiInfo)) {
            return false;
        }
        EmojiInfo emojiInfo = (EmojiInfo) o;
        return Objects.equal(jpg, emojiInfo.jpg) && Objects.equal(gif, emojiInfo.gif);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(jpg, gif);
    }

    public EmojiInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.jpg);
        dest.writeStringList(this.gif);
    }

    protected EmojiInfo(Parcel in) {
        // A list written as null comes back null from createStringArrayList, not as an empty list.
        this.jpg = in.createStringArrayList();
        this.gif = in.createStringArrayList();
    }

    public static final Parcelable.Creator<EmojiInfo> CREATOR = new Parcelable.Creator<EmojiInfo>() {
        @Override
        public EmojiInfo createFromParcel(Parcel source) {
            return new EmojiInfo(source);
        }

        @Override
        public EmojiInfo[] newArray(int size) {
            return new EmojiInfo[size];
        }
    };
}
