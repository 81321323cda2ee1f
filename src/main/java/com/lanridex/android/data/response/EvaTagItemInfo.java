/*
 * Groups a list of EvaluationTagInfo with a title and an int type, filled by Gson and carried
 * through Android Parcels. The parcel order is title, type, then the tag list; this differs from
 * the field declaration order and must stay identical in writeToParcel and the Parcel constructor.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvaTagItemInfo implements Parcelable {

    @SerializedName("tags")
    public List<EvaluationTagInfo> tags;
    @SerializedName("title")
    public String title;

    @SerializedName("type")
    public int type;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EvaTagItemInfo)) return false;
        EvaTagItemInfo o1 = (EvaTagItemInfo) o;
        // Tag lists are compared element by element in order, relying on EvaluationTagInfo's own
        // equals.
        return type == o1.type &&
                Objects.equal(title, o1.title) &&
                Objects.equal(tags, o1.tags);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(title, type, tags);
    }


    @Override
    public String toString() {
        return MoreObjects.toStringHelper("EvaTagItemInfo")
                .add("tags", tags)
                .add("title", title)
                .add("type", type)
                .toString();
    }

    protected EvaTagItemInfo(Parcel in) {
        title = in.readString();
        type = in.readInt();
        // Rebuilds each tag through EvaluationTagInfo.CREATOR; a list written as null comes back
        // null.
        tags = in.createTypedArrayList(EvaluationTagInfo.CREATOR);
    }

    public static final Creator<EvaTagItemInfo> CREATOR = new Creator<EvaTagItemInfo>() {
        @Override
        public EvaTagItemInfo createFromParcel(Parcel in) {
            return new EvaTagItemInfo(in);
        }

        @Override
        public EvaTagItemInfo[] newArray(int size) {
            return new EvaTagItemInfo[size];
        }
    };

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeTypedList(tags);
    }
}
