/*
 * Combines a page of TopicInfo items, inherited from PageData, with a list of topic categories,
 * and makes both parcelable. writeToParcel writes the category list first and then the inherited
 * page, remark, pageContent, total and maxid. The Parcel constructor and readFromParcel read them
 * back in that order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PublisherSubject extends PageData<TopicInfo> implements Parcelable{

    /**
     * Filled from the JSON key cateList; everything else comes through PageData's own mapping.
     */
    @SerializedName("cateList")
    public List<TopicCate> topicCates;

    public PublisherSubject() {
    }

    public List<TopicCate> getTopicCates() {
        return topicCates;
    }

    /**
     * Returns this so calls can be chained.
     */
    public PublisherSubject setTopicCates(List<TopicCate> topicCates) {
        this.topicCates = topicCates;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Inherited fields are written here as well, so adding a field to PageData means updating this
     * method, readFromParcel and the Parcel constructor together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.topicCates);
        // writeValue tags the value with its type, so page may be null. readValue needs Page's
        // class loader, and the cast expects a Page or null.
        dest.writeValue(this.page);
        dest.writeString(this.remark);
        dest.writeTypedList(this.pageContent);
        dest.writeInt(this.total);
        dest.writeString(this.maxid);
    }

    /**
     * Overwrites this instance in the same six-step order that writeToParcel uses.
     */
    public void readFromParcel(Parcel source) {
        this.topicCates = source.createTypedArrayList(TopicCate.CREATOR);
        this.page = (Page) source.readValue(Page.class.getClassLoader());
        this.remark = source.readString();
        this.pageContent = source.createTypedArrayList(TopicInfo.CREATOR);
        this.total = source.readInt();
        this.maxid = source.readString();
    }

    protected PublisherSubject(Parcel in) {
        this.topicCates = in.createTypedArrayList(TopicCate.CREATOR);
        this.page = (Page) in.readValue(Page.class.getClassLoader());
        this.remark = in.readString();
        this.pageContent = in.createTypedArrayList(TopicInfo.CREATOR);
        this.total = in.readInt();
        this.maxid = in.readString();
    }

    public static final Parcelable.Creator<PublisherSubject> CREATOR = new Parcelable.Creator<PublisherSubject>() {
        @Override
        public PublisherSubject createFromParcel(Parcel source) {
            return new PublisherSubject(source);
        }

        @Override
        public PublisherSubject[] newArray(int size) {
            return new PublisherSubject[size];
        }
    };
}
