/*
 * Holds the result of paging a list: the page count and maps from 1-based page number to that
 * page's items, with variants for maps, LocalMedia and plain objects. PageUtils.getPageData fills
 * only pages and stringPage.
 */
package com.lanridex.android.module.x5jpublisher.updateframe;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;

public class PageBean {
    private int pages;
    private HashMap<Integer, List<HashMap>> mapPage;
    private HashMap<Integer, List<LocalMedia>> stringPage;
    private HashMap<Integer, List<Object>> jsonPage;

    public HashMap<Integer, List<HashMap>> getMapPage() {
        return mapPage;
    }

    public void setMapPage(HashMap<Integer, List<HashMap>> mapPage) {
        this.mapPage = mapPage;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Keys run from 1 to getPages(); each value is a subList view over the list that was paged.
     */
    public HashMap<Integer, List<LocalMedia>> getStringPage() {
        return stringPage;
    }

    public void setStringPage(HashMap<Integer, List<LocalMedia>> stringPage) {
        this.stringPage = stringPage;
    }

    public HashMap<Integer, List<Object>> getJsonPage() {
        return jsonPage;
    }

    public void setJsonPage(HashMap<Integer, List<Object>> jsonPage) {
        this.jsonPage = jsonPage;
    }
}
