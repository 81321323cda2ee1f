package com.lanridex.android.data.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 * A treasure list found by the gravitation search: its cover, title, how many goods it holds and
 * how many users collected it.
 */
public class SearchTreasure implements MultiItemEntity {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("pic")
    private String pic;
    @SerializedName("goods_num")
    private int goodsNum;
    @SerializedName("favorite_num")
    private int favoriteNum;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    /**
     * GravitationSearchResultAdapter.TYPE_LIST.
     */
    @Override
    public int getItemType() {
        return 3;
    }
}
