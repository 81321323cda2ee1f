/*
 * Adds a brand's detail fields to a PageData page of ArticleDetailInfo items, decoded by Gson and
 * passed between Android components as a Parcelable. The parcel methods, equals and hashCode deal
 * only with the twelve fields declared in this class, so whatever PageData holds is neither
 * written nor compared here. The nested BrandDetailSubjectInfo and BrandDetailPlatformInfo types
 * are the rows of the subject and platform lists. Their CREATOR objects are what the outer class
 * uses to rebuild those lists from a parcel.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandDetailPageInfo extends PageData<ArticleDetailInfo>  implements Parcelable{

    @SerializedName("brand_id")
    public String brandId;
    @SerializedName("cn_name")
    public String cnName;
    @SerializedName("fr_name")
    public String frName;
    @SerializedName("pic")
    public ImageInfo pic;
    /** 海报图片 **/
    @SerializedName("bg_pic")
    public ImageInfo bgPic;
    @SerializedName("desc")
    public String desc;
    @SerializedName("articleNum")
    public int articleNum;
    @SerializedName("union_type")
    public String unionType;
    @SerializedName("subject")
    public List<BrandDetailSubjectInfo> subject;
    @SerializedName("platform")
    public List<BrandDetailPlatformInfo> platform;
    @SerializedName("category")
    public List<String> category;
    /**
     * Holds a ResUserInfo, which is parceled through that class's loader like the image fields.
     */
    @SerializedName("uid")
    public ResUserInfo uid;


    /**
     * instanceof lets subclass instances compare equal, and no inherited PageData state takes part
     * in the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrandDetailPageInfo)) {
            return false;
        }
        BrandDetailPageInfo that = (BrandDetailPageInfo) o;
        // The || chain is true as soon as one field differs and the ternary then returns false, so
        // pages that match except for articleNum, 10 against 12, stop at the first clause and are
        // unequal.
        return articleNum != that.articleNum || !Objects.equal(brandId, that.brandId) || !Objects.equal(cnName, that.cnName) || !Objects.equal(frName, that.frName) || !Objects.equal(pic, that.pic) || !Objects.equal(bgPic, that.bgPic) || !Objects.equal(desc, that.desc) || !Objects.equal(unionType, that.unionType) || !Objects.equal(subject, that.subject) || !Objects.equal(platform, that.platform) || !Objects.equal(category, that.category) || !Objects.equal(uid, that.uid) ? false : true;
    }

    /**
     * Hashes the same twelve fields that equals compares, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(brandId, cnName, frName, pic, bgPic, desc, articleNum, unionType, subject, platform, category, uid);
    }

    public BrandDetailPageInfo() {
    }

    /**
     * Writes only this class's fields in the order that readFromParcel and the Parcel constructor
     * both read back, so all three must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandId);
        dest.writeString(this.cnName);
        dest.writeString(this.frName);
        dest.writeParcelable(this.pic, flags);
        dest.writeParcelable(this.bgPic, flags);
        dest.writeString(this.desc);
        dest.writeInt(this.articleNum);
        dest.writeString(this.unionType);
        // writeTypedList stores each row through its own writeToParcel, and createTypedArrayList
        // rebuilds the rows with the matching nested CREATOR, with a null list coming back null.
        dest.writeTypedList(this.subject);
        dest.writeTypedList(this.platform);
        dest.writeStringList(this.category);
        dest.writeParcelable(this.uid, flags);
    }

    /**
     * Refills this existing instance in place from a stream that writeToParcel produced.
     */
    public void readFromParcel(Parcel source) {
        this.brandId = source.readString();
        this.cnName = source.readString();
        this.frName = source.readString();
        this.pic = source.readParcelable(ImageInfo.class.getClassLoader());
        this.bgPic = source.readParcelable(ImageInfo.class.getClassLoader());
        this.desc = source.readString();
        this.articleNum = source.readInt();
        this.unionType = source.readString();
        this.subject = source.createTypedArrayList(BrandDetailSubjectInfo.CREATOR);
        this.platform = source.createTypedArrayList(BrandDetailPlatformInfo.CREATOR);
        this.category = source.createStringArrayList();
        this.uid = source.readParcelable(ResUserInfo.class.getClassLoader());
    }

    /**
     * Used by CREATOR, and performs the same reads as readFromParcel on a new instance.
     */
    protected BrandDetailPageInfo(Parcel in) {
        this.brandId = in.readString();
        this.cnName = in.readString();
        this.frName = in.readString();
        this.pic = in.readParcelable(ImageInfo.class.getClassLoader());
        this.bgPic = in.readParcelable(ImageInfo.class.getClassLoader());
        this.desc = in.readString();
        this.articleNum = in.readInt();
        this.unionType = in.readString();
        this.subject = in.createTypedArrayList(BrandDetailSubjectInfo.CREATOR);
        this.platform = in.createTypedArrayList(BrandDetailPlatformInfo.CREATOR);
        this.category = in.createStringArrayList();
        this.uid = in.readParcelable(ResUserInfo.class.getClassLoader());
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BrandDetailPageInfo> CREATOR = new Parcelable.Creator<BrandDetailPageInfo>() {
        @Override
        public BrandDetailPageInfo createFromParcel(Parcel source) {
            return new BrandDetailPageInfo(source);
        }

        @Override
        public BrandDetailPageInfo[] newArray(int size) {
            return new BrandDetailPageInfo[size];
        }
    };

    /**
     * One row of the subject list, parceled as subjectId then subjectTitle.
     */
    public static class BrandDetailSubjectInfo implements Parcelable {
        @SerializedName("subject_id")
        public String subjectId;
        @SerializedName("subject_title")
        public String subjectTitle;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            BrandDetailSubjectInfo that = (BrandDetailSubjectInfo) o;
            // java.util.Objects is written out in full because this file imports Guava's Objects
            // under the same simple name; the result is true only when both fields match, with two
            // nulls counting as a match.
            return !java.util.Objects.equals(subjectId, that.subjectId) || !java.util.Objects.equals(subjectTitle, that.subjectTitle) ? false : true;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(subjectId, subjectTitle);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.subjectId);
            dest.writeString(this.subjectTitle);
        }

        public BrandDetailSubjectInfo() {
        }

        protected BrandDetailSubjectInfo(Parcel in) {
            this.subjectId = in.readString();
            this.subjectTitle = in.readString();
        }

        public static final Parcelable.Creator<BrandDetailSubjectInfo> CREATOR = new Parcelable.Creator<BrandDetailSubjectInfo>() {
            @Override
            public BrandDetailSubjectInfo createFromParcel(Parcel source) {
                return new BrandDetailSubjectInfo(source);
            }

            @Override
            public BrandDetailSubjectInfo[] newArray(int size) {
                return new BrandDetailSubjectInfo[size];
            }
        };
    }

    /**
     * One row of the platform list, whose name, url and type are parceled in that order and all
     * take part in equals and hashCode.
     */
    public static class BrandDetailPlatformInfo implements Parcelable {
        @SerializedName("name")
        public String name;
        @SerializedName("url")
        public String url;
        @SerializedName("type")
        public String type;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            BrandDetailPlatformInfo that = (BrandDetailPlatformInfo) o;
            // Any mismatched field makes the result false, so two rows with the same name and url
            // but a type of "a" against "b" are unequal.
            return !java.util.Objects.equals(name, that.name) || !java.util.Objects.equals(url, that.url) || !java.util.Objects.equals(type, that.type) ? false : true;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(name, url, type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.url);
            dest.writeString(this.type);
        }

        public BrandDetailPlatformInfo() {
        }

        protected BrandDetailPlatformInfo(Parcel in) {
            this.name = in.readString();
            this.url = in.readString();
            this.type = in.readString();
        }

        public static final Parcelable.Creator<BrandDetailPlatformInfo> CREATOR = new Parcelable.Creator<BrandDetailPlatformInfo>() {
            @Override
            public BrandDetailPlatformInfo createFromParcel(Parcel source) {
                return new BrandDetailPlatformInfo(source);
            }

            @Override
            public BrandDetailPlatformInfo[] newArray(int size) {
                return new BrandDetailPlatformInfo[size];
            }
        };
    }
}
