/*
 * Holds one topic record that Gson fills from the JSON keys named in the annotations, and that
 * Android can pass between components as a Parcelable. writeToParcel, the Parcel constructor used
 * by CREATOR, and readFromParcel share one fixed field order. That order differs from the
 * declaration order: boardType and its two time strings come after articleNums. equals and
 * hashCode cover the same fifteen fields, so instances behave consistently as keys in hash-based
 * collections.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ArticleDetailTopic implements Parcelable {
    @SerializedName("id")
    public long id;
    @SerializedName("activity_id")
    public long activityId;
    @SerializedName("name")
    public String name;
    @SerializedName("tp_category")
    public String tpCategory;
    @SerializedName("subject_type")
    public int subjectType;
    @SerializedName("board_type")
    public String boardType;
    @SerializedName("board_start_time")
    public String boardStartTime;
    @SerializedName("board_end_time")
    public String boardEndTime;


    @SerializedName("is_good")
    public int isGood;
    @SerializedName("is_clock")
    public int isClock;
    @SerializedName("p_id")
    public String pId;
    @SerializedName("logo")
    public String logo;
    @SerializedName("article_nums")
    public String articleNums;

    @SerializedName("left_tag")
    public String leftTag;
    @SerializedName("right_tag")
    public String rightTag;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Checking getClass rather than instanceof means a subclass instance never equals an
        // ArticleDetailTopic, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        ArticleDetailTopic topic = (ArticleDetailTopic) o;
        // Primitives compare with ==, and strings compare with Objects.equals, so two null strings
        // count as equal.
        return id == topic.id && activityId == topic.activityId && subjectType == topic.subjectType && isGood == topic.isGood && isClock == topic.isClock && Objects.equals(name, topic.name) && Objects.equals(tpCategory, topic.tpCategory) && Objects.equals(pId, topic.pId) && Objects.equals(logo, topic.logo) && Objects.equals(articleNums, topic.articleNums) && Objects.equals(boardType, topic.boardType) && Objects.equals(boardStartTime, topic.boardStartTime)  && Objects.equals(boardEndTime, topic.boardEndTime) && Objects.equals(leftTag, topic.leftTag) && Objects.equals(rightTag, topic.rightTag);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares, so equal objects always get equal hashes. A new
        // field must be added to both methods.
        return Objects.hash(id, activityId, name, tpCategory, subjectType, isGood, isClock, pId, logo, articleNums, boardType, boardStartTime, boardEndTime, leftTag, rightTag);
    }

    /**
     * Reads in the order writeToParcel wrote: two longs, two strings, three ints, then eight
     * strings. A change to any one of the three parcel methods must be made in all of them, or
     * later fields are read from the wrong bytes.
     */
    protected ArticleDetailTopic(Parcel in) {
        id = in.readLong();
        activityId = in.readLong();
        name = in.readString();
        tpCategory = in.readString();
        subjectType = in.readInt();
        isGood = in.readInt();
        isClock = in.readInt();
        pId = in.readString();
        logo = in.readString();
        articleNums = in.readString();
        boardType = in.readString();
        boardStartTime = in.readString();
        boardEndTime = in.readString();
        leftTag = in.readString();
        rightTag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(activityId);
        dest.writeString(name);
        dest.writeString(tpCategory);
        dest.writeInt(subjectType);
        dest.writeInt(isGood);
        dest.writeInt(isClock);
        dest.writeString(pId);
        dest.writeString(logo);
        dest.writeString(articleNums);
        // boardType, boardStartTime and boardEndTime are written after articleNums here, not in
        // declaration order, and both readers expect them at this position.
        dest.writeString(boardType);

        dest.writeString(boardStartTime);
        dest.writeString(boardEndTime);
        dest.writeString(leftTag);
        dest.writeString(rightTag);

    }

    /**
     * Overwrites every field of an existing instance from a parcel, in the same order as the
     * constructor. Unlike CREATOR, it allocates no new object.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        activityId = in.readLong();
        name = in.readString();
        tpCategory = in.readString();
        subjectType = in.readInt();
        isGood = in.readInt();
        isClock = in.readInt();
        pId = in.readString();
        logo = in.readString();
        articleNums = in.readString();

        boardType = in.readString();
        boardStartTime = in.readString();
        boardEndTime = in.readString();
        leftTag = in.readString();
        rightTag = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel. newArray only
     * allocates an array of nulls.
     */
    public static final Creator<ArticleDetailTopic> CREATOR = new Creator<ArticleDetailTopic>() {
        @Override
        public ArticleDetailTopic createFromParcel(Parcel in) {
            return new ArticleDetailTopic(in);
        }

        @Override
        public ArticleDetailTopic[] newArray(int size) {
            return new ArticleDetailTopic[size];
        }
    };

    /**
     * Lets code and Gson create an empty instance whose numbers are 0 and whose strings are null.
     */
    public ArticleDetailTopic() {
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors.
        return 0;
    }
}
