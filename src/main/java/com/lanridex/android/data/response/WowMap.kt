package com.lanridex.android.data.response

/**
 * WOW地图
 */
data class WowMap(
    val id: String,
    val jq_id: String,
    val jq_name: String,
    val status: String,
    val brand_img: String,
    val sort_order: String,
    val add_time: String,
    val pict_url: String,
    val resoure_status: String,
    val resource_list: List<WowResource>,
    val background: ImageInfo? = null,
)
