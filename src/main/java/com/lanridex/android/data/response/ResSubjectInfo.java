/*
 * Paged ResGoodsInfo response from PageData for one topic, adding its id, title, a cover picture
 * string and a pict_url ImageInfo.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

public class ResSubjectInfo extends PageData<ResGoodsInfo> {

    //话题id
    @SerializedName("topic_id")
    public String topicId;
    //标题
    @SerializedName("title")
    public String title;
    //图片
    @SerializedName("cover_pic")
    public String coverPic;
    //图片
    @SerializedName("pict_url")
    public ImageInfo pictUrl;
}
