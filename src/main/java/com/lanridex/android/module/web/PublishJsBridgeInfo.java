/*
 * Gson model of publish or edit page content: cover block, text and hints, images, video, title,
 * topics, linked items and brand. It also carries a ModifyDisabled set that locks individual
 * parts, and any JSON key missing from the input leaves its field null.
 */
package com.lanridex.android.module.web;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ImageTagInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.VideoInfo;

import java.util.List;

/**
 * Unlike ModifyDisabled it is not Parcelable. jsJson stays a raw JSON string rather than a parsed
 * model.
 */
public class PublishJsBridgeInfo {

    /**
     * 封面
     */
    @SerializedName("block")
    public ResBlockInfo block;
    /**
     * 内容
     */
    @SerializedName("content")
    public String content;
    /**
     * 内容提示
     */
    @SerializedName("contentHint")
    public String contentHint;
    /**
     * 图墙
     */
    @SerializedName("imageList")
    public List<ImageInfo> imageList;
    /**
     * 视频
     */
    @SerializedName("videoInfo")
    public VideoInfo videoInfo;
    /**
     * 标题
     */
    @SerializedName("title")
    public String title;
    /**
     * 标题提示
     */
    @SerializedName("titleHint")
    public String titleHint;
    /**
     * 话题
     */
    @SerializedName("topicList")
    public List<TopicInfo> topicList;
    /**
     * posId
     */
    @SerializedName("posId")
    public String posId;
    /**
     * 商品 Item(s)
     */
    @SerializedName("linkedTreasure")
    public List<TreasureInfo> linkedTreasure;


    /**
     * 决定编辑页编辑状态
     */
    @SerializedName("modifyDisabled")
    public ModifyDisabled modifyDisabled;

    /**
     * 品牌
     */
    @SerializedName("linkedBrand")
    public ImageTagInfo linkedBrand;

    /**
     * 额外字段
     */
    @SerializedName("jsJson")
    public String jsJson;


}
