/*
 * Stand-in for AMap search's PoiSearch (com.amap.api.services.poisearch), whose searches go to
 * AMap's server, which can't be had here. It searches the places that the backend stand-in serves
 * (GET <setting "lanridex.backend">amap/poi, the data of stubs/backend-data/amap/poi.json, a list of
 * PoiItem): those whose title, address (snippet) or type contains the keyword (an empty keyword
 * takes all), within the bound's range around its centre, nearest first, given their distance
 * there. Pages as the library does: pageNum from 1 (less is 1), pageSize 1 to 30 (0 or less is 20).
 * searchPOIAsyn works on a thread of its own and answers on the main thread through the listener:
 * the page and 1000, or, as the library does when its server can't be reached, null and 1804.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rescode);

        void onPoiItemSearched(PoiItem item, int rescode);
    }

    public static class Query {
        private final String keyword;
        private int pageNum = 1;
        private int pageSize = 20;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword;
        }

        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = Math.max(1, pageNum); }
        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize <= 0 ? 20 : Math.min(pageSize, 30); }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int range) {
            this.center = center;
            this.range = range;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public SearchBound getBound() { return bound; }
    public void setBound(SearchBound bound) { this.bound = bound; }
    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void searchPOIAsyn() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PoiResult result = null;
            try {
                result = search();
            } catch (Exception e) {
                e.printStackTrace();
            }
            PoiResult answer = result;
            main.post(() -> listener.onPoiSearched(answer, answer == null ? 1804 : 1000));
        }, "PoiSearch").start();
    }

    private PoiResult search() throws Exception {
        String backend = System.getProperty("lanridex.backend");
        if (backend == null) {
            return null;
        }
        PoiItem[] places;
        try (InputStreamReader in = new InputStreamReader(new URL(backend + "amap/poi").openStream(), StandardCharsets.UTF_8)) {
            places = new Gson().fromJson(new JsonParser().parse(in).getAsJsonObject().get("data"), PoiItem[].class);
        }
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem place : places) {
            if (!(contains(place.getTitle()) || contains(place.getSnippet()) || contains(place.getTypeDes()))) {
                continue;
            }
            if (bound != null) {
                place.setDistance((int) Math.round(metres(bound.center, place.getLatLonPoint())));
                if (place.getDistance() > bound.range) {
                    continue;
                }
            }
            found.add(place);
        }
        if (bound != null) {
            found.sort(Comparator.comparingInt(PoiItem::getDistance));
        }
        int from = Math.min(found.size(), (query.pageNum - 1) * query.pageSize);
        return new PoiResult(new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize))));
    }

    private boolean contains(String text) {
        return text != null && text.contains(query.keyword);
    }

    /** The great-circle distance between two points, in metres. */
    private static double metres(LatLonPoint a, LatLonPoint b) {
        double la1 = Math.toRadians(a.getLatitude()), la2 = Math.toRadians(b.getLatitude());
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2)
                + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(b.getLongitude() - a.getLongitude()) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
