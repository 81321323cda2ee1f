/*
 * Holds a paged article search result. PageData, typed here to ArticleDetailInfo, supplies the
 * paging, and this class adds topic, danmu, search-word and activity entries, each filled by Gson
 * from its own JSON key. The outer class is not Parcelable itself, but its two nested entry types
 * are: each writes its fields in writeToParcel and reads them back in the same order in its Parcel
 * constructor. toString prints only topicList, so log output omits the other lists.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;
import com.lanridex.android.module.push.PushExtrasInfo;

import java.util.List;

/**
 * 搜索返回结果
 */
public class SearchArticlePageData extends PageData<ArticleDetailInfo> {
    @SerializedName("topic")
    public List<TopicInfo> topicList;
    @SerializedName("danmu")
    public List<DanmuInfo> danmuList;

    /**
     * Reuses SearchAllInfo.SearchWords, so articles carry the same current-word and correction
     * fields as the aggregate result.
     */
    @SerializedName("sWords")
    public SearchAllInfo.SearchWords sWords;

    @SerializedName("actRes")
    public List<ActResInfo> actRes;

    /**
     * Reports topicList only. The danmu, search-word and activity fields and the PageData fields
     * are left out.
     */
    @Override
    public String toString() {
        return "SearchArticlePageData{" +
                "topicList=" + topicList +
                '}';
    }

    /**
     * Has only the Parcel constructor and no equals, so two instances compare by identity.
     */
    public static class DanmuInfo implements Parcelable {
        @SerializedName("color")
        public String color;

        //动画文案
        @SerializedName("text")
        public String text;

        /**
         * Reads text before color, the reverse of the declaration order, to match writeToParcel.
         */
        protected DanmuInfo(Parcel in) {
            this.text = in.readString();
            this.color = in.readString();
        }

        public static final Creator<DanmuInfo> CREATOR = new Creator<DanmuInfo>() {
            @Override
            public DanmuInfo createFromParcel(Parcel in) {
                return new DanmuInfo(in);
            }

            @Override
            public DanmuInfo[] newArray(int size) {
                return new DanmuInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.text);
            dest.writeString(this.color);
        }

        @Override
        public String toString() {
            return MoreObjects
                    .toStringHelper("DanmuInfo")
                    .add("text", text)
                    .add("color", color)
                    .toString();
        }
    }

    /**
     * An activity entry carried with the article results. It has no equals or hashCode, so
     * comparisons are by identity.
     */
    public static class ActResInfo implements Parcelable {
        //活动类型
        @SerializedName("type")
        public String type;
        @SerializedName("actid")
        public String actid;

        //活动码
        @SerializedName("code")
        public String code;
        //推送扩展字段
        @SerializedName("extras")
        public PushExtrasInfo extras;
        //活动图片url
        @SerializedName("pict_url")
        public ImageInfo pictUrl;
        @SerializedName("uid")
        public String uid;
        @SerializedName("position")
        public String position;


        /**
         * Reads uid, actid, code, position and type, then the two Parcelables, mirroring
         * writeToParcel. pictUrl and extras are each resolved through their own class loader.
         */
        protected ActResInfo(Parcel in) {
            this.uid = in.readString();
            this.actid = in.readString();
            this.code = in.readString();
            this.position = in.readString();
            this.type = in.readString();
            this.pictUrl = in.readParcelable(ImageInfo.class.getClassLoader());
            this.extras = in.readParcelable(PushExtrasInfo.class.getClassLoader());
        }

        public static final Creator<ActResInfo> CREATOR = new Creator<ActResInfo>() {
            @Override
            public ActResInfo createFromParcel(Parcel in) {
                return new ActResInfo(in);
            }

            @Override
            public ActResInfo[] newArray(int size) {
                return new ActResInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.uid);
            dest.writeString(this.actid);
            dest.writeString(this.code);
            dest.writeString(this.position);
            dest.writeString(this.type);
            // writeParcelable stores each nested object's class name, or a null marker, so a null
            // image or extras comes back as null.
            dest.writeParcelable(this.pictUrl, flags);
            dest.writeParcelable(this.extras, flags);
        }

        /**
         * Lists every field and includes null values, since omitNullValues is not called here.
         */
        @Override
        public String toString() {
            return MoreObjects
                    .toStringHelper("ActResInfo")
                    .add("actid", actid)
                    .add("code", code)
                    .add("extras", extras)
                    .add("pictUrl", pictUrl)
                    .add("position", position)
                    .add("type", type)
                    .add("uid", uid)
                    .toString();
        }
    }
}
