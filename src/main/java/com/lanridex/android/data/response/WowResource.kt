/*
 * Holds one entry of a WowMap's resource_list: activity name, start and end times, jump settings
 * and image, all kept as strings, plus optional push extras that default to null.
 */
package com.lanridex.android.data.response

import com.lanridex.android.module.push.PushExtrasInfo

data class WowResource(
    val id: String,
    val wow_map_id: String,
    val activity_name: String,
    val sj_start_time: String,
    val sj_end_time: String,
    val activity_start_time: String,
    val activity_end_time: String,
    val jump_type: String,
    val jump_type2: String,
    val article_id: String,
    val jump_url: String,
    val resource_img: String,
    val add_time: String,
    val sort_order: String,
    val extras: PushExtrasInfo? = null,
)
