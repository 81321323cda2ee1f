/*
 * Holds coupon details from JSON, such as start and end times as strings, total and remaining
 * counts, and three BigDecimal amounts, and moves them between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor share one order in which the strings and ints come
 * first and the three BigDecimal values last, an order that differs from how the fields are
 * declared. toString renders every field as a JSON-like string.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CouponInfo implements Parcelable {
    @SerializedName("msg")
    public String msg;
    @SerializedName("coupon_start_time")
    public String couponStartTime;
    @SerializedName("coupon_end_time")
    public String couponEndTime;
    @SerializedName("coupon_total_count")
    public int couponTotalCount;
    @SerializedName("coupon_remain_count")
    public int couponRemainCount;
    @SerializedName("coupon_price")
    public BigDecimal couponPrice;
    @SerializedName("coupon_id")
    public String couponId;
    @SerializedName("coupon_share_url")
    public String couponShareUrl;
    @SerializedName("coupon_full_price")
    public BigDecimal couponFullPrice;
    @SerializedName("coupon_cut_price")
    public BigDecimal couponCutPrice;

    /**
     * Sets only couponPrice; every other field keeps its default of null or 0.
     */
    public CouponInfo(BigDecimal couponPrice) {
        this.couponPrice = couponPrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeString(this.couponStartTime);
        dest.writeString(this.couponEndTime);
        dest.writeInt(this.couponTotalCount);
        dest.writeInt(this.couponRemainCount);
        dest.writeString(this.couponId);
        dest.writeString(this.couponShareUrl);
        // BigDecimal is not Parcelable, so the three amounts go through Java serialization; a null
        // amount is written as null and reads back as null.
        dest.writeSerializable(this.couponPrice);
        dest.writeSerializable(this.couponFullPrice);
        dest.writeSerializable(this.couponCutPrice);
    }

    protected CouponInfo(Parcel in) {
        this.msg = in.readString();
        this.couponStartTime = in.readString();
        this.couponEndTime = in.readString();
        this.couponTotalCount = in.readInt();
        this.couponRemainCount = in.readInt();
        this.couponId = in.readString();
        this.couponShareUrl = in.readString();
        // Each cast depends on the writer having stored a BigDecimal or null in that slot, in the
        // order price, full price, cut price.
        this.couponPrice = (BigDecimal) in.readSerializable();
        this.couponFullPrice = (BigDecimal) in.readSerializable();
        this.couponCutPrice = (BigDecimal) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CouponInfo> CREATOR = new Creator<CouponInfo>() {
        @Override
        public CouponInfo createFromParcel(Parcel source) {
            return new CouponInfo(source);
        }

        @Override
        public CouponInfo[] newArray(int size) {
            return new CouponInfo[size];
        }
    };

    @Override
    public String toString() {
        // String fields are wrapped in quotes and numeric ones are not, so a null msg prints as
        // "msg":"null" while a null couponPrice prints as "couponPrice":null; BigDecimal uses its
        // own toString, so an amount of 9.90 stays 9.90.
        return "{" +
                "\"msg\":\"" + msg + "\"" +
                ",\"couponStartTime\":\"" + couponStartTime + "\"" +
                ",\"couponEndTime\":\"" + couponEndTime + "\"" +
                ",\"couponTotalCount\":" + couponTotalCount +
                ",\"couponRemainCount\":" + couponRemainCount +
                ",\"couponPrice\":" + couponPrice +
                ",\"couponId\":\"" + couponId + "\"" +
                ",\"couponShareUrl\":\"" + couponShareUrl + "\"" +
                ",\"couponFullPrice\":" + couponFullPrice +
                ",\"couponCutPrice\":" + couponCutPrice +
                "}";
    }
}
