/*
 * One block of article content whose type string decides what the content field holds: a String
 * for text, or a Parcelable model for an image, topic, article or image-text block. Parceling
 * writes the type first and then the payload. The Parcel constructor switches on that type to
 * choose the reader and class loader.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ArticleContentInfo implements Parcelable {

    @SerializedName("type")
    public String type;

    //1、图片2、话题3、一键成文章4、图文混排
    @SerializedName("content")
    public Object content;

    protected ArticleContentInfo(Parcel in) {
        type = in.readString();
        // Example: a block written with type img and an ImageInfo payload reads back through the
        // img branch. A type not listed here gives null content and reads no payload.
        switch (type){
            case "text":
                content =in.readString();
                break;
            case "img":
                content = in.readParcelable(ImageInfo.class.getClassLoader());
                break;
            case "topic":
                content = in.readParcelable(ArticleDetailTopic.class.getClassLoader());
                break;
            case "article":
                content = in.readParcelable(PGCArticleInfo.class.getClassLoader());
                break;
            case "imgtext":
                content = in.readParcelable(ImageTextArticleInfo.class.getClassLoader());
                break;
            default:
                content = null;
                break;
        }
    }

    public static final Creator<ArticleContentInfo> CREATOR = new Creator<ArticleContentInfo>() {
        @Override
        public ArticleContentInfo createFromParcel(Parcel in) {
            return new ArticleContentInfo(in);
        }

        @Override
        public ArticleContentInfo[] newArray(int size) {
            return new ArticleContentInfo[size];
        }
    };

    public ArticleContentInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        // A String payload goes out with writeString and any Parcelable with writeParcelable,
        // matching the two reader kinds in the Parcel constructor.
        if (content instanceof String){
            dest.writeString((String) content);
        }else if (content instanceof Parcelable){
            dest.writeParcelable((Parcelable) content,flags);
        }
    }
}
