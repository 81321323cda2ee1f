/*
 * Pairs one image with a text string for an image-and-text article block, read from the JSON keys
 * image and text and passed between Android components as a Parcel.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ImageTextArticleInfo implements Parcelable {
    @SerializedName("image")
    public ImageInfo image;
    @SerializedName("text")
    public String text;

    public ImageTextArticleInfo() {
    }

    /**
     * Takes text before image, the reverse of the field declaration order.
     */
    public ImageTextArticleInfo(String text, ImageInfo image) {
        this.image = image;
        this.text = text;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The image is written first and the text second; the Parcel constructor must read them in
        // that same order.
        dest.writeParcelable(this.image, flags);
        dest.writeString(this.text);
    }

    protected ImageTextArticleInfo(Parcel in) {
        // The ImageInfo class loader lets the Parcel rebuild the nested image; a null image
        // written by writeParcelable reads back as null.
        this.image = in.readParcelable(ImageInfo.class.getClassLoader());
        this.text = in.readString();
    }

    public static final Creator<ImageTextArticleInfo> CREATOR = new Creator<ImageTextArticleInfo>() {
        @Override
        public ImageTextArticleInfo createFromParcel(Parcel source) {
            return new ImageTextArticleInfo(source);
        }

        @Override
        public ImageTextArticleInfo[] newArray(int size) {
            return new ImageTextArticleInfo[size];
        }
    };

    @Override
    public String toString() {
        return "ImageTextArticleInfo{" +
                "image=" + image +
                ", text='" + text + '\'' +
                '}';
    }
}
