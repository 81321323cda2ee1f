/*
 * Carries a screen name with its referrer details and can be passed between Android components as
 * a Parcelable. Equality, hashing and the parcel format all use the same four fields: screenName,
 * referrer, referrerArea and referrerIndex. currentId, ad_id, index and follow_name take part in
 * none of these, so they are not written to a parcel and come back as 0 or null after a round
 * trip.
 */
package com.lanridex.android.common.statistics.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class SaPageInfo implements Parcelable{
    private long currentId;
    public String screenName;
    public String referrer;
    public String referrerArea;
    public Integer referrerIndex;
    public String ad_id;
    public String index;
    public String follow_name;

    public long getCurrentId() {
        return currentId;
    }

    public void setCurrentId(long currentId) {
        this.currentId = currentId;
    }

    public SaPageInfo(String screenName) {
        this.screenName = screenName;
    }

    public SaPageInfo(String screenName, String referrer) {
        this.screenName = screenName;
        this.referrer = referrer;
    }

    public SaPageInfo(String screenName, String referrer, long currentId){
        this.screenName = screenName;
        this.referrer = referrer;
        this.currentId = currentId;
    }

    public SaPageInfo(String screenName, String referrer, String referrerArea, Integer referrerIndex) {
        this.screenName = screenName;
        this.referrer = referrer;
        this.referrerArea = referrerArea;
        this.referrerIndex = referrerIndex;
    }

    /**
     * Uses instanceof, so a subclass instance can equal a plain one; each field is compared
     * null-safely, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SaPageInfo)) {
            return false;
        }
        SaPageInfo test = (SaPageInfo) o;
        return Objects.equal(this.screenName, test.screenName)
                && Objects.equal(this.referrer, test.referrer)
                && Objects.equal(this.referrerArea, test.referrerArea)
                && Objects.equal(this.referrerIndex, test.referrerIndex);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, keeping the two consistent.
        return Objects.hashCode(screenName, referrer, referrerArea, referrerIndex);
    }

    @Override
    public String toString() {

        // Null fields are omitted, so new SaPageInfo("Home") yields PageInfo{screenName=Home}.
        return MoreObjects.toStringHelper("PageInfo")
                .add("referrer", referrer)
                .add("referrerArea", referrerArea)
                .add("referrerIndex", referrerIndex)
                .add("screenName", screenName)
                .omitNullValues()  // 忽略值为 null 的属性
                .toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.screenName);
        dest.writeString(this.referrer);
        dest.writeString(this.referrerArea);
        // writeInt takes a primitive int, so a flag byte comes first: 0 for null, or 1 followed by
        // the int; an index of 3 writes 1 then 3.
        if (this.referrerIndex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.referrerIndex);
        }
    }

    /**
     * Must read in exactly the order writeToParcel writes: three strings, the flag byte, then the
     * int only when the flag is not 0.
     */
    protected SaPageInfo(Parcel in) {
        this.screenName = in.readString();
        this.referrer = in.readString();
        this.referrerArea = in.readString();
        if (in.readByte() == 0) {
            this.referrerIndex = null;
        } else {
            this.referrerIndex = in.readInt();
        }
    }

    public static final Creator<SaPageInfo> CREATOR = new Creator<SaPageInfo>() {
        @Override
        public SaPageInfo createFromParcel(Parcel source) {
            return new SaPageInfo(source);
        }

        @Override
        public SaPageInfo[] newArray(int size) {
            return new SaPageInfo[size];
        }
    };
}
