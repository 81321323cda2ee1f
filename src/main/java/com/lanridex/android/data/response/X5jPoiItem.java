/*
 * Describes a point of interest with its identity, address and region codes, coordinates, contact
 * details, indoor-map data, and nested lists of sub-points and images, all mapped from JSON keys.
 * writeToParcel lays the fields out in one fixed sequence. Both the Parcel constructor and
 * readFromParcel read that same sequence back, so the three methods must change together. Nested
 * objects go through writeParcelable and class loaders, while the two lists are written typed and
 * rebuilt with their element classes' CREATOR fields.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * POI点信息
 */
public class X5jPoiItem implements Parcelable {
    /**
     * POI ID
     */
    @SerializedName("uid")

    public String uid;
    /**
     * POI名称
     */
    @SerializedName("name")

    public String name;
    /**
     * POI类型
     */
    @SerializedName("type")

    public String type;
    /**
     * typecode has no doc comment, but it takes the fourth parcel slot, between type and location.
     */
    @SerializedName("typecode")

    public String typecode;
    /**
     * POI坐标
     */
    @SerializedName("location")

    public AMapGeoPoint location;
    /**
     * POI地址
     */
    @SerializedName("address")

    public String address;
    /**
     * POI电话
     */
    @SerializedName("tel")

    public String tel;
    /**
     * 距离中心点距离
     */
    @SerializedName("distance")

    public int distance;
    @SerializedName("parkingType")

    public String parkingType;
    @SerializedName("shopID")

    public String shopID;
    /**
     * POI邮编
     */
    @SerializedName("postcode")

    public String postcode;
    @SerializedName("website")

    public String website;
    @SerializedName("email")

    public String email;
    /**
     * POI所在省名称
     */
    @SerializedName("province")

    public String province;
    /**
     * POI所在省份Code
     */
    @SerializedName("pcode")

    public String pcode;
    /**
     * POI所在城市名称
     */
    @SerializedName("city")

    public String city;
    /**
     * POI所在城市的Code
     */
    @SerializedName("citycode")

    public String citycode;
    /**
     * POI所在区域名称
     */
    @SerializedName("district")

    public String district;
    /**
     * POI所在区域名称的编码
     */
    @SerializedName("adcode")

    public String adcode;
    /**
     * 网格编码
     */
    @SerializedName("gridcode")

    public String gridcode;
    /**
     * 入口经纬度
     */
    @SerializedName("enterLocation")

    public AMapGeoPoint enterLocation;
    /**
     * 出口经纬度
     */
    @SerializedName("exitLocation")

    public AMapGeoPoint exitLocation;
    /**
     * 方向
     */
    @SerializedName("direction")

    public String direction;
    /**
     * 是否有室内地图
     */
    @SerializedName("hasIndoorMap")

    public boolean hasIndoorMap;
    /**
     * 所属商圈
     */
    @SerializedName("businessArea")

    public String businessArea;
    /**
     * 室内地图信息
     */
    @SerializedName("indoorData")

    public AMapIndoorData indoorData;
    /**
     * POI子POI的列表
     */
    @SerializedName("subPOIs")

    public List<AMapSubPOI> subPOIs;
    /**
     * POI照片的信息
     */
    @SerializedName("images")

    public List<AMapImage> images;
    /**
     * POI扩展信息
     */
    @SerializedName("extensionInfo")

    public AMapPOIExtension extensionInfo;

    /**
     * POI点信息构造函数
     */
    public X5jPoiItem(){}


    /**
     * Returns 0, declaring no file descriptors among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(typecode);
        // The point is written with its class name, so a null location survives as null on the
        // reading side.
        dest.writeParcelable(location, flags);
        dest.writeString(address);
        dest.writeString(tel);
        // distance is a primitive int, so a value such as 350 round-trips exactly and there is no
        // null state. A JSON document without the key leaves it at 0.
        dest.writeInt(distance);
        dest.writeString(parkingType);
        dest.writeString(shopID);
        dest.writeString(postcode);
        dest.writeString(website);
        dest.writeString(email);
        dest.writeString(province);
        dest.writeString(pcode);
        dest.writeString(city);
        dest.writeString(citycode);
        dest.writeString(district);
        dest.writeString(adcode);
        dest.writeString(gridcode);
        dest.writeParcelable(enterLocation, flags);
        dest.writeParcelable(exitLocation, flags);
        dest.writeString(direction);
        // Stored as one byte, 1 for true and 0 for false, and read back as true for any nonzero
        // byte.
        dest.writeByte(hasIndoorMap ? (byte) 1 : (byte) 0);
        dest.writeString(businessArea);
        dest.writeParcelable(indoorData, flags);

        // writeTypedList writes each element's content without a class name, so the reader must
        // supply the element type's CREATOR and every element is rebuilt as exactly that type. A
        // null list is written as -1 and read back as null.
        dest.writeTypedList(subPOIs);
        dest.writeTypedList(images);
        dest.writeParcelable(extensionInfo, flags);
    }

    /**
     * Refills this existing instance from a parcel using the same read sequence as the protected
     * constructor. CREATOR does not call it; CREATOR builds a new object instead.
     */
    public void readFromParcel(Parcel parcel) {
        uid = parcel.readString();
        name = parcel.readString();
        type = parcel.readString();
        typecode = parcel.readString();
        // Each nested Parcelable is read with its own class's loader, so the class name written
        // beside it can be resolved.
        location = parcel.readParcelable(AMapGeoPoint.class.getClassLoader());
        address = parcel.readString();
        tel = parcel.readString();
        distance = parcel.readInt();
        parkingType = parcel.readString();
        shopID = parcel.readString();
        postcode = parcel.readString();
        website = parcel.readString();
        email = parcel.readString();
        province = parcel.readString();
        pcode = parcel.readString();
        city = parcel.readString();
        citycode = parcel.readString();
        district = parcel.readString();
        adcode = parcel.readString();
        gridcode = parcel.readString();
        enterLocation = parcel.readParcelable(AMapGeoPoint.class.getClassLoader());
        exitLocation = parcel.readParcelable(AMapGeoPoint.class.getClassLoader());
        direction = parcel.readString();
        hasIndoorMap = parcel.readByte() != 0;
        businessArea = parcel.readString();
        indoorData = parcel.readParcelable(AMapIndoorData.class.getClassLoader());
        // Builds a new ArrayList on every read, replacing any list this instance held before.
        subPOIs = parcel.createTypedArrayList(AMapSubPOI.CREATOR);
        images = parcel.createTypedArrayList(AMapImage.CREATOR);
        extensionInfo = parcel.readParcelable(AMapPOIExtension.class.getClassLoader());
    }

    /**
     * CREATOR uses this to build a fresh item. A read out of step with writeToParcel, such as
     * reading distance before tel, would misalign every field after it.
     */
    protected X5jPoiItem(Parcel in) {
        uid = in.readString();
        name = in.readString();
        type = in.readString();
        typecode = in.readString();
        location = in.readParcelable(AMapGeoPoint.class.getClassLoader());
        address = in.readString();
        tel = in.readString();
        distance = in.readInt();
        parkingType = in.readString();
        shopID = in.readString();
        postcode = in.readString();
        website = in.readString();
        email = in.readString();
        province = in.readString();
        pcode = in.readString();
        city = in.readString();
        citycode = in.readString();
        district = in.readString();
        adcode = in.readString();
        gridcode = in.readString();
        enterLocation = in.readParcelable(AMapGeoPoint.class.getClassLoader());
        exitLocation = in.readParcelable(AMapGeoPoint.class.getClassLoader());
        direction = in.readString();
        hasIndoorMap = in.readByte() != 0;
        businessArea = in.readString();
        indoorData = in.readParcelable(AMapIndoorData.class.getClassLoader());
        subPOIs = in.createTypedArrayList(AMapSubPOI.CREATOR);
        images = in.createTypedArrayList(AMapImage.CREATOR);
        extensionInfo = in.readParcelable(AMapPOIExtension.class.getClassLoader());
    }

    /**
     * Android finds this public static field named CREATOR when unparcelling an item. newArray
     * only allocates an empty array of the requested size.
     */
    public static final Creator<X5jPoiItem> CREATOR = new Creator<X5jPoiItem>() {
        @Override
        public X5jPoiItem createFromParcel(Parcel in) {
            return new X5jPoiItem(in);
        }

        @Override
        public X5jPoiItem[] newArray(int size) {
            return new X5jPoiItem[size];
        }
    };
}
