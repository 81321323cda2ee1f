/*
 * Declares the view and presenter contract for a comment list: the presenter loads pages by type
 * and page number and toggles likes, and the view receives a page of CommentBean that may come
 * from cache.
 */
package com.lanridex.android.module.home.mycomment.contract

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt
import com.lanridex.android.data.response.CommentBean
import com.lanridex.android.data.response.PageData

interface CommentListContract {
    interface View : IViewKt {
        fun showCommentList(data: PageData<CommentBean>?, isCache: Boolean)
    }

    interface Presenter : IPresenter {
        fun getMyCommentHot(type: Int, pageNo: Int)
        fun addCommentLike(toLike: Boolean, id: Long)
    }
}
