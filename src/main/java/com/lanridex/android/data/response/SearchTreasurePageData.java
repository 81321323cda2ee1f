package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of goods (TreasureInfo) found by the treasure search, with the boards, treasure lists
 * and brands that match the same keyword.
 */
public class SearchTreasurePageData extends PageData<TreasureInfo> {
    @SerializedName("boardList")
    private List<SearchBoard> boardList;
    @SerializedName("treasureList")
    private List<SearchTreasure> treasureList;
    @SerializedName("brandList")
    private List<BrandListInfoBean> brandList;

    public List<SearchBoard> getBoardList() {
        return boardList;
    }

    public List<SearchTreasure> getTreasureList() {
        return treasureList;
    }

    public List<BrandListInfoBean> getBrandList() {
        return brandList;
    }
}
