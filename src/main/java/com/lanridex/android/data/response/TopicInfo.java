/*
 * Holds one topic record that Gson fills from JSON and that Android components pass to each other
 * as a Parcelable. Gson sets the public fields by their serialized names, and two of them accept
 * an alternate key. A topic can nest its parent topic of the same type. The parcel writer, the
 * parcel constructor and readFromParcel all walk the fields in one fixed order, so a field added
 * to one must be added to the other two at the same place. Equality and hashing use one shared
 * field set that leaves out the two tag strings.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class TopicInfo implements Parcelable {
    /**
     * Gson fills this from either the "title" or the "name" key, so both JSON shapes decode into
     * the same field.
     */
    @SerializedName(value = "title", alternate = "name")
    public String title;
    @SerializedName("number")
    public String number;
    @SerializedName("article_nums")
    public String articleNums;
    @SerializedName("type")
    public int type;
    @SerializedName("code")
    public String code;
    /**
     * Gson fills this from either the "feed_pic" or the "bg_pic" key.
     */
    @SerializedName(alternate = "bg_pic", value = "feed_pic")
    public ImageInfo feedPic;
    @SerializedName("rec_tips")
    public String recTips;
    @SerializedName("isHot")
    public boolean isHot;
    @SerializedName("isClock")
    public boolean isClock;
    @SerializedName("topic_type")
    public String topicType;

    @SerializedName("noEdit")
    public boolean noEdit;

    @SerializedName("id")
    public String id;
    //圈子logo
    @SerializedName("logo")
    public String logo;
    @SerializedName("rule")
    public String rule;
    @SerializedName("desc")
    public String desc;
    @SerializedName("subject_type")
    public int subjectType;
    @SerializedName("is_good")
    public int isGood;
    @SerializedName("comment_num")
    public long commentNum;
    @SerializedName("manager")
    public int manager;
    @SerializedName("integral")
    public int integral;
    /**
     * Has the same type as the enclosing object, so equals, hashCode and parceling all recurse
     * into it as deep as the data nests.
     */
    @SerializedName("parent_subject")
    public TopicInfo parentSubject;
    @SerializedName("pic")
    public ImageInfo pic;

    @SerializedName("board_type")
    public String boardType;
    //活动启动时间
    @SerializedName("board_start_time")
    public String boardStartTime;
    //活动结束时间
    @SerializedName("board_end_time")
    public String boardEndTime;
    /**
     * Every constructor leaves this at 5 unless a caller changes it or a parcel is read. It has no
     * serialized-name annotation, so Gson matches it by its field name. It is parceled and counted
     * in equals and hashCode.
     */
    private int position = 5;
    /**
     * Both tag strings are parceled, but equals and hashCode ignore them, so two topics that
     * differ only in tags are equal.
     */
    @SerializedName("left_tag")
    public String left_tag;
    @SerializedName("right_tag")
    public String right_tag;

    /**
     * Builds a minimal topic from code, title and type. Every other field keeps its Java default,
     * except position, which is 5.
     */
    public TopicInfo(String code, String title, int type) {
        this.title = title;
        this.type = type;
        this.code = code;
    }

    /**
     * Same as the three-argument constructor, and also sets the clock flag.
     */
    public TopicInfo(String code, String title, int type, boolean isClock) {
        this.title = title;
        this.type = type;
        this.code = code;
        this.isClock = isClock;
    }

    /**
     * Gson can use this no-argument constructor, so position starts at 5 even when the JSON does
     * not supply it.
     */
    public TopicInfo() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TopicInfo topicInfo = (TopicInfo) o;
        // Compares every field except left_tag and right_tag. Objects.equals on primitives boxes
        // them, so they compare by value, and parentSubject is compared recursively.
        return Objects.equals(type, topicInfo.type)
                && Objects.equals(isHot, topicInfo.isHot)
                && Objects.equals(isClock, topicInfo.isClock)
                && Objects.equals(noEdit, topicInfo.noEdit)
                && Objects.equals(subjectType, topicInfo.subjectType)
                && Objects.equals(isGood, topicInfo.isGood)
                && Objects.equals(commentNum, topicInfo.commentNum)
                && Objects.equals(manager, topicInfo.manager)
                && Objects.equals(integral, topicInfo.integral)
                && Objects.equals(position, topicInfo.position)
                && Objects.equals(title, topicInfo.title)
                && Objects.equals(number, topicInfo.number)
                && Objects.equals(articleNums, topicInfo.articleNums)
                && Objects.equals(code, topicInfo.code)
                && Objects.equals(feedPic, topicInfo.feedPic)
                && Objects.equals(recTips, topicInfo.recTips)
                && Objects.equals(topicType, topicInfo.topicType)
                && Objects.equals(id, topicInfo.id)
                && Objects.equals(logo, topicInfo.logo)
                && Objects.equals(rule, topicInfo.rule)
                && Objects.equals(desc, topicInfo.desc)
                && Objects.equals(parentSubject, topicInfo.parentSubject)
                && Objects.equals(pic, topicInfo.pic)
                && Objects.equals(boardType, topicInfo.boardType)
                && Objects.equals(boardStartTime, topicInfo.boardStartTime)
                && Objects.equals(boardEndTime, topicInfo.boardEndTime)
                ;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal topics hash alike and the tag
        // strings affect neither.
        return Objects.hash(title, number, articleNums, type, code, feedPic, recTips, isHot, isClock, topicType,
                noEdit, id, logo, rule, desc, subjectType, isGood, commentNum, manager, integral, parentSubject, pic,
                boardType, boardStartTime, boardEndTime, position);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns id unless it is null or empty, and code otherwise. For example, id "" with code "c1"
     * gives "c1", and if both are null the result is null.
     */
    public String getTopicRealId(){
        if(TextUtils.isEmpty(id)){
            return code;
        }
        return id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in the parcel constructor and in
        // readFromParcel field for field, or later values are read into the wrong fields.
        dest.writeString(this.title);
        dest.writeString(this.number);
        dest.writeString(this.articleNums);
        dest.writeInt(this.type);
        dest.writeString(this.code);
        dest.writeParcelable(this.feedPic, flags);
        dest.writeString(this.recTips);
        // Each boolean is stored as one byte, 1 or 0, and the readers turn it back by testing for
        // non-zero.
        dest.writeByte(this.isHot ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isClock ? (byte) 1 : (byte) 0);
        dest.writeString(this.topicType);
        dest.writeByte(this.noEdit ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.logo);
        dest.writeString(this.rule);
        dest.writeString(this.desc);
        dest.writeInt(this.subjectType);
        dest.writeInt(this.isGood);
        dest.writeLong(this.commentNum);
        dest.writeInt(this.manager);
        dest.writeInt(this.integral);
        // The parent is written as a nested Parcelable and read back with TopicInfo's class
        // loader, so nesting parcels recursively.
        dest.writeParcelable(this.parentSubject, flags);
        dest.writeParcelable(this.pic, flags);
        dest.writeString(this.boardType);
        dest.writeString(this.boardStartTime);
        dest.writeString(this.boardEndTime);
        dest.writeInt(this.position);
        dest.writeString(this.left_tag);
        dest.writeString(this.right_tag);
    }

    /**
     * Refills an existing instance in the same order as the parcel constructor. It overwrites
     * every parceled field, position included.
     */
    public void readFromParcel(Parcel source) {
        this.title = source.readString();
        this.number = source.readString();
        this.articleNums = source.readString();
        this.type = source.readInt();
        this.code = source.readString();
        this.feedPic = source.readParcelable(ImageInfo.class.getClassLoader());
        this.recTips = source.readString();
        this.isHot = source.readByte() != 0;
        this.isClock = source.readByte() != 0;
        this.topicType = source.readString();
        this.noEdit = source.readByte() != 0;
        this.id = source.readString();
        this.logo = source.readString();
        this.rule = source.readString();
        this.desc = source.readString();
        this.subjectType = source.readInt();
        this.isGood = source.readInt();
        this.commentNum = source.readLong();
        this.manager = source.readInt();
        this.integral = source.readInt();
        this.parentSubject = source.readParcelable(TopicInfo.class.getClassLoader());
        this.pic = source.readParcelable(ImageInfo.class.getClassLoader());
        this.boardType = source.readString();
        this.boardStartTime = source.readString();
        this.boardEndTime = source.readString();
        this.position = source.readInt();
        this.left_tag = source.readString();
        this.right_tag = source.readString();
    }

    /**
     * CREATOR uses this to rebuild a topic from a parcel written by writeToParcel.
     */
    protected TopicInfo(Parcel in) {
        this.title = in.readString();
        this.number = in.readString();
        this.articleNums = in.readString();
        this.type = in.readInt();
        this.code = in.readString();
        this.feedPic = in.readParcelable(ImageInfo.class.getClassLoader());
        this.recTips = in.readString();
        this.isHot = in.readByte() != 0;
        this.isClock = in.readByte() != 0;
        this.topicType = in.readString();
        this.noEdit = in.readByte() != 0;
        this.id = in.readString();
        this.logo = in.readString();
        this.rule = in.readString();
        this.desc = in.readString();
        this.subjectType = in.readInt();
        this.isGood = in.readInt();
        this.commentNum = in.readLong();
        this.manager = in.readInt();
        this.integral = in.readInt();
        this.parentSubject = in.readParcelable(TopicInfo.class.getClassLoader());
        this.pic = in.readParcelable(ImageInfo.class.getClassLoader());
        this.boardType = in.readString();
        this.boardStartTime = in.readString();
        this.boardEndTime = in.readString();
        this.position = in.readInt();
        this.left_tag = in.readString();
        this.right_tag = in.readString();
    }

    /**
     * Android requires this static CREATOR field to unparcel the class, including when it is
     * nested as parentSubject.
     */
    public static final Creator<TopicInfo> CREATOR = new Creator<TopicInfo>() {
        @Override
        public TopicInfo createFromParcel(Parcel source) {
            return new TopicInfo(source);
        }

        @Override
        public TopicInfo[] newArray(int size) {
            return new TopicInfo[size];
        }
    };
}
