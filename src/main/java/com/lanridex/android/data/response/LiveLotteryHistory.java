/*
 * Represents one row of a live-room lottery history list, which is either a past lottery record or
 * a text row carrying only titleTag. getItemType returns type so that a multi-type list adapter
 * from the BaseRecyclerViewAdapterHelper library can pick the row layout, using the constants in
 * LotteryHistoryItmeType. The whole record, including the nested LiveLotteryCondition, can be
 * passed through a Parcel.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 直播间历史抽奖
 */
public class LiveLotteryHistory implements MultiItemEntity, Parcelable {


    /**
     * Defaults to 0, which equals LotteryHistoryItmeType.TYPE_HISTORY, so objects built with the
     * no-argument constructor report themselves as history rows.
     */
    public int type = 0;
    public String titleTag;

    public int bag_id;
    public String room_id;
    public int uid;
    public String prize_name;
    //奖品类型
    public int prize_type;
    public int prize_nums; //  该奖品的份数
    public long start_time;
    public long end_time;
    public int user_nums; // 本次抽奖参与的用户数量
    public int user_scope; // 奖池用户数
    public int dog_nums; // 中奖人数
    public LiveLotteryCondition condition;

    @Override
    public int getItemType() {
        return type;
    }

    public LiveLotteryHistory() {
    }

    /**
     * Builds a row with only type and titleTag set; all lottery fields stay at 0 or null, which
     * suits a TYPE_TEXT row.
     */
    public LiveLotteryHistory(int type, String titleTag) {
        this.type = type;
        this.titleTag = titleTag;
    }

    public LiveLotteryHistory(int type, String titleTag, int bag_id, String room_id, int uid, String prize_name,
                              int prize_type, int prize_nums, long start_time, long end_time, int user_nums,
                              int user_scope, int dog_nums, LiveLotteryCondition condition) {
        this.type = type;
        this.titleTag = titleTag;
        this.bag_id = bag_id;
        this.room_id = room_id;
        this.uid = uid;
        this.prize_name = prize_name;
        this.prize_type = prize_type;
        this.prize_nums = prize_nums;
        this.start_time = start_time;
        this.end_time = end_time;
        this.user_nums = user_nums;
        this.user_scope = user_scope;
        this.dog_nums = dog_nums;
        this.condition = condition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type and titleTag are written first and the remaining fields follow in declaration
        // order. The Parcel constructor reads them in the same sequence, so both methods must
        // change together.
        dest.writeInt(this.type);
        dest.writeString(this.titleTag);
        dest.writeInt(this.bag_id);
        dest.writeString(this.room_id);
        dest.writeInt(this.uid);
        dest.writeString(this.prize_name);
        dest.writeInt(this.prize_type);
        dest.writeInt(this.prize_nums);
        dest.writeLong(this.start_time);
        dest.writeLong(this.end_time);
        dest.writeInt(this.user_nums);
        dest.writeInt(this.user_scope);
        dest.writeInt(this.dog_nums);
        // The nested condition is written together with its class name so that readParcelable can
        // rebuild it, and a null condition reads back as null.
        dest.writeParcelable(this.condition, flags);
    }

    protected LiveLotteryHistory(Parcel in) {
        this.type = in.readInt();
        this.titleTag = in.readString();
        this.bag_id = in.readInt();
        this.room_id = in.readString();
        this.uid = in.readInt();
        this.prize_name = in.readString();
        this.prize_type = in.readInt();
        this.prize_nums = in.readInt();
        this.start_time = in.readLong();
        this.end_time = in.readLong();
        this.user_nums = in.readInt();
        this.user_scope = in.readInt();
        this.dog_nums = in.readInt();
        // The class loader of LiveLotteryCondition lets the Parcel find that class when it
        // recreates the nested object.
        this.condition = in.readParcelable(LiveLotteryCondition.class.getClassLoader());
    }

    public static final Parcelable.Creator<LiveLotteryHistory> CREATOR = new Parcelable.Creator<LiveLotteryHistory>() {
        @Override
        public LiveLotteryHistory createFromParcel(Parcel source) {
            return new LiveLotteryHistory(source);
        }

        @Override
        public LiveLotteryHistory[] newArray(int size) {
            return new LiveLotteryHistory[size];
        }
    };

    /**
     * Values returned by getItemType: 0 for a lottery record row and 1 for a text row.
     */
    public static class LotteryHistoryItmeType
    {
        public static final int TYPE_HISTORY = 0;
        public static final int TYPE_TEXT = 1;
    }
}
