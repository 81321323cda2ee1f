/*
 * Defines the view and presenter sides of the scheduled-publish screen: the presenter pages,
 * deletes and fetches scheduled articles, and the view receives the list, delete results, detail
 * content and API errors keyed by list position.
 */
package com.lanridex.android.module.x5jpublisher.timingpublish.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.PageData

interface TimingPublishContract {

    interface View : IViewKt {
        /**
         * 显示定时发布列表
         * @param pageData ArticleDetailInfoList
         */
        fun showPrePublishList(pageData: PageData<ArticleDetailInfo>)

        /**
         * Called by TimingPublishController when a card's delete control is tapped, with that
         * card's position and article.
         */
        fun deletePublishArticle(index: Int, info: ArticleDetailInfo)

        fun deletePublishSuccess(index: Int)

        /**
         * Called by TimingPublishController when a card's edit control is tapped, with that card's
         * position and article.
         */
        fun editPublishArticle(index: Int, info: ArticleDetailInfo)

        fun showPrePublishDetail(index: Int, type: Int, articleDetailInfo: ArticleDetailInfo)

        fun showApiException(index: Int, code: Int)
    }

    interface Presenter : IPresenter {
        /**
         * 获取定时发布文章列表
         * @param pageNo 页码
         */
        fun prePublishArticleList(pageNo: Int)

        /**
         * 删除定时发布文章
         * @param index 编号
         * @param id 文章id
         */
        fun delPreContent(index: Int, id: String)

        /**
         * 获取定时发布文章内容
         * @param index 操作位置
         * @param type 操作类型
         * @param id 文章id
         */
        fun prePublishArticleInfo(index: Int, type: Int, id: String, falseGoodsCard: Int)

    }
}
