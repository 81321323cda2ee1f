/*
 * Extends ArticleDetailInfo with a comment count and a default comment text, and parcels these
 * after the parent's own data together with the inherited bullets list.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CommentBean extends ArticleDetailInfo implements Parcelable {
    @SerializedName("comment_count")
    public long commentCount;

    @SerializedName("default_comment")
    public String defaultComment;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields are written first, so the Parcel constructor must call super(in)
        // before it reads commentCount, bullets and defaultComment in this same order.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.commentCount);
        dest.writeTypedList(this.bullets);
        dest.writeString(this.defaultComment);
    }

    /**
     * Reads only the three fields written after the parent's part, so the parcel must already be
     * positioned past the parent's data when this is called.
     */
    public void readFromParcel(Parcel source) {
        this.commentCount = source.readLong();
        this.bullets = source.createTypedArrayList(ArticleDetailCommentInfo.CREATOR);
        this.defaultComment = source.readString();
    }

    public CommentBean() {
    }

    protected CommentBean(Parcel in) {
        super(in);
        this.commentCount = in.readLong();
        this.bullets = in.createTypedArrayList(ArticleDetailCommentInfo.CREATOR);
        this.defaultComment = in.readString();
    }

    public static final Parcelable.Creator<CommentBean> CREATOR = new Parcelable.Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel source) {
            return new CommentBean(source);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };
}
