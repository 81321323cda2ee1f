/*
 * Declares the pair for a block article list screen: the presenter loads pages of articles and
 * changes a post's pinned, featured or deleted state, and the view gets one callback per outcome.
 */
package com.lanridex.android.module.block.specialblock.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.PageData

interface SpecialBlockArticleListContract {
    interface View : IViewKt {

        /**
         * pageData may be null, so the view must handle an empty result, and pageNo tells it which
         * page arrived.
         */
        fun showSpecialBlockArticleList(pageData: PageData<ArticleDetailInfo>?, pageNo: Int)

        //置顶结果回调
        fun showStickTopicArticle()

        //取消置顶结果回调
        fun showUnStickTopicArticle()

        //精贴结果回调
        fun showDigestTopicArticleSuccess()

        //取消精贴结果回调
        fun showUnDigestTopicArticleSuccess(articleId: Long)

        /**
         * Only the un-feature and delete callbacks carry the article id, which identifies the
         * affected post.
         */
        fun showDelTopicArticleSuccess(articleId: Long)

    }

    interface Presenter : IPresenter {

        fun getSpecialBlockArticleList(jqId: String?, type: Int, sort: Int, pageNo: Int)

        /**
         * 置顶帖子
         * @param subjectId 模块id
         * @param articleId 帖子id
         */
        fun stickTopicArticle(subjectId: Long, articleId: Long)

        /**
         * Reverse of stickTopicArticle, taking the same subject id and article id.
         */
        fun unStickTopicArticle(subjectId: Long, articleId: Long)

        /**
         * 加精帖子
         * @param subjectId 模块id
         * @param articleId 帖子id
         */
        fun digestTopicArticle(subjectId: Long, articleId: Long)

        /**
         * Reverse of digestTopicArticle, with the same two ids.
         */
        fun unDigestTopicArticle(subjectId: Long, articleId: Long)

        /**
         * 删除帖子
         * @param subjectId 模块id
         * @param articleId 帖子id
         */
        fun delTopicArticle(subjectId: Long, articleId: Long)

        /**
         * Takes both a page number and a lastId, unlike getSpecialBlockArticleList, which pages by
         * pageNo alone.
         */
        fun getTopicArticleList(subjectId: Long, articleId: Long, tab: String, pageNo: Int, lastId: Int)

    }
}
