/*
 * Carries extra live-room data: recent chat messages and the current lottery. Gson fills both
 * fields from the JSON keys latest_msg_list and lucky_bag, and the object can also be passed
 * through a Parcel.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 扩展信息：弹幕消息,抽奖信息
 */
public class LiveRoomExtraInfo implements Parcelable {
    @SerializedName("latest_msg_list")
    public List<TCChatEntityHttp> chatEntity;//弹幕消息

    // 抽奖信息
    @SerializedName("lucky_bag")
    public LiveLotteryInfo lotteryInfo;

    public LiveRoomExtraInfo() {
    }

    /**
     * Sets only the chat list; lotteryInfo stays null.
     */
    public LiveRoomExtraInfo(List<TCChatEntityHttp> chatEntity) {
        this.chatEntity = chatEntity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The typed list is written without per-item class names, so reading it needs the
        // TCChatEntityHttp CREATOR. It must come before lotteryInfo to match the read order.
        dest.writeTypedList(this.chatEntity);
        dest.writeParcelable(this.lotteryInfo, flags);
    }

    protected LiveRoomExtraInfo(Parcel in) {
        this.chatEntity = in.createTypedArrayList(TCChatEntityHttp.CREATOR);
        this.lotteryInfo = in.readParcelable(LiveLotteryInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<LiveRoomExtraInfo> CREATOR = new Parcelable.Creator<LiveRoomExtraInfo>() {
        @Override
        public LiveRoomExtraInfo createFromParcel(Parcel source) {
            return new LiveRoomExtraInfo(source);
        }

        @Override
        public LiveRoomExtraInfo[] newArray(int size) {
            return new LiveRoomExtraInfo[size];
        }
    };
}
