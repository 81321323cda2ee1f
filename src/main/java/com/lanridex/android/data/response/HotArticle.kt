/*
 * Describes one hot-article entry: its ids, counts and author fields, plus optional attached
 * comment bullets.
 */
package com.lanridex.android.data.response

/**
 * Counts arrive as strings except renqi_socre; pict_url and tag are typed Any, so callers must
 * check their real type before using them.
 */
data class HotArticle(
    val cat_id: String,
    val comment_num: String,
    val favorite_num: String,
    val hotTagType: String,
    val hotTagTypeName: String,
    val id: String,
    val is_audio: String,
    val like_num: String,
    val nick: String,
    val pict_url: Any,
    val renqi_socre: Int,
    val tag: Any,
    val title: String,
    val type: String,
    val uid: String,
    var bullets: List<ArticleDetailCommentInfo>? = null //弹幕数据 可能为空
)
