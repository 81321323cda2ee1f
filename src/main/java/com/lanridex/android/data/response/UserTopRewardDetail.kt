/*
 * Gson wrapper that exposes the nested detail object and is not parcelable.
 */
package com.lanridex.android.data.response

import com.google.gson.annotations.SerializedName

data class UserTopRewardDetail  (
        @SerializedName("detail")
        val detail: RankListBean?
)
