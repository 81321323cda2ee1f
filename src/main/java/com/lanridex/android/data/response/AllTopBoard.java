/*
 * Gson response model for the full ranking board. The paged list of TreasureBoardAllListInfo items
 * comes from PageData, and this subclass adds one ext object with board-wide counts, a month
 * string and a picture string. The nested ext type is Parcelable so it can be put in a Bundle or
 * Intent. Its writeToParcel and Parcel constructor must keep the same field order: three ints,
 * then two strings.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 全部排行榜
 *
 */
@SuppressWarnings({"CharsetObjectCanBeUsed", "MismatchedReadAndWriteOfArray"})
public class AllTopBoard extends PageData<TreasureBoardAllListInfo> {

    // Filled from the JSON key ext, and left null by Gson when the response has no such key.
    @SerializedName("ext")
    public AllTopBoardExtInfo ext;

    public static class AllTopBoardExtInfo implements Parcelable {
        @SerializedName("brand_num")
        public int brandNum;

        @SerializedName("goods_num")
        public int goodsNum;

        @SerializedName("pingj_num")
        public int pingjNum;

        @SerializedName("board_month")
        public String boardMonth;

        @SerializedName("board_pic")
        public String boardPic;

        /**
         * Compares all five fields: the ints by value and the two strings with Objects.equals, so
         * two null months count as equal.
         */
        @Override
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (that == null || getClass() != that.getClass()) {
                return false;
            }
            AllTopBoardExtInfo other = (AllTopBoardExtInfo) that;
            return brandNum == other.brandNum &&
                    goodsNum == other.goodsNum &&
                    pingjNum == other.pingjNum &&
                    Objects.equals(boardMonth, other.boardMonth) &&
                    Objects.equals(boardPic, other.boardPic);
        }

        /**
         * Hashes the same five fields that equals compares, so equal objects always produce equal
         * hash codes.
         */
        @Override
        public int hashCode() {
            return java.util.Objects.hash(
                    brandNum,
                    goodsNum,
                    pingjNum,
                    boardMonth,
                    boardPic);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The field order here is the wire format. The Parcel constructor reads brandNum,
         * goodsNum, pingjNum, boardMonth and boardPic in exactly this order, so swapping any two
         * writes would shift every later read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.brandNum);
            dest.writeInt(this.goodsNum);
            dest.writeInt(this.pingjNum);
            dest.writeString(this.boardMonth);
            dest.writeString(this.boardPic);
        }

        public AllTopBoardExtInfo() {
        }

        /**
         * Mirror of writeToParcel, called by CREATOR with a Parcel positioned at this object's
         * data.
         */
        protected AllTopBoardExtInfo(Parcel in) {
            this.brandNum = in.readInt();
            this.goodsNum = in.readInt();
            this.pingjNum = in.readInt();
            this.boardMonth = in.readString();
            this.boardPic = in.readString();
        }

        public static final Creator<AllTopBoardExtInfo> CREATOR = new Creator<AllTopBoardExtInfo>() {
            @Override
            public AllTopBoardExtInfo createFromParcel(Parcel source) {
                return new AllTopBoardExtInfo(source);
            }

            @Override
            public AllTopBoardExtInfo[] newArray(int size) {
                return new AllTopBoardExtInfo[size];
            }
        };
    }

}
