/*
 * Carries a topic record mapped by Gson: a long id, a title, an article count, two int flags and a
 * list of ArticleDetailInfo items. It is parcelable, so it can be passed between Android
 * components. equals and hashCode cover all six fields, and writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class FindTopicInfo implements Parcelable {

    @SerializedName("id")
    public long id;
    @SerializedName("title")
    public String title;
    @SerializedName("articleNums")
    public int articleNums;
    @SerializedName("issub")
    public int issub;
    @SerializedName("iscansub")
    public int iscansub;

    @SerializedName("list")
    public List<ArticleDetailInfo> list;

    public FindTopicInfo() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass() means an instance of a subclass never equals a plain FindTopicInfo.
        if (o == null || getClass() != o.getClass()) return false;
        FindTopicInfo that = (FindTopicInfo) o;
        return id == that.id
            && articleNums == that.articleNums
            && issub == that.issub
            && iscansub == that.iscansub
            && Objects.equals(title, that.title)
            && Objects.equals(list, that.list);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, articleNums, list, issub, iscansub);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel order differs from the declaration order: the list sits between articleNums
        // and the two flags. The constructor follows this order, not the one in which the fields
        // are declared.
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.articleNums);
        dest.writeTypedList(this.list);
        dest.writeInt(this.issub);
        dest.writeInt(this.iscansub);
    }

    protected FindTopicInfo(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.articleNums = in.readInt();
        // Each item is rebuilt through ArticleDetailInfo.CREATOR. A null list written by
        // writeTypedList reads back as null rather than as an empty list.
        this.list = in.createTypedArrayList(ArticleDetailInfo.CREATOR);
        this.issub = in.readInt();
        this.iscansub = in.readInt();
    }

    public static final Parcelable.Creator<FindTopicInfo> CREATOR = new Parcelable.Creator<FindTopicInfo>() {
        @Override
        public FindTopicInfo createFromParcel(Parcel source) {
            return new FindTopicInfo(source);
        }

        @Override
        public FindTopicInfo[] newArray(int size) {
            return new FindTopicInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
