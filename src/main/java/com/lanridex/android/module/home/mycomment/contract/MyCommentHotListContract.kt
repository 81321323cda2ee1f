/*
 * Declares the view and presenter contract for the hot comments recommendation list. The presenter
 * fetches pages, follows tags, likes comments and switches hot status. The view renders each page,
 * with its page number and cache flag, and handles follow results, integral prompts and tag
 * follows, on top of the ArticleCommentView methods.
 */
package com.lanridex.android.module.home.mycomment.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.data.response.MyCommentsListBean
import com.lanridex.android.data.response.PageData
import com.lanridex.android.module.userarticle.ArticleCommentView

interface MyCommentHotListContract {
    interface View : ArticleCommentView {
        fun showMyCommentsRecommendList(pageData: PageData<MyCommentsListBean>?, pageNo: Int, isCache: Boolean)

        fun showFollowResult(jqId: String?)
        fun showGetIntegral()
        fun tagsFollow(type: Int, jqId: String?)
    }

    interface Presenter : IPresenter {
        fun getMyCommentsRecommendList(pageNo: Int)
        fun tagsFollow(type: Int, jqId: String?)
        fun addCommentLike(toLike: Boolean, commentId: Long)
        fun switchHotStatus(isHot: Boolean, articleId: Long, commentId: Long)
    }
}
