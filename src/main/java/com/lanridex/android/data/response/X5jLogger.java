/*
 * Holds a user's profile strings, a nested auth-tag object and a checked flag, and moves them
 * through an Android Parcel. The getters and setters only read and assign, so the public fields
 * and the accessors can be used interchangeably.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class X5jLogger implements Parcelable {
    public String uid;
    public String nick;
    public String avatar;
    public String introduce;
    public UserAuthShowTagsInfo auth_list;
    public String fans_num;
    public String honor_pic;
    /**
     * Not set by the seven-argument constructor, so it stays false until it is assigned. It is
     * still written to and read from the parcel.
     */
    public boolean checked;

    public X5jLogger() {

    }

    public X5jLogger(String uid, String nick, String avatar, String introduce, UserAuthShowTagsInfo auth_list, String fans_num, String honor_pic) {
        this.uid = uid;
        this.nick = nick;
        this.avatar = avatar;
        this.introduce = introduce;
        this.auth_list = auth_list;
        this.fans_num = fans_num;
        this.honor_pic = honor_pic;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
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

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public UserAuthShowTagsInfo getAuth_list() {
        return auth_list;
    }

    public void setAuth_list(UserAuthShowTagsInfo auth_list) {
        this.auth_list = auth_list;
    }

    public String getFans_num() {
        return fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public String getHonor_pic() {
        return honor_pic;
    }

    public void setHonor_pic(String honor_pic) {
        this.honor_pic = honor_pic;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public static final Creator<X5jLogger> CREATOR = new Creator<X5jLogger>() {
        @Override
        public X5jLogger createFromParcel(Parcel in) {
            return new X5jLogger(in);
        }

        @Override
        public X5jLogger[] newArray(int size) {
            return new X5jLogger[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
        dest.writeString(this.introduce);
        // writeParcelable writes the object's class name before its content, so the reader can
        // rebuild the exact type, and a null auth_list comes back as null.
        dest.writeParcelable(this.auth_list, flags);
        dest.writeString(this.fans_num);
        dest.writeString(this.honor_pic);
        // true is stored as byte 1 and false as 0.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the same order as writeToParcel. A missing or extra read would shift every later
     * field; for example, fans_num would receive honor_pic's string.
     */
    protected X5jLogger(Parcel in) {
        this.uid = in.readString();
        this.nick = in.readString();
        this.avatar = in.readString();
        this.introduce = in.readString();
        // Uses the nested class's own loader so that the class named in the parcel can be found.
        this.auth_list = in.readParcelable(UserAuthShowTagsInfo.class.getClassLoader());
        this.fans_num = in.readString();
        this.honor_pic = in.readString();
        // Any nonzero byte reads as true, so 1 gives true and 0 gives false.
        this.checked = in.readByte() != 0;
    }
}
