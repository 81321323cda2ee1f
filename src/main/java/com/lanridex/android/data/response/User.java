/*
 * Holds a user's profile counts and relationship flags, which are set through the constructor or
 * setters and move through a Parcel in declaration order. uid is a boxed Long so that it can be
 * absent, which is why it travels through writeValue and readValue instead of writeLong. The
 * counts and honor are ints, and each of the four flags takes a single byte.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {
    /**
     * Boxed, so null means there is no id. getUid can therefore return null, and unboxing that
     * result into a long would throw NullPointerException.
     */
    private Long uid;           // 用户ID
    private String nick;        // 用户昵称
    private String avatar;      // 用户头像图片
    private int fans_num;       // 粉丝数量
    private int follow_num;     // 关注数量
    private int honor;     // 荣耀等级
    private String honor_pic;     // 荣耀框
    private boolean is_follow;  // 是否已关注
    private boolean follow_me;  // 是否被对方关注
    private boolean is_owner;   // 是否本人
    private boolean is_black;   // 是否拉黑

    /**
     * Sets all eleven fields in declaration order, and uid may be passed as null.
     */
    public User(Long uid, String nick, String avatar, int fans_num, int follow_num, int honor, String honor_pic, boolean is_follow, boolean follow_me, boolean is_owner, boolean is_black) {
        this.uid = uid;
        this.nick = nick;
        this.avatar = avatar;
        this.fans_num = fans_num;
        this.follow_num = follow_num;
        this.honor = honor;
        this.honor_pic = honor_pic;
        this.is_follow = is_follow;
        this.follow_me = follow_me;
        this.is_owner = is_owner;
        this.is_black = is_black;
    }

    /**
     * Leaves uid and the strings null, the counts 0 and the flags false.
     */
    public User() {

    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getFans_num() {
        return fans_num;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public boolean isIs_owner() {
        return is_owner;
    }

    public void setIs_owner(boolean is_owner) {
        this.is_owner = is_owner;
    }

    public boolean isIs_black() {
        return is_black;
    }

    public void setIs_black(boolean is_black) {
        this.is_black = is_black;
    }

    public boolean isFollow_me() {
        return follow_me;
    }

    /**
     * Unlike setIs_follow and the other void setters above, setFollow_me, setHonor and
     * setHonor_pic return this so that they can be chained.
     */
    public User setFollow_me(boolean follow_me) {
        this.follow_me = follow_me;
        return this;
    }

    public int getHonor() {
        return honor;
    }

    public User setHonor(int honor) {
        this.honor = honor;
        return this;
    }

    public String getHonor_pic() {
        return honor_pic;
    }

    public User setHonor_pic(String honor_pic) {
        this.honor_pic = honor_pic;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, and the parcel constructor must read them back in
     * the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null uid is stored as a null entry
        // and a set uid as a long, which keeps null distinct from 0.
        dest.writeValue(this.uid);
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
        dest.writeInt(this.fans_num);
        dest.writeInt(this.follow_num);
        dest.writeInt(this.honor);
        dest.writeString(this.honor_pic);
        // Each flag is written as 1 for true and 0 for false, and any nonzero byte reads back as
        // true.
        dest.writeByte(this.is_follow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.follow_me ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_owner ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_black ? (byte) 1 : (byte) 0);
    }

    protected User(Parcel in) {
        // readValue returns null for a null uid, and the cast to Long holds because only a Long or
        // null was written in this position.
        this.uid = (Long) in.readValue(Long.class.getClassLoader());
        this.nick = in.readString();
        this.avatar = in.readString();
        this.fans_num = in.readInt();
        this.follow_num = in.readInt();
        this.honor = in.readInt();
        this.honor_pic = in.readString();
        this.is_follow = in.readByte() != 0;
        this.follow_me = in.readByte() != 0;
        this.is_owner = in.readByte() != 0;
        this.is_black = in.readByte() != 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
