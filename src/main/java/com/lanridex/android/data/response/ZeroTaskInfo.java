/*
 * Describes a single zero-price task: name, class, brand, price, start and end times, stock and
 * status values, images, description entries, links, a discount and several remaining-time and
 * remaining-stock numbers. Many values that look numeric, such as stock and status, are kept as
 * the raw JSON strings. The nested TaskLink and TaskDesc types have their own parcel logic and are
 * parcelled as typed lists. writeToParcel and the Parcel constructor walk every field in the same
 * order, so a change to one must be mirrored in the other.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Description: 零元购任务信
 */
public class ZeroTaskInfo implements Parcelable {

    @SerializedName("id")
    public String id;
    @SerializedName("task_name")
    public String taskName;
    @SerializedName("task_class")
    public String taskClass;
    @SerializedName("task_brand")
    public String taskBrand;
    /**
     * taskPrice is the only double and travels with writeDouble and readDouble, so its type and
     * both calls must change together.
     */
    @SerializedName("task_price")
    public double taskPrice;
    @SerializedName("task_xm")
    public String taskXm;
    /**
     * taskStart and taskEnd stay as the strings the server sends, and nothing in this class parses
     * them.
     */
    @SerializedName("task_start")
    public String taskStart;//开始时间
    @SerializedName("task_end")
    public String taskEnd;//结束时间
    @SerializedName("task_order")
    public String taskOrder;
    /**
     * taskStock is a string, while the separate taskLastStock below is an int.
     */
    @SerializedName("task_stock")
    public String taskStock;//总库存
    @SerializedName("task_status")
    public String taskStatus;
    @SerializedName("task_sjstatus")
    public String taskSjstatus;
    @SerializedName("task_exchangenum")
    public String taskExchangenum;
    /**
     * taskStartStatus and taskEndStatus are plain ints copied from JSON, and this class gives them
     * no meaning of its own.
     */
    @SerializedName("task_start_status")
    public int taskStartStatus;
    @SerializedName("is_jz")
    public int isJz;//是否计赞
    @SerializedName("task_end_status")
    public int taskEndStatus;//是否结束
    @SerializedName("task_headimg")
    public String taskHeadimg;
    /**
     * taskListimg is parcelled as a typed list, so ImageInfo.CREATOR recreates its elements and no
     * class names are stored.
     */
    @SerializedName("task_listimg")
    public List<ImageInfo> taskListimg;
    @SerializedName("task_desc")
    public List<TaskDesc> taskDesc;
    @SerializedName("task_type")
    public int taskType;//任务类型
    @SerializedName("task_link")
    public List<TaskLink> taskLink;
    @SerializedName("task_discount")
    public int taskDiscount; //折扣
    /**
     * taskLastTime is a long, while taskStartlastTime and taskLastMilliseconds are ints. Each uses
     * the matching writeLong/readLong or writeInt/readInt pair, and mixing the two would shift all
     * later fields.
     */
    @SerializedName("task_lastTime")
    public long taskLastTime;
    @SerializedName("task_startlastTime")
    public int taskStartlastTime;
    @SerializedName("task_lastMilliseconds")
    public int taskLastMilliseconds;
    @SerializedName("task_lastStock")
    public int taskLastStock;
    @SerializedName("applyStatus")
    public int applyStatus;
    @SerializedName("readNums")
    public int readNums; // 查看人数
    @SerializedName("brand_id")
    public long brandId;
    /**
     * Although its name reads like a flag, this value is a String parcelled with writeString.
     */
    @SerializedName("is_enough_cepingLevel")
    public String isEnoughCepingLevel;
    @SerializedName("is_virtual")
    public int isVirtual;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract with the Parcel constructor. The three typed lists rely
     * on their element CREATORs on the read side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.taskName);
        dest.writeString(this.taskClass);
        dest.writeString(this.taskBrand);
        dest.writeDouble(this.taskPrice);
        dest.writeString(this.taskXm);
        dest.writeString(this.taskStart);
        dest.writeString(this.taskEnd);
        dest.writeString(this.taskOrder);
        dest.writeString(this.taskStock);
        dest.writeString(this.taskStatus);
        dest.writeString(this.taskSjstatus);
        dest.writeString(this.taskExchangenum);
        dest.writeInt(this.taskStartStatus);
        dest.writeInt(this.isJz);
        dest.writeInt(this.taskEndStatus);
        dest.writeString(this.taskHeadimg);
        // writeTypedList writes the size, or -1 for null, and then each element's fields.
        // createTypedArrayList reads that back into a new list or null.
        dest.writeTypedList(this.taskListimg);
        dest.writeTypedList(this.taskDesc);
        dest.writeInt(this.taskType);
        dest.writeTypedList(this.taskLink);
        dest.writeInt(this.taskDiscount);
        dest.writeLong(this.taskLastTime);
        dest.writeInt(this.taskStartlastTime);
        dest.writeInt(this.taskLastMilliseconds);
        dest.writeInt(this.taskLastStock);
        dest.writeInt(this.applyStatus);
        dest.writeInt(this.readNums);
        dest.writeLong(this.brandId);
        dest.writeString(this.isEnoughCepingLevel);
        dest.writeInt(this.isVirtual);
    }

    public ZeroTaskInfo() {
    }

    /**
     * Reads every field in the same order writeToParcel writes it.
     */
    protected ZeroTaskInfo(Parcel in) {
        this.id = in.readString();
        this.taskName = in.readString();
        this.taskClass = in.readString();
        this.taskBrand = in.readString();
        this.taskPrice = in.readDouble();
        this.taskXm = in.readString();
        this.taskStart = in.readString();
        this.taskEnd = in.readString();
        this.taskOrder = in.readString();
        this.taskStock = in.readString();
        this.taskStatus = in.readString();
        this.taskSjstatus = in.readString();
        this.taskExchangenum = in.readString();
        this.taskStartStatus = in.readInt();
        this.isJz = in.readInt();
        this.taskEndStatus = in.readInt();
        this.taskHeadimg = in.readString();
        // ImageInfo.CREATOR must be the creator of the same type that writeTypedList wrote, or the
        // element bytes are misread.
        this.taskListimg = in.createTypedArrayList(ImageInfo.CREATOR);
        this.taskDesc = in.createTypedArrayList(TaskDesc.CREATOR);
        this.taskType = in.readInt();
        this.taskLink = in.createTypedArrayList(TaskLink.CREATOR);
        this.taskDiscount = in.readInt();
        this.taskLastTime = in.readLong();
        this.taskStartlastTime = in.readInt();
        this.taskLastMilliseconds = in.readInt();
        this.taskLastStock = in.readInt();
        this.applyStatus = in.readInt();
        this.readNums = in.readInt();
        this.brandId = in.readLong();
        this.isEnoughCepingLevel = in.readString();
        this.isVirtual = in.readInt();
    }

    /**
     * ZeroTaskDetailInfo reads this class through readParcelable, which finds this CREATOR by
     * reflection.
     */
    public static final Creator<ZeroTaskInfo> CREATOR = new Creator<ZeroTaskInfo>() {
        @Override
        public ZeroTaskInfo createFromParcel(Parcel source) {
            return new ZeroTaskInfo(source);
        }

        @Override
        public ZeroTaskInfo[] newArray(int size) {
            return new ZeroTaskInfo[size];
        }
    };

    /**
     * One link attached to a task, made of a type, a title and a url string. It uses value
     * equality over all three fields and parcels them in declaration order.
     */
    public static class TaskLink implements Parcelable {

        @SerializedName("type")
        public String type;
        @SerializedName("title")
        public String title;
        @SerializedName("url")
        public String url;

        @Override
        public boolean equals(Object o) {
            // Requiring the exact same class means a subclass instance never equals a TaskLink,
            // which keeps equals symmetric.
            if (this == o)
                return true;

            if (null == o || getClass() != o.getClass())
                return false;

            TaskLink taskLink = (TaskLink) o;
            return Objects.equals(this.type, taskLink.type) &&
                    Objects.equals(this.title, taskLink.title) &&
                    Objects.equals(this.url, taskLink.url);
        }

        @Override
        public int hashCode() {
            // hashCode uses the same three fields as equals, so equal links hash the same.
            return Objects.hash(type, title, url);
        }

        public TaskLink() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type);
            dest.writeString(this.title);
            dest.writeString(this.url);
        }

        /**
         * Reads type, title and url in the order writeToParcel wrote them.
         */
        protected TaskLink(Parcel in) {
            this.type = in.readString();
            this.title = in.readString();
            this.url = in.readString();
        }

        public static final Creator<TaskLink> CREATOR = new Creator<TaskLink>() {
            @Override
            public TaskLink createFromParcel(Parcel source) {
                return new TaskLink(source);
            }

            @Override
            public TaskLink[] newArray(int size) {
                return new TaskLink[size];
            }
        };
    }

    /**
     * One description entry that pairs a type string with an ImageInfo content. It is compared by
     * both fields, and the content goes through ImageInfo's equals.
     */
    public static class TaskDesc implements Parcelable {

        @SerializedName("type")
        public String type;

        @SerializedName("content")
        public ImageInfo content;

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;

            if (null == o || getClass() != o.getClass())
                return false;

            TaskDesc taskDesc = (TaskDesc) o;
            return Objects.equals(this.type, taskDesc.type) &&
                    Objects.equals(this.content, taskDesc.content);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, content);
        }

        public TaskDesc() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type);
            // Unlike the typed lists above, writeParcelable stores the class name before the
            // content. This lets readParcelable in the constructor find ImageInfo's CREATOR, and a
            // null content reads back as null.
            dest.writeParcelable(this.content, flags);
        }

        protected TaskDesc(Parcel in) {
            this.type = in.readString();
            this.content = in.readParcelable(ImageInfo.class.getClassLoader());
        }

        public static final Creator<TaskDesc> CREATOR = new Creator<TaskDesc>() {
            @Override
            public TaskDesc createFromParcel(Parcel source) {
                return new TaskDesc(source);
            }

            @Override
            public TaskDesc[] newArray(int size) {
                return new TaskDesc[size];
            }
        };
    }
}
