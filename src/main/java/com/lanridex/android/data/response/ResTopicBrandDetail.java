/*
 * Gson target for a topic or brand detail page: PageData<ArticleDetailInfo> carries the paged
 * articles, and this class adds header text, follow and clock flags, share content, a top list,
 * pictures, two PushExtrasInfo values, a block, related subjects and a parent subject. Only the
 * nested AboutTopicInfo is Parcelable; the outer class is not.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;
import com.lanridex.android.module.push.PushExtrasInfo;

import java.util.List;

public class ResTopicBrandDetail extends PageData<ArticleDetailInfo> {
    @SerializedName("code")
    public String code;
    @SerializedName("title")
    public String title;
    @SerializedName("desc")
    public String desc;
    /**
     * The JSON key "bg_pic" is stored in the field headerCover.
     */
    @SerializedName("bg_pic")
    public String headerCover;
    /**
     * Gson leaves both flags false when their keys are absent.
     */
    @SerializedName("is_follow")
    public boolean isFollow;
    @SerializedName("isClock")
    public boolean isClock;
    @SerializedName("share_content")
    public ShareContent shareContent;
    @SerializedName("comment_num")
    public String commentNum;
    @SerializedName("cn_name")
    public String cnName;
    @SerializedName("fr_name")
    public String frName;
    @SerializedName("toplist")
    public List<ResTopicBrandTagInfo> topList;
    @SerializedName("pic")
    public ImageInfo pic;
    @SerializedName("banner")
    public ImageInfo banner;
    @SerializedName("extras")
    public PushExtrasInfo extras;
    @SerializedName("p_extras")
    public PushExtrasInfo pExtras;
    @SerializedName(value = "block")
    public ResBlockInfo block;
    @SerializedName(value = "subjects")
    public List<AboutTopicInfo> subjects;
    /**
     * Stays 0 when the JSON omits subject_type.
     */
    @SerializedName(value = "subject_type")
    public int subjectType;
    @SerializedName(value = "parent_subject")
    public TopicInfo parentSubject;
    @SerializedName(value = "subject_logo")
    public String logo;
    @SerializedName(value = "rule")
    public String rule;

    /**
     * Requires shareContent to be non-null; a null one throws NullPointerException here.
     */
    public ShareDefaultInfo getDefaultShareContent() {
        return shareContent.defaultInfo;
    }

    @Override
    public String toString() {
        // Prints every field, quoting the string fields and using each nested object's own
        // toString.
        return "ResTopicBrandDetail{" +
                "code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", headerCover='" + headerCover + '\'' +
                ", isFollow=" + isFollow +
                ", isClock=" + isClock +
                ", commentNum='" + commentNum + '\'' +
                ", cnName='" + cnName + '\'' +
                ", frName='" + frName + '\'' +
                ", pic=" + pic +
                ", topList=" + topList +
                ", shareContent=" + shareContent +
                ", extras=" + extras +
                ", pExtras=" + pExtras +
                ", subjects=" + subjects +
                ", banner=" + banner +
                ", block=" + block +
                ", subjectType=" + subjectType +
                ", parentSubject=" + parentSubject +
                ", logo='" + logo + '\'' +
                ", rule='" + rule + '\'' +
                '}';
    }

    /**
     * Related subject entry of id, title and code, all strings; writeToParcel writes them in that
     * order and the Parcel constructor reads them back in the same order.
     */
    public static class AboutTopicInfo implements Parcelable {
        @SerializedName("id")
        public String id;
        @SerializedName("title")
        public String title;
        @SerializedName("code")
        public String code;

        @Override
        public String toString() {
            // omitNullValues drops null fields, so id "7", title null and code "ab" print as
            // AboutTopicInfo{id=7, code=ab}.
            return MoreObjects.toStringHelper("AboutTopicInfo")
                    .add("id", id)
                    .add("title", title)
                    .add("code", code)
                    .omitNullValues()
                    .toString();
        }

        protected AboutTopicInfo(Parcel in) {
            id = in.readString();
            title = in.readString();
            code = in.readString();
        }

        @Override
        public void writeToParcel(Parcel p, int flags) {
            p.writeString(id);
            p.writeString(title);
            p.writeString(code);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Recreates entries from a Parcel, for example when a list of them is read back with
         * createTypedArrayList.
         */
        public static final Creator<AboutTopicInfo> CREATOR = new Creator<AboutTopicInfo>() {
            @Override
            public AboutTopicInfo createFromParcel(Parcel in) {
                return new AboutTopicInfo(in);
            }

            @Override
            public AboutTopicInfo[] newArray(int size) {
                return new AboutTopicInfo[size];
            }
        };
    }
}
