/*
 * Pairs a task id with a title and compares instances by both. It parcels them as two strings,
 * taskId first and then title.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class TopicBoardPublishInfo implements Parcelable {
    @SerializedName("task_id")
    public String taskId;
    @SerializedName("title")
    public String title;

    public TopicBoardPublishInfo(String taskId, String title) {
        this.taskId = taskId;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check keeps subclass instances unequal to this class, even when their
        // fields match.
        if (o == null || getClass() != o.getClass()) return false;
        TopicBoardPublishInfo that = (TopicBoardPublishInfo) o;
        return Objects.equals(taskId, that.taskId) &&
                Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances share a hash. Null
        // fields are allowed.
        return Objects.hash(taskId, title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.taskId);
        dest.writeString(this.title);
    }

    /**
     * Overwrites this instance's fields from a Parcel written by writeToParcel. This method, the
     * Parcel constructor and writeToParcel must keep the taskId-then-title order.
     */
    public void readFromParcel(Parcel source) {
        this.taskId = source.readString();
        this.title = source.readString();
    }

    /**
     * Leaves both fields null.
     */
    public TopicBoardPublishInfo() {
    }

    protected TopicBoardPublishInfo(Parcel in) {
        this.taskId = in.readString();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<TopicBoardPublishInfo> CREATOR = new Parcelable.Creator<TopicBoardPublishInfo>() {
        @Override
        public TopicBoardPublishInfo createFromParcel(Parcel source) {
            return new TopicBoardPublishInfo(source);
        }

        @Override
        public TopicBoardPublishInfo[] newArray(int size) {
            return new TopicBoardPublishInfo[size];
        }
    };
}
