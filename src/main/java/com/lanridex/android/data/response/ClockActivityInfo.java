/*
 * Holds one check-in activity's details as Gson fills them from JSON, and carries them between
 * Android components as a Parcelable. The Parcel constructor, used by CREATOR, and readFromParcel
 * both read fields in the exact order writeToParcel writes them, so the three methods must change
 * together. Nested prizes travel as ClockGoods through that class's own write method and CREATOR.
 * equals and hashCode cover every field, so two instances decoded from the same JSON compare
 * equal.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * 打卡活动详情
 *
 */
public class ClockActivityInfo implements Parcelable {

    @SerializedName("activity_id")
    public int activity_id;
    @SerializedName("type")
    public int type;
    @SerializedName("month")
    public String month;
    @SerializedName("relation_subject_id")
    public int relationSubjectId;
    @SerializedName("title")
    public String title;
    @SerializedName("activity_title")
    public String activityTitle;
    @SerializedName("start_time")
    public String startTime;
    @SerializedName("end_time")
    public String endTime;
    @SerializedName("fetch_reward_time")
    public String fetchRewardTime;
    @SerializedName("status")
    public int status;
    @SerializedName("activity_name_id")
    public int activityNameId;
    @SerializedName("sptitle")
    public String sptitle;
    @SerializedName("play_rule")
    public String play_rule;
    @SerializedName("playtime_rule")
    public String playtime_rule;
    @SerializedName("award_rule")
    public String award_rule;
    @SerializedName("awardtime_rule")
    public String awardtime_rule;
    @SerializedName("receive_rule")
    public String receive_rule;
    @SerializedName("activity_rule")
    public String activity_rule;
    @SerializedName("tips_rule")
    public String tips_rule;
    /**
     * Gson leaves this null when the key is absent; writeStringList and createStringArrayList
     * carry that null across a parcel round trip.
     */
    @SerializedName("avatars")
    public List<String> avatars;
    @SerializedName("clock_days")
    public int clock_days;
    @SerializedName("todayclock")
    public boolean todayclock;
    @SerializedName("act_status")
    public int act_status;
    /**
     * Filled from the JSON key reward_status even though the Java field is named reward_statu, so
     * code must use the field name as it stands.
     */
    @SerializedName("reward_status")
    public int reward_statu;
    /**
     * Each prize is parcelled by ClockGoods.writeToParcel and compared by ClockGoods.equals when
     * equals below compares the lists.
     */
    @SerializedName("showgoods")
    public List<ClockGoods> showgoods;
    @SerializedName("orderid")
    public String orderid;
    @SerializedName("lastThree")
    public boolean lastThree;
    @SerializedName("signUp")
    public boolean signUp;

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals a
     * ClockActivityInfo, even with identical fields. Primitives are compared with == first, then
     * references through Objects.equals, which treats two nulls as equal; lists compare element by
     * element, so the showgoods check relies on ClockGoods.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ClockActivityInfo that = (ClockActivityInfo) o;
        return activity_id == that.activity_id &&
                type == that.type &&
                relationSubjectId == that.relationSubjectId &&
                status == that.status &&
                activityNameId == that.activityNameId &&
                clock_days == that.clock_days &&
                todayclock == that.todayclock &&
                act_status == that.act_status &&
                reward_statu == that.reward_statu &&
                lastThree == that.lastThree &&
                signUp == that.signUp &&
                Objects.equals(month, that.month) &&
                Objects.equals(title, that.title) &&
                Objects.equals(activityTitle, that.activityTitle) &&
                Objects.equals(startTime, that.startTime) &&
                Objects.equals(endTime, that.endTime) &&
                Objects.equals(fetchRewardTime, that.fetchRewardTime) &&
                Objects.equals(sptitle, that.sptitle) &&
                Objects.equals(play_rule, that.play_rule) &&
                Objects.equals(playtime_rule, that.playtime_rule) &&
                Objects.equals(award_rule, that.award_rule) &&
                Objects.equals(awardtime_rule, that.awardtime_rule) &&
                Objects.equals(receive_rule, that.receive_rule) &&
                Objects.equals(activity_rule, that.activity_rule) &&
                Objects.equals(tips_rule, that.tips_rule) &&
                Objects.equals(avatars, that.avatars) &&
                Objects.equals(showgoods, that.showgoods) &&
                Objects.equals(orderid, that.orderid);
    }

    /**
     * Hashes the same fields that equals compares, which keeps equal objects on equal hash codes;
     * adding a field to only one of the two methods breaks lookups in HashMap and HashSet.
     * Objects.hash boxes the primitives into a varargs array, so each call allocates.
     */
    @Override
    public int hashCode() {

        return Objects.hash(activity_id, type, month, relationSubjectId, title, activityTitle, startTime, endTime, fetchRewardTime, status, activityNameId, sptitle, play_rule, playtime_rule, award_rule, awardtime_rule, receive_rule, activity_rule, tips_rule, avatars, clock_days, todayclock, act_status, reward_statu, showgoods, orderid, lastThree, signUp);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel holds values without keys, so readers must consume them in this order; moving one
     * write without the matching read shifts every later value. Booleans become single bytes 1 or
     * 0, and null lists are written as length -1, which the readers turn back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.activity_id);
        dest.writeInt(this.type);
        dest.writeString(this.month);
        dest.writeInt(this.relationSubjectId);
        dest.writeString(this.title);
        dest.writeString(this.activityTitle);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.fetchRewardTime);
        dest.writeInt(this.status);
        dest.writeInt(this.activityNameId);
        dest.writeString(this.sptitle);
        dest.writeString(this.play_rule);
        dest.writeString(this.playtime_rule);
        dest.writeString(this.award_rule);
        dest.writeString(this.awardtime_rule);
        dest.writeString(this.receive_rule);
        dest.writeString(this.activity_rule);
        dest.writeString(this.tips_rule);
        dest.writeStringList(this.avatars);
        dest.writeInt(this.clock_days);
        dest.writeByte(this.todayclock ? (byte) 1 : (byte) 0);
        dest.writeInt(this.act_status);
        dest.writeInt(this.reward_statu);
        dest.writeTypedList(this.showgoods);
        dest.writeString(this.orderid);
        dest.writeByte(this.lastThree ? (byte) 1 : (byte) 0);
        dest.writeByte(this.signUp ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance and overwrites every field; it mirrors the Parcel constructor
     * step for step, so both must follow any change to the write order.
     */
    public void readFromParcel(Parcel source) {
        this.activity_id = source.readInt();
        this.type = source.readInt();
        this.month = source.readString();
        this.relationSubjectId = source.readInt();
        this.title = source.readString();
        this.activityTitle = source.readString();
        this.startTime = source.readString();
        this.endTime = source.readString();
        this.fetchRewardTime = source.readString();
        this.status = source.readInt();
        this.activityNameId = source.readInt();
        this.sptitle = source.readString();
        this.play_rule = source.readString();
        this.playtime_rule = source.readString();
        this.award_rule = source.readString();
        this.awardtime_rule = source.readString();
        this.receive_rule = source.readString();
        this.activity_rule = source.readString();
        this.tips_rule = source.readString();
        this.avatars = source.createStringArrayList();
        this.clock_days = source.readInt();
        // Any non-zero byte reads as true, matching the 1 written for true.
        this.todayclock = source.readByte() != 0;
        this.act_status = source.readInt();
        this.reward_statu = source.readInt();
        // ClockGoods.CREATOR builds each prize through the ClockGoods Parcel constructor.
        this.showgoods = source.createTypedArrayList(ClockGoods.CREATOR);
        this.orderid = source.readString();
        this.lastThree = source.readByte() != 0;
        this.signUp = source.readByte() != 0;
    }

    /**
     * A no-argument constructor lets Gson create the instance before it sets the fields from JSON.
     */
    public ClockActivityInfo() {
    }

    /**
     * Reached through CREATOR.createFromParcel; reads in writeToParcel order.
     */
    protected ClockActivityInfo(Parcel in) {
        this.activity_id = in.readInt();
        this.type = in.readInt();
        this.month = in.readString();
        this.relationSubjectId = in.readInt();
        this.title = in.readString();
        this.activityTitle = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.fetchRewardTime = in.readString();
        this.status = in.readInt();
        this.activityNameId = in.readInt();
        this.sptitle = in.readString();
        this.play_rule = in.readString();
        this.playtime_rule = in.readString();
        this.award_rule = in.readString();
        this.awardtime_rule = in.readString();
        this.receive_rule = in.readString();
        this.activity_rule = in.readString();
        this.tips_rule = in.readString();
        this.avatars = in.createStringArrayList();
        this.clock_days = in.readInt();
        this.todayclock = in.readByte() != 0;
        this.act_status = in.readInt();
        this.reward_statu = in.readInt();
        this.showgoods = in.createTypedArrayList(ClockGoods.CREATOR);
        this.orderid = in.readString();
        this.lastThree = in.readByte() != 0;
        this.signUp = in.readByte() != 0;
    }

    /**
     * Android finds this static field by the name CREATOR when rebuilding instances, including
     * each element of ClockActs.actList.
     */
    public static final Parcelable.Creator<ClockActivityInfo> CREATOR = new Parcelable.Creator<ClockActivityInfo>() {
        @Override
        public ClockActivityInfo createFromParcel(Parcel source) {
            return new ClockActivityInfo(source);
        }

        @Override
        public ClockActivityInfo[] newArray(int size) {
            return new ClockActivityInfo[size];
        }
    };
}
