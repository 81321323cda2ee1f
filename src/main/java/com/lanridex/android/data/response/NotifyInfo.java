/*
 * Notification entry mapped from JSON by Gson and made Parcelable, with a nested ExtrasInfo
 * holding the linked article, comment, city, follow and grade details. Both classes write every
 * declared field to the Parcel and read them back in the same order through a protected
 * constructor reached from CREATOR. Adding a field therefore means updating the field list, the
 * writer and the reader together. Nested Parcelables are written with the caller's flags and read
 * with their own class loaders.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NotifyInfo implements Parcelable {
    @SerializedName("model")
    public int model; //消息模块
    @SerializedName("type")
    public int type; //消息类别
    @SerializedName("uid")
    public int uid; //通知来源用户 ID
    @SerializedName("nick")
    public String nick; //通知来源用户 昵称
    @SerializedName("avatar")
    public String avatar; //通知来源用户头像
    @SerializedName("pendant")
    public String pendant; //通知来源用户头像挂件
    @SerializedName("sex")
    public int sex; //用户性别
    @SerializedName("idtype")
    public int idtype; //用户身份标识
    @SerializedName("is_read")
    public int isRead; //消息是否已读
    @SerializedName("is_invite")
    public int isInvite;
    @SerializedName("time")
    public String time;
    @SerializedName("extras")
    public ExtrasInfo extras; //消息包含的其他内容

    /**
     * Twelve values are read in the writer's order; ints, strings and the nested object must line
     * up one to one.
     */
    protected NotifyInfo(Parcel in) {
        model = in.readInt();
        type = in.readInt();
        uid = in.readInt();
        nick = in.readString();
        avatar = in.readString();
        pendant = in.readString();
        sex = in.readInt();
        idtype = in.readInt();
        isRead = in.readInt();
        isInvite = in.readInt();
        time = in.readString();
        // ExtrasInfo's class loader is needed so the Parcel can find its CREATOR; a null extras
        // round-trips as null.
        extras = in.readParcelable(ExtrasInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(model);
        dest.writeInt(type);
        dest.writeInt(uid);
        dest.writeString(nick);
        dest.writeString(avatar);
        dest.writeString(pendant);
        dest.writeInt(sex);
        dest.writeInt(idtype);
        dest.writeInt(isRead);
        dest.writeInt(isInvite);
        dest.writeString(time);
        dest.writeParcelable(extras, flags);
    }

    /**
     * Zero means the contents hold no file descriptors needing special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotifyInfo> CREATOR = new Creator<NotifyInfo>() {
        @Override
        public NotifyInfo createFromParcel(Parcel in) {
            return new NotifyInfo(in);
        }

        @Override
        public NotifyInfo[] newArray(int size) {
            return new NotifyInfo[size];
        }
    };

    /**
     * Extra payload of a notification; which fields are filled depends on the JSON sent, and
     * absent ones stay null, zero or false.
     */
    public static class ExtrasInfo implements Parcelable {
        @SerializedName("article_id")
        public int articleId;
        @SerializedName("article_type")
        public int articleType;
        /**
         * Both nested media objects are Parcelables and are parceled with the outer flags.
         */
        @SerializedName("article_video")
        public VideoInfo articleVideo;
        @SerializedName("pict_url")
        public ImageInfo pictUrl;
        @SerializedName("content")
        public String content;
        @SerializedName("city_id")
        public int cityId;
        @SerializedName("city_name")
        public String cityName;
        @SerializedName("idtype")
        public int idtype;
        @SerializedName("is_follow")
        public boolean isFollow; // 我是否已关注对方
        @SerializedName("follow_me")
        public boolean followMe; // 对方是否关注了我
        /**
         * Comment identifiers are longs, so they are written and read with writeLong and readLong,
         * not the int calls used for the other ids.
         */
        @SerializedName("comment_id")
        public long commentId;
        @SerializedName("comment_pid")
        public long commentPid;
        @SerializedName("grade")
        public int grade;
        @SerializedName("grade_name")
        public String gradeName;
        @SerializedName("grade_pic")
        public String gradePic;
        @SerializedName("honor")
        public int honor;
        @SerializedName("honor_name")
        public String honorName;
        @SerializedName("honor_pic")
        public String honorPic;

        /**
         * Reads eighteen values in writer order; the two booleans come back from single bytes, any
         * non-zero byte meaning true.
         */
        protected ExtrasInfo(Parcel in) {
            articleId = in.readInt();
            articleType = in.readInt();
            articleVideo = in.readParcelable(VideoInfo.class.getClassLoader());
            pictUrl = in.readParcelable(ImageInfo.class.getClassLoader());
            content = in.readString();
            cityId = in.readInt();
            cityName = in.readString();
            idtype = in.readInt();
            // Example: isFollow true is written as byte 1 and read as 1 != 0, giving true;
            // followMe false round-trips as 0, giving false.
            isFollow = in.readByte() != 0;
            followMe = in.readByte() != 0;
            commentId = in.readLong();
            commentPid = in.readLong();
            grade = in.readInt();
            gradeName = in.readString();
            gradePic = in.readString();
            honor = in.readInt();
            honorName = in.readString();
            honorPic = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(articleId);
            dest.writeInt(articleType);
            dest.writeParcelable(articleVideo, flags);
            dest.writeParcelable(pictUrl, flags);
            dest.writeString(content);
            dest.writeInt(cityId);
            dest.writeString(cityName);
            dest.writeInt(idtype);
            // These two bytes must stay in the reader's order, isFollow first and then followMe,
            // or the flags swap.
            dest.writeByte((byte) (isFollow ? 1 : 0));
            dest.writeByte((byte) (followMe ? 1 : 0));
            dest.writeLong(commentId);
            dest.writeLong(commentPid);
            dest.writeInt(grade);
            dest.writeString(gradeName);
            dest.writeString(gradePic);
            dest.writeInt(honor);
            dest.writeString(honorName);
            dest.writeString(honorPic);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by readParcelable in NotifyInfo to rebuild the extras; newArray supports typed
         * arrays.
         */
        public static final Creator<ExtrasInfo> CREATOR = new Creator<ExtrasInfo>() {
            @Override
            public ExtrasInfo createFromParcel(Parcel in) {
                return new ExtrasInfo(in);
            }

            @Override
            public ExtrasInfo[] newArray(int size) {
                return new ExtrasInfo[size];
            }
        };
    }
}
