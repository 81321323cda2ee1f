/*
 * Carries a live room's counters (users online, total likes, total views) together with a list of
 * compact per-user records, and moves both through Android Parcels. The nested SimpleUserPageInfo
 * copies the needed fields out of a UserPageOtherInfo, one at a time or for a whole list, so a
 * caller can build the user list from fuller records before filling pageContent. Setters return
 * the same instance, so values can be chained after the no-arg constructor. Parcelling writes and
 * reads the three counters in the order online users, views, likes, then the user list. That order
 * differs from the field declaration order, and both sides must keep it.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 用户直播间统计用信息以及观众信息
 */
public class SimpleLiveroomInfo implements Parcelable {

    private int online_users;  // int	是	在线用户数
    private int like_nums;	// int	是	点赞总次数
    private int view_nums;	    // int	是	观看直播总人次
    private List<SimpleUserPageInfo> pageContent;	// array	是	总用户信息组

    public SimpleLiveroomInfo() {
    }

    /**
     * Leaves like_nums at its default of 0, so a room built this way reports no likes until
     * setLike_nums is called.
     */
    public SimpleLiveroomInfo(int online_users, int view_nums, List<SimpleUserPageInfo> pageContent) {
        this.online_users = online_users;
        this.view_nums = view_nums;
        this.pageContent = pageContent;
    }

    /**
     * The view count comes before the like count in the argument list, and both are plain ints, so
     * swapping them at a call site compiles silently; for example (5, 120, 30, list) gives 5
     * online users, 120 views and 30 likes.
     */
    public SimpleLiveroomInfo(int online_users, int view_nums, int like_nums, List<SimpleUserPageInfo> pageContent) {
        this.online_users = online_users;
        this.view_nums = view_nums;
        this.like_nums = like_nums;
        this.pageContent = pageContent;
    }

    public int getOnline_users() {
        return online_users;
    }

    public SimpleLiveroomInfo setOnline_users(int online_users) {
        this.online_users = online_users;
        return this;
    }

    public int getLike_nums() {
        return like_nums;
    }

    public SimpleLiveroomInfo setLike_nums(int like_nums) {
        this.like_nums = like_nums;
        return this;
    }

    public int getView_nums() {
        return view_nums;
    }

    public SimpleLiveroomInfo setView_nums(int view_nums) {
        this.view_nums = view_nums;
        return this;
    }

    public List<SimpleUserPageInfo> getPageContent() {
        return pageContent;
    }

    public SimpleLiveroomInfo setPageContent(List<SimpleUserPageInfo> pageContent) {
        this.pageContent = pageContent;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is online users, views, likes; the Parcel constructor reads back by position,
        // so any change must be mirrored there or the counts land in the wrong fields.
        dest.writeInt(this.online_users);
        dest.writeInt(this.view_nums);
        dest.writeInt(this.like_nums);
        // A null pageContent is written as a null marker and comes back as null rather than as an
        // empty list.
        dest.writeTypedList(this.pageContent);
    }

    protected SimpleLiveroomInfo(Parcel in) {
        this.online_users = in.readInt();
        this.view_nums = in.readInt();
        this.like_nums = in.readInt();
        // Rebuilds the list as a new ArrayList through the nested CREATOR, so the restored object
        // does not hold the writer's list instance.
        this.pageContent = in.createTypedArrayList(SimpleUserPageInfo.CREATOR);
    }

    public static final Creator<SimpleLiveroomInfo> CREATOR = new Creator<SimpleLiveroomInfo>() {
        @Override
        public SimpleLiveroomInfo createFromParcel(Parcel source) {
            return new SimpleLiveroomInfo(source);
        }

        @Override
        public SimpleLiveroomInfo[] newArray(int size) {
            return new SimpleLiveroomInfo[size];
        }
    };

    /**
     * Trimmed-down user record for the room's viewer list; its fields are package-private, so code
     * in this package can read them without the getters.
     */
    public static class SimpleUserPageInfo implements Parcelable{
        String uid; // string	是	用户id
        String nick;	// string	是	用户名称
        String avatar;	// string	是	用户头像
        int honor;	// int	否	勋章
        String honor_pic;	// string	否	勋章图标
        String fans_num;	// string	是	粉丝数
        String article_num;	// string	是	文章数
        boolean is_banblack;	// boolean	是	是否是黑名单 默认为false
        boolean is_banpost;	// boolean	是	是否禁言 默认为false

        public SimpleUserPageInfo(String uid, String nick, String avatar, int honor, String honor_pic, String fans_num, String article_num, boolean is_banblack, boolean is_banpost) {
            this.uid = uid;
            this.nick = nick;
            this.avatar = avatar;
            this.honor = honor;
            this.honor_pic = honor_pic;
            this.fans_num = fans_num;
            this.article_num = article_num;
            this.is_banblack = is_banblack;
            this.is_banpost = is_banpost;
        }

        /**
         * Returns null for a null input, otherwise a new list of the same size and order; a null
         * element in the input becomes a null element in the output, because convert returns null
         * for it.
         */
        public static List<SimpleUserPageInfo> convertList(List<UserPageOtherInfo> info) {
            if (info != null) {
                List<SimpleUserPageInfo> out = new ArrayList<>();
                for (UserPageOtherInfo otherInfo : info) {
                    out.add(convert(otherInfo));
                }
                return out;
            }
            return null;
        }

        public static SimpleUserPageInfo convert(UserPageOtherInfo info) {
            if ( info != null) {
                // Copies field by field from the camelCase fields of UserPageOtherInfo into this
                // class's snake_case fields; honor and the two ban flags are copied as they are,
                // defaults included.
                return new SimpleUserPageInfo(info.uid, info.nick, info.avatar, info.honor, info.honorPic, info.fansNum, info.articleNum, info.isBanblack, info.isBanpost);
            }
            return null;
        }

        public SimpleUserPageInfo() {
        }

        public String getUid() {
            return uid;
        }

        public SimpleUserPageInfo setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public String getNick() {
            return nick;
        }

        public SimpleUserPageInfo setNick(String nick) {
            this.nick = nick;
            return this;
        }

        public String getAvatar() {
            return avatar;
        }

        public SimpleUserPageInfo setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public int getHonor() {
            return honor;
        }

        public SimpleUserPageInfo setHonor(int honor) {
            this.honor = honor;
            return this;
        }

        public String getHonor_pic() {
            return honor_pic;
        }

        public SimpleUserPageInfo setHonor_pic(String honor_pic) {
            this.honor_pic = honor_pic;
            return this;
        }

        public String getFans_num() {
            return fans_num;
        }

        public SimpleUserPageInfo setFans_num(String fans_num) {
            this.fans_num = fans_num;
            return this;
        }

        public String getArticle_num() {
            return article_num;
        }

        public SimpleUserPageInfo setArticle_num(String article_num) {
            this.article_num = article_num;
            return this;
        }

        public boolean isIs_banblack() {
            return is_banblack;
        }

        public SimpleUserPageInfo setIs_banblack(boolean is_banblack) {
            this.is_banblack = is_banblack;
            return this;
        }

        public boolean isIs_banpost() {
            return is_banpost;
        }

        public SimpleUserPageInfo setIs_banpost(boolean is_banpost) {
            this.is_banpost = is_banpost;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.uid);
            dest.writeString(this.nick);
            dest.writeString(this.avatar);
            dest.writeInt(this.honor);
            dest.writeString(this.honor_pic);
            dest.writeString(this.fans_num);
            dest.writeString(this.article_num);
            // Each boolean goes out as one byte, 1 for true and 0 for false, and is read back as
            // true for any non-zero byte.
            dest.writeByte(this.is_banblack ? (byte) 1 : (byte) 0);
            dest.writeByte(this.is_banpost ? (byte) 1 : (byte) 0);
        }

        protected SimpleUserPageInfo(Parcel in) {
            // Reads the values in exactly the order writeToParcel emits them: three strings, the
            // honor int, three more strings, then the two flag bytes.
            this.uid = in.readString();
            this.nick = in.readString();
            this.avatar = in.readString();
            this.honor = in.readInt();
            this.honor_pic = in.readString();
            this.fans_num = in.readString();
            this.article_num = in.readString();
            this.is_banblack = in.readByte() != 0;
            this.is_banpost = in.readByte() != 0;
        }

        public static final Creator<SimpleUserPageInfo> CREATOR = new Creator<SimpleUserPageInfo>() {
            @Override
            public SimpleUserPageInfo createFromParcel(Parcel source) {
                return new SimpleUserPageInfo(source);
            }

            @Override
            public SimpleUserPageInfo[] newArray(int size) {
                return new SimpleUserPageInfo[size];
            }
        };

    }

}
