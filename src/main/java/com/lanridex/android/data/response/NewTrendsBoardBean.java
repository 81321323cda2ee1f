/*
 * Adds a background image and share content, read from their JSON keys, to a page of trend-board
 * items.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

public class NewTrendsBoardBean extends PageData<NewTrendsBoardListBean> {
    @SerializedName("background_pic")
    public ImageInfo backgroundPic;

    @SerializedName("share_content")
    public ShareContent shareContent;
}
