/*
 * Carries the seven string fields of a payment request as parsed from JSON, and copies them
 * through an Android Parcel in a fixed order that the Parcel constructor mirrors. Equality and
 * hashing compare every field.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 微信支付
 */

public class WxPayBean implements Parcelable {

    @SerializedName("appid")
    public String appId;
    @SerializedName("partnerid")
    public String partnerId;
    @SerializedName("prepayid")
    public String prepayId;
    /**
     * The JSON key is a Java keyword, so it cannot be a field name and is mapped onto packageValue
     * instead.
     */
    @SerializedName("package")
    public String packageValue;
    @SerializedName("noncestr")
    public String nonceStr;
    @SerializedName("timestamp")
    public String timeStamp;
    @SerializedName("sign")
    public String sign;

    /**
     * Compares classes with getClass, so a subclass instance never equals a WxPayBean, even with
     * identical fields. Null fields compare equal to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WxPayBean that = (WxPayBean) o;
        return java.util.Objects.equals(appId, that.appId) &&
                java.util.Objects.equals(partnerId, that.partnerId) &&
                java.util.Objects.equals(prepayId, that.prepayId) &&
                java.util.Objects.equals(packageValue, that.packageValue) &&
                java.util.Objects.equals(nonceStr, that.nonceStr) &&
                java.util.Objects.equals(timeStamp, that.timeStamp) &&
                java.util.Objects.equals(sign, that.sign);
    }

    /**
     * Objects.hash boxes the seven values into one array, and it must list the same fields as
     * equals.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appId);
        dest.writeString(this.partnerId);
        dest.writeString(this.prepayId);
        dest.writeString(this.packageValue);
        dest.writeString(this.nonceStr);
        dest.writeString(this.timeStamp);
        dest.writeString(this.sign);
    }

    /**
     * Lets callers create an empty bean and fill the public fields one at a time.
     */
    public WxPayBean() {
    }

    /**
     * Reads seven strings in the order writeToParcel wrote them. Swapping two reads would silently
     * swap those values, because every field is a string.
     */
    protected WxPayBean(Parcel in) {
        this.appId = in.readString();
        this.partnerId = in.readString();
        this.prepayId = in.readString();
        this.packageValue = in.readString();
        this.nonceStr = in.readString();
        this.timeStamp = in.readString();
        this.sign = in.readString();
    }

    public static final Parcelable.Creator<WxPayBean> CREATOR = new Parcelable.Creator<WxPayBean>() {
        @Override
        public WxPayBean createFromParcel(Parcel source) {
            return new WxPayBean(source);
        }

        @Override
        public WxPayBean[] newArray(int size) {
            return new WxPayBean[size];
        }
    };
}
