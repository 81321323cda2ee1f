/*
 * Gson response model with three lists: xhsorder and xhssp hold AccountXhsDeatilInfo entries, and
 * xm holds AccountXhsXmInfo entries. Each class is Parcelable, and its Parcel constructor reads
 * the fields back in the same fixed order that writeToParcel writes them. equals and hashCode
 * compare the same fields. Nested ImageInfo values are written with writeParcelable and read with
 * ImageInfo's class loader.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class AccountXhsInfo implements Parcelable {

    @SerializedName("xhsorder")
    public List<AccountXhsDeatilInfo> xhsorder;

    @SerializedName("xhssp")
    public List<AccountXhsDeatilInfo> xhssp;

    @SerializedName("xm")
    public List<AccountXhsXmInfo> xm;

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
        AccountXhsInfo accountXhsInfo = (AccountXhsInfo) o;
        // Lists are compared element by element, so equality relies on the nested classes' equals.
        return Objects.equals(xhsorder, accountXhsInfo.xhsorder) &&
                Objects.equals(xhssp, accountXhsInfo.xhssp) &&
                Objects.equals(xm, accountXhsInfo.xm);
    }

    @Override
    public int hashCode() {
        return Objects.hash(xhsorder, xhssp, xm);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both AccountXhsDeatilInfo lists use the same CREATOR, so only their position tells them
        // apart. Swapping the write or read order of xhsorder and xhssp would silently exchange
        // their contents.
        dest.writeTypedList(this.xhsorder);
        dest.writeTypedList(this.xhssp);
        dest.writeTypedList(this.xm);
    }

    public AccountXhsInfo() {
    }

    protected AccountXhsInfo(Parcel in) {
        this.xhsorder = in.createTypedArrayList(AccountXhsDeatilInfo.CREATOR);
        this.xhssp = in.createTypedArrayList(AccountXhsDeatilInfo.CREATOR);
        this.xm = in.createTypedArrayList(AccountXhsXmInfo.CREATOR);
    }

    public static final Parcelable.Creator<AccountXhsInfo> CREATOR = new Parcelable.Creator<AccountXhsInfo>() {
        @Override
        public AccountXhsInfo createFromParcel(Parcel source) {
            return new AccountXhsInfo(source);
        }

        @Override
        public AccountXhsInfo[] newArray(int size) {
            return new AccountXhsInfo[size];
        }
    };

    /**
     * Item of the xm list, holding a type, an id, a name and an image.
     */
    public static class AccountXhsXmInfo implements Parcelable {

        @SerializedName("type")
        public int type;

        @SerializedName("id")
        public long id;

        @SerializedName("name")
        public String name;

        @SerializedName("img")
        public ImageInfo img;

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
            AccountXhsXmInfo accountXhsXmInfo = (AccountXhsXmInfo) o;
            return type == accountXhsXmInfo.type &&
                    id == accountXhsXmInfo.id &&
                    Objects.equals(name, accountXhsXmInfo.name) &&
                    Objects.equals(img, accountXhsXmInfo.img);
        }

        @Override
        public int hashCode() {
            // Objects.hash boxes the primitives and folds them by 31. For type 1, id 2 and a null
            // name and img, the steps are 31+1=32, then 32*31+2=994, then 994*31=30814, then
            // 30814*31=955234.
            return Objects.hash(type, id, name, img);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeLong(this.id);
            dest.writeString(this.name);
            // The image is last in both the write and the read. writeParcelable stores the class
            // name, so a null img comes back as null.
            dest.writeParcelable(this.img, flags);
        }

        public AccountXhsXmInfo() {
        }

        protected AccountXhsXmInfo(Parcel in) {
            this.type = in.readInt();
            this.id = in.readLong();
            this.name = in.readString();
            // ImageInfo's class loader lets readParcelable find the class named in the parcel.
            this.img = in.readParcelable(ImageInfo.class.getClassLoader());
        }

        public static final Parcelable.Creator<AccountXhsXmInfo> CREATOR = new Parcelable.Creator<AccountXhsXmInfo>() {
            @Override
            public AccountXhsXmInfo createFromParcel(Parcel source) {
                return new AccountXhsXmInfo(source);
            }

            @Override
            public AccountXhsXmInfo[] newArray(int size) {
                return new AccountXhsXmInfo[size];
            }
        };
    }

    /**
     * Item of the xhsorder and xhssp lists; it holds two ids, an order string, a name, an image,
     * two ints and two long values.
     */
    public static class AccountXhsDeatilInfo implements Parcelable {

        @SerializedName("id")
        public long id;

        @SerializedName("pid")
        public long pid;

        @SerializedName("orderid")
        public String orderid;

        @SerializedName("name")
        public String name;

        @SerializedName("img")
        public ImageInfo img;

        @SerializedName("status")
        public int status;

        @SerializedName("type")
        public int type;

        @SerializedName("cssj")
        public long cssj;

        /**
         * 到期时间时间词
         */
        @SerializedName("dqsj")
        public long dqsj;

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
            AccountXhsDeatilInfo that = (AccountXhsDeatilInfo) o;
            // Primitive fields are compared with == first, then the nullable reference fields
            // through Objects.equals.
            return id == that.id &&
                    pid == that.pid &&
                    status == that.status &&
                    type == that.type &&
                    cssj == that.cssj &&
                    dqsj == that.dqsj &&
                    Objects.equals(orderid, that.orderid) &&
                    Objects.equals(name, that.name) &&
                    Objects.equals(img, that.img);
        }

        @Override
        public int hashCode() {
            // Covers the same nine fields as equals, so equal items hash alike.
            return Objects.hash(id, pid, orderid, name, img, status, type, cssj, dqsj);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is id, pid, orderid, name, img, status, type, cssj, dqsj, and the
            // Parcel constructor must read exactly this sequence. A new field has to be added at
            // the same position in both methods.
            dest.writeLong(this.id);
            dest.writeLong(this.pid);
            dest.writeString(this.orderid);
            dest.writeString(this.name);
            dest.writeParcelable(this.img, flags);
            dest.writeInt(this.status);
            dest.writeInt(this.type);
            dest.writeLong(this.cssj);
            dest.writeLong(this.dqsj);
        }

        public AccountXhsDeatilInfo() {
        }

        /**
         * Reads mirror writeToParcel. A mismatch in order or in width, such as readInt against a
         * written long, shifts every later field.
         */
        protected AccountXhsDeatilInfo(Parcel in) {
            this.id = in.readLong();
            this.pid = in.readLong();
            this.orderid = in.readString();
            this.name = in.readString();
            this.img = in.readParcelable(ImageInfo.class.getClassLoader());
            this.status = in.readInt();
            this.type = in.readInt();
            this.cssj = in.readLong();
            this.dqsj = in.readLong();
        }

        /**
         * Used by createTypedArrayList in AccountXhsInfo to rebuild both the xhsorder and xhssp
         * lists.
         */
        public static final Parcelable.Creator<AccountXhsDeatilInfo> CREATOR = new Parcelable.Creator<AccountXhsDeatilInfo>() {
            @Override
            public AccountXhsDeatilInfo createFromParcel(Parcel source) {
                return new AccountXhsDeatilInfo(source);
            }

            @Override
            public AccountXhsDeatilInfo[] newArray(int size) {
                return new AccountXhsDeatilInfo[size];
            }
        };
    }
}
