/*
 * Holds a tab-page response that Gson fills from the JSON keys named in @SerializedName, and
 * carries it between Android components as a Parcelable. The outer object has two long timestamps,
 * a list of Tab entries and three lists of ZoneRec entries. Its writeToParcel hands each list to
 * writeTypedList, which calls each entry's own writeToParcel, and its Parcel constructor rebuilds
 * the entries through the nested CREATOR fields. Each class here keeps one fixed field order
 * shared by its writeToParcel and its Parcel constructor, and that order is not the declaration
 * order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import com.lanridex.android.module.push.PushExtrasInfo;

import java.util.List;

public class TabDataList implements Parcelable {
    @SerializedName("gatherLastTime")
    public long gatherLastTime;
    @SerializedName("discoverLastTime")
    public long discoverLastTime;
    @SerializedName("group")
    public List<Tab> group;
    @SerializedName("user_rec")
    public List<ZoneRec> userRecs;
    @SerializedName("zone_rec")
    public List<ZoneRec> zoneRecs;
    @SerializedName("zone_top")
    public List<ZoneRec> zoneTop;

    /**
     * Reads fields in exactly the order writeToParcel writes them: discoverLastTime,
     * gatherLastTime, group, zoneRecs, userRecs, zoneTop. Swapping the two longs or two of the
     * ZoneRec lists would not throw; it would silently exchange their values.
     */
    protected TabDataList(Parcel in) {
        discoverLastTime = in.readLong();
        gatherLastTime = in.readLong();
        // A list written as null comes back as null rather than empty, because writeTypedList
        // records a null list as length -1.
        group = in.createTypedArrayList(Tab.CREATOR);
        zoneRecs = in.createTypedArrayList(ZoneRec.CREATOR);
        userRecs = in.createTypedArrayList(ZoneRec.CREATOR);
        zoneTop = in.createTypedArrayList(ZoneRec.CREATOR);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the constructor. zoneRecs is written before userRecs even though userRecs is
        // declared first.
        dest.writeLong(discoverLastTime);
        dest.writeLong(gatherLastTime);
        dest.writeTypedList(group);
        dest.writeTypedList(zoneRecs);
        dest.writeTypedList(userRecs);
        dest.writeTypedList(zoneTop);
    }

    @Override
    public String toString() {
        // Uses a fixed label instead of the class, so a subclass would still print as TabDataList.
        return MoreObjects.toStringHelper("TabDataList")
                .add("discoverLastTime", discoverLastTime)
                .add("gatherLastTime", gatherLastTime)
                .add("group", group)
                .add("userRecs", userRecs)
                .add("zoneRecs", zoneRecs)
                .add("zoneTop", zoneTop)
                .toString();
    }

    /**
     * Android finds this field by name to unparcel the outer object; it only forwards to the
     * protected constructor.
     */
    public static final Parcelable.Creator<TabDataList> CREATOR = new Parcelable.Creator<TabDataList>() {
        @Override
        public TabDataList createFromParcel(Parcel in) {
            return new TabDataList(in);
        }

        @Override
        public TabDataList[] newArray(int size) {
            return new TabDataList[size];
        }
    };

    /**
     * One entry of the group list. titleBgColors is parcelled along with the JSON fields but is
     * left out of toString.
     */
    public static class Tab implements Parcelable {
        @SerializedName("jqid")
        public String id;
        @SerializedName("title")
        public String title;
        @SerializedName("pic")
        public ImageInfo pic;
        @SerializedName("tips")
        public String tips;
        @SerializedName("tags")
        public List<CategoryInfo> tags;
        @SerializedName("nums")
        public String nums;
        public int[] titleBgColors;

        /**
         * Order is id, title, pic, nums, tips, tags, titleBgColors. nums is read before tips
         * although it is declared after it.
         */
        protected Tab(Parcel in) {
            id = in.readString();
            title = in.readString();
            // pic is written with writeParcelable, which records its class name, so ImageInfo's
            // class loader is passed to resolve it on the way back.
            pic = in.readParcelable(ImageInfo.class.getClassLoader());
            nums = in.readString();
            tips = in.readString();
            tags = in.createTypedArrayList(CategoryInfo.CREATOR);
            // createIntArray returns null when a null array was written.
            titleBgColors = in.createIntArray();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            // flags is passed on so ImageInfo is written with the same context as its parent.
            dest.writeParcelable(pic, flags);
            dest.writeString(nums);
            dest.writeString(tips);
            dest.writeTypedList(tags);
            dest.writeIntArray(titleBgColors);
        }

        public static final Parcelable.Creator<Tab> CREATOR = new Parcelable.Creator<Tab>() {
            @Override
            public Tab createFromParcel(Parcel in) {
                return new Tab(in);
            }

            @Override
            public Tab[] newArray(int size) {
                return new Tab[size];
            }
        };

        /**
         * Leaves tips, tags, nums and titleBgColors null. A Tab built this way parcels those nulls
         * and reads them back as null.
         */
        public Tab(String id, String title, ImageInfo pic) {
            this.id = id;
            this.title = title;
            this.pic = pic;
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this)
                    .add("id", id)
                    .add("title", title)
                    .add("pic", pic)
                    .add("nums", nums)
                    .add("tips", tips)
                    .add("tags", tags)
                    .toString();
        }
    }

    /**
     * One recommendation entry, shared by the userRecs, zoneRecs and zoneTop lists. It has value
     * equality over all nine fields, kept consistent with hashCode.
     */
    public static class ZoneRec implements Parcelable {
        @SerializedName("type")
        public int type;
        @SerializedName("pic")
        public String pic;
        @SerializedName("title")
        public String title;
        @SerializedName("subtitle")
        public String subtitle;
        @SerializedName("extras")
        public PushExtrasInfo extras;
        @SerializedName("fixed")
        public int fixed;
        @SerializedName("picType")
        public String picType;
        @SerializedName("order")
        public int order;
        @SerializedName("catid")
        public long catid;

        /**
         * extras is read first because writeToParcel writes it first. After it come type, title,
         * subtitle, pic, picType, catid, fixed and order.
         */
        protected ZoneRec(Parcel in) {
            extras = in.readParcelable(PushExtrasInfo.class.getClassLoader());
            type = in.readInt();
            title = in.readString();
            subtitle = in.readString();
            pic = in.readString();
            picType = in.readString();
            catid = in.readLong();
            fixed = in.readInt();
            order = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public int hashCode() {
            // Hashes the same nine fields that equals compares, so equal entries always share a
            // hash. Guava's Objects.hashCode accepts null fields.
            return Objects.hashCode(extras, type, title, subtitle, pic, picType, catid, fixed, order);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            // instanceof admits subclasses, and it is false for null, so null returns false here.
            if (!(obj instanceof ZoneRec))
                return false;
            ZoneRec another = (ZoneRec) obj;
            // Primitives are compared with ==. The nullable references use Objects.equal, so two
            // null titles count as equal.
            return this.type == another.type && this.catid == another.catid && this.fixed == another.fixed &&
                    this.order == another.order && Objects.equal(this.extras, another.extras) &&
                    Objects.equal(this.title, another.title) && Objects.equal(this.subtitle, another.subtitle) &&
                    Objects.equal(this.pic, another.pic) && Objects.equal(this.picType, another.picType);
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper("ZoneRec")
                    .add("catid", catid)
                    .add("extras", extras)
                    .add("fixed", fixed)
                    .add("order", order)
                    .add("pic", pic)
                    .add("picType", picType)
                    .add("subtitle", subtitle)
                    .add("title", title)
                    .add("type", type)
                    .toString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in step with the Parcel constructor. A new field has to go at the same
            // position in both.
            dest.writeParcelable(extras, flags);
            dest.writeInt(type);
            dest.writeString(title);
            dest.writeString(subtitle);
            dest.writeString(pic);
            dest.writeString(picType);
            dest.writeLong(catid);
            dest.writeInt(fixed);
            dest.writeInt(order);
        }

        public static final Parcelable.Creator<ZoneRec> CREATOR = new Parcelable.Creator<ZoneRec>() {
            @Override
            public ZoneRec createFromParcel(Parcel in) {
                return new ZoneRec(in);
            }

            @Override
            public ZoneRec[] newArray(int size) {
                return new ZoneRec[size];
            }
        };
    }
}
