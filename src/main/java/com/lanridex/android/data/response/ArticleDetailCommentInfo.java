/*
 * Comment model for article detail pages, filled by Gson and passed as a Parcelable. A comment
 * nests its replies in replyTo and the comment it answers in replyInfo, both of this same type, so
 * parceling recurses. writeToParcel and the Parcel constructor list thirty-six fields in one fixed
 * order, which forms the wire format. It also implements DataSource from the barragephoto model
 * package, reporting type 0, and offers isVip as a check on idType.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.orient.tea.barragephoto.model.DataSource;

import java.util.List;

@SuppressWarnings("unused")
public class ArticleDetailCommentInfo implements Parcelable, DataSource {
    public ArticleDetailCommentInfo() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them. Booleans come from single
     * bytes, where any nonzero value is true. A new field must be inserted at the same position in
     * both methods.
     */
    protected ArticleDetailCommentInfo(Parcel in) {
        uid = in.readString();
        id = in.readLong();
        pid = in.readLong();
        replyId = in.readLong();
        isOwner = in.readByte() != 0;
        isAuthor = in.readByte() != 0;
        content = in.readString();
        publishTime = in.readString();
        commentNum = in.readString();
        status = in.readInt();
        likeNum = in.readString();
        idType = in.readInt();
        isLike = in.readByte() != 0;
        avatar = in.readString();
        honorPic = in.readString();
        nick = in.readString();
        replyUid = in.readInt();
        replyNick = in.readString();
        pkPointView = in.readString();
        // Recursion point: each reply is rebuilt through this same CREATOR, and a reply list
        // written as null comes back as null.
        replyTo = in.createTypedArrayList(ArticleDetailCommentInfo.CREATOR);
        nextCommentId = in.readLong();
        isSecond = in.readByte() != 0;
        commentImage = in.readParcelable(ImageInfo.class.getClassLoader());
        // The replied-to comment is read with this class's own loader, and a null written by
        // writeParcelable reads back as null.
        replyInfo = in.readParcelable(ArticleDetailCommentInfo.class.getClassLoader());
        filterId = in.readString();
        isHot = in.readByte() != 0;
        imageType = in.readInt();
        isDigest = in.readInt();
        floors = in.readString();
        articleAuthor = in.readString();
        authorLike = in.readByte() != 0;
        authorReply = in.readByte() != 0;
        pendant = in.readString();
        medal = in.readString();
        pageNo = in.readInt();
        isHotShen = in.readString();
    }

    public static final Creator<ArticleDetailCommentInfo> CREATOR = new Creator<ArticleDetailCommentInfo>() {
        @Override
        public ArticleDetailCommentInfo createFromParcel(Parcel in) {
            return new ArticleDetailCommentInfo(in);
        }

        @Override
        public ArticleDetailCommentInfo[] newArray(int size) {
            return new ArticleDetailCommentInfo[size];
        }
    };

    @SerializedName("uid")
    public String uid;

    @SerializedName("id")
    public long id;

    @SerializedName("pid")
    public long pid;

    @SerializedName("reply_id")
    public long replyId;

    @SerializedName("is_owner")
    public boolean isOwner;

    /**
     * Gson accepts either is_author or bool_author when reading, and writes is_author when
     * serializing.
     */
    @SerializedName(value = "is_author", alternate = "bool_author")
    public boolean isAuthor;

    @SerializedName("content")
    public String content;

    @SerializedName("publish_time")
    public String publishTime;

    @SerializedName("comment_num")
    public String commentNum;

    @SerializedName("status")
    public int status;

    @SerializedName("like_num")
    public String likeNum;

    @SerializedName("idtype")
    public int idType;

    @SerializedName("is_like")
    public boolean isLike;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("honor_pic")
    public String honorPic;

    @SerializedName("nick")
    public String nick;

    @SerializedName("reply_uid")
    public int replyUid;

    @SerializedName("reply_nick")
    public String replyNick;

    @SerializedName("pk_point_view")
    public String pkPointView;

    @SerializedName("reply")
    public List<ArticleDetailCommentInfo> replyTo;

    public long nextCommentId;

    @SerializedName("pict_url")
    public ImageInfo commentImage;

    @SerializedName("reply_info")
    public ArticleDetailCommentInfo replyInfo;

    public String filterId;

    //是否是二级评论
    public boolean isSecond;

    @SerializedName("is_hot")
    public boolean isHot;


    //评论类型
    //0：无图评论
    //1：实拍佐证
    //2：求鉴定
    //3：亮成绩
    //4: 描述评论
    @SerializedName("image_type")
    public int imageType;

    @SerializedName("is_digest")
    public int isDigest;

    //楼层
    @SerializedName("floors")
    public String floors;

    //文章作者，匿名时候为空
    @SerializedName("article_author")
    public String articleAuthor;

    //作者点赞状态
    @SerializedName("author_like")
    public boolean authorLike;

    //作者回复
    @SerializedName("author_reply")
    public boolean authorReply;



    @SerializedName("pendant")
    public String pendant;

    @SerializedName("medal")
    public String medal;

    /**
     * Gson builds this class through its public no-arg constructor, so the initializer runs and a
     * JSON object without a pageNo key leaves the value at 1.
     */
    public int pageNo = 1;

    @SerializedName("is_hot_shen")
    public String isHotShen;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order defines the parcel layout. Nested replies and replyInfo are written
     * recursively, so each level of a reply chain adds its own full copy of these fields to the
     * parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeLong(id);
        dest.writeLong(pid);
        dest.writeLong(replyId);
        dest.writeByte((byte) (isOwner ? 1 : 0));
        dest.writeByte((byte) (isAuthor ? 1 : 0));
        dest.writeString(content);
        dest.writeString(publishTime);
        dest.writeString(commentNum);
        dest.writeInt(status);
        dest.writeString(likeNum);
        dest.writeInt(idType);
        dest.writeByte((byte) (isLike ? 1 : 0));
        dest.writeString(avatar);
        dest.writeString(honorPic);
        dest.writeString(nick);
        dest.writeInt(replyUid);
        dest.writeString(replyNick);
        dest.writeString(pkPointView);
        dest.writeTypedList(replyTo);
        dest.writeLong(nextCommentId);
        dest.writeByte((byte) (isSecond ? 1 : 0));
        dest.writeParcelable(commentImage, flags);
        dest.writeParcelable(replyInfo, flags);
        dest.writeString(filterId);
        dest.writeByte((byte) (isHot ? 1 : 0));
        dest.writeInt(imageType);
        dest.writeInt(isDigest);
        dest.writeString(floors);
        dest.writeString(articleAuthor);
        dest.writeByte((byte) (authorLike ? 1 : 0));
        dest.writeByte((byte) (authorReply ? 1 : 0));
        dest.writeString(pendant);
        dest.writeString(medal);
        dest.writeInt(pageNo);
        dest.writeString(isHotShen);
    }

    @Override
    public int getType() {
        return 0;
    }

    public boolean isVip() {
        // Example: idType 1 gives true, and 0 or any other value gives false.
        return idType == 1;
    }
}
