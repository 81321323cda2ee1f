/*
 * Bundles an evaluation page response: the goods being evaluated, the list of available tags, the
 * user's own evaluation and two integer flags for publishing and ownership. Gson maps the JSON
 * keys goodsInfo and tags onto fields with different names. The object can be sent through a
 * Parcel and compared by value.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class ResEvaluationDetail implements Parcelable {

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResEvaluationDetail that = (ResEvaluationDetail) o;
        // The tag list is compared element by element in order, and the nested objects are
        // compared through their own equals.
        return isPublish == that.isPublish && isOwn == that.isOwn && Objects.equals(treasureInfo, that.treasureInfo) && Objects.equals(tagList, that.tagList) && Objects.equals(myEvaData, that.myEvaData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(treasureInfo, tagList, myEvaData, isPublish, isOwn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.treasureInfo, flags);
        dest.writeTypedList(this.tagList);
        dest.writeParcelable(this.myEvaData, flags);
        // The two flags are written as full ints rather than single bytes, so values other than 0
        // and 1 survive a Parcel round trip unchanged.
        dest.writeInt(this.isPublish);
        dest.writeInt(this.isOwn);
    }

    public ResEvaluationDetail() {
    }

    protected ResEvaluationDetail(Parcel in) {
        // Reads back in the write order: goods, tags, own evaluation, then the two flags; a null
        // goods or evaluation object comes back as null.
        this.treasureInfo = in.readParcelable(TreasureInfo.class.getClassLoader());
        this.tagList = in.createTypedArrayList(EvaTagItemInfo.CREATOR);
        this.myEvaData = in.readParcelable(EvaluationInfo.class.getClassLoader());
        this.isPublish = in.readInt();
        this.isOwn = in.readInt();
    }

    public static final Parcelable.Creator<ResEvaluationDetail> CREATOR = new Parcelable.Creator<ResEvaluationDetail>() {
        @Override
        public ResEvaluationDetail createFromParcel(Parcel source) {
            return new ResEvaluationDetail(source);
        }

        @Override
        public ResEvaluationDetail[] newArray(int size) {
            return new ResEvaluationDetail[size];
        }
    };

    /**
     * goodsInfo : goods object
     * tags : [{"goods_id":2,"name":...}]
     * myEvaData : {"star":2,"tags":[...],"images":[...],"content":...,"receipt_display":1}
     * is_publish : 1 是否可以发布评测
     * is_own : 1 是否有这个藏品
     */

    @SerializedName("goodsInfo")
    public TreasureInfo treasureInfo;
    @SerializedName("tags")
    public List<EvaTagItemInfo> tagList;
    @SerializedName("myEvaData")
    public EvaluationInfo myEvaData;
    @SerializedName("is_publish")
    public int isPublish;
    @SerializedName("is_own")
    public int isOwn;


}
