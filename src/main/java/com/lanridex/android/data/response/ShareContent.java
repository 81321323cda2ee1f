package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * What a piece of content is shared as ("share_content" in many answers, and in the web pages'
 * bridge calls): the default share, and the WeChat and QQ variants, where type 3 is a mini
 * program opened at miniPath.
 */
public class ShareContent implements Parcelable {
    @SerializedName("default")
    public ShareDefaultInfo defaultInfo;
    @SerializedName("wx")
    public ShareDefaultInfo wx;
    @SerializedName("qq")
    public ShareDefaultInfo qq;

    public ShareContent() {
    }

    /**
     * A share built on the phone, from one default share and no platform variants.
     */
    public ShareContent(ShareDefaultInfo defaultInfo) {
        this.defaultInfo = defaultInfo;
    }

    /**
     * The WeChat mini program code to print on a share poster: the WeChat variant's, else the
     * default share's; null when there is none.
     */
    public static String wxMiniCode(ShareContent shareContent) {
        if (shareContent == null) {
            return null;
        }
        if (shareContent.wx != null && !TextUtils.isEmpty(shareContent.wx.miniCode)) {
            return shareContent.wx.miniCode;
        }
        return shareContent.defaultInfo != null ? shareContent.defaultInfo.miniCode : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.defaultInfo, flags);
        dest.writeParcelable(this.wx, flags);
        dest.writeParcelable(this.qq, flags);
    }

    protected ShareContent(Parcel in) {
        ClassLoader loader = ShareDefaultInfo.class.getClassLoader();
        this.defaultInfo = in.readParcelable(loader);
        this.wx = in.readParcelable(loader);
        this.qq = in.readParcelable(loader);
    }

    public static final Creator<ShareContent> CREATOR = new Creator<ShareContent>() {
        @Override
        public ShareContent createFromParcel(Parcel source) {
            return new ShareContent(source);
        }

        @Override
        public ShareContent[] newArray(int size) {
            return new ShareContent[size];
        }
    };
}
