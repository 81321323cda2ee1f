/*
 * Defines the two sides of the hot discussion screen. The Presenter loads pages of hot comments
 * and sends like requests, and the View receives the results. isCache marks a page that came from
 * cache. Each change callback carries the affected CommentBean, the new state and the target id,
 * and the collect callback also carries the chosen folder and a message.
 */
package com.lanridex.android.module.home.newstreet.alldiscussion

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.CollectionFolder
import com.lanridex.android.data.response.CollectionPageData
import com.lanridex.android.data.response.CommentBean
import com.lanridex.android.data.response.PageData

interface XWJHotDiscussionContract {

    interface Presenter : IPresenter {

        fun getHotArticleList(pageNo: Int)

        fun addCommentLike(toLike: Boolean, id: Long)
    }

    interface View : IViewKt {

        /**
         * 热门文章  数据回调
         */
        fun showHotArticleList(data: PageData<CommentBean>?, isCache: Boolean)

        fun changeLikeStatus(detailInfo: CommentBean, isLike: Boolean, articleId: Long)

        fun changeHateStatus(detailInfo: CommentBean, isHate: Boolean, articleId: Long)

        /**
         * userId is nullable, unlike the Long ids passed to the other status callbacks.
         */
        fun changeFollowStatus(detailInfo: CommentBean, isFollow: Boolean, userId: String?)

        /**
         * 更新收藏状态
         */
        fun changeCollectStatus(
            detailInfo: CommentBean,
            isCollect: Boolean,
            articleId: Long,
            folderInfo: CollectionFolder?,
            msg: String?
        )

        /**
         * 展示  收藏夹列表
         */
        fun showCollectionFolderList(
            detailInfo: CommentBean,
            data: CollectionPageData?
        )
    }
}
