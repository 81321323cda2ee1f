/*
 * Gathers the text, image, author and link data used to build a share image, filled by chained
 * setters that each return this. Twelve fields go through the Parcel, written and read in this
 * order: title, desc, fromNick, imageInfo, shareId, shareUrl, notice, qrCodeTip, fromUid,
 * fromAvatar, miniCode and addTime. posKey, shareType and the gather, topic and article-list
 * details stay only on the built instance and come back from CREATOR as null or 0.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShareImageInfo implements Parcelable {
    public String title;
    public String desc;
    public String notice;
    public String fromNick;
    public ImageInfo imageInfo;
    public String shareId;
    public String qrCodeTip;	// 二维码提示
    public String shareUrl; // 分享链接
    public String fromUid;
    public String posKey;
    public String fromAvatar;
    public String miniCode;
    public String addTime;
    public ResGatherDetail resGatherDetail; // 合辑详情数据
    public ResTopicDetailInfo resTopicDetailInfo; // 话题详情数据
    /**
     * Assigned by setTopicArticleDetailInfoList, which stores the given list reference as is,
     * including null.
     */
    public List<ArticleDetailInfo> articleDetailInfoList;
    public int shareType;


    public ShareImageInfo() {
    }

    /**
     * The parcel order differs from the field declaration order: shareUrl comes before notice.
     * Keep this matched to writeToParcel, not to the field list.
     */
    protected ShareImageInfo(Parcel in) {
        title = in.readString();
        desc = in.readString();
        fromNick = in.readString();
        // A null imageInfo written on the other side reads back as null here.
        imageInfo = in.readParcelable(ImageInfo.class.getClassLoader());
        shareId = in.readString();
        shareUrl = in.readString();
        notice = in.readString();
        qrCodeTip = in.readString();
        fromUid = in.readString();
        fromAvatar = in.readString();
        miniCode = in.readString();
        addTime = in.readString();
    }

    public ShareImageInfo setAddTime(String addTime) {
        this.addTime = addTime;
        return this;
    }

    public ShareImageInfo setMiniCode(String miniCode) {
        this.miniCode = miniCode;
        return this;
    }

    public ShareImageInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareImageInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public ShareImageInfo setNotice(String notice) {
        this.notice = notice;
        return this;
    }

    public ShareImageInfo setImageInfo(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
        return this;
    }

    public ShareImageInfo setGatherInfo(ResGatherDetail gatherInfo) {
        this.resGatherDetail = gatherInfo;
        return this;
    }

    public ShareImageInfo setTopicInfo(ResTopicDetailInfo topicDetail) {
        this.resTopicDetailInfo = topicDetail;
        return this;
    }

    /**
     * Replaces articleDetailInfoList with the passed reference, so later changes to that list by
     * the caller show up here.
     */
    public ShareImageInfo setTopicArticleDetailInfoList(List<ArticleDetailInfo> gatherInfo) {
        this.articleDetailInfoList = gatherInfo;
        return this;
    }

    public ShareImageInfo setShareId(String shareId) {
        this.shareId = shareId;
        return this;
    }

    public ShareImageInfo setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    public ShareImageInfo setQrCodeTip(String qrCodeTip) {
        this.qrCodeTip = qrCodeTip;
        return this;
    }

    public ShareImageInfo setFromNick(String fromNick) {
        this.fromNick = fromNick;
        return this;
    }

    public ShareImageInfo setFromUid(String fromUid) {
        this.fromUid = fromUid;
        return this;
    }

    public ShareImageInfo setPosKey(String posKey) {
        this.posKey = posKey;
        return this;
    }

    public ShareImageInfo setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
        return this;
    }

    public ShareImageInfo setShareType(int shareType) {
        this.shareType = shareType;
        return this;
    }

    /**
     * Writes the same twelve values the Parcel constructor reads, in the same order. A new
     * parcelled field must go in at the same position on both sides, or later values are read from
     * the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(fromNick);
        dest.writeParcelable(imageInfo, flags);
        dest.writeString(shareId);
        dest.writeString(shareUrl);
        dest.writeString(notice);
        dest.writeString(qrCodeTip);
        dest.writeString(fromUid);
        dest.writeString(fromAvatar);
        dest.writeString(miniCode);
        dest.writeString(addTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Recreates instances through the protected constructor, so fields outside the parcel come
     * back null or 0.
     */
    public static final Creator<ShareImageInfo> CREATOR = new Creator<ShareImageInfo>() {
        @Override
        public ShareImageInfo createFromParcel(Parcel in) {
            return new ShareImageInfo(in);
        }

        @Override
        public ShareImageInfo[] newArray(int size) {
            return new ShareImageInfo[size];
        }
    };
}
