/*
 * Holds the header data for a subject as Gson maps it from JSON, including a list of id/name class
 * entries in the nested PublishHomeClassInfo type. Both types are Parcelable: the outer class
 * writes its strings and ints, then the parent TopicInfo, then the class list, and its Parcel
 * constructor reads them back in that order. equals and hashCode cover every field in both types.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class PublishHomeTitleInfo implements Parcelable {

    /**
     * An id/name pair, parcelled as an int and then a string. Its equals drives element-wise
     * comparison of the outer classId list.
     */
    public static class PublishHomeClassInfo implements Parcelable {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            PublishHomeClassInfo that = (PublishHomeClassInfo) o;
            // Compares id with == and name null-safely, so entries with the same id but different
            // names are not equal.
            return id == that.id && Objects.equals(name, that.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, name);
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor reads the int first and then the string, so this order must
            // not change on one side only.
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        public PublishHomeClassInfo() {}

        protected PublishHomeClassInfo(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
        }

        public static final Parcelable.Creator<PublishHomeClassInfo> CREATOR = new Parcelable.Creator<PublishHomeClassInfo>() {
            @Override
            public PublishHomeClassInfo createFromParcel(Parcel source) {
                return new PublishHomeClassInfo(source);
            }

            @Override
            public PublishHomeClassInfo[] newArray(int size) {
                return new PublishHomeClassInfo[size];
            }
        };
    }

    @SerializedName("bg_url")
    public String bgUrl;
    @SerializedName("subject_id")
    public String subjectId;
    @SerializedName("subject_title")
    public String subjectTitle;
    @SerializedName("logo")
    public String logo;
    /**
     * article_num is kept as a String here, while PublishHomeListInfo maps the same key to an int.
     */
    @SerializedName("article_num")
    public String articleNums;
    @SerializedName("subject_type")
    public int subjectType;
    @SerializedName("is_clock")
    public int isClock;
    @SerializedName("parent_subject")
    public TopicInfo parentSubject;
    /**
     * Despite the name, this holds a list of id/name objects rather than a single id.
     */
    @SerializedName("class_id")
    public List<PublishHomeClassInfo> classId;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        PublishHomeTitleInfo that = (PublishHomeTitleInfo) o;
        // Covers all nine fields; classId is compared element by element through
        // PublishHomeClassInfo.equals, and a null list equals only another null list.
        return subjectType == that.subjectType && isClock == that.isClock && Objects.equals(bgUrl, that.bgUrl) && Objects.equals(subjectId, that.subjectId) && Objects.equals(subjectTitle, that.subjectTitle) && Objects.equals(logo, that.logo) && Objects.equals(articleNums, that.articleNums) && Objects.equals(parentSubject,
                that.parentSubject) && Objects.equals(classId, that.classId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bgUrl, subjectId, subjectTitle, logo, articleNums, subjectType, isClock, parentSubject, classId);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the contract with the Parcel constructor below; the class has no
     * readFromParcel, so that constructor is the only reader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bgUrl);
        dest.writeString(this.subjectId);
        dest.writeString(this.subjectTitle);
        dest.writeString(this.logo);
        dest.writeString(this.articleNums);
        dest.writeInt(this.subjectType);
        dest.writeInt(this.isClock);
        // A null parentSubject is allowed and comes back as null.
        dest.writeParcelable(this.parentSubject, flags);
        // A null classId is written as -1 and restored as null by createTypedArrayList.
        dest.writeTypedList(this.classId);
    }

    public PublishHomeTitleInfo() {}

    protected PublishHomeTitleInfo(Parcel in) {
        this.bgUrl = in.readString();
        this.subjectId = in.readString();
        this.subjectTitle = in.readString();
        this.logo = in.readString();
        this.articleNums = in.readString();
        this.subjectType = in.readInt();
        this.isClock = in.readInt();
        this.parentSubject = in.readParcelable(TopicInfo.class.getClassLoader());
        this.classId = in.createTypedArrayList(PublishHomeClassInfo.CREATOR);
    }

    public static final Parcelable.Creator<PublishHomeTitleInfo> CREATOR = new Parcelable.Creator<PublishHomeTitleInfo>() {
        @Override
        public PublishHomeTitleInfo createFromParcel(Parcel source) {
            return new PublishHomeTitleInfo(source);
        }

        @Override
        public PublishHomeTitleInfo[] newArray(int size) {
            return new PublishHomeTitleInfo[size];
        }
    };
}
