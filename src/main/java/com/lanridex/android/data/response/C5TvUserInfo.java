/*
 * Describes one user, with nickname, avatar, id, follow state, an id type and a list of articles.
 * Gson fills it from JSON keys, and it moves between components as a Parcelable. The Parcel writer
 * and constructor share one order, and equals and hashCode cover all six fields.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class C5TvUserInfo implements Parcelable {
    @SerializedName("nick")
    public String nick;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("uid")
    public String uid;
    @SerializedName("is_follow")
    public boolean isFollow;
    @SerializedName("idtype")
    public int idType;
    @SerializedName("article")
    public List<ArticleDetailInfo> article;

    public C5TvUserInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
        dest.writeString(this.uid);
        // The boolean is sent as one byte, 1 or 0, and reading treats any non-zero byte as true.
        dest.writeByte(this.isFollow ? (byte) 1 : (byte) 0);
        dest.writeInt(this.idType);
        dest.writeTypedList(this.article);
    }

    protected C5TvUserInfo(Parcel in) {
        this.nick = in.readString();
        this.avatar = in.readString();
        this.uid = in.readString();
        this.isFollow = in.readByte() != 0;
        this.idType = in.readInt();
        // Rebuilds each article through ArticleDetailInfo.CREATOR; a null list written by
        // writeTypedList comes back as null.
        this.article = in.createTypedArrayList(ArticleDetailInfo.CREATOR);
    }

    public static final Creator<C5TvUserInfo> CREATOR = new Creator<C5TvUserInfo>() {
        @Override
        public C5TvUserInfo createFromParcel(Parcel source) {
            return new C5TvUserInfo(source);
        }

        @Override
        public C5TvUserInfo[] newArray(int size) {
            return new C5TvUserInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof C5TvUserInfo)) return false;
        C5TvUserInfo that = (C5TvUserInfo) o;
        // Compares every field, including isFollow and the article list, so following a user makes
        // the object unequal to a copy taken earlier. The list comparison relies on
        // ArticleDetailInfo's own equals for each element.
        return isFollow == that.isFollow &&
                idType == that.idType &&
                Objects.equal(nick, that.nick) &&
                Objects.equal(avatar, that.avatar) &&
                Objects.equal(uid, that.uid) &&
                Objects.equal(article, that.article);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(nick, avatar, uid, isFollow, idType, article);
    }
}
