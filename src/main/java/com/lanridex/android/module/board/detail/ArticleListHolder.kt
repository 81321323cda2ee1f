/*
 * View holder for TopicArticleList data whose onBind adds nothing beyond the SimpleHolder base
 * binding.
 */
package com.lanridex.android.module.board.detail

import android.view.View

import com.funnywolf.hollowkit.recyclerview.SimpleHolder
import com.lanridex.android.data.response.TopicArticleList

class ArticleListHolder internal constructor(itemView: View) : SimpleHolder<TopicArticleList>(itemView) {
    override fun onBind(data: TopicArticleList) {
        super.onBind(data)
    }
}
