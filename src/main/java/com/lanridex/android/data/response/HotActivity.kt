/*
 * Holds one activity record: name, description, images, times, jump targets, sort order and status
 * as non-null strings, plus a PushExtrasInfo extras.
 */
package com.lanridex.android.data.response

import com.lanridex.android.module.push.PushExtrasInfo

/**
 * No field has a default, so each constructor call must supply all eighteen values.
 */
data class HotActivity(
    val activity_end_time: String,
    val activity_img: String,
    val activity_img2: String,
    val activity_name: String,
    val activity_start_time: String,
    val add_time: String,
    val admin_id: String,
    val article_id: String,
    val activity_description: String,
    val extras: PushExtrasInfo,
    val id: String,
    val jump_type: String,
    val jump_type2: String,
    val jump_url: String,
    val sj_end_time: String,
    val sj_start_time: String,
    val sort_order: String,
    val status: String
)
