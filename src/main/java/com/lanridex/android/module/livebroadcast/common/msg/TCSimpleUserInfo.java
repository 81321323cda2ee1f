/*
 * Lightweight live-room user record holding id, nickname, avatar, medal level and medal picture,
 * built from either of two response types by null-tolerant convert methods. Ordering puts users
 * with a medal first, and the object crosses a Parcel in a fixed field order.
 */
package com.lanridex.android.module.livebroadcast.common.msg;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanridex.android.data.response.SimpleLiveroomInfo;
import com.lanridex.android.data.response.UserPageOtherInfo;

/**
 * 直播简单用户信息
 **/
public class TCSimpleUserInfo implements Comparable<TCSimpleUserInfo>, Parcelable {

    public String userid;
    public String nickname;
    public String avatar;
    public int honor;
    public String honor_pic;

    /**
     * Null input returns null; otherwise the three basic fields go through the constructor and the
     * medal fields are copied after.
     */
    public static TCSimpleUserInfo convert(UserPageOtherInfo srcUser) {
        if (srcUser != null) {
            TCSimpleUserInfo user = new TCSimpleUserInfo(srcUser.uid, srcUser.nick, srcUser.avatar);
            user.honor = srcUser.honor;
            user.honor_pic = srcUser.honorPic;
            return user;
        }
        return null;
    }

    public static TCSimpleUserInfo convert(SimpleLiveroomInfo.SimpleUserPageInfo srcUser) {
        if (srcUser != null) {
            TCSimpleUserInfo user = new TCSimpleUserInfo(srcUser.getUid(), srcUser.getNick(), srcUser.getAvatar());
            user.honor = srcUser.getHonor();
            user.honor_pic = srcUser.getHonor_pic();
            return user;
        }
        return null;
    }

    /**
     * Leaves honor 0 and honor_pic null until set.
     */
    public TCSimpleUserInfo(String id, String nickname, String headPic){
        this.userid   = id;
        this.nickname = nickname;
        this.avatar    = headPic;
    }

    // 有勋章的用户排在前面
    @Override
    public int compareTo(TCSimpleUserInfo info) {
        // Only tells honor above 0 from 0 or below: medal holders sort first and users in the same
        // group compare equal, so a stable sort such as Collections.sort keeps their order; e.g.
        // honors 0, 3, 5 sort to 3, 5, 0.
        if (this.honor > 0) {
            if (info.honor > 0) {
                return 0;
            } else {
                return -1;
            }
        } else {
            if (info.honor > 0) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor.
        dest.writeString(this.userid);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
        dest.writeInt(this.honor);
        dest.writeString(this.honor_pic);
    }

    protected TCSimpleUserInfo(Parcel in) {
        this.userid = in.readString();
        this.nickname = in.readString();
        this.avatar = in.readString();
        this.honor = in.readInt();
        this.honor_pic = in.readString();
    }

    public static final Parcelable.Creator<TCSimpleUserInfo> CREATOR = new Parcelable.Creator<TCSimpleUserInfo>() {
        @Override
        public TCSimpleUserInfo createFromParcel(Parcel source) {
            return new TCSimpleUserInfo(source);
        }

        @Override
        public TCSimpleUserInfo[] newArray(int size) {
            return new TCSimpleUserInfo[size];
        }
    };
}
