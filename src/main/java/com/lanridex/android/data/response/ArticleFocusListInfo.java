/*
 * Extends ArticleDetailInfo with a play flag, the nested comment block read from the comment key,
 * and two fields that keep collapsed text and its status. CommentListInfo holds a total and a list
 * of CommentInfo entries. These nested classes are plain Gson targets and are not Parcelable.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleFocusListInfo extends ArticleDetailInfo {
    public boolean isPlay;

    @SerializedName("comment")
    public CommentListInfo comment;

    public CharSequence collapsedText;
    public int collapsedStatus;


    public static class CommentListInfo {
        @SerializedName("total")
        public int total;
        @SerializedName("list")
        public List<CommentInfo> list;


        @Override
        public int hashCode() {
            return Objects.hashCode(total, list);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof lets subclasses compare equal. The list comparison checks CommentInfo
            // elements with Object.equals, that is by reference, because CommentInfo does not
            // override equals.
            if (!(obj instanceof CommentListInfo)) {
                return false;
            }
            CommentListInfo that = (CommentListInfo) obj;
            return total == that.total &&
                    Objects.equal(list, that.list);
        }

        /**
         * Labels the output CommentList rather than the class name and prints list before total.
         */
        @Override
        public String toString() {
            return MoreObjects.toStringHelper("CommentList")
                    .add("list", list)
                    .add("total", total)
                    .toString();
        }

        public static class CommentInfo {
            @SerializedName("commentid")
            public String commentId;
            @SerializedName("content")
            public String content;
            @SerializedName("uid")
            public String uid;
            @SerializedName("nick")
            public String nick;
            @SerializedName("avatar")
            public String avatar;

            public CommentInfo() {

            }

            /**
             * Fills every field in one call, while the no-arg constructor leaves them all null for
             * Gson to set.
             */
            public CommentInfo(String commentId, String content, String uid, String nick, String avatar) {
                this.commentId = commentId;
                this.content = content;
                this.uid = uid;
                this.nick = nick;
                this.avatar = avatar;
            }

            @Override
            public String toString() {
                return MoreObjects.toStringHelper("CommentInfo")
                        .add("avatar", avatar)
                        .add("commentId", commentId)
                        .add("content", content)
                        .add("nick", nick)
                        .add("uid", uid)
                        .toString();
            }
        }
    }

    @Override
    public String toString() {
        // Prints only the fields declared in this class; nothing from ArticleDetailInfo appears.
        return MoreObjects.toStringHelper(this)
                .add("comment", comment)
                .add("isPlay", isPlay)
                .add("collapsedText", collapsedText)
                .add("collapsedStatus", collapsedStatus)
                .toString();
    }

    /**
     * Only the superclass reads from the parcel. isPlay, comment, collapsedText and
     * collapsedStatus keep their defaults after unparceling.
     */
    protected ArticleFocusListInfo(Parcel in) {
        super(in);
    }

    public ArticleFocusListInfo() {
        super();
    }
}
