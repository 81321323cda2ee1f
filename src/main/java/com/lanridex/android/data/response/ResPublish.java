/*
 * Result of publishing an article, read from JSON by Gson and passed between components as a
 * Parcelable. writeToParcel, the Parcel constructor and readFromParcel must all use one field
 * order; readFromParcel fills an existing instance in place instead of creating a new one.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

public class ResPublish implements Parcelable {
    @SerializedName("articleId")
    public long articleId;
    @SerializedName("articleType")
    public int articleType;
    @SerializedName("integral")
    public int integral;
    @SerializedName("share_content")
    public ShareContent shareContent;
    /**
     * The JSON key "qrcUrl" is stored in the field named qrCode.
     */
    @SerializedName("qrcUrl")
    public String qrCode;
    @SerializedName("sharePic")
    public ImageInfo sharePic;
    @SerializedName(value = "is_evaluate")
    public int isEvaluate; //1展示评测点赞按钮，0不展示
    @SerializedName("own_visible")
    public int ownVisible; //用户文章是否可见
    @SerializedName("challenge_id")
    public long challenge_id;

    public ResPublish() {
    }

    /**
     * Requires shareContent to be non-null; otherwise this throws NullPointerException.
     */
    public ShareDefaultInfo getDefaultShareContent() {
        return shareContent.defaultInfo;
    }

    @Override
    public String toString() {
        // isEvaluate and ownVisible are not included in the printed form.
        return MoreObjects.toStringHelper("ResPublish")
                .add("articleId", articleId)
                .add("articleType", articleType)
                .add("integral", integral)
                .add("qrCode", qrCode)
                .add("shareContentMap", shareContent)
                .add("sharePic", sharePic)
                .add("challenge_id", challenge_id)
                .toString();
    }

    /**
     * Reads fields in the order writeToParcel writes them; sharePic comes before qrCode and
     * integral here, unlike the declaration order.
     */
    protected ResPublish(Parcel in) {
        articleId = in.readLong();
        articleType = in.readInt();
        sharePic = in.readParcelable(ImageInfo.class.getClassLoader());
        qrCode = in.readString();
        integral = in.readInt();
        shareContent = in.readParcelable(ShareContent.class.getClassLoader());
        isEvaluate = in.readInt();
        ownVisible = in.readInt();
        challenge_id = in.readLong();
    }

    public static final Creator<ResPublish> CREATOR = new Creator<ResPublish>() {
        @Override
        public ResPublish createFromParcel(Parcel in) {
            return new ResPublish(in);
        }

        @Override
        public ResPublish[] newArray(int size) {
            return new ResPublish[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Defines the Parcel layout shared by the constructor and readFromParcel; all three must
        // change together.
        p.writeLong(articleId);
        p.writeInt(articleType);
        p.writeParcelable(sharePic, flags);
        p.writeString(qrCode);
        p.writeInt(integral);
        p.writeParcelable(shareContent, flags);
        p.writeInt(isEvaluate);
        p.writeInt(ownVisible);
        p.writeLong(challenge_id);
    }

    /**
     * Overwrites every field of this instance from the Parcel in the writer's order, so the Parcel
     * must be positioned at the start of a record written by writeToParcel.
     */
    public void readFromParcel(Parcel p) {
        articleId = p.readLong();
        articleType = p.readInt();
        sharePic = p.readParcelable(ImageInfo.class.getClassLoader());
        qrCode = p.readString();
        integral = p.readInt();
        shareContent = p.readParcelable(ShareContent.class.getClassLoader());
        isEvaluate = p.readInt();
        ownVisible = p.readInt();
        challenge_id = p.readLong();
    }
}
