/*
 * Declares both sides of the list screen. The presenter loads numbered pages and like changes, and
 * the view receives each page or failure with its page number.
 */
package com.lanridex.android.module.newui.cepinglist

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IView
import com.lanridex.android.data.response.BlockListPageData

interface XWJCepingListContract {
    interface View : IView {
        fun showListContent(entity: BlockListPageData?, pageNo : Int, isCache : Boolean)
        fun loadFailed(message: String?, pageNo: Int)
        fun showLikeResult(index: String, isLike: Boolean)
    }

    interface Presenter : IPresenter {
        fun getListData(pageNo : Int)
        fun addLike(id: String, type: Int)
        fun cancleLike(id: String, type: Int)
    }
}
