/*
 * Gson model for a promotion entry. It holds numeric id and type codes, text, two images, start
 * and end time strings, and push extras. It is Parcelable. The parcel layout does not follow the
 * declaration order, so the writer and the Parcel constructor must be edited together. Times stay
 * as raw strings, and nothing here parses or compares them.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.module.push.PushExtrasInfo;

public class PopularizeInfo implements Parcelable {
    @SerializedName("id")
    public int id;
    @SerializedName("type")
    public int type;
    @SerializedName("show_type")
    public int showType;
    @SerializedName("file_type")
    public int fileType;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("pic")
    public ImageInfo pic;
    @SerializedName("newpic")
    public ImageInfo newpic;
    @SerializedName("start_time")
    public String startTime;
    @SerializedName("end_time")
    public String endTime;
    @SerializedName("extras")
    public PushExtrasInfo extras;

    /**
     * Leaves out showType and fileType, so two entries that differ only in those print the same.
     */
    @Override
    public String toString() {
        return "PopularizeInfo{" +
                "description='" + description + '\'' +
                ", endTime='" + endTime + '\'' +
                ", extras=" + extras +
                ", id=" + id +
                ", pic=" + pic +
                ", newpic=" + newpic +
                ", startTime='" + startTime + '\'' +
                ", title='" + title + '\'' +
                ", type=" + type +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout is id, title, description, type, fileType, pic, newpic, startTime, endTime, extras,
     * then showType last. The constructor reads in exactly this order, so any insertion must go at
     * the same spot on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeInt(this.type);
        dest.writeInt(this.fileType);
        // writeParcelable records the object's class name before its data, and a null image is
        // written as null. The flags argument is passed through to the nested objects.
        dest.writeParcelable(this.pic, flags);
        dest.writeParcelable(this.newpic, flags);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeParcelable(this.extras, flags);
        dest.writeInt(this.showType);
    }

    /**
     * Each read mirrors one write in writeToParcel. A mismatch shifts every later field and
     * misreads showType in particular.
     */
    protected PopularizeInfo(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.description = in.readString();
        this.type = in.readInt();
        this.fileType = in.readInt();
        // The ImageInfo class loader is used to resolve the class name stored with each nested
        // image. A null written there reads back as null.
        this.pic = in.readParcelable(ImageInfo.class.getClassLoader());
        this.newpic = in.readParcelable(ImageInfo.class.getClassLoader());
        this.startTime = in.readString();
        this.endTime = in.readString();
        // extras uses the PushExtrasInfo class loader for the same reason. It is read before
        // showType because it was written before it.
        this.extras = in.readParcelable(PushExtrasInfo.class.getClassLoader());
        this.showType = in.readInt();
    }

    public static final Creator<PopularizeInfo> CREATOR = new Creator<PopularizeInfo>() {
        @Override
        public PopularizeInfo createFromParcel(Parcel source) {
            return new PopularizeInfo(source);
        }

        @Override
        public PopularizeInfo[] newArray(int size) {
            return new PopularizeInfo[size];
        }
    };
}
