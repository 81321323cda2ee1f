/*
 * Stand-in for AMap's location (com.amap.api.location), part of the location client stand-in (see
 * AMapLocationClient): a place as the data file gives it, error code 0, or a failed fix.
 */
package com.amap.api.location;

public class AMapLocation {
    private double latitude, longitude;
    private String province, city, district, adCode, address;
    private int errorCode;

    static AMapLocation failed() {
        AMapLocation location = new AMapLocation();
        location.errorCode = 4;
        return location;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getAdCode() { return adCode; }
    public String getAddress() { return address; }
    public int getErrorCode() { return errorCode; }
}
