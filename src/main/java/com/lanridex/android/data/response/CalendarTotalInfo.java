/*
 * Wraps a list of CalendarMonthInfo pages together with paging markers, a user id and a TopicInfo
 * subject. Gson fills it from JSON keys, and it moves between components as a Parcelable.
 * Parceling works down the tree: the month list is written with writeTypedList, each month writes
 * its own days, and reading rebuilds the tree through each class's CREATOR. The Parcel constructor
 * and readFromParcel both read in writeToParcel's order, which places uid after the list.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalendarTotalInfo implements Parcelable {

    /**
     * nextPage : 1580496000
     * nextTime : 1520095468
     * pageContent : [{"data":[{"hasData":0,"pic":["/Public/Upload/20160226/56cfab7a79f3e.png","/Public/Upload/20160226/56cfab7a79f3e.png"],"articleid":1,"days":"5.25","w":"0","video":"1","isArticle":"1"},{"hasData":0,"pic":"","articleid":"","days":"5.24","w":"0","video":"3","isArticle":"2"},{"hasData":0,"pic":["/Public/Upload/20160226/56cfab7a79f3e.png","/Public/Upload/20160226/56cfab7a79f3e.png","/Public/Upload/20160226/56cfab7a79f3e.png"],"articleid":4,"days":"5.23","w":"0","video":"0","isArticle":"1"},{"hasData":0,"pic":["/Public/Upload/20160226/56cfab7a79f3e.png"],"articleid":3,"days":"4.23","w":"0","video":"2","isArticle":"1"},{"hasData":0,"pic":["/Public/Upload/20160226/56cfab7a79f3e.png"],"articleid":2,"days":"3.23","w":"0","video":"0","isArticle":"1"}],"is_show_subject":-1,"is_clock":-1,"is_miss_clock":-1,"order_status":-1,"year":2016,"month":3,"order_id":1},{"data":[{"days":"9.4","video":"","w":"0","isArticle":"1","hasData":0,"pic":[],"articleid":0},{"days":"9.3","video":"1","w":"0","isArticle":"1","hasData":0,"pic":["/Public/Upload/20160226/56cfab7a79f3e.png"],"articleid":200},{"days":"9.3","video":"0","w":"0","isArticle":"1","hasData":0,"pic":["/Public/Upload/20160226/56cfab7a79f3e.png","/Public/Upload/20160226/56cfab7a79f3e.png","/Public/Upload/20160226/56cfab7a79f3e.png","/Public/Upload/20160226/56cfab7a79f3e.png","/Public/Upload/20160226/56cfab7a79f3e.png","/Public/Upload/20160226/56cfab7a79f3e.png","/Public/Upload/20160226/56cfab7a79f3e.png","asdfas"],"articleid":400},{"days":"9.2","video":"0","w":"0","isArticle":"1","hasData":0,"pic":["/Public/Upload/20160226/56cfab7a79f3e.png","/Public/Upload/20160226/56cfab7a79f3e.png","/Public/Upload/20160226/56cfab7a79f3e.png","/Public/Upload/20160226/56cfab7a79f3e.png","/Public/Upload/20160226/56cfab7a79f3e.png","/Public/Upload/20160226/56cfab7a79f3e.png"],"articleid":500}],"is_show_subject":-1,"is_clock":-1,"is_miss_clock":-1,"order_status":-1,"year":2015,"month":9,"order_id":1}]
     * uid : 235
     * clockSubject : {"subject_name":"晨读学习打卡","meta_value":"","share_title":"标题标题","share_content":"描述","share_image":""}
     */

    @SerializedName("nextPage")
    public String nextPage;
    @SerializedName("nextTime")
    public String nextTime;
    @SerializedName("uid")
    public long uid;
    @SerializedName("clockSubject")
    public TopicInfo clockSubject;
    @SerializedName("pageContent")
    public List<CalendarMonthInfo> pageContent;

    public CalendarTotalInfo() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalendarTotalInfo)) return false;
        CalendarTotalInfo that = (CalendarTotalInfo) o;
        // pageContent is compared through List.equals, and CalendarMonthInfo does not override
        // equals. Two lists therefore match only when they hold the very same month objects in the
        // same order, so two totals parsed separately from identical JSON with non-empty month
        // lists compare unequal.
        return uid == that.uid &&
                Objects.equal(nextPage, that.nextPage) &&
                Objects.equal(nextTime, that.nextTime) &&
                Objects.equal(pageContent, that.pageContent) &&
                Objects.equal(clockSubject, that.clockSubject);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields; the list hash uses the months' identity hash codes, which
        // keeps it consistent with equals.
        return Objects.hashCode(nextPage, nextTime, pageContent, uid, clockSubject);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nextPage);
        dest.writeString(this.nextTime);
        // The list is written before uid, so any reader must take the list first; a null list is
        // marked and comes back as null.
        dest.writeTypedList(this.pageContent);
        dest.writeLong(this.uid);
        // writeParcelable stores the TopicInfo class name, which readParcelable resolves with
        // TopicInfo's class loader.
        dest.writeParcelable(this.clockSubject, flags);
    }

    /**
     * Refills this instance in place and replaces the month list with a newly built one.
     */
    public void readFromParcel(Parcel source) {
        this.nextPage = source.readString();
        this.nextTime = source.readString();
        this.pageContent = source.createTypedArrayList(CalendarMonthInfo.CREATOR);
        this.uid = source.readLong();
        this.clockSubject = source.readParcelable(TopicInfo.class.getClassLoader());
    }

    protected CalendarTotalInfo(Parcel in) {
        this.nextPage = in.readString();
        this.nextTime = in.readString();
        this.pageContent = in.createTypedArrayList(CalendarMonthInfo.CREATOR);
        this.uid = in.readLong();
        this.clockSubject = in.readParcelable(TopicInfo.class.getClassLoader());
    }

    /**
     * Lets the framework rebuild the whole calendar tree, and arrays of it, from a Parcel.
     */
    public static final Creator<CalendarTotalInfo> CREATOR = new Creator<CalendarTotalInfo>() {
        @Override
        public CalendarTotalInfo createFromParcel(Parcel source) {
            return new CalendarTotalInfo(source);
        }

        @Override
        public CalendarTotalInfo[] newArray(int size) {
            return new CalendarTotalInfo[size];
        }
    };
}
