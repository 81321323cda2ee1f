/*
 * Article entry mapped from JSON by Gson through the SerializedName keys and passed between
 * components as a Parcelable. The nested image, user and video objects ride inside the same parcel
 * through writeParcelable. The Parcel constructor reads every field back in the order
 * writeToParcel writes it. UserInfo follows the same pattern for the author fields.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PGCArticleInfo implements Parcelable {
  @SerializedName("id") public long id;
  @SerializedName("title") public String title;
  @SerializedName("type") public int type;
  @SerializedName("desc") public String desc;
  /**
   * Despite the key "pict_url", this holds an ImageInfo object, so Gson maps a JSON object here
   * rather than a bare string.
   */
  @SerializedName("pict_url") public ImageInfo pictUrl;
  @SerializedName("user") public UserInfo user;
  /**
   * Kept as the text received, not as a number.
   */
  @SerializedName("like_num") public String likeNum;
  @SerializedName("video") public VideoInfo video;

  /**
   * Lets Gson create instances without the parcel path; fields start at their defaults.
   */
  public PGCArticleInfo() {
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Any nested object may be null; writeParcelable records that, and readParcelable returns null
    // for it.
    dest.writeLong(this.id);
    dest.writeString(this.title);
    dest.writeInt(this.type);
    dest.writeString(this.desc);
    dest.writeParcelable(this.pictUrl, flags);
    dest.writeParcelable(this.user, flags);
    dest.writeString(this.likeNum);
    dest.writeParcelable(this.video, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Mirrors the order of writeToParcel, resolving each nested type with its own class loader.
   */
  protected PGCArticleInfo(Parcel in) {
    this.id = in.readLong();
    this.title = in.readString();
    this.type = in.readInt();
    this.desc = in.readString();
    this.pictUrl = in.readParcelable(ImageInfo.class.getClassLoader());
    this.user = in.readParcelable(UserInfo.class.getClassLoader());
    this.likeNum = in.readString();
    this.video = in.readParcelable(VideoInfo.class.getClassLoader());
  }

  public static final Creator<PGCArticleInfo> CREATOR = new Creator<PGCArticleInfo>() {
    @Override
    public PGCArticleInfo createFromParcel(Parcel source) {
      return new PGCArticleInfo(source);
    }

    @Override
    public PGCArticleInfo[] newArray(int size) {
      return new PGCArticleInfo[size];
    }
  };

  /**
   * Author summary nested in an article, mapped by the same keys and parcelled field by field.
   */
  public static class UserInfo implements Parcelable {
    @SerializedName("avatar") public String avatar;
    @SerializedName("uid") public String uid;
    @SerializedName("nick") public String nick;
    @SerializedName("idtype") public int idtype;

    public UserInfo() {
    }

    /**
     * Reads avatar, uid and nick as strings and then idtype as an int, matching writeToParcel
     * below.
     */
    protected UserInfo(Parcel in) {
      this.avatar = in.readString();
      this.uid = in.readString();
      this.nick = in.readString();
      this.idtype = in.readInt();
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
      @Override
      public UserInfo createFromParcel(Parcel source) {
        return new UserInfo(source);
      }

      @Override
      public UserInfo[] newArray(int size) {
        return new UserInfo[size];
      }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.avatar);
      dest.writeString(this.uid);
      dest.writeString(this.nick);
      dest.writeInt(this.idtype);
    }

    @Override
    public int describeContents() {
      return 0;
    }
  }
}
