package com.lanridex.android.data.response

import com.google.gson.annotations.SerializedName

/**
 * One rolling line of the welfare board on the profile editor (withdrawalsetting/welfare): who got what.
 * highlight "1" draws it highlighted.
 */
data class WelfareListBean(
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("highlight") val highlight: String?
)
