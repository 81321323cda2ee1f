/*
 * Models a lottery attached to an article. Gson fills the article, the lottery record and the
 * extra result part from JSON, and the three parts travel together as one Parcelable. Each nested
 * type has its own value equality, hashing and Parcel layout, and the outer class delegates to
 * them for comparing and hashing. The outer class writes each part with writeParcelable, which
 * records the class name, so reading needs a class loader for each part.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class LotteryInfo implements Parcelable {
    @SerializedName("article")
    public ArticleDetailInfo article;
    @SerializedName("lottery")
    public Lottery lottery;
    @SerializedName("ext")
    public LotteryExt ext;

    /**
     * Two LotteryInfo objects are equal when all three parts are equal by their own equals, and a
     * null part matches only null. The getClass check means a subclass instance never equals a
     * base instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LotteryInfo that = (LotteryInfo) o;
        return Objects.equals(article, that.article) && Objects.equals(lottery, that.lottery) && Objects.equals(ext, that.ext);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hashes as
        // HashMap and HashSet require.
        return Objects.hash(article, lottery, ext);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each part is written together with its class name. A null part is written as a null
        // marker and reads back as null.
        dest.writeParcelable(this.article, flags);
        dest.writeParcelable(this.lottery, flags);
        dest.writeParcelable(this.ext, flags);
    }

    public LotteryInfo() {
    }

    protected LotteryInfo(Parcel in) {
        // Reads in write order: article, then lottery, then ext. The class loader lets the
        // framework find the concrete class named in the parcel.
        this.article = in.readParcelable(ArticleDetailInfo.class.getClassLoader());
        this.lottery = in.readParcelable(Lottery.class.getClassLoader());
        this.ext = in.readParcelable(LotteryExt.class.getClassLoader());
    }

    public static final Creator<LotteryInfo> CREATOR = new Creator<LotteryInfo>() {
        @Override
        public LotteryInfo createFromParcel(Parcel source) {
            return new LotteryInfo(source);
        }

        @Override
        public LotteryInfo[] newArray(int size) {
            return new LotteryInfo[size];
        }
    };

    /**
     * Result of a draw for the user: a flag for whether they won and a message. It is parceled as
     * one byte followed by one string.
     */
    public static class LotteryExt implements Parcelable {
        /**
         * is_luck : false
         * tips : 谢谢参与，感谢您对活动的支持！
         */
        @SerializedName("is_luck")
        public boolean isLuck;
        @SerializedName("tips")
        public String tips;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            LotteryExt that = (LotteryExt) o;
            // Compares the primitive flag with == and the tips text null-safely.
            return isLuck == that.isLuck && Objects.equals(tips, that.tips);
        }

        @Override
        public int hashCode() {
            return Objects.hash(isLuck, tips);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.isLuck ? (byte) 1 : (byte) 0);
            dest.writeString(this.tips);
        }

        public LotteryExt() {
        }

        protected LotteryExt(Parcel in) {
            this.isLuck = in.readByte() != 0;
            this.tips = in.readString();
        }

        public static final Creator<LotteryExt> CREATOR = new Creator<LotteryExt>() {
            @Override
            public LotteryExt createFromParcel(Parcel source) {
                return new LotteryExt(source);
            }

            @Override
            public LotteryExt[] newArray(int size) {
                return new LotteryExt[size];
            }
        };
    }

    /**
     * Lottery record in which every scalar is kept as the String Gson read. Nothing is parsed into
     * numbers or dates here, so callers must convert counts and times themselves.
     */
    public static class Lottery implements Parcelable {
        @SerializedName("id")
        public String id;
        @SerializedName("aid")
        public String aid;
        @SerializedName("uid")
        public String uid;
        @SerializedName("amount")
        public String amount;
        @SerializedName("num")
        public String num;
        @SerializedName("total")
        public String total;
        @SerializedName("zige")
        public String zige;
        @SerializedName("open_date")
        public String openDate;
        @SerializedName("status")
        public String status;
        @SerializedName("win_num")
        public String winNum;
        @SerializedName("publish_time")
        public String publishTime;
        @SerializedName("add_time")
        public String addTime;
        @SerializedName("zigeid")
        public List<String> zigeId;
        @SerializedName("zigestr")
        public List<String> zigestr;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Lottery lottery = (Lottery) o;
            // Equality covers all fourteen fields. The two lists compare element by element in
            // order, so the same ids in a different order are not equal.
            return Objects.equals(id, lottery.id) && Objects.equals(aid, lottery.aid) && Objects.equals(uid, lottery.uid) && Objects.equals(amount, lottery.amount) && Objects.equals(num, lottery.num) && Objects.equals(total, lottery.total) && Objects.equals(zige, lottery.zige) && Objects.equals(openDate, lottery.openDate) && Objects.equals(status, lottery.status) && Objects.equals(winNum, lottery.winNum) && Objects.equals(publishTime, lottery.publishTime) && Objects.equals(addTime, lottery.addTime) && Objects.equals(zigeId, lottery.zigeId) && Objects.equals(zigestr, lottery.zigestr);
        }

        @Override
        public int hashCode() {
            // Hashes the same fourteen fields that equals compares.
            return Objects.hash(id, aid, uid, amount, num, total, zige, openDate, status, winNum, publishTime, addTime, zigeId, zigestr);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.aid);
            dest.writeString(this.uid);
            dest.writeString(this.amount);
            dest.writeString(this.num);
            dest.writeString(this.total);
            dest.writeString(this.zige);
            dest.writeString(this.openDate);
            dest.writeString(this.status);
            dest.writeString(this.winNum);
            dest.writeString(this.publishTime);
            dest.writeString(this.addTime);
            // Each string list is written as its size followed by each string; a null list is
            // written so that createStringArrayList returns null.
            dest.writeStringList(this.zigeId);
            dest.writeStringList(this.zigestr);
        }

        public Lottery() {
        }

        protected Lottery(Parcel in) {
            this.id = in.readString();
            this.aid = in.readString();
            this.uid = in.readString();
            this.amount = in.readString();
            this.num = in.readString();
            this.total = in.readString();
            this.zige = in.readString();
            this.openDate = in.readString();
            this.status = in.readString();
            this.winNum = in.readString();
            this.publishTime = in.readString();
            this.addTime = in.readString();
            // Both lists come back as new ArrayLists holding the strings in the order they were
            // written.
            this.zigeId = in.createStringArrayList();
            this.zigestr = in.createStringArrayList();
        }

        public static final Creator<Lottery> CREATOR = new Creator<Lottery>() {
            @Override
            public Lottery createFromParcel(Parcel source) {
                return new Lottery(source);
            }

            @Override
            public Lottery[] newArray(int size) {
                return new Lottery[size];
            }
        };
    }
}
