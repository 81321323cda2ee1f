/*
 * Holds content, option scores, images, question modules, an id and goods data parsed by Gson, and
 * passes them between Android components as a Parcelable. Nested lists and goodsInfo go through
 * their own Parcelable code. readFromParcel and the Parcel constructor decode the same field order
 * that writeToParcel encodes.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvaluationPublishDetail implements Parcelable {
    @SerializedName("content")
    public String content;
    @SerializedName("content_desc")
    public String contentDesc;
    @SerializedName("option_title")
    public String opTitle;
    @SerializedName("option_socre")
    public List<EvaluationPublishScore> opScores;
    @SerializedName("picts")
    public List<ImageInfo> pics;
    @SerializedName("question_module")
    public List<EvaluationPublishQuestion> questions;
    @SerializedName("eid")
    public Long eid;

    @SerializedName("goodsInfo")
    public GoodsInfo goodsInfo;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order differs from declaration order; the constructor and readFromParcel both
        // follow this order, not the field list.
        dest.writeString(this.opTitle);
        dest.writeTypedList(this.opScores);
        dest.writeString(this.content);
        dest.writeString(this.contentDesc);
        dest.writeTypedList(this.pics);
        dest.writeTypedList(this.questions);
        // eid is a boxed Long, so writeValue is used to keep null apart from any number; readValue
        // with Long's class loader gives back null or a Long.
        dest.writeValue(this.eid);
        // writeParcelable records the class name, so the read side passes a class loader that can
        // find GoodsInfo; a null value comes back as null.
        dest.writeParcelable(this.goodsInfo, flags);
    }

    /**
     * Overwrites every field of an existing instance, in the constructor's order, so the parcel
     * must be positioned at the start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.opTitle = source.readString();
        this.opScores = source.createTypedArrayList(EvaluationPublishScore.CREATOR);
        this.content = source.readString();
        this.contentDesc = source.readString();
        this.pics = source.createTypedArrayList(ImageInfo.CREATOR);
        this.questions = source.createTypedArrayList(EvaluationPublishQuestion.CREATOR);
        this.eid = (Long) source.readValue(Long.class.getClassLoader());
        this.goodsInfo = source.readParcelable(GoodsInfo.class.getClassLoader());
    }

    /**
     * Empty constructor for building an instance field by field; every field starts null.
     */
    public EvaluationPublishDetail() {
    }

    protected EvaluationPublishDetail(Parcel in) {
        this.opTitle = in.readString();
        this.opScores = in.createTypedArrayList(EvaluationPublishScore.CREATOR);
        this.content = in.readString();
        this.contentDesc = in.readString();
        this.pics = in.createTypedArrayList(ImageInfo.CREATOR);
        this.questions = in.createTypedArrayList(EvaluationPublishQuestion.CREATOR);
        this.eid = (Long) in.readValue(Long.class.getClassLoader());
        this.goodsInfo = in.readParcelable(GoodsInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<EvaluationPublishDetail> CREATOR = new Parcelable.Creator<EvaluationPublishDetail>() {
        @Override
        public EvaluationPublishDetail createFromParcel(Parcel source) {
            return new EvaluationPublishDetail(source);
        }

        @Override
        public EvaluationPublishDetail[] newArray(int size) {
            return new EvaluationPublishDetail[size];
        }
    };
}
