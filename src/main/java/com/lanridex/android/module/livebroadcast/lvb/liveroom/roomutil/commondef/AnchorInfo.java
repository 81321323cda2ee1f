package com.lanridex.android.module.livebroadcast.lvb.liveroom.roomutil.commondef;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user pushing a stream in a live room (the anchor, or one linked to the anchor's mic), as the
 * room's anchors list and the live room's enter/exit notices give it.
 */
public class AnchorInfo implements Parcelable {

    public String uid;          // 用户ID
    public String nick;         // 用户昵称
    public String avatar;       // 用户头像
    public String play_url;     // 该用户的播放流链接

    public AnchorInfo() {
    }

    public AnchorInfo(String uid, String nick, String avatar, String play_url) {
        this.uid = uid;
        this.nick = nick;
        this.avatar = avatar;
        this.play_url = play_url;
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
        dest.writeString(this.play_url);
    }

    protected AnchorInfo(Parcel in) {
        this.uid = in.readString();
        this.nick = in.readString();
        this.avatar = in.readString();
        this.play_url = in.readString();
    }

    public static final Creator<AnchorInfo> CREATOR = new Creator<AnchorInfo>() {
        @Override
        public AnchorInfo createFromParcel(Parcel source) {
            return new AnchorInfo(source);
        }

        @Override
        public AnchorInfo[] newArray(int size) {
            return new AnchorInfo[size];
        }
    };
}
