/*
 * Represents a node in a region tree, where each region holds an id string, a name, a selection
 * flag and a list of child regions of the same type, so one JSON document can describe regions and
 * their subregions to any depth. It can travel through a Parcel and supplies its name as the text
 * shown in a picker.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegionInfo implements Parcelable, IPickerViewData {

    /**
     * child : [{"child":null,"name":"北京城区","rid":"1"},{"child":null,"name":"北京郊区","rid":"2"}]
     * name : 北京
     * rid : 1000
     */

    @SerializedName("rid")
    public String rid;
    @SerializedName("name")
    public String name;
    @SerializedName("is_selected")
    public boolean isSelected;
    @SerializedName("child")
    public List<RegionInfo> child;


    protected RegionInfo(Parcel in) {
        this.rid = in.readString();
        this.name = in.readString();
        this.isSelected = in.readByte() != 0;
        // Children are rebuilt recursively through this class's own CREATOR; a leaf whose child
        // list was null comes back with null, as in the sample JSON.
        this.child = in.createTypedArrayList(RegionInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rid);
        dest.writeString(this.name);
        dest.writeByte((byte) (this.isSelected ? 1 : 0));
        dest.writeTypedList(this.child);
    }

    public static final Creator<RegionInfo> CREATOR = new Creator<RegionInfo>() {
        @Override
        public RegionInfo createFromParcel(Parcel in) {
            return new RegionInfo(in);
        }

        @Override
        public RegionInfo[] newArray(int size) {
            return new RegionInfo[size];
        }
    };

    @Override
    public String toString() {
        // Prints the number of children rather than the children themselves, and uses 0 when the
        // list is null.
        return "RegionInfo{" +
                "child.size=" + (child != null ? child.size() : 0) +
                ", name='" + name + '\'' +
                ", rid='" + rid + '\'' +
                '}';
    }

    @Override
    public String getPickerViewText() {
        // Falls back to an empty string, so the picker gets no null for a region without a name.
        return name != null ? name : "";
    }
}
