package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One block of the evaluation TV feed. What list holds depends on showType: ArticleDetailInfo
 * for 1, 3 and 4, C5TvUserInfo for 2 (see C5TvContentTypeAdapter, which reads and writes it).
 */
public class C5TvItemInfo implements Parcelable {
    @SerializedName("show_type")
    public int showType;
    @SerializedName("id")
    public long id;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("list")
    public List<?> list;

    public C5TvItemInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The list elements are Parcelable of either kind; writeList keeps the class of each one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.showType);
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeList(this.list);
    }

    protected C5TvItemInfo(Parcel in) {
        this.showType = in.readInt();
        this.id = in.readLong();
        this.title = in.readString();
        this.description = in.readString();
        List<Object> items = new ArrayList<>();
        in.readList(items, C5TvItemInfo.class.getClassLoader());
        this.list = items;
    }

    public static final Creator<C5TvItemInfo> CREATOR = new Creator<C5TvItemInfo>() {
        @Override
        public C5TvItemInfo createFromParcel(Parcel source) {
            return new C5TvItemInfo(source);
        }

        @Override
        public C5TvItemInfo[] newArray(int size) {
            return new C5TvItemInfo[size];
        }
    };
}
