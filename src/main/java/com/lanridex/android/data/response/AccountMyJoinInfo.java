/*
 * Gson response model with two groups: jq holds ResBlockInfo items and subject holds TopicInfo
 * items, and each group also carries a type and a hotSign. All three classes are Parcelable. The
 * outer writeToParcel writes each group as a nested Parcelable, and each group writes its two ints
 * followed by its typed list. At every level, equals and hashCode are value-based on the same
 * fields.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class AccountMyJoinInfo implements Parcelable {

    @SerializedName("jq")
    public MyJoinBlocks jq;

    @SerializedName("subject")
    public MyJoinTopics subject;

    /**
     * Group of ResBlockInfo entries; equality, hashing and parceling all cover type, hotSign and
     * list.
     */
    public static class MyJoinBlocks implements Parcelable {

        @SerializedName("type")
        public int type;

        @SerializedName("hotSign")
        public int hotSign;

        @SerializedName("list")
        public List<ResBlockInfo> list;

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Comparing getClass rather than using instanceof means an instance never equals a
            // subclass instance, which keeps equals symmetric.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            MyJoinBlocks myJoinBlocks = (MyJoinBlocks) o;
            // List equality is element by element, so it depends on ResBlockInfo.equals; two null
            // lists are equal, but a null list and an empty list are not.
            return type == myJoinBlocks.type &&
                    hotSign == myJoinBlocks.hotSign &&
                    Objects.equals(list, myJoinBlocks.list);
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals, so equal objects always have equal hash codes.
            return Objects.hash(type, hotSign, list);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeInt(this.hotSign);
            // The list is written after the two ints, and the Parcel constructor must read in that
            // order. writeTypedList records -1 for a null list, which createTypedArrayList reads
            // back as null.
            dest.writeTypedList(this.list);
        }

        public MyJoinBlocks() {
        }

        protected MyJoinBlocks(Parcel in) {
            this.type = in.readInt();
            this.hotSign = in.readInt();
            // Rebuilds the list with ResBlockInfo.CREATOR, so the element type must match what
            // writeTypedList wrote.
            this.list = in.createTypedArrayList(ResBlockInfo.CREATOR);
        }

        /**
         * The Parcelable contract requires this field under the name CREATOR. newArray only
         * allocates an array filled with nulls.
         */
        public static final Parcelable.Creator<MyJoinBlocks> CREATOR = new Parcelable.Creator<MyJoinBlocks>() {
            @Override
            public MyJoinBlocks createFromParcel(Parcel source) {
                return new MyJoinBlocks(source);
            }

            @Override
            public MyJoinBlocks[] newArray(int size) {
                return new MyJoinBlocks[size];
            }
        };
    }

    /**
     * Same layout as MyJoinBlocks, but its list holds TopicInfo entries and is read back with
     * TopicInfo.CREATOR.
     */
    public static class MyJoinTopics implements Parcelable {

        @SerializedName("type")
        public int type;

        @SerializedName("hotSign")
        public int hotSign;

        @SerializedName("list")
        public List<TopicInfo> list;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            MyJoinTopics myJoinTopics = (MyJoinTopics) o;
            return type == myJoinTopics.type &&
                    hotSign == myJoinTopics.hotSign &&
                    Objects.equals(list, myJoinTopics.list);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, hotSign, list);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeInt(this.hotSign);
            dest.writeTypedList(this.list);
        }

        public MyJoinTopics() {
        }

        protected MyJoinTopics(Parcel in) {
            this.type = in.readInt();
            this.hotSign = in.readInt();
            // The element creator must match the list type written in writeToParcel; using
            // ResBlockInfo.CREATOR here would misread the data.
            this.list = in.createTypedArrayList(TopicInfo.CREATOR);
        }

        public static final Parcelable.Creator<MyJoinTopics> CREATOR = new Parcelable.Creator<MyJoinTopics>() {
            @Override
            public MyJoinTopics createFromParcel(Parcel source) {
                return new MyJoinTopics(source);
            }

            @Override
            public MyJoinTopics[] newArray(int size) {
                return new MyJoinTopics[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountMyJoinInfo myJoinBlocks = (AccountMyJoinInfo) o;
        // Delegates to the nested groups' equals, so two wrappers are equal only when both groups
        // match field by field.
        return Objects.equals(jq, myJoinBlocks.jq) &&
                Objects.equals(subject, myJoinBlocks.subject);

    }

    @Override
    public int hashCode() {
        return Objects.hash(jq, subject);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the data, so a null group round-trips as
        // null.
        dest.writeParcelable(this.jq, flags);
        dest.writeParcelable(this.subject, flags);
    }

    public AccountMyJoinInfo() {
    }

    protected AccountMyJoinInfo(Parcel in) {
        // Passing the class loader lets readParcelable load the nested class named in the parcel.
        // Reads follow the write order: jq, then subject.
        this.jq = in.readParcelable(MyJoinBlocks.class.getClassLoader());
        this.subject = in.readParcelable(MyJoinTopics.class.getClassLoader());
    }

    public static final Creator<AccountMyJoinInfo> CREATOR = new Creator<AccountMyJoinInfo>() {
        @Override
        public AccountMyJoinInfo createFromParcel(Parcel source) {
            return new AccountMyJoinInfo(source);
        }

        @Override
        public AccountMyJoinInfo[] newArray(int size) {
            return new AccountMyJoinInfo[size];
        }
    };
}
