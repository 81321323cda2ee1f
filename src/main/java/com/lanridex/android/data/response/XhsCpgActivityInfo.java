/*
 * Carries one activity entry from JSON: identifiers, a title, a picture, two counts kept as
 * strings, three int time values, a status and a list of avatar strings. Parcel serialization
 * writes the six strings, then the four ints, then the avatar list, and readFromParcel and the
 * Parcel constructor both read back in exactly that order. A Parcel has no field tags, so swapping
 * two reads of the same type, such as endTime and currentTime, would not fail but would silently
 * exchange their values.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XhsCpgActivityInfo  implements Parcelable {
    @SerializedName("activity_id")
    public String activityId;

    @SerializedName("activity_title")
    public String activityTitle;

    @SerializedName("top_pic")
    public String topPic;

    @SerializedName("subject_id")
    public String subjectId;

    @SerializedName("number")
    public String number;

    @SerializedName("read_num")
    public String readNum;

    @SerializedName("start_time")
    public int startTime;

    @SerializedName("end_time")
    public int endTime;

    @SerializedName("current_time")
    public int currentTime;

    @SerializedName("status")
    public int status;

    @SerializedName("avatars")
    public List<String> avatars;

    /**
     * All-args constructor; the avatars list is stored as the same reference it was given.
     */
    public XhsCpgActivityInfo(String activityId, String activityTitle, String topPic, String subjectId, String number, String readNum, int startTime, int endTime, int currentTime, int status, List<String> avatars) {
        this.activityId = activityId;
        this.activityTitle = activityTitle;
        this.topPic = topPic;
        this.subjectId = subjectId;
        this.number = number;
        this.readNum = readNum;
        this.startTime = startTime;
        this.endTime = endTime;
        this.currentTime = currentTime;
        this.status = status;
        this.avatars = avatars;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityId);
        dest.writeString(this.activityTitle);
        dest.writeString(this.topPic);
        dest.writeString(this.subjectId);
        dest.writeString(this.number);
        dest.writeString(this.readNum);
        dest.writeInt(this.startTime);
        dest.writeInt(this.endTime);
        dest.writeInt(this.currentTime);
        dest.writeInt(this.status);
        // writeStringList writes the element count first, and a count of -1 for a null list, so
        // createStringArrayList gives back null rather than an empty list in that case.
        dest.writeStringList(this.avatars);
    }

    public void readFromParcel(Parcel source) {
        this.activityId = source.readString();
        this.activityTitle = source.readString();
        this.topPic = source.readString();
        this.subjectId = source.readString();
        this.number = source.readString();
        this.readNum = source.readString();
        this.startTime = source.readInt();
        this.endTime = source.readInt();
        this.currentTime = source.readInt();
        this.status = source.readInt();
        // Builds a fresh ArrayList that replaces any list the instance held before.
        this.avatars = source.createStringArrayList();
    }

    /**
     * Empty constructor, so every field keeps its default: null strings and list, zero ints.
     */
    public XhsCpgActivityInfo() {
    }

    protected XhsCpgActivityInfo(Parcel in) {
        this.activityId = in.readString();
        this.activityTitle = in.readString();
        this.topPic = in.readString();
        this.subjectId = in.readString();
        this.number = in.readString();
        this.readNum = in.readString();
        this.startTime = in.readInt();
        this.endTime = in.readInt();
        this.currentTime = in.readInt();
        this.status = in.readInt();
        this.avatars = in.createStringArrayList();
    }

    public static final Creator<XhsCpgActivityInfo> CREATOR = new Creator<XhsCpgActivityInfo>() {
        public XhsCpgActivityInfo createFromParcel(Parcel source) {
            return new XhsCpgActivityInfo(source);
        }

        public XhsCpgActivityInfo[] newArray(int size) {
            return new XhsCpgActivityInfo[size];
        }
    };
}
