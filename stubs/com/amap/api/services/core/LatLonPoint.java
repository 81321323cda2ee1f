/*
 * Stand-in for AMap search's LatLonPoint (com.amap.api.services.core), part of the place search
 * stand-in (see poisearch/PoiSearch.java): a latitude and longitude.
 */
package com.amap.api.services.core;

public class LatLonPoint {
    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
}
