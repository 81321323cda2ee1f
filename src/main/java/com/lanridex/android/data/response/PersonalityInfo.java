/*
 * Gson response model, also Parcelable so it can move between Android components. It holds a show
 * flag and a list of detail items. Each item is written to and read from a Parcel field by field,
 * and also serves as a picker entry. Items compare equal by id, name and checked state only.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonalityInfo implements Parcelable {
    @SerializedName("showpersonality")
    public boolean showpersonality;
    @SerializedName("pageContent")
    public List<PersonalityDetailInfo> pageContent;

    /**
     * Reads in the same order writeToParcel writes: the flag byte, then the typed list. If either
     * side changes order, the other decodes garbage. A null list written by writeTypedList comes
     * back as null, not as an empty list.
     */
    protected PersonalityInfo(Parcel in) {
        showpersonality = in.readByte() != 0;
        pageContent = in.createTypedArrayList(PersonalityDetailInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (showpersonality ? 1 : 0));
        dest.writeTypedList(pageContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PersonalityInfo> CREATOR = new Creator<PersonalityInfo>() {
        @Override
        public PersonalityInfo createFromParcel(Parcel in) {
            return new PersonalityInfo(in);
        }

        @Override
        public PersonalityInfo[] newArray(int size) {
            return new PersonalityInfo[size];
        }
    };

    /**
     * One selectable entry, filled from JSON keys id, name, ischecked and type.
     */
    public static class PersonalityDetailInfo implements Parcelable, IPickerViewData {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("ischecked")
        public boolean isChecked;
        @SerializedName("type")
        public String type;

        /**
         * The order id, name, flag byte, type must match writeToParcel below, one read per write.
         */
        protected PersonalityDetailInfo(Parcel in) {
            id = in.readInt();
            name = in.readString();
            isChecked = in.readByte() != 0;
            type = in.readString();
        }

        /**
         * Builds an entry in code with isChecked left false and type left null.
         */
        public PersonalityDetailInfo(int id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeByte((byte) (isChecked ? 1 : 0));
            dest.writeString(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PersonalityDetailInfo> CREATOR = new Creator<PersonalityDetailInfo>() {
            @Override
            public PersonalityDetailInfo createFromParcel(Parcel in) {
                return new PersonalityDetailInfo(in);
            }

            @Override
            public PersonalityDetailInfo[] newArray(int size) {
                return new PersonalityDetailInfo[size];
            }
        };

        @Override
        public String getPickerViewText() {
            // A null name becomes an empty string, so the picker never shows the text "null".
            return name == null ? "" : name;
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields equals compares and leaves out type, so equal items
            // always hash alike. Two items that differ only in type count as equal, for example in
            // list lookups.
            return Objects.hashCode(id, name, isChecked);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PersonalityDetailInfo that = (PersonalityDetailInfo) o;
            return id == that.id && Objects.equal(name, that.name) && isChecked == that.isChecked;
        }
    }
}
