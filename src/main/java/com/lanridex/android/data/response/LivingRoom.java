/*
 * Describes one live room: its ids, type, title, cover and host details, counts kept as strings,
 * and a nested User. All fields are private and are reached through getters and setters. setNick
 * and setAvatar return the object for chaining, while the other setters return nothing. The room
 * is passed through a Parcel as eleven strings followed by the User, in declaration order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class LivingRoom implements Parcelable {

    /**
     * room_id and uid are strings, so ids are compared and passed around as text.
     */
    private String room_id;
    private String uid;
    private String nick;
    private String type;
    private String title;
    private String avatar;

    /**
     * Counts such as like_nums and view_nums are held as strings, not numbers, so callers must
     * parse them before doing arithmetic.
     */
    private String cover;
    private String like_nums;
    private String like_users;
    private String view_nums;
    private String view_users;
    private User user;

    public LivingRoom() {
    }

    /**
     * This ten-value form leaves nick and avatar null; call setNick and setAvatar afterwards if
     * those values are needed.
     */
    public LivingRoom(String room_id, String uid, String type, String title, String cover, String like_nums, String like_users, String view_nums, String view_users, User user) {
        this.room_id = room_id;
        this.uid = uid;
        this.type = type;
        this.title = title;
        this.cover = cover;
        this.like_nums = like_nums;
        this.like_users = like_users;
        this.view_nums = view_nums;
        this.view_users = view_users;
        this.user = user;
    }

    /**
     * This full form also sets nick and avatar, in the same order as the fields are declared.
     */
    public LivingRoom(String room_id, String uid, String nick, String type, String title, String avatar, String cover, String like_nums, String like_users, String view_nums, String view_users, User user) {
        this.room_id = room_id;
        this.uid = uid;
        this.nick = nick;
        this.type = type;
        this.title = title;
        this.avatar = avatar;
        this.cover = cover;
        this.like_nums = like_nums;
        this.like_users = like_users;
        this.view_nums = view_nums;
        this.view_users = view_users;
        this.user = user;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLike_nums() {
        return like_nums;
    }

    public void setLike_nums(String like_nums) {
        this.like_nums = like_nums;
    }

    public String getLike_users() {
        return like_users;
    }

    public void setLike_users(String like_users) {
        this.like_users = like_users;
    }

    public String getView_nums() {
        return view_nums;
    }

    public void setView_nums(String view_nums) {
        this.view_nums = view_nums;
    }

    public String getView_users() {
        return view_users;
    }

    public void setView_users(String view_users) {
        this.view_users = view_users;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getNick() {
        return nick;
    }

    /**
     * Returns this so calls can be chained, for example new
     * LivingRoom().setNick(name).setAvatar(url); setNick and setAvatar are the only setters here
     * that do so.
     */
    public LivingRoom setNick(String nick) {
        this.nick = nick;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public LivingRoom setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // nick and avatar sit in their declared positions among the strings, not at the end, so
        // the Parcel constructor must read the same eleven strings in this order before the User.
        dest.writeString(this.room_id);
        dest.writeString(this.uid);
        dest.writeString(this.nick);
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.avatar);
        dest.writeString(this.cover);
        dest.writeString(this.like_nums);
        dest.writeString(this.like_users);
        dest.writeString(this.view_nums);
        dest.writeString(this.view_users);
        // The User is written with its class name and read back with the User class loader; a null
        // user reads back as null.
        dest.writeParcelable(this.user, flags);
    }

    protected LivingRoom(Parcel in) {
        this.room_id = in.readString();
        this.uid = in.readString();
        this.nick = in.readString();
        this.type = in.readString();
        this.title = in.readString();
        this.avatar = in.readString();
        this.cover = in.readString();
        this.like_nums = in.readString();
        this.like_users = in.readString();
        this.view_nums = in.readString();
        this.view_users = in.readString();
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    public static final Creator<LivingRoom> CREATOR = new Creator<LivingRoom>() {
        @Override
        public LivingRoom createFromParcel(Parcel source) {
            return new LivingRoom(source);
        }

        @Override
        public LivingRoom[] newArray(int size) {
            return new LivingRoom[size];
        }
    };
}
