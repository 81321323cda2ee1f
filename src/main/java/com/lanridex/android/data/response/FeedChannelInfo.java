/*
 * Describes one feed channel as Gson maps it from JSON: ids, page name, type, flags, an image and
 * nested extend_info styling. It implements IDraggable so it can be dragged, and Parcelable so it
 * can be passed between Android components. The nested ExtendInfo and NavSettingsInfo classes
 * carry the icon and background settings inside extend_info. Each of the three classes pairs
 * writeToParcel with a Parcel constructor and a readFromParcel method, and both readers take
 * fields back in the order they were written. equals and hashCode cover every field, including the
 * local drag and transparency flags, so channels compare by full content.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.module.home.morecategories.helper.IDraggable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FeedChannelInfo implements Parcelable, IDraggable {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("pageName")
    public String pageName;
    @SerializedName("cid")
    public String cid;
    @SerializedName("type")
    public int type;
    @SerializedName("extend_info")
    public ExtendInfo extendInfo;
    @SerializedName("selected")
    public boolean selected;
    @SerializedName("fix_nav")
    public boolean fixNav;
    @SerializedName("isnewpage")
    public boolean isNewpage;
    @SerializedName("pic")
    public ImageInfo pic;


    private boolean draggable = true;
    /**
     * A local flag like draggable: it is carried through the Parcel and counted in equals and
     * hashCode.
     */
    public boolean isTransparent = false;

    public FeedChannelInfo() {
    }

    /**
     * Sets only cid. Every other field keeps its default (null, 0 or false), and draggable stays
     * true.
     */
    public FeedChannelInfo(String cid) {
        this.cid = cid;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    @Override
    public boolean isDraggable() {
        return draggable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass() rather than instanceof means an instance of a subclass is never equal
        // to a plain FeedChannelInfo.
        if (o == null || getClass() != o.getClass()) return false;
        FeedChannelInfo that = (FeedChannelInfo) o;
        return type == that.type
            && selected == that.selected
            && fixNav == that.fixNav
            && isNewpage == that.isNewpage
            && draggable == that.draggable
            && isTransparent == that.isTransparent
            && Objects.equals(id, that.id)
            && Objects.equals(name, that.name)
            && Objects.equals(pageName, that.pageName)
            && Objects.equals(cid, that.cid)
            && Objects.equals(extendInfo, that.extendInfo)
            && Objects.equals(pic, that.pic);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal channels always share a
        // hash code.
        return Objects.hash(id, name, pageName, cid, type, extendInfo, selected, fixNav, isNewpage, pic, draggable, isTransparent);
    }

    /**
     * Groups the two NavSettingsInfo blocks that extend_info carries, the icon settings and the
     * background settings. It parcels them icon first, and both readers below follow that order.
     */
    public static class ExtendInfo implements Parcelable {

        @SerializedName("jiequ_icon")
        public NavSettingsInfo icon;
        @SerializedName("jiequ_background")
        public NavSettingsInfo jiequBackground;

        public ExtendInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.icon, flags);
            dest.writeParcelable(this.jiequBackground, flags);
        }

        /**
         * Refills an existing instance in the same order the constructor uses. Both readers must
         * stay in step with writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.icon = source.readParcelable(NavSettingsInfo.class.getClassLoader());
            this.jiequBackground = source.readParcelable(NavSettingsInfo.class.getClassLoader());
        }

        protected ExtendInfo(Parcel in) {
            this.icon = in.readParcelable(NavSettingsInfo.class.getClassLoader());
            this.jiequBackground = in.readParcelable(NavSettingsInfo.class.getClassLoader());
        }

        public static final Parcelable.Creator<ExtendInfo> CREATOR = new Parcelable.Creator<ExtendInfo>() {
            public ExtendInfo createFromParcel(Parcel source) {
                return new ExtendInfo(source);
            }

            public ExtendInfo[] newArray(int size) {
                return new ExtendInfo[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ExtendInfo that = (ExtendInfo) o;
            return Objects.equals(icon, that.icon)
                && Objects.equals(jiequBackground, that.jiequBackground);
        }

        @Override
        public int hashCode() {
            return Objects.hash(icon, jiequBackground);
        }
    }

    /**
     * Holds per-tab styling: selected and unselected images, a background image, two colour
     * strings, an int deep-colour value, a picture, a list of Long values and an open flag. All of
     * these take part in equals, hashCode and parceling.
     */
    public static class NavSettingsInfo implements Parcelable {

        @SerializedName("selected")
        public ImageInfo selected;
        @SerializedName("unselected")
        public ImageInfo unselected;
        @SerializedName("nav_background")
        public ImageInfo navBackground;
        @SerializedName("current_tab_color")
        public String currentTabColor;
        @SerializedName("other_tab_color")
        public String otherTabColor;
        @SerializedName("tab_deepcolor")
        public int tabDeepcolor;
        @SerializedName("pict_url")
        public ImageInfo pictUrl;
        @SerializedName("white_list")
        public List<Long> whiteList;
        @SerializedName("is_open")
        public boolean isOpen;

        public NavSettingsInfo() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            NavSettingsInfo that = (NavSettingsInfo) o;
            return tabDeepcolor == that.tabDeepcolor
                && isOpen == that.isOpen
                && Objects.equals(selected, that.selected)
                && Objects.equals(unselected, that.unselected)
                && Objects.equals(navBackground, that.navBackground)
                && Objects.equals(currentTabColor, that.currentTabColor)
                && Objects.equals(otherTabColor, that.otherTabColor)
                && Objects.equals(pictUrl, that.pictUrl)
                && Objects.equals(whiteList, that.whiteList);
        }

        @Override
        public int hashCode() {
            // Covers the same nine fields as equals, which keeps the two consistent.
            return Objects.hash(selected, unselected, navBackground, currentTabColor, otherTabColor, tabDeepcolor, pictUrl, whiteList, isOpen);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.selected, flags);
            dest.writeParcelable(this.unselected, flags);
            dest.writeParcelable(this.navBackground, flags);
            dest.writeString(this.currentTabColor);
            dest.writeString(this.otherTabColor);
            dest.writeInt(this.tabDeepcolor);
            dest.writeParcelable(this.pictUrl, flags);
            // writeList tags each Long value so that readList can rebuild it on the reading side.
            dest.writeList(this.whiteList);
            // isOpen goes out as a single byte, 1 for true and 0 for false. The readers treat any
            // nonzero byte as true.
            dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
        }

        public void readFromParcel(Parcel source) {
            this.selected = source.readParcelable(ImageInfo.class.getClassLoader());
            this.unselected = source.readParcelable(ImageInfo.class.getClassLoader());
            this.navBackground = source.readParcelable(ImageInfo.class.getClassLoader());
            this.currentTabColor = source.readString();
            this.otherTabColor = source.readString();
            this.tabDeepcolor = source.readInt();
            this.pictUrl = source.readParcelable(ImageInfo.class.getClassLoader());
            // A fresh ArrayList is always created before readList fills it. So whiteList is never
            // null after reading, even if it was null when written, and a channel written with a
            // null list reads back with an empty one.
            this.whiteList = new ArrayList<Long>();
            source.readList(this.whiteList, Long.class.getClassLoader());
            this.isOpen = source.readByte() != 0;
        }

        protected NavSettingsInfo(Parcel in) {
            this.selected = in.readParcelable(ImageInfo.class.getClassLoader());
            this.unselected = in.readParcelable(ImageInfo.class.getClassLoader());
            this.navBackground = in.readParcelable(ImageInfo.class.getClassLoader());
            this.currentTabColor = in.readString();
            this.otherTabColor = in.readString();
            this.tabDeepcolor = in.readInt();
            this.pictUrl = in.readParcelable(ImageInfo.class.getClassLoader());
            // As in readFromParcel, the list object is created here; the Parcel only supplies its
            // elements.
            this.whiteList = new ArrayList<Long>();
            in.readList(this.whiteList, Long.class.getClassLoader());
            this.isOpen = in.readByte() != 0;
        }

        public static final Parcelable.Creator<NavSettingsInfo> CREATOR = new Parcelable.Creator<NavSettingsInfo>() {
            @Override
            public NavSettingsInfo createFromParcel(Parcel source) {
                return new NavSettingsInfo(source);
            }

            @Override
            public NavSettingsInfo[] newArray(int size) {
                return new NavSettingsInfo[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order is the contract with the constructor and readFromParcel: the four strings,
        // type, extendInfo, the three JSON flags, pic, then draggable and isTransparent.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.pageName);
        dest.writeString(this.cid);
        dest.writeInt(this.type);
        dest.writeParcelable(this.extendInfo, flags);
        // Each boolean is written as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fixNav ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNewpage ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.pic, flags);
        dest.writeByte(this.draggable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTransparent ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites all twelve fields of this instance from the Parcel, including draggable and
     * isTransparent. A reused object therefore takes on the parceled drag state rather than
     * keeping its own.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.name = source.readString();
        this.pageName = source.readString();
        this.cid = source.readString();
        this.type = source.readInt();
        // The class loaders let Parcel resolve ExtendInfo and ImageInfo when rebuilding them. A
        // null written by writeParcelable reads back as null.
        this.extendInfo = source.readParcelable(ExtendInfo.class.getClassLoader());
        this.selected = source.readByte() != 0;
        this.fixNav = source.readByte() != 0;
        this.isNewpage = source.readByte() != 0;
        this.pic = source.readParcelable(ImageInfo.class.getClassLoader());
        this.draggable = source.readByte() != 0;
        this.isTransparent = source.readByte() != 0;
    }

    /**
     * CREATOR builds instances through this constructor. It reads the same sequence as
     * readFromParcel.
     */
    protected FeedChannelInfo(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.pageName = in.readString();
        this.cid = in.readString();
        this.type = in.readInt();
        this.extendInfo = in.readParcelable(ExtendInfo.class.getClassLoader());
        this.selected = in.readByte() != 0;
        this.fixNav = in.readByte() != 0;
        this.isNewpage = in.readByte() != 0;
        this.pic = in.readParcelable(ImageInfo.class.getClassLoader());
        this.draggable = in.readByte() != 0;
        this.isTransparent = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FeedChannelInfo> CREATOR = new Parcelable.Creator<FeedChannelInfo>() {
        @Override
        public FeedChannelInfo createFromParcel(Parcel source) {
            return new FeedChannelInfo(source);
        }

        @Override
        public FeedChannelInfo[] newArray(int size) {
            return new FeedChannelInfo[size];
        }
    };
}
