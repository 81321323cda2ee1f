/*
 * Describes an article shown in a live session: its id, title, picture, type, author and linked
 * goods, plus a showChild flag for whether its child list is displayed. Gson fills it from JSON,
 * Parcelable moves it between components, and equals/hashCode compare all seven fields. Its
 * relatedGoods are LiveGoodsInfo items that in turn hold LiveArticleInfo lists, so parcelling and
 * equality recurse through both types until the lists end.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class LiveArticleInfo implements Parcelable {
    @SerializedName("article_id")
    public long articleId;
    @SerializedName("related_goods")
    public List<LiveGoodsInfo> relatedGoods;
    @SerializedName("title")
    public String title;
    @SerializedName("picture")
    public String picture;
    @SerializedName("type")
    public int type;
    @SerializedName("user")
    public UserPageInfo user;
    //是否显示 子列表
    @SerializedName("showChild")
    public boolean showChild;


    @Override
    public boolean equals(Object o) {
        //自反性
        if (this == o) {
            return true;
        }

        //非空性：所有的对象都应该不等于null
        if (o == null) {
            return false;
        }

        //类型确定
        if (getClass() != o.getClass()) {
            // The getClass comparison means a subclass instance never equals a LiveArticleInfo,
            // unlike LiveGoodsInfo, which uses instanceof.
            return false;
        }
        LiveArticleInfo another = (LiveArticleInfo) o;

        return articleId == another.articleId
                && type == another.type
                && showChild == another.showChild
                && Objects.equals(title, another.title)
                && Objects.equals(picture, another.picture)
                && Objects.equals(user, another.user)
                && Objects.equals(relatedGoods, another.relatedGoods)
                ;

    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal articles always share a hash
        // code.
        return Objects.hash(articleId, title, picture,type,user,relatedGoods,showChild);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.articleId);
        dest.writeString(this.title);
        dest.writeString(this.picture);
        dest.writeInt(this.type);
        dest.writeParcelable(this.user, flags);
        dest.writeTypedList(this.relatedGoods);
        // The boolean is stored as a byte, 1 or 0, and read back as true for any non-zero byte;
        // the field order here must match the Parcel constructor.
        dest.writeByte(this.showChild ? (byte) 1 : (byte) 0);
    }

    public LiveArticleInfo() {
    }

    protected LiveArticleInfo(Parcel in) {
        this.articleId = in.readLong();
        this.title = in.readString();
        this.picture = in.readString();
        this.type = in.readInt();
        this.user = in.readParcelable(UserPageInfo.class.getClassLoader());
        this.relatedGoods = in.createTypedArrayList(LiveGoodsInfo.CREATOR);
        this.showChild = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LiveArticleInfo> CREATOR = new Parcelable.Creator<LiveArticleInfo>() {
        @Override
        public LiveArticleInfo createFromParcel(Parcel source) {
            return new LiveArticleInfo(source);
        }

        @Override
        public LiveArticleInfo[] newArray(int size) {
            return new LiveArticleInfo[size];
        }
    };
}
