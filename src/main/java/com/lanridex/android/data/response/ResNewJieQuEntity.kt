/*
 * Holds lists of hot activities, hot articles and wow maps, plus jiequ_name.
 */
package com.lanridex.android.data.response

data class ResNewJieQuEntity(
    val hot_activity_list: List<HotActivity>,
    val hot_article_list: List<HotArticle>,
    val jiequ_name: String,
    val wow_map_list: List<WowMap>
)
