package com.lanridex.android.data.response

import com.google.gson.annotations.SerializedName

/**
 * A vote activity of a topic (activityvote/detail): the topic it belongs to, its state
 * (activity_status 1 running, 2 ended), its times ("yyyy-MM-dd HH:mm:ss"), its rules and how its
 * page looks (config). Every field is nullable, so any key may be absent.
 */
data class VoteDetailBean(
    @SerializedName("subject_id") val subjectId: String?,
    @SerializedName("subject_title") val subjectTitle: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("activity_status") val activityStatus: Int?,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("rule_desc") val ruleDesc: String?,
    @SerializedName("config") val config: Config?
)
