/*
 * Holds one item of a weekly top list, with title, description, publish time, like count, author
 * nick and avatar, a cover image, an optional video, share content and honor tags. Gson fills the
 * public fields from JSON, and Parcelable lets the object travel between Android components. The
 * Parcel constructor reads the fields in the exact order writeToParcel writes them. Nested objects
 * go through writeParcelable and readParcelable, and articleTypes goes through writeList and
 * readArrayList.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Description: 小红书周top
 */
public class XhsWeektopDetailInfo implements Parcelable {

    /**
     * isPlay has no SerializedName, so Gson maps it under its own field name, yet it is still the
     * first value in the parcel.
     */
    public boolean isPlay;
    @SerializedName(value = "model")
    public int model;
    @SerializedName(value = "id")
    public long id;
    @SerializedName(value = "uid")
    public long uid;
    @SerializedName(value = "type")
    public int type;
    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "desc")
    public String desc;
    @SerializedName(value = "publish_time")
    public String publishTime;
    @SerializedName(value = "isC5Tv")
    public boolean isC5Tv;
    @SerializedName(value = "like_num")
    public String likeNum;
    @SerializedName(value = "pict_url")
    public ImageInfo pictUrl;
    @SerializedName(value = "is_recommend")
    public int isRecommend;
    @SerializedName(value = "is_like")
    public boolean isLike;
    @SerializedName(value = "is_kol")
    public int isKol;
    @SerializedName(value = "nick")
    public String nick;
    @SerializedName(value = "avatar")
    public String avatar;
    @SerializedName(value = "idtype")
    public int idType;
    @SerializedName(value = "video")
    public VideoInfo video;
    @SerializedName(value = "article_types")
    public List<Integer> articleTypes;
    @SerializedName(value = "share_content")
    public ShareContent shareContent;
    @SerializedName(value = "top_share_content")
    public ShareContent topShareContent;
    @SerializedName(value = "user_honor")
    public UserAuthShowTagsInfo userHonor;

    /**
     * Each read must line up with the matching write in writeToParcel. If one field is added,
     * removed or moved in only one of the two methods, every later read lands on the wrong bytes.
     * Booleans are rebuilt from a single byte, where any non-zero value means true.
     */
    protected XhsWeektopDetailInfo(Parcel in) {
        isPlay = in.readByte() != 0;
        model = in.readInt();
        id = in.readLong();
        uid = in.readLong();
        type = in.readInt();
        title = in.readString();
        desc = in.readString();
        publishTime = in.readString();
        isC5Tv = in.readByte() != 0;
        likeNum = in.readString();
        // readParcelable first reads the class name that writeParcelable stored, then uses the
        // given class loader to find that class's CREATOR. A null written on the other side comes
        // back as null.
        pictUrl = in.readParcelable(ImageInfo.class.getClassLoader());
        isRecommend = in.readInt();
        isLike = in.readByte() != 0;
        isKol = in.readInt();
        nick = in.readString();
        avatar = in.readString();
        idType = in.readInt();
        video = in.readParcelable(VideoInfo.class.getClassLoader());
        // articleTypes comes back as a new ArrayList holding the Integer values that writeList
        // stored, or null if the list was null when written.
        articleTypes = in.readArrayList(Integer.class.getClassLoader());
        shareContent = in.readParcelable(ShareContent.class.getClassLoader());
        topShareContent = in.readParcelable(ShareContent.class.getClassLoader());
        userHonor = in.readParcelable(UserAuthShowTagsInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean becomes byte 1 or 0, matching the != 0 test in the constructor.
        dest.writeByte((byte) (isPlay ? 1 : 0));
        dest.writeInt(model);
        dest.writeLong(id);
        dest.writeLong(uid);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(publishTime);
        dest.writeByte((byte) (isC5Tv ? 1 : 0));
        dest.writeString(likeNum);
        dest.writeParcelable(pictUrl, flags);
        dest.writeInt(isRecommend);
        dest.writeByte((byte) (isLike ? 1 : 0));
        dest.writeInt(isKol);
        dest.writeString(nick);
        dest.writeString(avatar);
        dest.writeInt(idType);
        dest.writeParcelable(video, flags);
        // writeList stores the size and then each element with a type tag, which readArrayList in
        // the constructor expects. A null list is written as length -1.
        dest.writeList(articleTypes);
        dest.writeParcelable(shareContent, flags);
        dest.writeParcelable(topShareContent, flags);
        dest.writeParcelable(userHonor, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are parcelled, so no content flags are reported.
        return 0;
    }

    /**
     * Android finds this static CREATOR by reflection when readParcelable unparcels this class.
     * newArray serves typed array reads.
     */
    public static final Creator<XhsWeektopDetailInfo> CREATOR = new Creator<XhsWeektopDetailInfo>() {
        @Override
        public XhsWeektopDetailInfo createFromParcel(Parcel in) {
            return new XhsWeektopDetailInfo(in);
        }

        @Override
        public XhsWeektopDetailInfo[] newArray(int size) {
            return new XhsWeektopDetailInfo[size];
        }
    };
}
