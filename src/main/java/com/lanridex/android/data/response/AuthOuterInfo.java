/*
 * Holds outer verification data for four accounts: the sina, bili, xhs and douyin groups. Each
 * group has seven fields: a value named after the group, an honor title, an image list, a status,
 * a wechatCode string, an apply time and a fan count. Gson fills the fields from the annotated
 * keys. The class is also Parcelable, and the parcel constructor, readFromParcel and writeToParcel
 * walk the groups in the same order, with the seven fields in the same order inside each group.
 * equals and hashCode cover all 28 fields.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/*
* 外显认证
* */
public class AuthOuterInfo implements Parcelable {
    @SerializedName("sina")
    public String sina;//微博链接
    @SerializedName("sina_honor_title")
    public String sinaHonorTitle;
    @SerializedName("sina_img")
    public List<String> sinaImg;
    /**
     * Defaults to 2, not 0. Because the class has a public no-arg constructor, Gson runs the field
     * initializers, so a response without sina_status leaves the value at 2. The bili, xhs and
     * douyin status fields behave the same way.
     */
    @SerializedName("sina_status")
    public int sinaStatus = 2;
    @SerializedName("sina_wechatCode")
    public String sinaWechatCode;
    @SerializedName("sina_apply_time")
    public long sinaApplyLastTime;
    @SerializedName("sina_fans_num")
    public int sinaFansNum;

    @SerializedName("bili")
    public String bili;
    @SerializedName("bili_honor_title")
    public String biliHonorTitle;
    @SerializedName("bili_img")
    public List<String> biliImg;
    @SerializedName("bili_status")
    public int biliStatus = 2;
    @SerializedName("bili_wechatCode")
    public String biliWechatCode;
    @SerializedName("bili_apply_time")
    public long biliApplyLastTime;
    @SerializedName("bili_fans_num")
    public int biliFansNum;

    @SerializedName("xhs")
    public String xhs;//小红书链接
    @SerializedName("xhs_honor_title")
    public String xhsHonorTitle;
    @SerializedName("xhs_img")
    public List<String> xhsImg;
    @SerializedName("xhs_status")
    public int xhsStatus = 2;
    @SerializedName("xhs_wechatCode")
    public String xhsWechatCode;
    @SerializedName("xhs_apply_time")
    public long xhsApplyLastTime;
    @SerializedName("xhs_fans_num")
    public int xhsFansNum;

    @SerializedName("douyin")
    public String douyin;//抖音链接
    @SerializedName("douyin_honor_title")
    public String douyinHonorTitle;
    @SerializedName("douyin_img")
    public List<String> douyinImg;
    @SerializedName("douyin_status")
    public int douyinStatus = 2;
    @SerializedName("douyin_wechatCode")
    public String douyinWechatCode;
    @SerializedName("douyin_apply_time")
    public long douyinApplyLastTime;
    @SerializedName("douyin_fans_num")
    public int douyinFansNum;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AuthOuterInfo info = (AuthOuterInfo) o;
        // Primitive fields compare first with ==, then strings and image lists with
        // Objects.equals. Two null lists count as equal, and non-null lists compare element by
        // element.
        return sinaStatus == info.sinaStatus && sinaApplyLastTime == info.sinaApplyLastTime && sinaFansNum == info.sinaFansNum && biliStatus == info.biliStatus && biliApplyLastTime == info.biliApplyLastTime && biliFansNum == info.biliFansNum && xhsStatus == info.xhsStatus && xhsApplyLastTime == info.xhsApplyLastTime && xhsFansNum == info.xhsFansNum && douyinStatus == info.douyinStatus && douyinApplyLastTime == info.douyinApplyLastTime && douyinFansNum == info.douyinFansNum && Objects.equals(sina, info.sina) && Objects.equals(sinaHonorTitle, info.sinaHonorTitle) && Objects.equals(sinaImg, info.sinaImg) && Objects.equals(sinaWechatCode, info.sinaWechatCode) && Objects.equals(bili, info.bili) && Objects.equals(biliHonorTitle, info.biliHonorTitle) && Objects.equals(biliImg, info.biliImg) && Objects.equals(biliWechatCode, info.biliWechatCode) && Objects.equals(xhs, info.xhs) && Objects.equals(xhsHonorTitle, info.xhsHonorTitle) && Objects.equals(xhsImg, info.xhsImg) && Objects.equals(xhsWechatCode, info.xhsWechatCode) && Objects.equals(douyin, info.douyin) && Objects.equals(douyinHonorTitle, info.douyinHonorTitle) && Objects.equals(douyinImg, info.douyinImg) && Objects.equals(douyinWechatCode, info.douyinWechatCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same 28 fields that equals compares, so equal objects always hash equally. A
        // new field must go into equals, hashCode and all three parcel methods.
        return Objects.hash(sina, sinaHonorTitle, sinaImg, sinaStatus, sinaWechatCode, sinaApplyLastTime, sinaFansNum, bili, biliHonorTitle, biliImg, biliStatus, biliWechatCode, biliApplyLastTime, biliFansNum, xhs, xhsHonorTitle, xhsImg, xhsStatus, xhsWechatCode, xhsApplyLastTime, xhsFansNum, douyin, douyinHonorTitle, douyinImg, douyinStatus, douyinWechatCode, douyinApplyLastTime, douyinFansNum);
    }

    /**
     * Each group is read as string, string, string list, int, string, long, int. A null image list
     * written by writeStringList comes back null from createStringArrayList. Field initializers
     * run first, but the parcel value then overwrites each status.
     */
    protected AuthOuterInfo(Parcel in) {
        sina = in.readString();
        sinaHonorTitle = in.readString();
        sinaImg = in.createStringArrayList();
        sinaStatus = in.readInt();
        sinaWechatCode = in.readString();
        sinaApplyLastTime = in.readLong();
        sinaFansNum = in.readInt();

        bili = in.readString();
        biliHonorTitle = in.readString();
        biliImg = in.createStringArrayList();
        biliStatus = in.readInt();
        biliWechatCode = in.readString();
        biliApplyLastTime = in.readLong();
        biliFansNum = in.readInt();

        xhs = in.readString();
        xhsHonorTitle = in.readString();
        xhsImg = in.createStringArrayList();
        xhsStatus = in.readInt();
        xhsWechatCode = in.readString();
        xhsApplyLastTime = in.readLong();
        xhsFansNum = in.readInt();

        douyin = in.readString();
        douyinHonorTitle = in.readString();
        douyinImg = in.createStringArrayList();
        douyinStatus = in.readInt();
        douyinWechatCode = in.readString();
        douyinApplyLastTime = in.readLong();
        douyinFansNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sina);
        dest.writeString(sinaHonorTitle);
        // writeStringList writes a marker for a null list, so the reader can restore null instead
        // of an empty list.
        dest.writeStringList(sinaImg);
        dest.writeInt(sinaStatus);
        dest.writeString(sinaWechatCode);
        dest.writeLong(sinaApplyLastTime);
        dest.writeInt(sinaFansNum);

        dest.writeString(bili);
        dest.writeString(biliHonorTitle);
        dest.writeStringList(biliImg);
        dest.writeInt(biliStatus);
        dest.writeString(biliWechatCode);
        dest.writeLong(biliApplyLastTime);
        dest.writeInt(biliFansNum);

        dest.writeString(xhs);
        dest.writeString(xhsHonorTitle);
        dest.writeStringList(xhsImg);
        dest.writeInt(xhsStatus);
        dest.writeString(xhsWechatCode);
        dest.writeLong(xhsApplyLastTime);
        dest.writeInt(xhsFansNum);

        dest.writeString(douyin);
        dest.writeString(douyinHonorTitle);
        dest.writeStringList(douyinImg);
        dest.writeInt(douyinStatus);
        dest.writeString(douyinWechatCode);
        dest.writeLong(douyinApplyLastTime);
        dest.writeInt(douyinFansNum);
    }

    /**
     * Repeats the constructor's reads on an existing instance, replacing every field, including
     * the lists, with new values from the parcel.
     */
    public void readFromParcel(Parcel in) {
        sina = in.readString();
        sinaHonorTitle = in.readString();
        sinaImg = in.createStringArrayList();
        sinaStatus = in.readInt();
        sinaWechatCode = in.readString();
        sinaApplyLastTime = in.readLong();
        sinaFansNum = in.readInt();

        bili = in.readString();
        biliHonorTitle = in.readString();
        biliImg = in.createStringArrayList();
        biliStatus = in.readInt();
        biliWechatCode = in.readString();
        biliApplyLastTime = in.readLong();
        biliFansNum = in.readInt();

        xhs = in.readString();
        xhsHonorTitle = in.readString();
        xhsImg = in.createStringArrayList();
        xhsStatus = in.readInt();
        xhsWechatCode = in.readString();
        xhsApplyLastTime = in.readLong();
        xhsFansNum = in.readInt();

        douyin = in.readString();
        douyinHonorTitle = in.readString();
        douyinImg = in.createStringArrayList();
        douyinStatus = in.readInt();
        douyinWechatCode = in.readString();
        douyinApplyLastTime = in.readLong();
        douyinFansNum = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name, and createFromParcel delegates to the parcel
     * constructor.
     */
    public static final Parcelable.Creator<AuthOuterInfo> CREATOR = new Parcelable.Creator<AuthOuterInfo>() {
        @Override
        public AuthOuterInfo createFromParcel(Parcel source) {
            return new AuthOuterInfo(source);
        }

        @Override
        public AuthOuterInfo[] newArray(int size) {
            return new AuthOuterInfo[size];
        }
    };

    /**
     * Leaves each status at 2 and the other fields null or 0 until they are set or filled by Gson.
     */
    public AuthOuterInfo() {
    }
}
