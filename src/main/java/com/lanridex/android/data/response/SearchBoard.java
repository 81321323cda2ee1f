package com.lanridex.android.data.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 * A board found by the gravitation search. type "3" and "4" are trends lists, the rest boards.
 */
public class SearchBoard implements MultiItemEntity {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * GravitationSearchResultAdapter.TYPE_BROAD.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
