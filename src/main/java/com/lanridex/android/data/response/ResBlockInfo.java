/*
 * Describes a block returned by the server: id, name, description, image, counters, flags,
 * category and tag lists, recommendation text, a user count and a raw JSON string. Gson maps JSON
 * keys onto the fields and accepts alternate keys for the image and the name. The class also
 * supports Parcel transport, value equality, a readable toString and an emptiness check based on
 * the name alone. The Parcel writer, the Parcel constructor and readFromParcel all walk the same
 * sixteen fields in the same order, so a field added to one must be added at the same position in
 * all three.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import com.lanridex.android.common.base.IsEmpty;

import java.util.List;

public class ResBlockInfo implements Parcelable, IsEmpty {

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResBlockInfo)) return false;
        ResBlockInfo that = (ResBlockInfo) o;
        // Using instanceof rather than a class check lets a subclass instance compare equal to a
        // ResBlockInfo; jsJson is left out, so two blocks that differ only in that raw string are
        // equal.
        return jqId == that.jqId && isFollow == that.isFollow && isBlack == that.isBlack && isHot == that.isHot && follow == that.follow && type == that.type && Objects.equal(desc, that.desc) && Objects.equal(pic, that.pic) && Objects.equal(jqName, that.jqName) && Objects.equal(count, that.count) && Objects.equal(tips, that.tips) && Objects.equal(category, that.category) && Objects.equal(tags, that.tags) && Objects.equal(recTips, that.recTips) && Objects.equal(userCount, that.userCount);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fifteen fields that equals compares and also leaves out jsJson, which
        // keeps equal objects on equal hashes.
        return Objects.hashCode(jqId, desc, pic, jqName, count, isFollow, tips, isBlack, category, tags, recTips, isHot, follow, type, userCount);
    }

    @Override
    public String toString() {
        // Omits isHot, follow, type and jsJson from the printed form.
        return MoreObjects.toStringHelper("ResBlockInfo")
                .add("jqid", jqId)
                .add("jqName", jqName)
                .add("count", count)
                .add("desc", desc)
                .add("isFollow", isFollow)
                .add("pic", pic)
                .add("tips", tips)
                .add("isBlack", isBlack)
                .add("category", category)
                .add("tags", tags)
                .add("recTips", recTips)
                .add("userCount", userCount)
                .toString();
    }

    /**
     * Builds a minimal block from an id and a name; every other field keeps its default, so lists
     * and strings are null and flags are false.
     */
    public ResBlockInfo(long jqId, String jqName) {
        this.jqId = jqId;
        this.jqName = jqName;
    }

    public ResBlockInfo(long jqId, String jqName, boolean isFollow) {
        this.jqId = jqId;
        this.jqName = jqName;
        this.isFollow = isFollow;
    }

    @Override
    public boolean isFieldsEmpty() {
        return TextUtils.isEmpty(jqName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.jqId);
        dest.writeString(this.desc);
        dest.writeParcelable(this.pic, flags);
        dest.writeString(this.jqName);
        dest.writeString(this.count);
        dest.writeByte(this.isFollow ? (byte) 1 : (byte) 0);
        dest.writeString(this.tips);
        dest.writeByte(this.isBlack ? (byte) 1 : (byte) 0);
        // Category and tags are written as typed lists of CategoryInfo; a null list is written as
        // -1 and read back as null.
        dest.writeTypedList(this.category);
        dest.writeTypedList(this.tags);
        dest.writeString(this.recTips);
        dest.writeByte(this.isHot ? (byte) 1 : (byte) 0);
        dest.writeInt(this.follow);
        dest.writeInt(this.type);
        dest.writeString(this.jsJson);
        dest.writeString(this.userCount);
    }

    /**
     * Refills this existing instance, reassigning all sixteen fields in the same order in which
     * the Parcel constructor reads them.
     */
    public void readFromParcel(Parcel source) {
        this.jqId = source.readLong();
        this.desc = source.readString();
        this.pic = source.readParcelable(ImageInfo.class.getClassLoader());
        this.jqName = source.readString();
        this.count = source.readString();
        this.isFollow = source.readByte() != 0;
        this.tips = source.readString();
        this.isBlack = source.readByte() != 0;
        this.category = source.createTypedArrayList(CategoryInfo.CREATOR);
        this.tags = source.createTypedArrayList(CategoryInfo.CREATOR);
        this.recTips = source.readString();
        this.isHot = source.readByte() != 0;
        this.follow = source.readInt();
        this.type = source.readInt();
        this.jsJson = source.readString();
        this.userCount = source.readString();
    }

    protected ResBlockInfo(Parcel in) {
        this.jqId = in.readLong();
        this.desc = in.readString();
        this.pic = in.readParcelable(ImageInfo.class.getClassLoader());
        this.jqName = in.readString();
        this.count = in.readString();
        this.isFollow = in.readByte() != 0;
        this.tips = in.readString();
        this.isBlack = in.readByte() != 0;
        this.category = in.createTypedArrayList(CategoryInfo.CREATOR);
        this.tags = in.createTypedArrayList(CategoryInfo.CREATOR);
        this.recTips = in.readString();
        this.isHot = in.readByte() != 0;
        this.follow = in.readInt();
        this.type = in.readInt();
        this.jsJson = in.readString();
        this.userCount = in.readString();
    }

    public static final Parcelable.Creator<ResBlockInfo> CREATOR = new Parcelable.Creator<ResBlockInfo>() {
        @Override
        public ResBlockInfo createFromParcel(Parcel source) {
            return new ResBlockInfo(source);
        }

        @Override
        public ResBlockInfo[] newArray(int size) {
            return new ResBlockInfo[size];
        }
    };

    /**
     * jqid : 392
     * jqName : block name
     * desc : block description
     * pic : {"type":"image","url":...}
     * tips : Black\n实物\n黑色\n正方形\n3\n
     * isFollow : false
     * isBlack : false
     * category : []
     * tags : []
     * recTips : recommendation text
     * isHot : true
     * follow : 24632
     * type : 1
     * status : 2
     * is_rec_block : 1
     * jsJson : product detail JSON (slug, shipment, exchange and image info)
     */
    @SerializedName(value = "jqid")
    public long jqId;
    @SerializedName(value = "desc")
    public String desc;
    /**
     * Gson reads the image from either "pic" or "bg_pic" but writes it back under "pic".
     */
    @SerializedName(alternate = {"bg_pic"}, value = "pic")
    public ImageInfo pic;
    /**
     * Accepted under "jqname", "title" or "name"; the value written back always uses "jqname".
     */
    @SerializedName(alternate = {"title","name"},value = "jqname")
    public String jqName;
    @SerializedName(value = "count")
    public String count;
    @SerializedName(value = "isFollow")
    public boolean isFollow;
    @SerializedName(value = "tips")
    public String tips;
    @SerializedName(value = "isBlack")
    public boolean isBlack;
    @SerializedName(value = "category")
    public List<CategoryInfo> category;
    @SerializedName(value = "tags")
    public List<CategoryInfo> tags;
    @SerializedName(value = "rec_tips")
    public String recTips;
    @SerializedName(value = "isHot")
    public boolean isHot;
    @SerializedName(value = "follow")
    public int follow;
    @SerializedName(value = "type")
    public int type;
    @SerializedName(value = "jsJson")
    public String jsJson;
    @SerializedName(value = "user_count")
    public String userCount;

}
