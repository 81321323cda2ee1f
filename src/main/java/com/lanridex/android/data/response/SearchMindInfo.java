/*
 * Holds one search-suggestion entry, filled by Gson and passed between components as a Parcelable.
 * Four counts appear twice: as a long (articleNum, commentNum, fansNum, userNum) and as a string
 * under a key ending in Str. Both forms are parsed, compared and parceled on their own, so nothing
 * here keeps them consistent. writeToParcel writes all 23 fields in one fixed order, which the
 * Parcel constructor and readFromParcel both replay, so any change to one of the three methods
 * must be made in all of them. equals and hashCode cover the same 23 fields.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.module.push.PushExtrasInfo;

import java.util.List;
import java.util.Objects;

/**
 * 联想搜索相关
 */
public class SearchMindInfo implements Parcelable {
    /**
     * Missing JSON keys leave this and the other int fields (showtype, lxflag, cat) at 0.
     */
    @SerializedName("type")
    public int type;
    @SerializedName("id")
    public String id;

    @SerializedName("showtype")
    public int showtype;

    @SerializedName("title")
    public String title;

    @SerializedName("logo")
    public String logo;

    @SerializedName("honor_pic")
    public String honorPic;

    @SerializedName("jump_type")
    public String jumpType;

    @SerializedName("lxflag")
    public int lxflag;

    @SerializedName("desc")
    public String desc;
    @SerializedName("url")
    public String url;

    /**
     * The counts are long, so values beyond the int range still fit. They are parceled with
     * writeLong and must be read with readLong, because readInt consumes a different width and
     * would misalign every later field.
     */
    @SerializedName("article_num")
    public long articleNum;
    @SerializedName("comment_num")
    public long commentNum;
    @SerializedName("fans_num")
    public long fansNum;
    @SerializedName("usernum")
    public long userNum;

    /**
     * This string list round-trips through writeStringList and createStringArrayList, and a null
     * list comes back as null.
     */
    @SerializedName("userlogo")
    public List<String> userlogo;
    //圈子分类
    @SerializedName("cat")
    public int cat;

    @SerializedName("union_type")
    public String unionType;

    @SerializedName("extras")
    public PushExtrasInfo extras;

    @SerializedName("article_numStr")
    public String articleNumStr;
    @SerializedName("comment_numStr")
    public String commentNumStr;
    @SerializedName("fans_numStr")
    public String fansNumStr;
    @SerializedName("usernumStr")
    public String userNumStr;
    @SerializedName("log_points")
    public LogPoints logPoints;


    /**
     * Compares the eight primitive fields with == first, then the fifteen object fields with
     * Objects.equals. extras and logPoints compare only as deeply as their own equals goes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchMindInfo that = (SearchMindInfo) o;
        return type == that.type
                && showtype == that.showtype
                && lxflag == that.lxflag
                && articleNum == that.articleNum
                && commentNum == that.commentNum
                && fansNum == that.fansNum
                && userNum == that.userNum
                && cat == that.cat
                && Objects.equals(id, that.id)
                && Objects.equals(title, that.title)
                && Objects.equals(logo, that.logo)
                && Objects.equals(honorPic, that.honorPic)
                && Objects.equals(jumpType, that.jumpType)
                && Objects.equals(desc, that.desc)
                && Objects.equals(url, that.url)
                && Objects.equals(userlogo, that.userlogo)
                && Objects.equals(unionType, that.unionType)
                && Objects.equals(extras, that.extras)
                && Objects.equals(articleNumStr, that.articleNumStr)
                && Objects.equals(commentNumStr, that.commentNumStr)
                && Objects.equals(fansNumStr, that.fansNumStr)
                && Objects.equals(userNumStr, that.userNumStr)
                && Objects.equals(logPoints, that.logPoints);
    }

    @Override
    public int hashCode() {
        // Hashes the same 23 fields that equals compares, including both the long and the string
        // form of each count.
        return Objects.hash(type, id, showtype, title, logo, honorPic, jumpType, lxflag, desc, url, articleNum, commentNum, fansNum, userNum, userlogo, cat, unionType, extras, articleNumStr, commentNumStr, fansNumStr, userNumStr, logPoints);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is the declared one: ints and strings interleaved, then the four longs, the logo
     * list, cat, unionType, extras, the four count strings and logPoints.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.id);
        dest.writeInt(this.showtype);
        dest.writeString(this.title);
        dest.writeString(this.logo);
        dest.writeString(this.honorPic);
        dest.writeString(this.jumpType);
        dest.writeInt(this.lxflag);
        dest.writeString(this.desc);
        dest.writeString(this.url);
        dest.writeLong(this.articleNum);
        dest.writeLong(this.commentNum);
        dest.writeLong(this.fansNum);
        dest.writeLong(this.userNum);
        dest.writeStringList(this.userlogo);
        dest.writeInt(this.cat);
        dest.writeString(this.unionType);
        // writeParcelable stores the class name, so readParcelable needs a class loader that can
        // see PushExtrasInfo. A null value is written as a marker and read back as null.
        dest.writeParcelable(this.extras, flags);
        dest.writeString(this.articleNumStr);
        dest.writeString(this.commentNumStr);
        dest.writeString(this.fansNumStr);
        dest.writeString(this.userNumStr);
        dest.writeParcelable(this.logPoints, flags);
    }

    /**
     * Refills an existing instance. The body matches the Parcel constructor line for line, as both
     * readers must.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
        this.id = source.readString();
        this.showtype = source.readInt();
        this.title = source.readString();
        this.logo = source.readString();
        this.honorPic = source.readString();
        this.jumpType = source.readString();
        this.lxflag = source.readInt();
        this.desc = source.readString();
        this.url = source.readString();
        this.articleNum = source.readLong();
        this.commentNum = source.readLong();
        this.fansNum = source.readLong();
        this.userNum = source.readLong();
        this.userlogo = source.createStringArrayList();
        this.cat = source.readInt();
        this.unionType = source.readString();
        this.extras = source.readParcelable(PushExtrasInfo.class.getClassLoader());
        this.articleNumStr = source.readString();
        this.commentNumStr = source.readString();
        this.fansNumStr = source.readString();
        this.userNumStr = source.readString();
        this.logPoints = source.readParcelable(LogPoints.class.getClassLoader());
    }

    public SearchMindInfo() {
    }

    /**
     * Used by CREATOR. For example, the eleventh read is articleNum through readLong, which
     * matches the eleventh write, writeLong(articleNum).
     */
    protected SearchMindInfo(Parcel in) {
        this.type = in.readInt();
        this.id = in.readString();
        this.showtype = in.readInt();
        this.title = in.readString();
        this.logo = in.readString();
        this.honorPic = in.readString();
        this.jumpType = in.readString();
        this.lxflag = in.readInt();
        this.desc = in.readString();
        this.url = in.readString();
        this.articleNum = in.readLong();
        this.commentNum = in.readLong();
        this.fansNum = in.readLong();
        this.userNum = in.readLong();
        this.userlogo = in.createStringArrayList();
        this.cat = in.readInt();
        this.unionType = in.readString();
        this.extras = in.readParcelable(PushExtrasInfo.class.getClassLoader());
        this.articleNumStr = in.readString();
        this.commentNumStr = in.readString();
        this.fansNumStr = in.readString();
        this.userNumStr = in.readString();
        this.logPoints = in.readParcelable(LogPoints.class.getClassLoader());
    }

    /**
     * newArray only allocates the array, and its elements stay null until they are filled.
     */
    public static final Creator<SearchMindInfo> CREATOR = new Creator<SearchMindInfo>() {
        @Override
        public SearchMindInfo createFromParcel(Parcel source) {
            return new SearchMindInfo(source);
        }

        @Override
        public SearchMindInfo[] newArray(int size) {
            return new SearchMindInfo[size];
        }
    };
}
