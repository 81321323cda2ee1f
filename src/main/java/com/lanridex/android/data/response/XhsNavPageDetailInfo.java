/*
 * Holds page detail read from the JSON key detail: a nested block with a top image, a QR code
 * picture string, a share URL and an int flag. Both levels are Parcelable. The outer level writes
 * the nested block with writeParcelable, which stores its class name, and reads it back through
 * XhsNavPageDetail's class loader. Inside the nested block the order is image, two strings, then
 * the int, and every reader must follow that order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class XhsNavPageDetailInfo  implements Parcelable {
    @SerializedName("detail")
    public XhsNavPageDetail detail;

    public static class XhsNavPageDetail implements Parcelable{
        @SerializedName("top_pic")
        public ImageInfo topPic;

        @SerializedName("qrcode_pic")
        public String qrcodePic;

        @SerializedName("share_url")
        public String shareUrl;

        @SerializedName("is_top_click")
        public int isTopClick;

        public XhsNavPageDetail() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // ImageInfo goes first as a tagged parcelable, so a null topPic is written as a null
            // marker and read back as null.
            dest.writeParcelable(this.topPic, flags);
            dest.writeString(this.qrcodePic);
            dest.writeString(this.shareUrl);
            dest.writeInt(this.isTopClick);
        }

        public void readFromParcel(Parcel source) {
            // Passing ImageInfo's class loader lets the stored class name resolve; the string and
            // int reads that follow depend on this read consuming exactly what writeParcelable
            // wrote.
            this.topPic = source.readParcelable(ImageInfo.class.getClassLoader());
            this.qrcodePic = source.readString();
            this.shareUrl = source.readString();
            this.isTopClick = source.readInt();
        }

        protected XhsNavPageDetail(Parcel in) {
            this.topPic = in.readParcelable(ImageInfo.class.getClassLoader());
            this.qrcodePic = in.readString();
            this.shareUrl = in.readString();
            this.isTopClick = in.readInt();
        }

        public static final Creator<XhsNavPageDetail> CREATOR = new Creator<XhsNavPageDetail>() {
            public XhsNavPageDetail createFromParcel(Parcel source) {
                return new XhsNavPageDetail(source);
            }

            public XhsNavPageDetail[] newArray(int size) {
                return new XhsNavPageDetail[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.detail, flags);
    }

    public void readFromParcel(Parcel source) {
        // Gives back null if detail was null when it was written.
        this.detail = source.readParcelable(XhsNavPageDetail.class.getClassLoader());
    }

    public XhsNavPageDetailInfo() {
    }

    protected XhsNavPageDetailInfo(Parcel in) {
        this.detail = in.readParcelable(XhsNavPageDetail.class.getClassLoader());
    }

    public static final Creator<XhsNavPageDetailInfo> CREATOR = new Creator<XhsNavPageDetailInfo>() {
        public XhsNavPageDetailInfo createFromParcel(Parcel source) {
            return new XhsNavPageDetailInfo(source);
        }

        public XhsNavPageDetailInfo[] newArray(int size) {
            return new XhsNavPageDetailInfo[size];
        }
    };
}
