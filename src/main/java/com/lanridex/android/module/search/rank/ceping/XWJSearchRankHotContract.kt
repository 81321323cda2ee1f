/*
 * Pairs a view and a presenter for hot searches. loadArticleHot takes no arguments, and the view
 * receives the resulting ArticleDetailInfo list, which may be null.
 */
package com.lanridex.android.module.search.rank.ceping

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IView
import com.lanridex.android.data.response.ArticleDetailInfo

interface XWJSearchRankHotContract {
    interface View : IView{

        /**
         * 展示热门搜索
         * @param list
         */
        fun showArticleHot(list: List<ArticleDetailInfo>?)

    }

    interface Presenter : IPresenter {

        /**
         * 获取热门搜索
         */
        fun loadArticleHot()

    }
}
