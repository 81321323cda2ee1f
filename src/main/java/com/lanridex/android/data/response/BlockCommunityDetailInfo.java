/*
 * Describes a community's detail as decoded from JSON by Gson and passed between Android
 * components as a Parcelable. The top level holds ids, names and ints, plus a
 * FeedChannelInfo.ExtendInfo and a list of Plugin entries. writeToParcel writes type before
 * categoryId, the reverse of declaration order, and the Parcel constructor and readFromParcel both
 * read in that written order. equals and hashCode use java.util.Objects over all six fields.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 描述: 圈子的详情
 */

public class BlockCommunityDetailInfo implements Parcelable {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("category_id")
    public int categoryId;
    @SerializedName("type")
    public int type;
    @SerializedName("extend_info")
    public FeedChannelInfo.ExtendInfo extendInfo;
    /**
     * Parceled with writeTypedList and rebuilt element by element through Plugin.CREATOR.
     */
    @SerializedName("plugins")
    public List<Plugin> plugins;

    public BlockCommunityDetailInfo() {
    }

    /**
     * The getClass check returns false for null and for subclass instances. It then compares the
     * ints with == and the other fields null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BlockCommunityDetailInfo that = (BlockCommunityDetailInfo) o;
        return type == that.type && categoryId == that.categoryId && Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(extendInfo, that.extendInfo) && Objects.equals(plugins, that.plugins);
    }

    /**
     * Covers the same six fields as equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, type,categoryId, extendInfo, plugins);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here is id, name, type, categoryId, extendInfo, plugins. Both readers depend on this
     * order, not on the field declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeInt(this.categoryId);
        dest.writeParcelable(this.extendInfo, flags);
        dest.writeTypedList(this.plugins);
    }

    /**
     * Refills an existing instance. It must stay in step with both writeToParcel and the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.name = source.readString();
        this.type = source.readInt();
        this.categoryId = source.readInt();
        // The class loader lets readParcelable resolve ExtendInfo from the class name stored in
        // the parcel. A null that was written reads back as null.
        this.extendInfo = source.readParcelable(FeedChannelInfo.ExtendInfo.class.getClassLoader());
        // A null list written by writeTypedList comes back as null. Otherwise each element is
        // built by Plugin.CREATOR.
        this.plugins = source.createTypedArrayList(Plugin.CREATOR);
    }

    /**
     * Used only by CREATOR. It reads the same values in the same order as readFromParcel.
     */
    protected BlockCommunityDetailInfo(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.type = in.readInt();
        this.categoryId = in.readInt();
        this.extendInfo = in.readParcelable(FeedChannelInfo.ExtendInfo.class.getClassLoader());
        this.plugins = in.createTypedArrayList(Plugin.CREATOR);
    }

    /**
     * Android finds this static field by name when unparceling. newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<BlockCommunityDetailInfo> CREATOR = new Creator<BlockCommunityDetailInfo>() {
        @Override
        public BlockCommunityDetailInfo createFromParcel(Parcel source) {
            return new BlockCommunityDetailInfo(source);
        }

        @Override
        public BlockCommunityDetailInfo[] newArray(int size) {
            return new BlockCommunityDetailInfo[size];
        }
    };

    /**
     * One plugin entry. It is parceled in declaration order, with its untyped list last.
     */
    public static class Plugin implements Parcelable {
        @SerializedName("id")
        public String id;
        @SerializedName("type")
        public String type;
        @SerializedName("title")
        public String title;
        @SerializedName("sub_title")
        public String subTitle;
        /**
         * With an Object element type, Gson fills this with its generic values such as strings,
         * doubles, booleans, lists and maps. Parceling it requires every element to be a type that
         * Parcel's writeValue supports, otherwise writing throws.
         */
        @SerializedName("list")
        public List<Object> list;

        public Plugin() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Plugin plugin = (Plugin) o;
            // Null-safe comparison of all five fields. The list compares element by element.
            return Objects.equals(id, plugin.id) && Objects.equals(type, plugin.type) && Objects.equals(title, plugin.title) && Objects.equals(subTitle, plugin.subTitle) && Objects.equals(list, plugin.list);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, type, title, subTitle, list);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.type);
            dest.writeString(this.title);
            dest.writeString(this.subTitle);
            // writeList stores a type tag with each element, which is what lets the readers below
            // pass only a class loader.
            dest.writeList(this.list);
        }

        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.type = source.readString();
            this.title = source.readString();
            this.subTitle = source.readString();
            // A new list is created before readList appends into it, so the field is non-null
            // after reading and holds only the parceled elements.
            this.list = new ArrayList<Object>();
            source.readList(this.list, Object.class.getClassLoader());
        }

        protected Plugin(Parcel in) {
            this.id = in.readString();
            this.type = in.readString();
            this.title = in.readString();
            this.subTitle = in.readString();
            this.list = new ArrayList<Object>();
            in.readList(this.list, Object.class.getClassLoader());
        }

        public static final Creator<Plugin> CREATOR = new Creator<Plugin>() {
            @Override
            public Plugin createFromParcel(Parcel source) {
                return new Plugin(source);
            }

            @Override
            public Plugin[] newArray(int size) {
                return new Plugin[size];
            }
        };
    }
}
