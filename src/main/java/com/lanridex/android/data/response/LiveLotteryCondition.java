/*
 * Holds the set of actions a viewer must take to join a live-room lottery: a text to send plus
 * five yes/no requirements. It is passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the fields in the same order, send_word first and then
 * the five flags.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播间抽奖条件
 */
public class LiveLotteryCondition implements Parcelable{

    //发送文字
    public String  send_word;
    //收藏口播
    public boolean collect_article;
    //点赞口播
    public boolean like_article;
    //购买观看的商品
    public boolean buy_goods;
    //点赞主播
    public boolean like_anchor;
    //关注主播
    public boolean follow_anchor;

    public LiveLotteryCondition() {
    }

    /**
     * Copies all six conditions as given; the no-argument constructor leaves send_word null and
     * every flag false.
     */
    public LiveLotteryCondition(String send_word, boolean collect_article, boolean like_article, boolean buy_goods, boolean like_anchor, boolean follow_anchor) {
        this.send_word = send_word;
        this.collect_article = collect_article;
        this.like_article = like_article;
        this.buy_goods = buy_goods;
        this.like_anchor = like_anchor;
        this.follow_anchor = follow_anchor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.send_word);
        // Each boolean is written as one byte, 1 for true and 0 for false, and this order is
        // mirrored by the reading constructor.
        dest.writeByte(this.collect_article ? (byte) 1 : (byte) 0);
        dest.writeByte(this.like_article ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buy_goods ? (byte) 1 : (byte) 0);
        dest.writeByte(this.like_anchor ? (byte) 1 : (byte) 0);
        dest.writeByte(this.follow_anchor ? (byte) 1 : (byte) 0);
    }

    protected LiveLotteryCondition(Parcel in) {
        this.send_word = in.readString();
        // Any nonzero byte reads back as true. The reads follow the exact write order, so a new
        // field must be added at the same position in both methods.
        this.collect_article = in.readByte() != 0;
        this.like_article = in.readByte() != 0;
        this.buy_goods = in.readByte() != 0;
        this.like_anchor = in.readByte() != 0;
        this.follow_anchor = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LiveLotteryCondition> CREATOR = new Parcelable.Creator<LiveLotteryCondition>() {
        @Override
        public LiveLotteryCondition createFromParcel(Parcel source) {
            return new LiveLotteryCondition(source);
        }

        @Override
        public LiveLotteryCondition[] newArray(int size) {
            return new LiveLotteryCondition[size];
        }
    };
}
