/*
 * Groups linked accounts from seven external platforms, each stored as a list of ExtLinksListInfo
 * parsed by Gson under its own JSON key, with value equality and Parcelable support. The outer
 * class writes the seven lists in a fixed order, and the constructor reads them back in that
 * order. Each element goes through ExtLinksListInfo's own parcel code. equals and hashCode on both
 * classes cover every field, so two lists are equal when their entries match one by one in order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class ExtLinksInfo implements Parcelable {
    /**
     * Each list sits under a platform name in the JSON; a platform missing from the response
     * leaves its list null, not empty.
     */
    @SerializedName("XiWuJie")
    public List<ExtLinksListInfo> xwj;
    @SerializedName("Weibo")
    public List<ExtLinksListInfo> weibo;
    @SerializedName("Bilibili")
    public List<ExtLinksListInfo> bili;
    @SerializedName("XiaoHongShu")
    public List<ExtLinksListInfo> xhs;
    @SerializedName("DouYin")
    public List<ExtLinksListInfo> douyin;
    @SerializedName("LvZhou")
    public List<ExtLinksListInfo> lvzhou;
    @SerializedName("KuaiShou")
    public List<ExtLinksListInfo> ks;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ExtLinksInfo that = (ExtLinksInfo) o;
        // All seven lists take part, compared null-safely and element by element in order.
        return Objects.equals(xwj, that.xwj) && Objects.equals(weibo, that.weibo) && Objects.equals(bili, that.bili) && Objects.equals(xhs, that.xhs) && Objects.equals(douyin, that.douyin) && Objects.equals(lvzhou, that.lvzhou) && Objects.equals(ks, that.ks);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven lists as equals, so equal objects get equal hashes.
        return Objects.hash(xwj, weibo, bili, xhs, douyin, lvzhou, ks);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null lists are written as a marker and come back null, so the difference between null
        // and empty survives a round trip; the constructor must read the seven lists in this same
        // order.
        dest.writeTypedList(this.xwj);
        dest.writeTypedList(this.weibo);
        dest.writeTypedList(this.bili);
        dest.writeTypedList(this.xhs);
        dest.writeTypedList(this.douyin);
        dest.writeTypedList(this.lvzhou);
        dest.writeTypedList(this.ks);
    }

    public ExtLinksInfo() {
    }

    /**
     * Each list is rebuilt with ExtLinksListInfo.CREATOR, so every element is read back as that
     * type.
     */
    protected ExtLinksInfo(Parcel in) {
        this.xwj = in.createTypedArrayList(ExtLinksListInfo.CREATOR);
        this.weibo = in.createTypedArrayList(ExtLinksListInfo.CREATOR);
        this.bili = in.createTypedArrayList(ExtLinksListInfo.CREATOR);
        this.xhs = in.createTypedArrayList(ExtLinksListInfo.CREATOR);
        this.douyin = in.createTypedArrayList(ExtLinksListInfo.CREATOR);
        this.lvzhou = in.createTypedArrayList(ExtLinksListInfo.CREATOR);
        this.ks = in.createTypedArrayList(ExtLinksListInfo.CREATOR);
    }

    public static final Parcelable.Creator<ExtLinksInfo> CREATOR = new Parcelable.Creator<ExtLinksInfo>() {
        @Override
        public ExtLinksInfo createFromParcel(Parcel source) {
            return new ExtLinksInfo(source);
        }

        @Override
        public ExtLinksInfo[] newArray(int size) {
            return new ExtLinksInfo[size];
        }
    };

    /**
     * One account on one external platform: its ids, display name, avatar, link and follower
     * count, with value equality and parcel support.
     */
    public static class ExtLinksListInfo implements Parcelable {
        // 用户ID(其他平台用户ID)
        @SerializedName("user_id")
        public String userId;

        // 平台ID
        @SerializedName("platform_id")
        public int platformId;

        // 系物界用户ID
        @SerializedName("xwj_user_id")
        public long xwjUserId;

        @SerializedName("nickname")
        public String nickname;

        @SerializedName("avatar")
        public String avatar;


        @SerializedName("url")
        public String url;

        @SerializedName("fans_num")
        public int fansNum;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ExtLinksListInfo that = (ExtLinksListInfo) o;
            // All seven fields take part; the numeric fields compare directly and the strings
            // compare null-safely.
            return platformId == that.platformId && xwjUserId == that.xwjUserId && fansNum == that.fansNum && Objects.equals(userId, that.userId) && Objects.equals(nickname, that.nickname) && Objects.equals(avatar, that.avatar) && Objects.equals(url, that.url);
        }

        @Override
        public int hashCode() {
            // Hashes the same fields as equals, so the outer class's list equality and hashing
            // stay consistent.
            return Objects.hash(userId, platformId, xwjUserId, nickname, avatar, url, fansNum);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.userId);
            dest.writeInt(this.platformId);
            // xwjUserId is a primitive long, written with writeLong and read with readLong; a
            // missing JSON key leaves it 0.
            dest.writeLong(this.xwjUserId);
            dest.writeString(this.nickname);
            dest.writeString(this.avatar);
            dest.writeString(this.url);
            dest.writeInt(this.fansNum);
        }

        /**
         * Refills an existing instance in writeToParcel's order; the constructor does the same for
         * new instances, so all three must change together.
         */
        public void readFromParcel(Parcel source) {
            this.userId = source.readString();
            this.platformId = source.readInt();
            this.xwjUserId = source.readLong();
            this.nickname = source.readString();
            this.avatar = source.readString();
            this.url = source.readString();
            this.fansNum = source.readInt();
        }

        public ExtLinksListInfo() {
        }

        protected ExtLinksListInfo(Parcel in) {
            this.userId = in.readString();
            this.platformId = in.readInt();
            this.xwjUserId = in.readLong();
            this.nickname = in.readString();
            this.avatar = in.readString();
            this.url = in.readString();
            this.fansNum = in.readInt();
        }

        public static final Parcelable.Creator<ExtLinksListInfo> CREATOR = new Parcelable.Creator<ExtLinksListInfo>() {
            @Override
            public ExtLinksListInfo createFromParcel(Parcel source) {
                return new ExtLinksListInfo(source);
            }

            @Override
            public ExtLinksListInfo[] newArray(int size) {
                return new ExtLinksListInfo[size];
            }
        };
    }
}
