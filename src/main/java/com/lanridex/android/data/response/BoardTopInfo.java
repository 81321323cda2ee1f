/*
 * Describes a board's header card as Gson decodes it and as it moves between Android components
 * through Parcel. writeToParcel fixes the field order, and both readFromParcel and the Parcel
 * constructor read that order back: the first refills an existing instance, and the second builds
 * the new one that CREATOR returns. equals and hashCode cover the same fourteen fields, so
 * instances that compare equal also hash alike.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class BoardTopInfo implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("desc")
    public String desc;
    @SerializedName("cover_pic")
    public ImageInfo coverPic;
    @SerializedName("color")
    public String color;
    @SerializedName("more_color")
    public String moreColor;
    @SerializedName("detailcolor")
    public String detailcolor;
    @SerializedName("cardstyle")
    public String cardstyle;
    /**
     * 参与作品数
     */
    @SerializedName("inbrands")
    public int inbrands;
    /**
     * 参与商品数
     */
    @SerializedName("ingoods")
    public int ingoods;
    @SerializedName("cnum")
    public String  cnum;
    @SerializedName("user")
    public List<String > user;
    @SerializedName("type")
    public String type;
    @SerializedName("share_content")
    public ShareContent shareContent;

    /**
     * getClass makes a subclass instance never equal to a BoardTopInfo; java.util.Objects.equals
     * treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BoardTopInfo that = (BoardTopInfo) o;
        return inbrands  == that.inbrands
                && ingoods  == that.ingoods
                && Objects.equals(cnum, that.cnum)
                && Objects.equals(id, that.id)
                && Objects.equals(title, that.title)
                && Objects.equals(desc, that.desc)
                && Objects.equals(coverPic, that.coverPic)
                && Objects.equals(color, that.color)
                && Objects.equals(moreColor, that.moreColor)
                && Objects.equals(detailcolor, that.detailcolor)
                && Objects.equals(cardstyle, that.cardstyle)
                && Objects.equals(user , that.user )
                && Objects.equals(type, that.type)
                && Objects.equals(shareContent, that.shareContent);
    }

    @Override
    public int hashCode() {
        return Objects
                .hash(id, title, desc, coverPic, color, moreColor, detailcolor, cardstyle            ,inbrands , ingoods , cnum , user , type, shareContent);
    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format, and readFromParcel and the Parcel constructor must read the
     * same types in the same sequence, so a change to any one of the three must be made in all of
     * them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeParcelable(this.coverPic, flags);
        dest.writeString(this.color);
        dest.writeString(this.moreColor);
        dest.writeString(this.detailcolor);
        dest.writeString(this.cardstyle);
        dest.writeInt(this.inbrands );
        dest.writeInt(this.ingoods  );
        dest.writeString(this.cnum  );
        // Pairs with createStringArrayList on the reading side, so a null list reads back null and
        // an empty list as an empty ArrayList.
        dest.writeStringList(this.user );
        dest.writeString(this.type);
        dest.writeParcelable(this.shareContent, flags);
    }

    /**
     * Overwrites every field of this existing instance, and the parcel must sit where a matching
     * writeToParcel began or values land in the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.title = source.readString();
        this.desc = source.readString();
        this.coverPic = source.readParcelable(ImageInfo.class.getClassLoader());
        this.color = source.readString();
        this.moreColor = source.readString();
        this.detailcolor = source.readString();
        this.cardstyle = source.readString();
        this.inbrands  = source.readInt();
        this.ingoods   = source.readInt();
        this.cnum    = source.readString();
        this.user  = source.createStringArrayList();
        this.type = source.readString();
        this.shareContent = source.readParcelable(ShareContent.class.getClassLoader());
    }

    /**
     * Gives Gson, and code that builds the card by hand, a no-argument way to create an instance
     * before its fields are set.
     */
    public BoardTopInfo() {
    }

    /**
     * Performs the same reads as readFromParcel on a fresh instance for CREATOR.
     */
    protected BoardTopInfo(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.coverPic = in.readParcelable(ImageInfo.class.getClassLoader());
        this.color = in.readString();
        this.moreColor = in.readString();
        this.detailcolor = in.readString();
        this.cardstyle = in.readString();
        this.inbrands  = in.readInt();
        this.ingoods   = in.readInt();
        this.cnum    = in.readString();
        this.user  = in.createStringArrayList();
        this.type = in.readString();
        this.shareContent = in.readParcelable(ShareContent.class.getClassLoader());
    }

    /**
     * createFromParcel builds through the Parcel constructor, and newArray returns an array of
     * null slots.
     */
    public static final Parcelable.Creator<BoardTopInfo> CREATOR = new Parcelable.Creator<BoardTopInfo>() {
        @Override
        public BoardTopInfo createFromParcel(Parcel source) {
            return new BoardTopInfo(source);
        }

        @Override
        public BoardTopInfo[] newArray(int size) {
            return new BoardTopInfo[size];
        }
    };
}
