package com.lanridex.android.common.view.dialog.tag

import com.lanridex.android.data.response.ContentInfo

/**
 * One section of the combined tag search result: its kind ("商品", "品牌" or "用户"), how many
 * results the kind has in all, and the ones shown.
 */
data class TagListBean(
    val title: String,
    val total: Int,
    val contentInfos: List<ContentInfo>?
)
