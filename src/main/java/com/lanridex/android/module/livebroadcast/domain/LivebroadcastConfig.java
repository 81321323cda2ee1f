/*
 * Carries the settings of one live broadcast session: room and anchor identity, profile images,
 * camera facing and mirroring, push URL, server time offset and a PushConfig. Callers fill it with
 * setters, and most of them return this so calls can be chained. Across a Parcel it travels as
 * twelve values in a fixed order, with each boolean packed as one byte. The same order must hold
 * in writeToParcel and in the Parcel constructor. toString lists ten fields and leaves out
 * isRecover and push_config.
 */
package com.lanridex.android.module.livebroadcast.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.lanridex.android.data.response.PushConfig;

public class LivebroadcastConfig implements Parcelable {
    private String roomTitle;     //直播标题
    private String uid;         //主播的uid
    private boolean isRecover;      //是否是恢复上次直播，true=恢复上次直播，false=创建一场新的直播
    private String nick;        //昵称
    private String avatar;      //头像
    private String coverPic;    //用户设置的封面地址


    private boolean isFrontCamera; // 前置还是后置摄像头
    private boolean isMirror; // 是否开启镜像

    private String roomid;      //房间号
    private String pushurl;     //推流地址
    private long serverTimeDelay;       //服务器时间差
    private PushConfig push_config;

    /**
     * The empty constructor lets callers build the object step by step with the chained setters.
     */
    public LivebroadcastConfig() { }


    @Override
    public String toString() {
        // omitNullValues drops only null references, so the primitive fields always show. With
        // only uid set to "u1", the output is LivebroadcastConfig{isFrontCamera=false,
        // isMirror=false, serverTimeDelay=0, uid=u1}.
        return MoreObjects.toStringHelper("LivebroadcastConfig")
                .add("avatar", avatar)
                .add("coverPic", coverPic)
                .add("isFrontCamera", isFrontCamera)
                .add("isMirror", isMirror)
                .add("nick", nick)
                .add("pushurl", pushurl)
                .add("roomid", roomid)
                .add("roomTitle", roomTitle)
                .add("serverTimeDelay", serverTimeDelay)
                .add("uid", uid)
                .omitNullValues()
                .toString();
    }

    public boolean isFrontCamera() {
        return isFrontCamera;
    }

    /**
     * Unlike most setters here it returns void, so it cannot sit inside a setter chain.
     */
    public void setFrontCamera(boolean frontCamera) {
        isFrontCamera = frontCamera;
    }

    public boolean isMirror() {
        return isMirror;
    }

    /**
     * Returns void as well, so a chain has to end before this call.
     */
    public void setMirror(boolean mirror) {
        isMirror = mirror;
    }

    public PushConfig getPush_config() {
        return push_config;
    }

    public LivebroadcastConfig setPush_config(PushConfig push_config) {
        this.push_config = push_config;
        return this;
    }

    public String getRoomid() {
        return roomid;
    }

    public LivebroadcastConfig setRoomid(String roomid) {
        this.roomid = roomid;
        return this;
    }

    public long getServerTimeDelay() {
        return serverTimeDelay;
    }

    public LivebroadcastConfig setServerTimeDelay(long serverTimeDelay) {
        this.serverTimeDelay = serverTimeDelay;
        return this;
    }

    public String getPushurl() {
        return pushurl;
    }

    public LivebroadcastConfig setPushurl(String pushurl) {
        this.pushurl = pushurl;
        return this;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public LivebroadcastConfig setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
        return this;
    }

    public String getUid() {
        return uid;
    }

    public LivebroadcastConfig setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public String getNick() {
        return nick;
    }

    public LivebroadcastConfig setNick(String nick) {
        this.nick = nick;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public LivebroadcastConfig setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public LivebroadcastConfig setCoverPic(String coverPic) {
        this.coverPic = coverPic;
        return this;
    }

    public boolean isRecover() {
        return isRecover;
    }

    public LivebroadcastConfig setRecover(boolean recover) {
        isRecover = recover;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is roomTitle, uid, isRecover, nick, avatar, coverPic, isFrontCamera,
        // isMirror, roomid, pushurl, serverTimeDelay, push_config. The Parcel constructor must
        // read the same sequence.
        dest.writeString(this.roomTitle);
        dest.writeString(this.uid);
        // Booleans are written as 1 or 0 bytes, and on reading any nonzero byte counts as true.
        dest.writeByte(this.isRecover ? (byte) 1 : (byte) 0);
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
        dest.writeString(this.coverPic);
        dest.writeByte(this.isFrontCamera ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMirror ? (byte) 1 : (byte) 0);
        dest.writeString(this.roomid);
        dest.writeString(this.pushurl);
        dest.writeLong(this.serverTimeDelay);
        // If push_config is null, writeParcelable writes a null marker and readParcelable later
        // gives back null.
        dest.writeParcelable(this.push_config, flags);
    }

    /**
     * Mirrors writeToParcel field by field. Adding a field means inserting it at the same position
     * on both sides.
     */
    protected LivebroadcastConfig(Parcel in) {
        this.roomTitle = in.readString();
        this.uid = in.readString();
        this.isRecover = in.readByte() != 0;
        this.nick = in.readString();
        this.avatar = in.readString();
        this.coverPic = in.readString();
        this.isFrontCamera = in.readByte() != 0;
        this.isMirror = in.readByte() != 0;
        this.roomid = in.readString();
        this.pushurl = in.readString();
        this.serverTimeDelay = in.readLong();
        // PushConfig's class loader is needed to find and build that Parcelable type when reading.
        this.push_config = in.readParcelable(PushConfig.class.getClassLoader());
    }

    public static final Parcelable.Creator<LivebroadcastConfig> CREATOR = new Parcelable.Creator<LivebroadcastConfig>() {
        @Override
        public LivebroadcastConfig createFromParcel(Parcel source) {
            return new LivebroadcastConfig(source);
        }

        @Override
        public LivebroadcastConfig[] newArray(int size) {
            return new LivebroadcastConfig[size];
        }
    };
}
