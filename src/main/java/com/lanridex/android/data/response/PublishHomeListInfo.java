/*
 * Holds one entry of a home list as Gson maps it from JSON using the @SerializedName keys, and
 * lets that entry travel between Android components as a Parcel. The outer object carries subject,
 * tag and board fields plus a list of article summaries in the nested PublishHomeListArtInfo type,
 * which also implements the barrage library's DataSource. Both types write their fields to a
 * Parcel in a fixed order and read them back in that same order. equals and hashCode compare field
 * values, not identity.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.orient.tea.barragephoto.model.DataSource;

import java.util.List;
import java.util.Objects;

public class PublishHomeListInfo implements Parcelable {

    /**
     * Article summary made of five strings. It is parcelled in the order id, uid, title, nick,
     * avatar, and any reordering must be made in both writeToParcel and the Parcel constructor.
     */
    public static class PublishHomeListArtInfo implements DataSource, Parcelable {
        @SerializedName("id")
        public String id;
        @SerializedName("uid")
        public String uid;
        @SerializedName("title")
        public String title;
        @SerializedName("nick")
        public String nick;
        @SerializedName("avatar")
        public String avatar;

        @Override
        public int getType() {
            // Every instance reports type 0, so all items look like one type to the DataSource
            // consumer.
            return 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            PublishHomeListArtInfo that = (PublishHomeListArtInfo) o;
            // Objects.equals is null-safe, so two summaries whose fields are all null compare
            // equal.
            return Objects.equals(id, that.id) && Objects.equals(uid, that.uid) && Objects.equals(title, that.title) && Objects.equals(nick, that.nick) && Objects.equals(avatar, that.avatar);
        }

        @Override
        public int hashCode() {
            // Hashes the same five fields that equals compares, so equal summaries always hash
            // alike.
            return Objects.hash(id, uid, title, nick, avatar);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.uid);
            dest.writeString(this.title);
            dest.writeString(this.nick);
            dest.writeString(this.avatar);
        }

        public PublishHomeListArtInfo() {}

        protected PublishHomeListArtInfo(Parcel in) {
            this.id = in.readString();
            this.uid = in.readString();
            this.title = in.readString();
            this.nick = in.readString();
            this.avatar = in.readString();
        }

        /**
         * The outer class passes this creator to createTypedArrayList to rebuild the article list.
         */
        public static final Creator<PublishHomeListArtInfo> CREATOR = new Creator<PublishHomeListArtInfo>() {
            @Override
            public PublishHomeListArtInfo createFromParcel(Parcel source) {
                return new PublishHomeListArtInfo(source);
            }

            @Override
            public PublishHomeListArtInfo[] newArray(int size) {
                return new PublishHomeListArtInfo[size];
            }
        };
    }


    /**
     * Gson leaves a field at its default (0 for numbers, null for strings and objects) when the
     * key is absent from the JSON.
     */
    @SerializedName("jump_type")
    public int jumpType;
    @SerializedName("article_id")
    public long articleId;
    @SerializedName("subject_id")
    public String subjectId;
    @SerializedName("desc")
    public String desc;
    @SerializedName("tagtype")
    public int tagtype;
    @SerializedName("tagtitle")
    public String tagtitle;
    @SerializedName("bg_url")
    public String bgUrl;
    @SerializedName("logo")
    public String logo;
    @SerializedName("subject_title")
    public String subjectTitle;
    @SerializedName("rec_tips")
    public String recTips;
    @SerializedName("subject_type")
    public int subjectType;
    @SerializedName("is_clock")
    public int isClock;
    @SerializedName("article_num")
    public int articleNum;
    @SerializedName("comment_num")
    public int commentNum;
    @SerializedName("parent_subject")
    public TopicInfo parentSubject;
    /**
     * A text form of the count, kept alongside the int articleNum; nothing here derives one from
     * the other.
     */
    @SerializedName("article_numStr")
    public String articleNumStr;
    @SerializedName("comment_numStr")
    public String commentNumStr;
    @SerializedName("board_type")
    public String boardType;
    @SerializedName("board_start_time")
    public String boardStartTime;
    @SerializedName("board_end_time")
    public String boardEndTime;

    /**
     * Element type is the nested summary class, so list equality and parcelling both depend on its
     * equals and CREATOR.
     */
    @SerializedName("article")
    public List<PublishHomeListArtInfo> article;


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        PublishHomeListInfo that = (PublishHomeListInfo) o;
        // Primitives are compared with == and objects with Objects.equals; the article list is
        // compared element by element through PublishHomeListArtInfo.equals. boardType,
        // boardStartTime and boardEndTime are not compared, so two entries that differ only in
        // those fields are equal.
        return jumpType == that.jumpType && articleId == that.articleId && tagtype == that.tagtype && subjectType == that.subjectType && isClock == that.isClock && articleNum == that.articleNum && commentNum == that.commentNum && Objects.equals(subjectId, that.subjectId) && Objects.equals(desc, that.desc) && Objects.equals(tagtitle, that.tagtitle) && Objects.equals(bgUrl, that.bgUrl) && Objects.equals(logo, that.logo)
                && Objects.equals(subjectTitle, that.subjectTitle) && Objects.equals(recTips, that.recTips) && Objects.equals(parentSubject, that.parentSubject) && Objects.equals(article, that.article) && Objects.equals(articleNumStr, that.articleNumStr) && Objects.equals(commentNumStr, that.commentNumStr);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares, leaving out the three board fields, which keeps
        // hashes equal for equal entries.
        return Objects.hash(jumpType, articleId, subjectId, desc, tagtype, tagtitle, bgUrl, logo, subjectTitle, recTips, subjectType, isClock, articleNum, commentNum, parentSubject, article, articleNumStr,
                commentNumStr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order must match both readFromParcel and the Parcel constructor field for field,
     * because a Parcel has no keys; a single swap shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.jumpType);
        dest.writeLong(this.articleId);
        dest.writeString(this.subjectId);
        dest.writeString(this.desc);
        dest.writeInt(this.tagtype);
        dest.writeString(this.tagtitle);
        dest.writeString(this.bgUrl);
        dest.writeString(this.logo);
        dest.writeString(this.subjectTitle);
        dest.writeString(this.recTips);
        dest.writeInt(this.subjectType);
        dest.writeInt(this.isClock);
        dest.writeInt(this.articleNum);
        dest.writeInt(this.commentNum);
        // writeParcelable stores the class name before the body and accepts null, which then reads
        // back as null.
        dest.writeParcelable(this.parentSubject, flags);
        // A null list is written as a length of -1, and createTypedArrayList turns that back into
        // null rather than an empty list.
        dest.writeTypedList(this.article);
        dest.writeString(this.articleNumStr);
        dest.writeString(this.commentNumStr);
        dest.writeString(this.boardType);
        dest.writeString(this.boardStartTime);
        dest.writeString(this.boardEndTime);
    }

    /**
     * Refills an existing instance from a Parcel in the same order as the constructor, overwriting
     * all 21 fields.
     */
    public void readFromParcel(Parcel source) {
        this.jumpType = source.readInt();
        this.articleId = source.readLong();
        this.subjectId = source.readString();
        this.desc = source.readString();
        this.tagtype = source.readInt();
        this.tagtitle = source.readString();
        this.bgUrl = source.readString();
        this.logo = source.readString();
        this.subjectTitle = source.readString();
        this.recTips = source.readString();
        this.subjectType = source.readInt();
        this.isClock = source.readInt();
        this.articleNum = source.readInt();
        this.commentNum = source.readInt();
        // The TopicInfo class loader is used to resolve the class name that writeParcelable
        // stored.
        this.parentSubject = source.readParcelable(TopicInfo.class.getClassLoader());
        this.article = source.createTypedArrayList(PublishHomeListArtInfo.CREATOR);
        this.articleNumStr = source.readString();
        this.commentNumStr = source.readString();
        this.boardType = source.readString();
        this.boardStartTime = source.readString();
        this.boardEndTime = source.readString();
    }

    public PublishHomeListInfo() {}

    /**
     * Reached through CREATOR. It consumes the Parcel in exactly the writeToParcel order.
     */
    protected PublishHomeListInfo(Parcel in) {
        this.jumpType = in.readInt();
        this.articleId = in.readLong();
        this.subjectId = in.readString();
        this.desc = in.readString();
        this.tagtype = in.readInt();
        this.tagtitle = in.readString();
        this.bgUrl = in.readString();
        this.logo = in.readString();
        this.subjectTitle = in.readString();
        this.recTips = in.readString();
        this.subjectType = in.readInt();
        this.isClock = in.readInt();
        this.articleNum = in.readInt();
        this.commentNum = in.readInt();
        this.parentSubject = in.readParcelable(TopicInfo.class.getClassLoader());
        this.article = in.createTypedArrayList(PublishHomeListArtInfo.CREATOR);
        this.articleNumStr = in.readString();
        this.commentNumStr = in.readString();
        this.boardType = in.readString();
        this.boardStartTime = in.readString();
        this.boardEndTime = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<PublishHomeListInfo> CREATOR = new Parcelable.Creator<PublishHomeListInfo>() {
        @Override
        public PublishHomeListInfo createFromParcel(Parcel source) {
            return new PublishHomeListInfo(source);
        }

        @Override
        public PublishHomeListInfo[] newArray(int size) {
            return new PublishHomeListInfo[size];
        }
    };
}
