/*
 * Stand-in for AMap search's IndoorData (com.amap.api.services.poisearch), part of the place
 * search stand-in (see PoiSearch.java): a place's floor, as the data file gives it.
 */
package com.amap.api.services.poisearch;

public class IndoorData {
    private String poiId, floorName;
    private int floor;

    public String getPoiId() { return poiId; }
    public int getFloor() { return floor; }
    public String getFloorName() { return floorName; }
}
