/*
 * Holds one rating source for an evaluation: a platform code, an is_must int flag, a source link
 * and a list of comment images. It can be built empty, from all four values, or from a Parcel. It
 * parcels the values in the order platform, is_must, url, images.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubmitEvaluationData implements Parcelable {

    int platform;// 评分来源平台
    /**
     * Stored as an int rather than a boolean and parcelled as a full int, so any numeric value
     * passes through unchanged.
     */
    int is_must; // 是否必填
    String url;// 评分来源链接
    List<ImageInfo> image;// 评论图片

    public SubmitEvaluationData(){}
    public SubmitEvaluationData(int platform, int is_must, String url, List<ImageInfo> image) {
        this.platform = platform;
        this.is_must = is_must;
        this.url = url;
        this.image = image;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getIs_must() {
        return is_must;
    }

    public void setIs_must(int is_must) {
        this.is_must = is_must;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<ImageInfo> getImage() {
        return image;
    }

    public void setImage(List<ImageInfo> image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.platform);
        dest.writeInt(this.is_must);
        dest.writeString(this.url);
        dest.writeTypedList(this.image);
    }

    /**
     * Reads the two ints first, in the same order as writeToParcel; swapping them would silently
     * exchange platform and is_must, since both are ints.
     */
    protected SubmitEvaluationData(Parcel in) {
        this.platform = in.readInt();
        this.is_must = in.readInt();
        this.url = in.readString();
        this.image = in.createTypedArrayList(ImageInfo.CREATOR);
    }

    public static final Creator<SubmitEvaluationData> CREATOR = new Creator<SubmitEvaluationData>() {
        @Override
        public SubmitEvaluationData createFromParcel(Parcel source) {
            return new SubmitEvaluationData(source);
        }

        @Override
        public SubmitEvaluationData[] newArray(int size) {
            return new SubmitEvaluationData[size];
        }
    };
}
