/*
 * Carries one custom chat message, made of room id, sender info, integer type and text, across
 * Android Parcel boundaries. The public fields are set by the constructor, then written and read
 * back in a fixed order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanridex.android.module.livebroadcast.common.msg.TCSimpleUserInfo;

public class IMCustomMessage implements Parcelable {
    public IMCustomMessage(String roomId, TCSimpleUserInfo userInfo, int type,String message) {
        this.roomID = roomId;
        this.userinfo = userInfo;
        this.type = type;
        this.message = message;
    }



    public int type;
    public String roomID; // 群id
    public TCSimpleUserInfo userinfo; // 发送者的用户基础信息
    public String message; // 文本消息内容

    public static final Creator<IMCustomMessage> CREATOR = new Creator<IMCustomMessage>() {
        @Override
        public IMCustomMessage createFromParcel(Parcel in) {
            return new IMCustomMessage(in);
        }

        @Override
        public IMCustomMessage[] newArray(int size) {
            return new IMCustomMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order roomID, userinfo, type, message must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomID);
        dest.writeParcelable(userinfo,flags);
        dest.writeInt(type);
        dest.writeString(message);
    }

    protected IMCustomMessage(Parcel in){
        roomID = in.readString();
        // TCSimpleUserInfo's class loader lets readParcelable find that type's CREATOR from the
        // class name writeParcelable stored before its data.
        userinfo = in.readParcelable(TCSimpleUserInfo.class.getClassLoader());
        type = in.readInt();
        message = in.readString();

    }

}
