/*
 * Groups goods data, tag options, content fields, an existing evaluation and two integer flags
 * parsed by Gson, with value equality and Parcelable support. equals and hashCode both use all
 * seven fields, so two instances match only when every field matches by its own equals. myEvaData
 * is parceled as a nested EvaluationInfo, so its spanContent is carried along.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class EvaluationPublishInfo implements Parcelable {

    @SerializedName("goodsInfo")
    public TreasureInfo treasureInfo;
    @SerializedName("tagsInfo")
    public List<EvaTagItemInfo> tagList;
    @SerializedName("evaluationFields")
    public List<EvaContentInfo> fieldList;
    @SerializedName("myEvaData")
    public EvaluationInfo myEvaData;
    @SerializedName("contentDesc")
    public String contentDesc;
    @SerializedName("is_publish")
    public int isPublish;

    @SerializedName("is_own")
    public int isOwn;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EvaluationPublishInfo that = (EvaluationPublishInfo) o;
        // Lists compare element by element in order. EvaluationInfo as shown defines no equals, so
        // myEvaData matches only when both sides refer to the same object or both are null.
        return isPublish == that.isPublish && isOwn == that.isOwn && Objects.equals(treasureInfo, that.treasureInfo) && Objects.equals(tagList, that.tagList) && Objects.equals(fieldList, that.fieldList) && Objects.equals(myEvaData, that.myEvaData) && Objects.equals(contentDesc, that.contentDesc);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, so equal objects get equal hashes; a null field
        // contributes 0.
        return Objects.hash(treasureInfo, tagList, fieldList, myEvaData, contentDesc, isPublish, isOwn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores each nested object's class name, hence the class loaders passed
        // when the constructor reads them back.
        dest.writeParcelable(this.treasureInfo, flags);
        dest.writeTypedList(this.tagList);
        dest.writeTypedList(this.fieldList);
        dest.writeParcelable(this.myEvaData, flags);
        dest.writeString(this.contentDesc);
        dest.writeInt(this.isPublish);
        dest.writeInt(this.isOwn);
    }

    public EvaluationPublishInfo() {
    }

    protected EvaluationPublishInfo(Parcel in) {
        this.treasureInfo = in.readParcelable(TreasureInfo.class.getClassLoader());
        this.tagList = in.createTypedArrayList(EvaTagItemInfo.CREATOR);
        this.fieldList = in.createTypedArrayList(EvaContentInfo.CREATOR);
        this.myEvaData = in.readParcelable(EvaluationInfo.class.getClassLoader());
        this.contentDesc = in.readString();
        this.isPublish = in.readInt();
        this.isOwn = in.readInt();
    }

    public static final Parcelable.Creator<EvaluationPublishInfo> CREATOR = new Parcelable.Creator<EvaluationPublishInfo>() {
        @Override
        public EvaluationPublishInfo createFromParcel(Parcel source) {
            return new EvaluationPublishInfo(source);
        }

        @Override
        public EvaluationPublishInfo[] newArray(int size) {
            return new EvaluationPublishInfo[size];
        }
    };
}
