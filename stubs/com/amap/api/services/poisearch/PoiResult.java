/*
 * Stand-in for AMap search's PoiResult (com.amap.api.services.poisearch), part of the place
 * search stand-in (see PoiSearch.java): one page of places found.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public final class PoiResult {
    private final ArrayList<PoiItem> pois;

    PoiResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    public final ArrayList<PoiItem> getPois() { return pois; }
}
