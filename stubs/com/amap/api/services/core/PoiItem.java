/*
 * Stand-in for AMap search's PoiItem (com.amap.api.services.core), part of the place search
 * stand-in (see poisearch/PoiSearch.java): one place as the data file gives it (fields by the
 * getters' names), its distance set by a search around a point.
 */
package com.amap.api.services.core;

import com.amap.api.services.poisearch.IndoorData;
import com.amap.api.services.poisearch.Photo;

import java.util.List;

public class PoiItem {
    private String poiId, title, snippet, typeDes, typeCode, tel, parkingType, shopID, postcode, website, email;
    private String provinceName, provinceCode, cityName, cityCode, adName, adCode, direction, businessArea;
    private LatLonPoint latLonPoint, enter, exit;
    private boolean indoorMap;
    private IndoorData indoorData;
    private List<Photo> photos;
    private int distance = -1;

    public String getPoiId() { return poiId; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public String getTypeDes() { return typeDes; }
    public String getTypeCode() { return typeCode; }
    public String getTel() { return tel; }
    public String getParkingType() { return parkingType; }
    public String getShopID() { return shopID; }
    public String getPostcode() { return postcode; }
    public String getWebsite() { return website; }
    public String getEmail() { return email; }
    public String getProvinceName() { return provinceName; }
    public String getProvinceCode() { return provinceCode; }
    public String getCityName() { return cityName; }
    public String getCityCode() { return cityCode; }
    public String getAdName() { return adName; }
    public String getAdCode() { return adCode; }
    public String getDirection() { return direction; }
    public String getBusinessArea() { return businessArea; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public LatLonPoint getEnter() { return enter; }
    public LatLonPoint getExit() { return exit; }
    public boolean isIndoorMap() { return indoorMap; }
    public IndoorData getIndoorData() { return indoorData; }
    public List<Photo> getPhotos() { return photos; }
    public int getDistance() { return distance; }
    public void setDistance(int distance) { this.distance = distance; }
}
