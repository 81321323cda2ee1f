/*
 * Stand-in for AMap search's Photo (com.amap.api.services.poisearch), part of the place search
 * stand-in (see PoiSearch.java): a place's picture, as the data file gives it.
 */
package com.amap.api.services.poisearch;

public class Photo {
    private String title, url;

    public final String getTitle() { return title; }
    public final String getUrl() { return url; }
}
