/*
 * Models one calendar month: several flags, year, month, an order id and a list of per-day
 * entries. Gson fills these from JSON keys, and they move between components as Parcelables. Each
 * CalendarDayInfo parcels itself, and the month writes its days with writeTypedList so that
 * readers can rebuild them through CalendarDayInfo.CREATOR. Both classes offer a Parcel
 * constructor and a readFromParcel method that read the same sequence; readFromParcel refills an
 * existing instance instead of creating a new one.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalendarMonthInfo implements Parcelable{

    /**
     * data : [{"hasData":0,"pic":["/Public/Upload/20160226/56cfab7a79f3e.png","/Public/Upload/20160226/56cfab7a79f3e.png"],"articleid":1,"days":"5.25","w":"0","video":"1","isArticle":"1"},{"hasData":0,"pic":"","articleid":"","days":"5.24","w":"0","video":"3","isArticle":"2"},{"hasData":0,"pic":["/Public/Upload/20160226/56cfab7a79f3e.png","/Public/Upload/20160226/56cfab7a79f3e.png","/Public/Upload/20160226/56cfab7a79f3e.png"],"articleid":4,"days":"5.23","w":"0","video":"0","isArticle":"1"},{"hasData":0,"pic":["/Public/Upload/20160226/56cfab7a79f3e.png"],"articleid":3,"days":"4.23","w":"0","video":"2","isArticle":"1"},{"hasData":0,"pic":["/Public/Upload/20160226/56cfab7a79f3e.png"],"articleid":2,"days":"3.23","w":"0","video":"0","isArticle":1}]
     * is_show_subject : -1
     * is_clock : -1
     * is_miss_clock : -1
     * order_status : -1
     * year : 2016
     * month : 3
     * order_id : 1
     * is_fold:1
     */

    @SerializedName("is_show_subject")
    public int showSubject = -1;
    @SerializedName("is_clock")
    public int isClock = -1;
    @SerializedName("is_miss_clock")
    public int isMissClock = -1;
    @SerializedName("order_status")
    public int orderStatus = -1;
    @SerializedName("is_fold")
    public int isFold;
    /**
     * year and month are kept as text, so any date arithmetic must parse them first.
     */
    @SerializedName("year")
    public String year;
    @SerializedName("month")
    public String month;
    @SerializedName("order_id")
    public long orderId;
    @SerializedName("data")
    public List<CalendarDayInfo> data;

    /**
     * One day cell of the month; the month's createTypedArrayList calls this class's CREATOR once
     * for each element.
     */
    public static class CalendarDayInfo implements Parcelable{
        public CalendarDayInfo() {
        }


        /**
         * hasData : 0
         * pic : ["/Public/Upload/20160226/56cfab7a79f3e.png","/Public/Upload/20160226/56cfab7a79f3e.png"]
         * articleid : 1
         * days : 5.25
         * w : 0
         * video : 1
         * isArticle : 1
         * lastvideo : 1
         * lastArticleId : 4
         */
        @SerializedName("hasData")
        public int hasData;
        @SerializedName("pic")
        public String pic;
        @SerializedName("articleid")
        public long articleid;
        @SerializedName("days")
        public String days;
        @SerializedName("w")
        public String w;
        @SerializedName("video")
        public int video;
        @SerializedName("isArticle")
        public int isArticle;
        @SerializedName("lastArticleId")
        public long lastArticleId;
        @SerializedName("lastvideo")
        public int lastvideo;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The two long fields must be read back with readLong. Reading either with readInt would
         * misalign every later field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.hasData);
            dest.writeString(this.pic);
            dest.writeLong(this.articleid);
            dest.writeString(this.days);
            dest.writeString(this.w);
            dest.writeInt(this.video);
            dest.writeInt(this.isArticle);
            dest.writeLong(this.lastArticleId);
            dest.writeInt(this.lastvideo);
        }

        /**
         * Overwrites every field of this existing day from the Parcel, in the same order as the
         * Parcel constructor.
         */
        public void readFromParcel(Parcel source) {
            this.hasData = source.readInt();
            this.pic = source.readString();
            this.articleid = source.readLong();
            this.days = source.readString();
            this.w = source.readString();
            this.video = source.readInt();
            this.isArticle = source.readInt();
            this.lastArticleId = source.readLong();
            this.lastvideo = source.readInt();
        }

        protected CalendarDayInfo(Parcel in) {
            this.hasData = in.readInt();
            this.pic = in.readString();
            this.articleid = in.readLong();
            this.days = in.readString();
            this.w = in.readString();
            this.video = in.readInt();
            this.isArticle = in.readInt();
            this.lastArticleId = in.readLong();
            this.lastvideo = in.readInt();
        }

        public static final Creator<CalendarDayInfo> CREATOR = new Creator<CalendarDayInfo>() {
            @Override
            public CalendarDayInfo createFromParcel(Parcel source) {
                return new CalendarDayInfo(source);
            }

            @Override
            public CalendarDayInfo[] newArray(int size) {
                return new CalendarDayInfo[size];
            }
        };
    }

    public CalendarMonthInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // year and month are written first even though they are declared after the flags;
        // readFromParcel and the constructor follow this order.
        dest.writeString(this.year);
        dest.writeString(this.month);
        dest.writeInt(this.showSubject);
        dest.writeInt(this.isClock);
        dest.writeInt(this.isMissClock);
        dest.writeInt(this.orderStatus);
        dest.writeLong(this.orderId);
        dest.writeInt(this.isFold);
        // Each day is written through its own writeToParcel. A null list is marked, so readers get
        // null back.
        dest.writeTypedList(this.data);
    }

    /**
     * Refills this month in place; the day list is replaced with a newly built list rather than
     * merged into the old one.
     */
    public void readFromParcel(Parcel source) {
        this.year = source.readString();
        this.month = source.readString();
        this.showSubject = source.readInt();
        this.isClock = source.readInt();
        this.isMissClock = source.readInt();
        this.orderStatus = source.readInt();
        this.orderId = source.readLong();
        this.isFold = source.readInt();
        this.data = source.createTypedArrayList(CalendarDayInfo.CREATOR);
    }

    /**
     * Field initializers run first, but every flag is then overwritten by the value read, so -1
     * survives only if -1 was written.
     */
    protected CalendarMonthInfo(Parcel in) {
        this.year = in.readString();
        this.month = in.readString();
        this.showSubject = in.readInt();
        this.isClock = in.readInt();
        this.isMissClock = in.readInt();
        this.orderStatus = in.readInt();
        this.orderId = in.readLong();
        this.isFold = in.readInt();
        this.data = in.createTypedArrayList(CalendarDayInfo.CREATOR);
    }

    /**
     * Lets the framework rebuild months, and arrays of them, from a Parcel.
     */
    public static final Creator<CalendarMonthInfo> CREATOR = new Creator<CalendarMonthInfo>() {
        @Override
        public CalendarMonthInfo createFromParcel(Parcel source) {
            return new CalendarMonthInfo(source);
        }

        @Override
        public CalendarMonthInfo[] newArray(int size) {
            return new CalendarMonthInfo[size];
        }
    };
}
